/*
 * Runs the plug-in end to end: each test feeds a script of actions to the Server from the stubs,
 * collects everything it prints as lines, and asserts on them. The helper line finds the first
 * line with a given start, and after returns all that was printed after the last line with a given
 * start. Scripts start from a new server, so each one begins with no players and no picks.
 */
package valvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

/** Each test plays, on the stand-in server with the real plugin.yml, the lines a user types, and reads what it prints. */
public class MainTest {
	/**
	 * The Server constructor calls Bukkit.setServer, so each call replaces the previous server
	 * with its players, scheduler and plug-ins. The lines are joined with "\n" because run reads
	 * one action per line. Splitting on \R splits at any line ending println writes.
	 */
	private static List<String> play(String... lines) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(new PrintStream(out, true, "UTF-8")).run(new StringReader(String.join("\n", lines)));
		return Arrays.asList(out.toString("UTF-8").split("\\R"));
	}

	/** The first line that starts so, or "" if none does. */
	private static String line(List<String> out, String start) {
		// Returning "" rather than null means a missing line fails through isEmpty or contains
		// instead of throwing a NullPointerException.
		for (String line : out) {
			if (line.startsWith(start)) {
				return line;
			}
		}
		return "";
	}

	/** What was printed after the last line that starts so. */
	private static List<String> after(List<String> out, String start) {
		// Scans backwards so that, when the same line is printed twice, the anchor is the later
		// one. The result is a subList view of out. A missing anchor throws an AssertionError that
		// carries the whole output.
		for (int i = out.size() - 1; i >= 0; i--) {
			if (out.get(i).startsWith(start)) {
				return out.subList(i + 1, out.size());
			}
		}
		throw new AssertionError("no line starts with " + start + " in " + out);
	}

	@Test
	public void enablingShowsTheBannerAndMakesTheEffectManager() throws IOException {
		// Main.em is static and stays set between tests in one JVM, so clearing it first makes
		// assertNotNull prove that this enable set it.
		Main.em = null;
		List<String> out = play();
		assertTrue(out.contains("[console] §a                          GUI Efects++"));
		assertTrue(out.contains("[console] §6                          By Dev42"));
		assertNotNull(Main.em);
	}

	@Test
	public void efectosOpensTheMenuWithLoreByPermission() throws IOException {
		// Alice holds the Burp and Cora permissions, Bob only Encantos. The console also sends the
		// command, so the same menu can be compared across senders.
		List<String> out = play("join Alice EffectsKill.Burp EffectsKill.Cora", "join Bob EffectsKill.Encantos", "Alice /efectos", "Bob /efectos",
				"console efectos");
		assertTrue(out.contains("[Alice] inventory \"§bMenu De Efectos\", 45 slots:"));
		// The count that follows makes this list complete: any other filled slot of the 45, such
		// as 14 or 21, fails the test.
		String[] items = {"0: ARROW \"§rKill Effect: Blood\"", "1: ARROW \"§rKill Effect: Rainbow\"",
				"2: ARROW \"§rKill Effectt: Lightning\"", "3: ARROW \"§rKill Effect: Flame\"", "4: STAINED_GLASS_PANE:9 \"  \"",
				"5: JUKEBOX \"§fSoundkill: Groan\"", "6: JUKEBOX \"§fSoundkill: Howl\"", "7: JUKEBOX \"§fSoundkill: Burp\"",
				"8: JUKEBOX \"§fSoundkill: Thunder\"", "9: ARROW \"§rKill Effect: Fiesta\"", "10: ARROW \"§rKill Effect: Humo\"",
				"11: ARROW \"§rKill Effect: Corazones\"", "12: ARROW \"§rKill Effect: Encantos\"", "13: STAINED_GLASS_PANE:9 \"  \"",
				"18: ARROW \"§rKill Effect: Aldeano_happy\"", "19: ARROW \"§rKill Effect: Angry\"", "20: ARROW \"§rKill Effect: kill\"",
				"22: SLIME_BALL \"§cClick Para Remover Sonido y Efecto\"", "31: STAINED_GLASS_PANE:9 \"  \"", "40: STAINED_GLASS_PANE:9 \"  \""};
		for (String item : items) {
			assertFalse(item, line(out, "[Alice]   slot " + item).isEmpty());
		}
		assertEquals(items.length, out.stream().filter(line -> line.startsWith("[Alice]   slot ")).count());
		// Lore follows each viewer's own permissions. Alice's Burp slot 7 and Corazones slot 11
		// are unlocked, while Groan slot 6, Blood slot 0 and Encantos slot 12 are locked. Bob's
		// slot 12 is unlocked because he holds Encantos.
		assertTrue(line(out, "[Alice]   slot 7:").contains("§aDesbloqueado"));
		assertTrue(line(out, "[Alice]   slot 11:").contains("§aDesbloqueado"));
		assertTrue(line(out, "[Alice]   slot 6:").contains("§4Bloqueado"));
		assertTrue(line(out, "[Alice]   slot 0:").contains("§4Bloqueado"));
		assertTrue(line(out, "[Alice]   slot 12:").contains("§4Bloqueado"));
		assertTrue(line(out, "[Bob]   slot 12:").contains("§aDesbloqueado"));
		assertTrue(line(out, "[Alice]   slot 7:").contains("Como Un Eructo"));
		assertTrue(line(out, "[Alice]   slot 6:").contains("Como Un Lobo"));
		// Server.command sends "/efectos" back to the sender when onCommand returns false, and Bob
		// gets that line. Only the console's own line follows it, so the console is shown no
		// inventory.
		assertEquals(Arrays.asList("[console] /efectos"), after(out, "[Bob] /efectos"));
	}

	@Test
	public void pickingAKillSoundNeedsItsPermissionAndReplacesTheOneBefore() throws IOException {
		// Alice lacks the Thunder permission (slot 8), so that click gives the locked message and
		// ITEM_BREAK. Groan (slot 5) is then accepted, and at Bob's death both players hear
		// VILLAGER_DEATH.
		List<String> out = play("join Alice EffectsKill.Groan EffectsKill.Burp", "join Bob", "Alice /efectos", "click Alice 8",
				"Alice /efectos", "click Alice 5", "kill Alice Bob");
		assertTrue(out.contains("[Alice]    §4§l Desbloquealo con VIP, &rTienda"));
		assertTrue(out.contains("[Alice] hears ITEM_BREAK (volume 10.0, pitch 1.0)"));
		assertTrue(out.contains("[Alice] §bSonido agregado correctamente"));
		assertEquals(Arrays.asList("[Alice] hears VILLAGER_DEATH (volume 10.0, pitch 1.0)", "[Bob] hears VILLAGER_DEATH (volume 10.0, pitch 1.0)"),
				after(out, "[Alice, Bob] Bob was slain by Alice"));

		// Groan is picked twice, then Burp. Each player hears only BURP, one line each, so a new
		// pick replaces the old one and a repeated pick leaves no second sound.
		out = play("join Alice EffectsKill.Groan EffectsKill.Burp", "join Bob", "Alice /efectos", "click Alice 5",
				"Alice /efectos", "click Alice 5", "Alice /efectos", "click Alice 7", "kill Alice Bob");
		assertEquals(Arrays.asList("[Alice] hears BURP (volume 10.0, pitch 1.0)", "[Bob] hears BURP (volume 10.0, pitch 1.0)"),
				after(out, "[Alice, Bob] Bob was slain by Alice"));
	}

	@Test
	public void pickingAKillEffectNeedsItsPermissionAndShowsItAtTheDeath() throws IOException {
		// Humo (slot 10) is refused. Encantos is picked, then Corazones replaces it, so the death
		// shows hearts only. The burst is at y 65.00, one block above the spawn height of 64.
		String[] lines = {"join Alice EffectsKill.Encantos EffectsKill.Cora", "join Bob", "Alice /efectos", "click Alice 10",
				"Alice /efectos", "click Alice 12", "Alice /efectos", "click Alice 11", "kill Alice Bob"};
		List<String> out = play(lines);
		assertTrue(out.contains("[Alice]    §4§l Desbloquealo con VIP, &rTienda"));
		assertTrue(out.contains("[Alice] hears ITEM_BREAK (volume 10.0, pitch 1.0)"));
		assertTrue(out.contains("[Alice]  §bEfecto agregado correctamente"));
		assertEquals(Arrays.asList("[Alice, Bob] particle HEART x500 at (0.50, 65.00, 0.50)"), after(out, "[Alice, Bob] Bob was slain by Alice"));

		// The script is copied one longer with "tick" added, so the EffectManager's next-tick task
		// can run.
		lines = Arrays.copyOf(lines, lines.length + 1);
		lines[lines.length - 1] = "tick";
		// After the tick the scheduled effect runs once and adds ten hearts one block higher
		// (66.00). Nothing else follows, so it does not repeat.
		assertEquals(Arrays.asList("[Alice, Bob] particle HEART x500 at (0.50, 65.00, 0.50)", "[Alice, Bob] particle HEART x10 at (0.50, 66.00, 0.50)"),
				after(play(lines), "[Alice, Bob] Bob was slain by Alice"));

		// With the order reversed, Corazones is picked twice and then Encantos, so only the
		// enchantment burst shows. There is no tick, so no scheduled line appears either.
		out = play("join Alice EffectsKill.Encantos EffectsKill.Cora", "join Bob", "Alice /efectos", "click Alice 11",
				"Alice /efectos", "click Alice 11", "Alice /efectos", "click Alice 12", "kill Alice Bob");
		assertEquals(Arrays.asList("[Alice, Bob] particle ENCHANTMENT_TABLE x500 at (0.50, 65.00, 0.50)"), after(out, "[Alice, Bob] Bob was slain by Alice"));
	}

	@Test
	public void removeButtonDropsSoundAndEffect() throws IOException {
		// After the remove button, a kill followed by five ticks prints nothing at all, neither a
		// sound nor an immediate or scheduled particle.
		List<String> out = play("join Alice EffectsKill.Burp EffectsKill.Cora", "join Bob", "Alice /efectos", "click Alice 7",
				"Alice /efectos", "click Alice 11", "Alice /efectos", "click Alice 22", "kill Alice Bob", "tick 5");
		assertTrue(out.contains("[Alice] §b[§4§l§r§l§b] §cEfectos y Sonidos removidos."));
		assertTrue(out.contains("[Alice] hears ENDERMAN_TELEPORT (volume 1.0, pitch 0.8)"));
		assertEquals(Arrays.asList(), after(out, "[Alice, Bob] Bob was slain by Alice"));
	}

	@Test
	public void deathWithoutKillerAndClickOnEmptySlotChangeNothing() throws IOException {
		// "kill Alice" names no killer. Alice's next inventory comes straight after "Alice died",
		// so no sound or effect ran. Clicking the empty slot 14 prints nothing, and the later kill
		// still plays BURP, so the pick stayed.
		List<String> out = play("join Alice EffectsKill.Burp", "join Bob", "Alice /efectos", "click Alice 7", "kill Alice",
				"Alice /efectos", "click Alice 14", "kill Alice Bob");
		assertTrue(after(out, "[Alice, Bob] Alice died").get(0).startsWith("[Alice] inventory"));
		assertEquals(Arrays.asList("[Alice, Bob] Bob was slain by Alice", "[Alice] hears BURP (volume 10.0, pitch 1.0)",
				"[Bob] hears BURP (volume 10.0, pitch 1.0)"), after(out, "[Alice] /efectos"));
	}
}
