/*
 * Builds one shared 54-slot chest menu of status-effect icons and turns clicks on them into player
 * commands. createItem makes each icon, some in field initializers and some in the constructor.
 * The constructor places the icons in fixed slots and registers the instance as a click listener,
 * so construction alone wires the menu up. show opens that same inventory for any player. The
 * click handler recognises the menu by its title, cancels the click, finds a key word in the
 * clicked item's display name, and runs the matching command as the clicking player.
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

public class Effects implements Listener {
	/**
	 * The title is the menu's identity, because the click handler compares inventory names against
	 * it. Changing the title here changes what the handler accepts, and any other inventory with
	 * the same title, ignoring case, is treated as this menu. One inventory object is shared by
	 * every player who opens it.
	 */
	private Inventory inv = Bukkit.getServer().createInventory(null, 54, ChatColor.GRAY + "[" + ChatColor.YELLOW + "Effects" + ChatColor.GRAY + "]" + ChatColor.AQUA + " Effects List");
	/**
	 * Field initializers like this run before the constructor body, so these icons already exist
	 * when the slots are filled below. This works because createItem reads no instance fields.
	 */
	private ItemStack Absorption = createItem(Material.GOLDEN_APPLE, ChatColor.GREEN + "Absorption");
	@SuppressWarnings("deprecation")
	private ItemStack Blindness = createItem(Material.INK_SACK, ChatColor.RED + "Blindness");
	@SuppressWarnings("deprecation")
	private ItemStack Confusion = createItem(Material.DRAGONS_BREATH, ChatColor.RED + "Confusion");
	private ItemStack DamageResistance = createItem(Material.SHIELD, ChatColor.GREEN + "Damage Resistance");
	private ItemStack Haste = createItem(Material.DIAMOND_PICKAXE, ChatColor.GREEN + "Haste");
	private ItemStack FireResistance = createItem(Material.BLAZE_POWDER, ChatColor.GREEN + "Fire Resistance");
	@SuppressWarnings("deprecation")
	private ItemStack Glowing = createItem(Material.STAINED_GLASS, ChatColor.GREEN + "Glowing");
	private ItemStack Harming = createItem(Material.SPIDER_EYE, ChatColor.RED + "Harming");
	private ItemStack InstantHealth = createItem(Material.SPLASH_POTION, ChatColor.GREEN + "Instant Health");
	private ItemStack HealthBoost = createItem(Material.GOLDEN_CARROT, ChatColor.GREEN + "Health Boost");
	private ItemStack Hunger = createItem(Material.RAW_FISH, ChatColor.RED + "Hunger");
	/**
	 * Left unset here and assigned in the constructor. Either way it holds an icon before any slot
	 * is filled, because the assignment comes before the setItem calls.
	 */
	private ItemStack Jump;
	private ItemStack Strength = createItem(Material.IRON_SWORD, ChatColor.GREEN + "Strength");
	@SuppressWarnings("deprecation")
	private ItemStack Invisibility = createItem(Material.STAINED_GLASS_PANE, ChatColor.GREEN + "Invisibility");
	private ItemStack Levitation;
	private ItemStack Luck;
	private ItemStack NightVision;
	private ItemStack Poison;
	private ItemStack Regeneration;
	private ItemStack Saturation;
	private ItemStack Slowness;
	private ItemStack MiningFatigue;
	private ItemStack Speed;
	private ItemStack BadLuck;
	private ItemStack WaterBreathing;
	private ItemStack Weakness;
	private ItemStack Wither;
	private ItemStack Back;

	public Effects(Plugin plugin) {
		Jump = createItem(Material.SLIME_BLOCK, ChatColor.GREEN + "Jump");
		Levitation = createItem(Material.ELYTRA, ChatColor.RED + "Levitation");
		Luck = createItem(Material.FISHING_ROD, ChatColor.GREEN + "Good Luck");
		NightVision = createItem(Material.EYE_OF_ENDER, ChatColor.GREEN + "Night Vision");
		Poison = createItem(Material.FERMENTED_SPIDER_EYE, ChatColor.RED + "Poison");
		Regeneration = createItem(Material.SPECKLED_MELON, ChatColor.GREEN + "Regeneration");
		Saturation = createItem(Material.RAW_CHICKEN, ChatColor.RED + "Saturation");
		Slowness = createItem(Material.SOUL_SAND, ChatColor.RED + "Slowness");
		MiningFatigue = createItem(Material.WOOD_PICKAXE, ChatColor.RED + "Mining Fatigue");
		Speed = createItem(Material.SUGAR, ChatColor.GREEN + "Speed");
		BadLuck = createItem(Material.BOWL, ChatColor.RED + "Bad Luck");
		WaterBreathing = createItem(Material.WATER_BUCKET, ChatColor.GREEN + "Water Breathing");
		Weakness = createItem(Material.POISONOUS_POTATO, ChatColor.RED + "Weakness");
		Wither = createItem(Material.SKULL_ITEM, ChatColor.RED + "Wither");
		Back = createItem(Material.ARROW, ChatColor.YELLOW + "Back");
		// With 9 slots per row, slots 10 to 16, 19 to 25, 28 to 34 and 37 to 43 are columns 1 to 7
		// of rows 1 to 4. That leaves the outer ring of the 6-row grid empty. For example, slot 19
		// is row 19 / 9 = 2 and column 19 % 9 = 1.
		inv.setItem(10, Absorption);
		inv.setItem(11, Blindness);
		inv.setItem(12, Confusion);
		inv.setItem(13, DamageResistance);
		inv.setItem(14, Haste);
		inv.setItem(15, FireResistance);
		inv.setItem(16, Glowing);
		inv.setItem(19, Harming);
		inv.setItem(20, InstantHealth);
		inv.setItem(21, HealthBoost);
		inv.setItem(22, Hunger);
		inv.setItem(23, Strength);
		inv.setItem(24, Invisibility);
		inv.setItem(25, Jump);
		inv.setItem(28, Levitation);
		inv.setItem(29, Luck);
		inv.setItem(30, NightVision);
		inv.setItem(31, Poison);
		inv.setItem(32, Regeneration);
		inv.setItem(33, Saturation);
		inv.setItem(34, Slowness);
		inv.setItem(37, MiningFatigue);
		inv.setItem(38, Speed);
		inv.setItem(39, BadLuck);
		inv.setItem(40, WaterBreathing);
		inv.setItem(41, Weakness);
		inv.setItem(42, Wither);
		inv.setItem(43, Back);
		// Every construction registers itself as a listener. Two instances would both match the
		// same title, and both would run a clicked item's command.
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	/**
	 * Builds a one-item stack of the given material through the MaterialData wrapper and sets its
	 * display name. Callers prepend colour codes, which stay in the name. The click handler
	 * matches substrings of this name, so the words in it double as command keys.
	 */
	private ItemStack createItem(Material material, String name) {
		@SuppressWarnings("deprecation")
		ItemStack item = new Wool(material).toItemStack(1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Opens the one shared inventory, and every click in it is cancelled, so its contents stay as
	 * the constructor placed them.
	 */
	public void show(Player player) {
		player.openInventory(inv);
	}

	@EventHandler
	public void InventoryClickEvent(InventoryClickEvent e) {
		// Only the open inventory's title is checked, not which slot was clicked. A click in the
		// player's own inventory below the menu also passes, and the item there goes through the
		// same name checks.
		if (!e.getInventory().getName().equalsIgnoreCase(inv.getName())) {
			return;
		}
		// Every click while the menu is open is cancelled, so no item moves into or out of it.
		e.setCancelled(true);
		// Empty slots, and items without meta or a custom name, stop here with the click already
		// cancelled.
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// These are independent ifs that use contains, not equality, so each key must appear in
		// exactly one display name. A name holding two keys would run both commands.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Absorption")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("absorption");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Blindness")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("blindness");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Confusion")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("confusion");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Damage Resistance")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("damageresistance");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Haste")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("haste");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Fire Resistance")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("fireresistance");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Glowing")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("glowing");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Harming")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("harming");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Instant Health")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("instanthealth");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Health Boost")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("healthboost");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Hunger")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("hunger");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Strength")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("strength");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Invisibility")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("invisibility");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Jump")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("jump");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Levitation")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("levitation");
		}
		// Matches only the word "Good", so the "Good Luck" icon runs the luck command. The key is
		// shorter than the displayed name.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Good")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("luck");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Night Vision")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("nightvision");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Poison")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("poison");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Regeneration")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("regeneration");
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
		// The Speed icon runs wspeed, so the command name differs from the icon's word.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Speed")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("wspeed");
		}
		// "Bad" occurs only in the Bad Luck name, so only badluck runs for that icon.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Bad")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("badluck");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Water Breathing")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("waterbreathing");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Weakness")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("weakness");
		}
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Wither")) {
			e.setCancelled(true);
			((Player) e.getWhoClicked()).performCommand("wither");
		}
		// Back closes the menu before running effectsmenu. The effect icons leave it open, so
		// several effects can be clicked in a row.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Back")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			((Player) e.getWhoClicked()).performCommand("effectsmenu");
		}
	}}
