// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.command;

/** A command that plugin.yml lists; the plug-in sets who handles it. */
public class PluginCommand extends Command {
	public CommandExecutor executor;

	public PluginCommand(String name) { super(name); }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
