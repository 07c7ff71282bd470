// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private Map<String, Object> yml;
	public PluginDescriptionFile(InputStream stream) {
		yml = new Yaml().load(stream);
	}
	
	/**
	 * A missing key gives the string "null"; Bukkit rejects such files.
	 */
	public String getName() {
		return String.valueOf(yml.get("name"));
	}
	
	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
	
	public String getMain() {
		return String.valueOf(yml.get("main"));
	}
}
