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

/**
 * Three-row menu above the other three: each entry opens one of them, and their Back entries run
 * effectsmenu, which shows this one. The constructor registers this listener, so create only one
 * instance per plugin.
 */
public class EffectsMenu implements Listener {
	/**
	 * The title starts with the same "[Effects]" prefix as the other menus, so its suffix must stay
	 * different from theirs.
	 */
	private Inventory inv = Bukkit.getServer().createInventory(null, 27, ChatColor.GRAY + "[" + ChatColor.YELLOW + "Effects" + ChatColor.GRAY + "]" + ChatColor.AQUA + " Effects Menu");
	private ItemStack EffectsList = createItem(Material.BOOK, ChatColor.AQUA + "Effects List");
	private ItemStack Positive = createItem(Material.GOLDEN_APPLE, ChatColor.GREEN + "Positive Effects");
	private ItemStack Negative = createItem(Material.FERMENTED_SPIDER_EYE, ChatColor.RED + "Negative Effects");
	private Effects effects;
	private PositiveEffects positiveEffects;
	private NegativeEffects negativeEffects;

	public EffectsMenu(Plugin plugin, Effects effects, PositiveEffects positiveEffects, NegativeEffects negativeEffects) {
		this.effects = effects;
		this.positiveEffects = positiveEffects;
		this.negativeEffects = negativeEffects;
		// Columns 2, 4 and 6 of the middle row.
		inv.setItem(11, EffectsList);
		inv.setItem(13, Positive);
		inv.setItem(15, Negative);
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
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
		// Same title check as the other menus.
		if (!e.getInventory().getName().equalsIgnoreCase(inv.getName())) {
			return;
		}
		// Every click while the menu is open is cancelled, so no item moves into or out of it.
		e.setCancelled(true);
		// Empty slots hold air, which has no item meta, so clicks on them stop here.
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Effects List")) {
			e.setCancelled(true);
			effects.show((Player) e.getWhoClicked());
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Positive Effects")) {
			e.setCancelled(true);
			positiveEffects.show((Player) e.getWhoClicked());
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Negative Effects")) {
			e.setCancelled(true);
			negativeEffects.show((Player) e.getWhoClicked());
		}
	}}
