// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends CommandSender {
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open;
	private ItemStack cursor;

	/** The player's own 36 slots. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The item that the player holds on the cursor, or null. */
	public ItemStack getItemOnCursor() {
		return cursor;
	}

	public void setItemOnCursor(ItemStack item) {
		cursor = item;
	}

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
