/*
 * Runs the plugin inside the stub server by feeding console lines through standard input and
 * comparing everything it prints, with colour codes and the plugin prefix stripped. Each test
 * starts without config.yml or allowlist.yml, so the second test's second run sees only the list
 * and config its own first run and file write left behind.
 */
package me.obrolix.pausechat;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PauseChatTest{
	
	/**
	 * Must match the data folder the stub builds from "plugins" and the name in plugin.yml, or the
	 * deletes miss the real files.
	 */
	File folder = new File("plugins", "Pause Chat");
	
	@Before
	public void startFromNoFiles(){
		new File(folder, "config.yml").delete();
		new File(folder, "allowlist.yml").delete();
	}
	
	String run(String... lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[0]);
		return out.toString().replaceAll("\u00a7.", "").replace("[Pause Chat] ", "");
	}
	
	@Test
	public void pausedChatLetsOnlyListedPlayersTalkAndHidesJoinsAndQuits() throws Exception{
		// Alex's in-chat toggle fails because stub players lack every permission, while console
		// commands always pass.
		assertEquals("Pause Chat\n----------\n/pausechat add [player]\n/pausechat remove [player]\n/pausechat toggle\n"
				+ "Chat Paused !\nPlayer added to the list !\n<Steve> hi\n"
				+ "Insufficient Permissions !\nPlayer is not on the list !\nSyntax Error !\n"
				+ "Chat Resumed !\n<Alex> back\nBob joined the game\n",
				run("pausechat", "pausechat toggle", "pc add Steve", "chat Steve hi", "chat Alex hey", "join Bob",
						"chat Alex /pausechat toggle", "pausechat remove Alex", "pausechat pause", "pc toggle", "chat Alex back", "join Bob", "stop"));
	}
	
	@Test
	public void allowListAndConfigAreKeptInFiles() throws Exception{
		run("pausechat add Steve", "pausechat add Alex", "pausechat remove Alex");
		Files.writeString(new File(folder, "config.yml").toPath(), "show-join-messages-when-paused: true\n");
		assertEquals("Chat Paused !\n<Steve> hi\nAlex joined the game\n",
				run("pausechat toggle", "chat Steve hi", "chat Alex hey", "join Alex", "quit Alex"));
	}
}
