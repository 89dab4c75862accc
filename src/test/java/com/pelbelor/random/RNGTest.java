package com.pelbelor.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class RNGTest {

	private final Path config = Path.of("plugins/RNG/config.yml");

	@BeforeEach
	public void clean() throws Exception {
		Files.deleteIfExists(config);
	}

	private String run(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] {"alice"});
		System.setOut(console);
		// Drops each section sign and the character after it, so colour codes don't break the text
		// matches.
		return out.toString().replaceAll("§.", "");
	}

	private void assertDefaultsStored() throws Exception {
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config));
	}

	@Test
	public void startShowsHelp() throws Exception {
		// Splitting gives one more piece than there are matches, so 6 counts the help lines alice
		// got from both commands.
		assertEquals(6, run("alice: /rng\nalice: /rng help").split("to alice: \\[RNG\\] /rng ").length - 1);
		assertDefaultsStored();
	}

	@Test
	public void consoleIsRefused() throws Exception {
		assertTrue(run("rng help").contains("to CONSOLE: [RNG] You need to be a player"));
	}

	@Test
	public void setIsKeptAfterRestart() throws Exception {
		run("alice: /rng set 3 good luck all");
		run("");
		assertTrue(Files.readString(config).contains("'3': good luck all\n"));
	}

	@Test
	public void sendChatsOrRunsStoredText() throws Exception {
		String set = "alice: /rng set 1 T\nalice: /rng set 2 T\nalice: /rng set 3 T\nalice: /rng set 4 T\nalice: /rng set 5 T\nalice: /rng send bob\n";
		// bob speaks first because getPlayer only finds players who have already typed a line.
		String out = run("bob: hi\n" + set.replace("T", "go team") + set.replace("T", "/rng help"));
		assertTrue(out.contains("to alice: [RNG] Sending a random number to bob.\nto bob: <bob> go team\n"));
		assertTrue(out.contains("to bob: [RNG] /rng help"));
	}

	@Test
	public void errorsStoreNothing() throws Exception {
		String out = run("bob: /rng set 1 hi\nbob: /rng send alice\nalice: /rng set 1\nalice: /rng set 6 hi\nalice: /rng set 01 hi\nalice: /rng send nobody\nalice: /rng send");
		assertTrue(out.matches("(?s).*bob: .*permissions.*bob: .*permissions.*Usage \\| /rng set.*1-5.*1-5.*proper players name.*Usage \\| /rng send.*"));
		assertDefaultsStored();
	}
}
