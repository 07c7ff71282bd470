// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private List<Listener> listeners = new ArrayList<Listener>();
	private JavaPlugin plugin;
	
	public StandInServer(File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}
	
	public PluginManager getPluginManager() {
		return this;
	}
	
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	
	public String chat(String message) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
		// Unlike Bukkit, handlers run in reflection order with priority ignored, and every
		// @EventHandler method gets the event whatever its parameter type.
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		return event.getMessage();
	}
	
	public void stop() {
		plugin.onDisable();
	}
	
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			System.out.println("<Player> " + server.chat(in.nextLine()));
		}
		server.stop();
	}
}
