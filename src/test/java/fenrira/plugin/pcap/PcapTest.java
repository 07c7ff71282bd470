/*
 * Tests the pcap plugin through StandInServer. Each test gives the plugin a temporary plugins
 * folder, either empty or holding OWN as pcap/config.yml, and starts the server so the plugin is
 * enabled. It then sends chat lines and checks the returned text or the config file left on disk.
 */
package fenrira.plugin.pcap;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PcapTest {
	/**
	 * With this fill each censored letter becomes '##', so "bad" comes out as six '#' and the
	 * seven letters of "hellish" as fourteen in the tests below.
	 */
	private static final String OWN = "censorfill: '##'\nredlist: [bad, hell]\ngreenlist: [hello, hel]\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private File config() {
		return new File(folder.getRoot(), "pcap/config.yml");
	}
	
	private String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}
	
	private StandInServer startOwn() throws Exception {
		Files.write(new File(folder.newFolder("pcap"), "config.yml").toPath(), OWN.getBytes());
		return new StandInServer(folder.getRoot());
	}
	
	@Test
	public void firstStartSavesDefaultConfigAndCensors() throws Exception {
		List<String> log = new ArrayList<String>();
		// The filter returns the result of log.add, which is true, so records are still logged as
		// well as collected; it must be set before the server starts to catch the enable message.
		Logger.getLogger("pcap").setFilter(record -> log.add(record.getMessage()));
		StandInServer server = new StandInServer(folder.getRoot());
		// The path is relative, so this test passes only when run from the project root.
		assertEquals(read(new File("src/main/resources/config.yml")), read(config()));
		assertEquals("hello there, go to ****", server.chat("hello there, go to hell"));
		assertEquals("**** it", server.chat("DAMN it"));
		assertEquals("A wild pcap version 1.0 appeared!", log.get(0));
		assertEquals(3, log.size());
	}
	
	@Test
	public void ownersConfigIsUsedAndKept() throws Exception {
		assertEquals("###### damn", startOwn().chat("bad damn"));
		assertEquals(OWN, read(config()));
	}
	
	@Test
	public void stopSavesConfig() throws Exception {
		StandInServer server = startOwn();
		config().delete();
		server.stop();
		assertEquals(OWN, read(config()));
	}
	
	@Test
	public void censorsMatchesToTheEndOfTheWord() throws Exception {
		assertEquals("###### ###### ############## s######## hello ######## ######", startOwn().chat("BAD bda hellish shell hello hell bad"));
	}
	
	@Test
	public void sparesNearMissesAndEmptyMessages() throws Exception {
		StandInServer server = startOwn();
		assertEquals("bxd he11 hel", server.chat("bxd he11 hel"));
		assertEquals("", server.chat(""));
	}
}
