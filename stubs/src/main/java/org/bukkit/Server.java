/* Stand-in of a Bukkit 1.8 server (not a Minecraft server). At start it enables the plug-in named by each plugin.yml
   on the class path, in the order of their depend, then plays what players do, one line of standard input an action:
     join NAME [PERMISSION ...]     a player joins, holding those permissions
     NAME /COMMAND [ARG ...]        the player types a command
     console COMMAND [ARG ...]      the console types a command
     click NAME SLOT                the player clicks that slot of the inventory open before him
     kill [KILLER] VICTIM           VICTIM dies, killed by KILLER if named
     tick [N]                       N game ticks pass (1 if no N)
   and prints what each player would see and hear, a line each: "[names] what". */
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Location spawn = new Location(new World(), 0.5, 64, 0.5);
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws IOException {
		new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"))
				.run(new InputStreamReader(System.in, StandardCharsets.UTF_8));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(title, size);
	}

	/** Prints what the one named (a player, the console or the server) sees. */
	public void show(String who, String what) {
		out.println("[" + who + "] " + what);
	}

	/** Prints what these players see, if any. */
	public void show(Collection<Player> who, String what) {
		List<String> names = new ArrayList<>();
		for (Player player : who) {
			names.add(player.getName());
		}
		if (!names.isEmpty()) {
			show(String.join(", ", names), what);
		}
	}

	/** Enables the plug-ins, then follows each line of the input until it ends. */
	public void run(Reader input) throws IOException {
		enablePlugins();
		BufferedReader lines = new BufferedReader(input);
		for (String line; (line = lines.readLine()) != null; ) {
			if (line.trim().isEmpty()) {
				continue;
			}
			try {
				act(line.trim().split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				show("server", "Can't follow \"" + line.trim() + "\"" + (e instanceof IllegalArgumentException ? ": " + e.getMessage() : ""));
			}
		}
	}

	private void act(String[] words) {
		switch (words[0]) {
		case "join":
			players.put(words[1], new Player(words[1], spawn, Arrays.asList(words).subList(2, words.length)));
			show(players.values(), words[1] + " joined the game");
			break;
		case "console":
			command(console, words[1], Arrays.copyOfRange(words, 2, words.length));
			break;
		case "click":
			Player player = player(words[1]);
			Inventory inventory = player.getOpenInventory();
			if (inventory == null) {
				throw new IllegalArgumentException(words[1] + " has no inventory open");
			}
			int slot = Integer.parseInt(words[2]);
			if (slot < 0 || slot >= inventory.getSize()) {
				throw new IllegalArgumentException("no slot " + slot);
			}
			pluginManager.callEvent(new InventoryClickEvent(player, inventory, slot));
			break;
		case "kill":
			Player victim = player(words[words.length > 2 ? 2 : 1]);
			victim.setKiller(words.length > 2 ? player(words[1]) : null);
			show(players.values(), victim.getName() + (words.length > 2 ? " was slain by " + words[1] : " died"));
			pluginManager.callEvent(new PlayerDeathEvent(victim));
			break;
		case "tick":
			scheduler.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			break;
		default:
			if (words.length < 2 || !words[1].startsWith("/")) {
				throw new IllegalArgumentException("no such action");
			}
			command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	/** Hands the command to the plug-in that declares it; on false, shows its usage, as Bukkit does. */
	private void command(CommandSender sender, String label, String[] args) {
		JavaPlugin plugin = commands.get(label.toLowerCase());
		if (plugin == null) {
			throw new IllegalArgumentException("no command " + label);
		}
		if (!plugin.onCommand(sender, new Command(label.toLowerCase()), label, args)) {
			sender.sendMessage("/" + label);
		}
	}

	private void enablePlugins() throws IOException {
		List<Map<String, String>> waiting = new ArrayList<>();
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			waiting.add(readPluginYml(url));
		}
		Set<String> enabled = new HashSet<>();
		for (boolean progress = true; progress; ) {
			progress = false;
			for (Iterator<Map<String, String>> it = waiting.iterator(); it.hasNext(); ) {
				Map<String, String> yml = it.next();
				if (enabled.containsAll(list(yml.get("depend")))) {
					enable(yml);
					enabled.add(yml.get("name"));
					it.remove();
					progress = true;
				}
			}
		}
		for (Map<String, String> yml : waiting) {
			show("server", "Could not load " + yml.get("name") + ": it depends on " + yml.get("depend"));
		}
	}

	private void enable(Map<String, String> yml) {
		show("server", "Enabling " + yml.get("name") + " v" + yml.get("version"));
		try {
			JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
			for (String command : list(yml.get("commands"))) {
				commands.put(command.toLowerCase(), plugin);
			}
			plugin.onEnable();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load " + yml.get("name"), e);
		}
	}

	/** Reads the top-level "key: value" lines of a plugin.yml, and the names under commands, comma-joined. */
	private static Map<String, String> readPluginYml(URL url) throws IOException {
		Map<String, String> yml = new HashMap<>();
		String section = "";
		try (BufferedReader lines = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
			for (String line; (line = lines.readLine()) != null; ) {
				String[] pair = line.trim().split(":", 2);
				if (line.trim().startsWith("#") || pair.length < 2) {
					continue;
				}
				if (!line.startsWith(" ")) {
					section = pair[0];
					yml.put(section, pair[1].trim());
				} else if (section.equals("commands") && !line.startsWith("    ")) {
					yml.merge(section, pair[0], (known, name) -> known.isEmpty() ? name : known + "," + name);
				}
			}
		}
		return yml;
	}

	/** The items of a plugin.yml list, written "[a, b]" or "a,b". */
	private static List<String> list(String value) {
		String items = value == null ? "" : value.replaceAll("[\\[\\]]", "").trim();
		return items.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(items.split("\\s*,\\s*"));
	}
}
