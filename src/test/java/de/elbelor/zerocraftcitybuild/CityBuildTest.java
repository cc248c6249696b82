/*
 * Runs the plug-in end to end through CraftServer's typed lines and checks what players end up
 * with (messages, position, health, flight, time, effects, sidebar) and the YAML files under
 * plugins/CityBuild. start() must wipe plugins/ before building the server, because its
 * constructor enables the plug-in at once. The players that run() returns stay live until they
 * quit, so one reference can be checked again after later lines. Messages are compared exactly,
 * colour codes included.
 */
package de.elbelor.zerocraftcitybuild;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/** Each test starts the stand-in server on an empty plugins/ and types lines into it. */
class CityBuildTest {

	private CraftServer server;

	@BeforeEach
	void start() throws Exception {
		// Deleting first means the plug-in finds no files and writes its defaults when the new
		// server enables it.
		delete(new File("plugins"));
		server = new CraftServer();
	}

	private static void delete(File file) {
		File[] inside = file.listFiles();
		// listFiles gives null for a plain file or a missing path, which ends the recursion and
		// lets the very first run start without plugins/.
		for (int i = 0; inside != null && i < inside.length; i++) {
			delete(inside[i]);
		}
		file.delete();
	}

	/** Types the lines, then returns the player of that name while online. */
	private CraftPlayer run(String name, String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		// A name that is not online gives null; the ping test relies on this and drops the result.
		return server.players.get(name.toLowerCase());
	}

	private static String last(CraftPlayer p) {
		return p.messages.get(p.messages.size() - 1);
	}

	private static String where(CraftPlayer p) {
		Location l = p.getLocation();
		// Doubles print with a decimal point, so 0 64 0 reads "world 0.0 64.0 0.0"; yaw and pitch
		// are left out.
		return l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ();
	}

	private static Map<String, Object> yaml(String file) throws Exception {
		return new Yaml().load(new String(Files.readAllBytes(new File("plugins/CityBuild", file).toPath()), StandardCharsets.UTF_8));
	}

	private static CraftScoreboard.CraftObjective sidebar(CraftPlayer p) {
		return ((CraftScoreboard) p.getScoreboard()).getObjective(DisplaySlot.SIDEBAR);
	}

	@Test
	void enablingWritesDefaultsAndAnEditSurvivesARestart() throws Exception {
		assertEquals("{CityBuild=Name, Discord=Discord, Name=DeinServer.net}", yaml("scoreboard.yml").toString());
		assertEquals("{Prefix=Prefix}", yaml("messages.yml").toString());
		assertEquals("{SpawnWorld=DeineSpawnWelt}", yaml("spawn.yml").toString());
		assertEquals(10, yaml("permission.yml").size());
		assertEquals("DeineSetTimePermission", yaml("permission.yml").get("Time"));

		Files.write(new File("plugins/CityBuild/messages.yml").toPath(), "Prefix: §6Neu\n".getBytes(StandardCharsets.UTF_8));
		// A second server without wiping plugins/ reloads the edited messages.yml, so the new
		// prefix reaches both the heal and the ping replies.
		server = new CraftServer();
		assertEquals("§6Neu Du wurdest geheilt!", last(run("Ed", "join Ed 1 DeineHealPermission", "Ed /heal")));
		assertEquals("§6Neu§cDazu hast du keine Berechtigung!", last(run("Ed", "Ed /ping")));
	}

	@Test
	void flyTogglesFlightThatTheNextJoinGivesBack() {
		CraftPlayer p = run("Flo", "join Flo 1 DeineFlyPermission", "Flo /fly");
		assertEquals("Prefix Der Flugmodus ist nun an", last(p));
		// Quit and rejoin make a new CraftPlayer, so p is fetched again; flight coming back shows
		// the plug-in kept it across the quit.
		p = run("Flo", "Flo quit", "join Flo 1 DeineFlyPermission");
		assertTrue(p.allowFlight && p.flying);

		run("Flo", "tick 10", "Flo /fly");
		assertEquals("Prefix Der Flugmodus ist nun aus", last(p));
		assertFalse(p.allowFlight || p.flying);
		assertEquals(300, p.effects.get(PotionEffectType.DAMAGE_RESISTANCE).duration);
		assertFalse(run("Flo", "Flo quit", "join Flo 1 DeineFlyPermission").allowFlight);

		p = run("Nox", "join Nox 1", "Nox /fly");
		assertEquals("Prefix Du hast keine rechte dazu!", last(p));
		assertFalse(p.allowFlight);
	}

