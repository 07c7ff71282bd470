package fenrira.plugin.pcap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class Parser {
	private static Plugin plugin;
	private static HashMap<String, ArrayList<InfPattern>> register;
	private static Parser par;
	@SuppressWarnings("unchecked")
	public Parser(Plugin plugin) {
		register = new HashMap<String, ArrayList<InfPattern>>();
		Parser.plugin = plugin;
		List<String> configList;
		// One bucket per lowercase letter; a redlist entry starting with a non-letter finds no
		// bucket and fails on add.
		for(char letter = 'A'; letter <= 'Z'; letter++) {
			ArrayList<InfPattern> plist = new ArrayList<InfPattern>();
			register.put(String.valueOf(letter).toLowerCase(), plist);
		}
		configList = (List<String>) plugin.getConfig().getList("redlist");
		for(String entry : configList) {
			InfPattern ifp = new InfPattern(entry);
			register.get(ifp.getFirst()).add(ifp);
		}
		return;
	}
	
	public static void setParser (Parser parser) {
		par = parser;
		return;
	}
	
	public static Parser get() {
		return par;
	}
	
	public static String getL(String l, int i) {
		return String.valueOf(l.charAt(i)).toLowerCase();
	}
	
	@SuppressWarnings("unchecked")
	public String scan(String message) {
		String end = message;
		int i = 0, span = 0, clos = 0;
		// The trailing space lets lookahead at j and substring(x, clos + 2) stay in bounds.
		message = message + " ";
		for(int x = 0; x < message.length() - 1; x++) {
			String letter = getL(message, x);
			if(!letter.matches("[A-Za-z]")) {
				continue;
			}
			for(InfPattern pats : register.get(letter)) {
				i = 0;
				List<String> remaining = (List<String>) pats.getList().clone();
				// Each listed letter counts once; e.g. list ["b","c"] against "bxc" gives i = 2
				// over span 3.
				for(int j = x; getL(message, j).matches("[A-Za-z]") && remaining.size() != 0 && j < end.length(); j++) {
					if(remaining.contains(getL(message, j))) {
						i++;
						remaining.remove(getL(message, j));			
					}
					clos = j;
				}
				// The span is never less than the list size; a match needs more than half of it,
				// as 2*2 > 3.
				span = clos - x + 1;
				if(span < pats.getList().size()) {
					span = pats.getList().size();
				}
				List<String> greenList = (List<String>) plugin.getConfig().getList("greenlist");
				if(i * 2 > span && !greenList.contains(message.substring(x).split("[^A-Za-z]")[0].toLowerCase())) {
					// replace each letter of the matched word with the censor fill
					String rest;
					// Each letter is replaced in turn, and the word is checked against the greenlist first.
					for(int k = x + end.length() - message.length() + 1; k < end.length() && getL(end, k).matches("[A-Za-z]"); k = end.length() - rest.length()) {
						rest = "";
						if(k != end.length() - 1) {
							rest = end.substring(k + 1);
						}
						end = end.substring(0,k) + plugin.getConfig().getString("censorfill") + rest;
					}
					plugin.getLogger().info("Censored " + message.substring(x, clos + 2) + " with pattern " + pats.getFull());
				}
			}
		}
		return end;
	}
}
