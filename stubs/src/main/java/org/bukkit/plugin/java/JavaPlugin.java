// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/** The main class that plugin.yml names extends this; the server creates it and enables it. */
public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	/** Called for each command that plugin.yml declares; false when the plug-in did not handle it. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
