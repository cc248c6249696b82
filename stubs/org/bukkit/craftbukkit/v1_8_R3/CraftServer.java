// Stand-in for the CraftBukkit 1.8.8 server, not served here: it loads the plug-in from
// plugin.yml as the real server does, then takes one typed line at a time (see the README).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, BukkitScheduler, PluginManager, ScoreboardManager {
	/** Online players by their name in lower case. */
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final Map<String, World> worlds = new HashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final CommandSender console = message -> System.out.println("[console] " + message);
	public final JavaPlugin plugin;
	private final List<Object[]> handlers = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	/** For each task: the tick it runs next, and its period. */
	private final List<long[]> timers = new ArrayList<>();
	private long tick;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
	}

	/** Makes plugins/, then loads and enables the plug-in that plugin.yml names. */
	public CraftServer() throws ReflectiveOperationException {
		Bukkit.server = this;
		new File("plugins").mkdir();
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.onEnable();
	}

	/** Does one typed line, as the README says; an error in it prints one line. */
	public void line(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (w[0].startsWith("/")) {
				command(console, w, 0);
			} else if (w[0].equals("tick")) {
				for (int n = Integer.parseInt(w[1]); n > 0; n--) {
					tick();
				}
			} else if (w[0].equals("join")) {
				// Every join starts at world 0 64 0 with fresh state, unlike a real server, which
				// restores the player's saved position.
				CraftPlayer p = new CraftPlayer(w[1], Integer.parseInt(w[2]), w.length > 3 && w[3].equals("op"),
						new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0));
				p.permissions.addAll(Arrays.asList(w).subList(3, w.length));
				players.put(w[1].toLowerCase(), p);
				broadcast(call(new PlayerJoinEvent(p, w[1] + " joined the game")));
			} else if (!w[0].isEmpty()) {
				player(players.get(w[0].toLowerCase()), w, line.trim().split(" +", 3));
			}
		} catch (Exception e) {
			System.out.println("Error: " + e);
		}
	}

	private void player(CraftPlayer p, String[] w, String[] text) {
		if (p == null) {
			System.out.println(w[0] + " is not online");
		} else if (w[1].startsWith("/")) {
			command(p, w, 1);
		} else if (w[1].equals("chat")) {
			// The broadcast line always uses the typed text in "<name> text" form, unlike Bukkit,
			// which applies the event's format and possibly changed message.
			if (!call(new AsyncPlayerChatEvent(p, text[2])).cancelled) {
				Bukkit.broadcastMessage("<" + p.getName() + "> " + text[2]);
			}
		} else if (w[1].equals("tp")) {
			p.teleport(new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					Double.parseDouble(w[5]), 0, 0));
		} else if (w[1].equals("damage")) {
			EntityDamageEvent damage = call(new EntityDamageEvent(p,
					EntityDamageEvent.DamageCause.valueOf(w[2].toUpperCase()), Double.parseDouble(w[3])));
			// Damage comes off health in full here: unlike a real server, armor and effects such
			// as Resistance reduce nothing.
			if (!damage.cancelled && (p.health -= damage.damage) <= 0) {
				broadcast(call(new PlayerDeathEvent(p, p.getName() + " died")));
				// After a death the player stays where they were with full health, with no respawn
				// at spawn as on a real server.
				p.health = p.maxHealth;
			}
		} else if (w[1].equals("quit")) {
			PlayerQuitEvent quit = call(new PlayerQuitEvent(p, p.getName() + " left the game"));
			players.remove(w[0].toLowerCase());
			broadcast(quit);
		} else if (w[1].equals("show")) {
			Location l = p.getLocation();
			System.out.println(p.getName() + ": " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ()
					+ ", health " + p.health + "/" + p.maxHealth + ", food " + p.food + ", allow-flight " + p.allowFlight
					+ ", flying " + p.flying + ", player time " + p.playerTime + ", effects " + p.effects.values());
			CraftScoreboard.CraftObjective sidebar = p.getScoreboard() == null ? null
					: ((CraftScoreboard) p.getScoreboard()).getObjective(DisplaySlot.SIDEBAR);
			if (sidebar != null) {
				System.out.println("sidebar: " + sidebar.displayName);
				sidebar.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
						.forEach(e -> System.out.println("  " + e.getValue() + " " + e.getKey()));
			}
		} else {
			System.out.println("Unknown line: " + String.join(" ", w));
		}
	}

	private void command(CommandSender sender, String[] w, int at) {
		PluginCommand command = commands.get(w[at].substring(1).toLowerCase());
		if (command == null || command.executor == null) {
			sender.sendMessage("Unknown command");
		} else if (!command.executor.onCommand(sender, command, w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length))) {
			sender.sendMessage("/" + command.getName()); // the usage, as plugin.yml gives none
		}
	}

	/** Sends the message that the listeners left, unless they blanked it. */
	private void broadcast(Event event) {
		if (event.message != null && !event.message.isEmpty()) {
			Bukkit.broadcastMessage(event.message);
		}
	}

	/** Hands the event to each listener method that takes it, in the order they were registered. */
	public <T extends Event> T call(T event) {
		// Unlike Bukkit, priority and ignoreCancelled are not consulted: handlers run in
		// registration order and still get cancelled events.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					System.out.println("Error in " + method.getName() + ": " + (e.getCause() == null ? e : e.getCause()));
				}
			}
		}
		return event;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** One server tick: the due tasks run, and potion effects wear off. */
	public void tick() {
		tick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] timer = timers.get(i);
			if (timer[0] <= tick) {
				timer[0] += timer[1];
				try {
					tasks.get(i).run();
				} catch (RuntimeException e) {
					System.out.println("Error in task " + (i + 1) + ": " + e);
				}
			}
		}
		players.values().forEach(p -> p.effects.values().removeIf(effect -> --effect.duration <= 0));
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		timers.add(new long[] { tick + delay, period });
		return tasks.size();
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		int id = scheduleSyncRepeatingTask(plugin, task, delay, period);
		return () -> id;
	}

	public boolean isQueued(int taskId) { return taskId > 0 && taskId <= tasks.size(); } // tasks are never cancelled here
	public BukkitScheduler getScheduler() { return this; }
	public Scoreboard getNewScoreboard() { return new CraftScoreboard(); }
}
