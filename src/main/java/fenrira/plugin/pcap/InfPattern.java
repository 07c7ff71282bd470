package fenrira.plugin.pcap;

import java.util.ArrayList;

public class InfPattern {
	private ArrayList<String> pat = new ArrayList<String>();
	private String first;
	private String full;
	
	/**
	 * The first letter becomes the lookup key and is kept out of the list, so "abc" stores "a" and
	 * lists ["b","c"].
	 */
	public InfPattern(String pattern) {
		for(int i = 1; i < pattern.length(); i++) {
			pat.add(Parser.getL(pattern, i));
		}
		first = Parser.getL(pattern, 0);
		full = pattern;
	}
	
	public String getFirst() {
		return first;
	}
	
	public ArrayList<String> getList() {
		return pat;
	}
	
	public String getFull() {
		return full;
	}
}
