package fenrira.plugin.pcap;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public final class ChatListener implements Listener {
	private static Plugin plugin;
	public ChatListener(Plugin plugin) {
		ChatListener.plugin = plugin;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.LOWEST)	
	public void chatted(AsyncPlayerChatEvent event) {
		// Runs at LOWEST priority so the censored text is set before later chat handlers see the
		// message.
		event.setMessage(Parser.get().scan(event.getMessage()));
	}

}
