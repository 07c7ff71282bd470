// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> map = new HashMap<String, Object>();
	
	public String getString(String path) {
		// Only top-level keys are found; Bukkit also follows dotted paths.
		Object value = map.get(path);
		return value == null ? null : value.toString();
	}
	
	public List<?> getList(String path) {
		return (List<?>) map.get(path);
	}
	
	public void load(File file) throws IOException {
		map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}
	
	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));
	}
}
