package fenrira.plugin.pcap;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Created at field setup, which stores this plugin in the listener's static field before
	 * onEnable runs.
	 */
	private ChatListener chatListener = new ChatListener(this);
	
	public void onEnable() {		
		getConfig();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(chatListener, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		this.getLogger().info("A wild " + pdfFile.getName() + " version " + pdfFile.getVersion() + " appeared!");
		if(getConfig().getString("auto-updater") == null) {
			saveDefaultConfig();
		}
		// Built after the default config is saved, so the redlist it reads is present.
		Parser.setParser(new Parser(this));
	}
	
	public void onDisable() {
		saveConfig();
	}
}