	@Test
	void healNeedsItsPermission() {
		// Contact damage of 15 leaves 5 of 20 health; /heal puts health and food back to 20, while
		// Hub without the permission stays at 5.
		CraftPlayer p = run("Hal", "join Hal 1 DeineHealPermission", "Hal damage contact 15", "Hal /heal");
		assertEquals(20, p.health);
		assertEquals(20, p.food);
		assertEquals("Prefix Du wurdest geheilt!", last(p));
		assertEquals(5, run("Hub", "join Hub 1", "Hub damage contact 15", "Hub /heal").health);
	}

	@Test
	void pingAnswersForOneselfAnotherAndTheMissing() {
		// Only brings Pia and Pat online; the empty name makes run return null.
		run("", "join Pia 42 DeinePingPermission DeinePingOthersPermission", "join Pat 7 DeinePingPermission");
		assertEquals(Arrays.asList("Prefix §fDu hast einen Ping von §e42 §fms.", "Prefix §ePat §fhat einen Ping von §e7 §fms.",
				"Prefix§7Der §eSpieler §7wurde nicht gefunden!"), run("Pia", "Pia /ping", "Pia /ping pat", "Pia /ping Niemand").messages);
		assertEquals("Prefix§cDazu hast du keine Berechtigung!", last(run("Pat", "Pat /ping Pia")));
		assertEquals("Prefix§cDazu hast du keine Berechtigung!", last(run("Nox", "join Nox 1", "Nox /ping")));
	}

	@Test
	void eachWarpTakesThePlayerWhereItsSetCommandSavedIt() throws Exception {
		CraftPlayer p = run("Wim", "join Wim 1 DeineSetWarpPermission");
		// Each row is set command, warp command and config key; the key doubles as the world name,
		// so the saved World can be checked against it.
		for (String[] warp : new String[][] { { "setspawn", "spawn", "Spawn" }, { "setplots", "citybuild", "Plots" },
				{ "setfarmwelt", "farmwelt", "Farmwelt" } }) {
			run("Wim", "Wim tp world 0 64 0", "Wim /" + warp[1]);
			assertEquals(warp[2] + " wurde noch nicht gesetzt!", last(p));
			assertEquals("world 0.0 64.0 0.0", where(p));

			run("Wim", "Wim tp " + warp[2] + " 1.5 70 -3", "Wim /" + warp[0], "Wim tp world 0 64 0", "Wim /" + warp[1]);
			assertEquals(warp[2] + " 1.5 70.0 -3.0", where(p));
			Map<?, ?> saved = (Map<?, ?>) yaml("config.yml").get(warp[2]);
			assertEquals(warp[2], saved.get("World"));
			assertEquals(-3.0, saved.get("Z"));

			assertEquals("Bitte nutze /" + warp[1], last(run("Wim", "Wim /" + warp[1] + " jetzt")));
		}
		assertEquals("Du hast keine rechte dazu!", last(run("Nox", "join Nox 1", "Nox /setspawn")));
	}

	@Test
	void dayAndNightSetThePlayersOwnTime() {
		CraftPlayer p = run("Tim", "join Tim 1 DeineSetTimePermission", "Tim /night");
		assertEquals(13000L, p.playerTime);
		assertEquals("Prefix Es ist nun Nacht", last(p));
		run("Tim", "Tim /day");
		assertEquals(1000L, p.playerTime);
		p = run("Nox", "join Nox 1", "Nox /day");
		assertNull(p.playerTime);
		assertEquals("Prefix Du hast keine rechte dazu!", last(p));
	}

