// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Inventory createInventory(InventoryHolder owner, int size, String title);

	PluginManager getPluginManager();

	/** Runs a command line, without its slash, as the sender typed it; what Player.performCommand does. */
	boolean dispatchCommand(CommandSender sender, String commandLine);
}
