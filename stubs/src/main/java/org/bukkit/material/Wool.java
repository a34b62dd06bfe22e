// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Legacy material data; the plug-in hands it any material and takes a stack of that material back
 * (the stand-in keeps no stack sizes).
 */
public class Wool {
	private final Material type;

	public Wool(Material type) {
		this.type = type;
	}

	public ItemStack toItemStack(int amount) {
		return new ItemStack(type);
	}
}
