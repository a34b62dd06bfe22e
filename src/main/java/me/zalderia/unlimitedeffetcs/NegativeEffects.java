/*
 * Builds a 27-slot menu of harmful-effect icons, two bulk-action buttons and a back button, and
 * maps clicks on it to player commands. createItem makes the icons, and the constructor places
 * them in fixed slots and registers the instance as a click listener. show opens the one shared
 * inventory. Clicks in the menu, recognised by its title, are cancelled, and the clicked item's
 * display name is searched for key words, each match running one command as the player.
 */
package me.zalderia.unlimitedeffetcs;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.plugin.Plugin;

public class NegativeEffects implements Listener {
	/**
	 * The title differs from the full effects list's title only in its last words. That difference
	 * is what keeps the two menus' click handlers apart, since each handler compares whole titles
	 * ignoring case.
	 */
	private Inventory inv = Bukkit.getServer().createInventory(null, 27, ChatColor.GRAY + "[" + ChatColor.YELLOW + "Effects" + ChatColor.GRAY + "]" + ChatColor.AQUA + " Negative Effects");
	@SuppressWarnings("deprecation")
	private ItemStack Blindness = createItem(Material.INK_SACK, ChatColor.RED + "Blindness");
	@SuppressWarnings("deprecation")
	private ItemStack Confusion = createItem(Material.DRAGONS_BREATH, ChatColor.RED + "Confusion");
	private ItemStack Harming;
	private ItemStack Hunger;
	private ItemStack AllNegativeEffects;
	private ItemStack Glowing;
	private ItemStack Levitation = createItem(Material.ELYTRA, ChatColor.RED + "Levitation");

	private ItemStack Poison;
	private ItemStack ClearEffects;
	private ItemStack Saturation;
	private ItemStack Slowness;
	private ItemStack MiningFatigue;
	private ItemStack BadLuck;
	private ItemStack Weakness;
	private ItemStack Wither;

	private ItemStack Back;

	public NegativeEffects(Plugin plugin) {
		Harming = createItem(Material.SPIDER_EYE, ChatColor.RED + "Harming");
		Hunger = createItem(Material.RAW_FISH, ChatColor.RED + "Hunger");
		AllNegativeEffects = createItem(Material.CHEST, ChatColor.AQUA + "All Negative Effects");
		Glowing = createItem(Material.STAINED_GLASS, ChatColor.RED + "Glowing");
		Poison = createItem(Material.FERMENTED_SPIDER_EYE, ChatColor.RED + "Poison");
		Wither = createItem(Material.SKULL_ITEM, ChatColor.RED + "Wither");
		ClearEffects = createItem(Material.BARRIER, ChatColor.RED + "Clear Effects");
		Saturation = createItem(Material.RAW_CHICKEN, ChatColor.RED + "Saturation");
		Slowness = createItem(Material.SOUL_SAND, ChatColor.RED + "Slowness");
		MiningFatigue = createItem(Material.WOOD_PICKAXE, ChatColor.RED + "Mining Fatigue");
		BadLuck = createItem(Material.BOWL, ChatColor.RED + "Bad Luck");
		Weakness = createItem(Material.POISONOUS_POTATO, ChatColor.RED + "Weakness");
		Back = createItem(Material.ARROW, ChatColor.YELLOW + "Back");
		// In the 3-row grid, slots 1, 3, 5 and 7 are the odd columns of row 0. Slots 9 and 17 are
		// the first and last columns of row 1, with the effects in 11 to 15 between them. Slots 19
		// to 25 take the odd columns of row 2, for example 23 % 9 = 5, and Back sits in the corner
		// at 26.
		inv.setItem(1, Blindness);
		inv.setItem(3, Confusion);
		inv.setItem(5, Harming);
		inv.setItem(7, Hunger);
		inv.setItem(9, AllNegativeEffects);
		inv.setItem(11, Glowing);
		inv.setItem(12, Levitation);
		inv.setItem(13, Wither);
		inv.setItem(14, MiningFatigue);
		inv.setItem(15, Poison);
		inv.setItem(17, ClearEffects);
		inv.setItem(19, Saturation);
		inv.setItem(21, Slowness);
		inv.setItem(23, BadLuck);
		inv.setItem(25, Weakness);
		inv.setItem(26, Back);
		// Each construction registers another listener. Two instances would both match the same
		// title and each run the clicked command.
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	/**
	 * Builds a one-item stack of the given material and sets its display name. The click handler
	 * uses the words in that name as command keys.
	 */
	private ItemStack createItem(Material material, String name) {
		@SuppressWarnings("deprecation")
		ItemStack item = new Wool(material).toItemStack(1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	public void show(Player player) {
		player.openInventory(inv);
	}

	@EventHandler
	public void InventoryClickEvent(InventoryClickEvent e) {
		// The open inventory's title is compared ignoring case, so only this menu's clicks
		// continue.
		if (!e.getInventory().getName().equalsIgnoreCase(inv.getName())) {
			return;
		}
		// Every click while the menu is open is cancelled, so no item moves into or out of it.
		e.setCancelled(true);
		// Empty slots and unnamed items stop here with the click already cancelled.
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Each check is an independent if using contains, so each key must appear in only one icon
		// name. For example, "Bad" appears only in Bad Luck, and "Effects" is never used as a key
		// because two names contain it.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Blindness")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("blindness");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Confusion")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("confusion");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Glowing")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("glowing");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Harming")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("harming");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Hunger")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("hunger");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Levitation")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("levitation");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Poison")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("poison");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Saturation")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("saturation");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Slowness")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("slowness");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Mining Fatigue")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("miningfatigue");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Bad")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("badluck");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Weakness")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("weakness");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Wither")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("wither");
		}
		// The bulk actions close the menu before running their command, as Back does.
		// Single-effect icons leave the menu open.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("All Negative Effects")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			((Player) e.getWhoClicked()).performCommand("allnegativeeffects");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Clear Effects")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			((Player) e.getWhoClicked()).performCommand("cleareffects");
		}
		
		// Back returns through the effectsmenu command after closing this menu, rather than
		// opening another inventory directly.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Back")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			((Player) e.getWhoClicked()).performCommand("effectsmenu");
		}
	}}
