// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class HumanEntity extends CommandSender {
	private Inventory open;

	/** Replaces whatever inventory was open. */
	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void closeInventory() {
		open = null;
	}

	/** The open inventory, or null when none is open (the real API hands a view of it). */
	public Inventory getOpenInventory() {
		return open;
	}
}