	@Test
	void joinGivesSidebarResistanceAndTheSavedSpawnQuietly() {
		CraftPlayer ada = run("Ada", "join Ada 1 DeineSetWarpPermission", "Ada tp farm 5 80 5", "Ada /setspawn");
		CraftPlayer ben = run("Ben", "join Ben 1");
		// Ada's only message comes from /setspawn, so neither her join nor Ben's was announced.
		assertEquals(Collections.singletonList("Done"), ada.messages);
		assertEquals("farm 5.0 80.0 5.0", where(ben));
		assertEquals(15, ben.effects.get(PotionEffectType.DAMAGE_RESISTANCE).amplifier);
		// No tick has run yet, so the title is still the Name default from scoreboard.yml rather
		// than an animation frame.
		CraftScoreboard.CraftObjective sidebar = sidebar(ben);
		assertEquals("DeinServer.net", sidebar.displayName);
		assertEquals(10, sidebar.scores.size());
		assertEquals(12, sidebar.scores.get(" §e "));
		assertEquals(7, sidebar.scores.get("   §8» §fName"));
		assertEquals(4, sidebar.scores.get("   §8» §fBen"));
		assertEquals(1, sidebar.scores.get("  §r  "));
	}

	@Test
	void theTitleAnimatesEveryEightTicksAndWraps() {
		CraftPlayer p = run("Ani", "join Ani 1", "tick 1");
		assertEquals("§a§lZ", sidebar(p).displayName);
		// The frame moves after 8 more ticks (tick 9); 80 more ticks are 10 more steps to
		// ZeroCraft, and the next 8 wrap back to the first frame.
		run("Ani", "tick 8");
		assertEquals("§a§lZe", sidebar(p).displayName);
		run("Ani", "tick 80");
		assertEquals("§4§lZeroCraft", sidebar(p).displayName);
		run("Ani", "tick 8");
		assertEquals("§a§lZ", sidebar(p).displayName);
	}

	@Test
	void quitAndDeathMessagesStayBlank() {
		// Lava 25 exceeds 20 health, so Qub dies; Qua receiving nothing shows the join, death and
		// quit messages were all blanked.
		CraftPlayer p = run("Qua", "join Qua 1", "join Qub 1", "Qub damage lava 25", "Qub quit");
		assertEquals(Collections.emptyList(), p.messages);
		assertFalse(server.players.containsKey("qub"));
	}

	@Test
	void chatCarriesTheRankPrefix() {
		// Rea has no rank, so her line is the server's default; Opa is an op, holds every
		// permission and so shows as Owner.
		CraftPlayer p = run("Rea", "join Rea 1", "join Own 1 DeineOwnerPermission", "join Bau 1 DeineBuilderPermission",
				"join Dev 1 DeineDevPermission", "join Spi 1 DeineSpielerPermission", "join Opa 1 op", "Own chat a", "Bau chat b",
				"Dev chat c", "Spi chat d", "Opa chat e", "Rea chat f g");
		assertEquals(Arrays.asList("§4Owner §f┃ Own§7 : §fa", "§eBuilder §f┃ Bau§7 : §fb", "§5Developer §f┃ Dev§7 : §fc",
				"§7Spieler §f┃ Spi§7 : §fd", "§4Owner §f┃ Opa§7 : §fe", "<Rea> f g"), p.messages);
	}

	@Test
	void noFallDamageAndTheVoidLeadsToSpawn() {
		// Fall and void damage of 30 are both cancelled, and with no spawn saved yet the void
		// leaves Vic in place.
		CraftPlayer p = run("Vic", "join Vic 1 DeineSetWarpPermission", "Vic damage fall 30", "Vic damage void 30");
		assertEquals(20, p.health);
		assertEquals("world 0.0 64.0 0.0", where(p));

		// Once a spawn is saved, void damage moves Vic there; the contact hit of 4 then shows
		// other damage still applies.
		run("Vic", "Vic tp world 3 65 3", "Vic /setspawn", "Vic tp world 3 -70 3", "Vic damage void 4");
		assertEquals("world 3.0 65.0 3.0", where(p));
		run("Vic", "Vic damage contact 4");
		assertEquals(16, p.health);
	}
}
