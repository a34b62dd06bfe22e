// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final String title;
	private final ItemStack[] slots;

	public Inventory(int size, String title) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	/** The item in the slot; an empty slot reads as a stack of AIR. */
	public ItemStack getItem(int slot) {
		return slots[slot] == null ? new ItemStack(Material.AIR) : slots[slot];
	}

	/** Null empties the slot. */
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
}
