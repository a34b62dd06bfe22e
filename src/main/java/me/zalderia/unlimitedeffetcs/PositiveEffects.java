/*
 * Builds a 27-slot chest menu of named items, one for each positive potion effect plus "all",
 * "clear" and "back" entries, and turns clicks on those items into player commands. The
 * constructor fills the inventory and registers the instance as an event listener for the given
 * plugin. The show method then opens that single shared inventory for a player. The click handler
 * recognises the menu by its title, cancels the click, matches the clicked item's display name
 * against fixed substrings and makes the clicking player run the matching command.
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

public class PositiveEffects implements Listener  {
		
		/**
		 * 27 slots gives three rows of nine. The title is also what the click handler compares
		 * against, so changing it changes which inventories count as this menu.
		 */
		private Inventory inv = Bukkit.getServer().createInventory(null, 27, ChatColor.GRAY + "[" + ChatColor.YELLOW + "Effects" + ChatColor.GRAY + "]" + ChatColor.AQUA + " Positive Effects");
		/**
		 * Display names start with a colour code, but the click handler only checks for a plain
		 * substring, so the wording after the colour must stay in step with the handler's checks.
		 */
		private ItemStack Absorption = createItem(Material.GOLDEN_APPLE, ChatColor.GREEN + "Absorption");
		private ItemStack DamageResistance = createItem(Material.SHIELD, ChatColor.GREEN + "Damage Resistance");
		private ItemStack Haste = createItem(Material.DIAMOND_PICKAXE, ChatColor.GREEN + "Haste");
		private ItemStack FireResistance = createItem(Material.BLAZE_POWDER, ChatColor.GREEN + "Fire Resistance");
		private ItemStack AllPositiveEffects = createItem(Material.CHEST, ChatColor.AQUA + "All Positive Effects");
		private ItemStack Strength = createItem(Material.IRON_SWORD, ChatColor.GREEN + "Strength");
		private ItemStack InstantHealth = createItem(Material.SPLASH_POTION, ChatColor.GREEN + "Instant Health");
		private ItemStack HealthBoost = createItem(Material.GOLDEN_CARROT, ChatColor.GREEN + "Health Boost");
		private ItemStack ClearEffects = createItem(Material.BARRIER, ChatColor.RED + "Clear Effects");	
		/**
		 * These fields are set in the constructor rather than inline. Field initialisers run
		 * before the constructor body, so inv already exists when the slots are filled.
		 */
		private ItemStack Jump;
		private ItemStack GoodLuck;
		private ItemStack Invisibility = createItem(Material.STAINED_GLASS_PANE, ChatColor.GREEN + "Invisibility");
		private ItemStack NightVision;
		private ItemStack Regeneration;
		private ItemStack Speed;
		private ItemStack WaterBreathing;
		private ItemStack Back;
		
		
		@SuppressWarnings("deprecation")
		public PositiveEffects(Plugin p) {
			
			Jump = createItem(Material.SLIME_BLOCK, ChatColor.GREEN + "Jump");
			GoodLuck = createItem(Material.FISHING_ROD, ChatColor.GREEN + "Good Luck");
			NightVision = createItem(Material.EYE_OF_ENDER, ChatColor.GREEN + "Night Vision");
			Regeneration = createItem(Material.SPECKLED_MELON, ChatColor.GREEN + "Regeneration");
			WaterBreathing = createItem(Material.WATER_BUCKET, ChatColor.GREEN + "Water Breathing");
			Speed = createItem(Material.SUGAR, ChatColor.GREEN + "Speed");
			Back = createItem(Material.ARROW, ChatColor.YELLOW + "Back");
			
			// Slot indices count row by row from zero, so the top row is 0–8 and these four items
			// sit in its odd columns 1, 3, 5 and 7.
			inv.setItem(1, Absorption);
			inv.setItem(3, DamageResistance);
			inv.setItem(5, Haste);
			inv.setItem(7, FireResistance);
			
			// The second row runs from 9 to 17, so All Positive Effects takes its leftmost slot
			// and Clear Effects its rightmost.
			inv.setItem(9, AllPositiveEffects);
			inv.setItem(11, Strength);
			inv.setItem(12, NightVision);
			inv.setItem(13, InstantHealth);
			inv.setItem(14, Regeneration);
			inv.setItem(15, HealthBoost);
			inv.setItem(17, ClearEffects);
			
			// The bottom row runs from 18 to 26, and Back takes slot 26, the last one in the menu.
			inv.setItem(19, Invisibility);
			inv.setItem(21, Jump);
			inv.setItem(22, GoodLuck);
			inv.setItem(23, WaterBreathing);
			inv.setItem(25, Speed);
			inv.setItem(26, Back);
			
			// Registering ties the click handler to the plugin passed in; without it, clicks in
			// the menu would reach no handler in this class.
			Bukkit.getServer().getPluginManager().registerEvents(this, p);
			
		}
		
		/**
		 * Builds a one-item stack of the given material through the Wool material-data wrapper,
		 * then names it. The edited meta has to be written back with setItemMeta for the name to
		 * appear on the stack.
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
		 * Every player who calls this opens the same inv object, so all viewers see the same
		 * slots.
		 */
		public void show(Player p) {
			p.openInventory(inv);
		}



		
		@EventHandler
		public void InventoryClickEvent(InventoryClickEvent e) {
			
			// Any inventory whose name equals the menu title, ignoring case, is treated as this
			// menu; all other inventories are left alone because the handler returns before
			// cancelling.
			if (!e.getInventory().getName().equalsIgnoreCase(inv.getName())) return;
			// Every click while the menu is open is cancelled, so no item moves into or out of it.
			e.setCancelled(true);
			// Clicks on empty slots or unnamed items are already cancelled by this point and run
			// no command.
			if ( e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName())  return;
			
			
			// Each entry is matched by substring of its display name, which starts with a colour
			// code.
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Absorption")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("absorption");
				
			}
			
			// Each check is a separate if rather than an else-if, so every entry whose substring
			// appears in the clicked name runs its command.
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Damage Resistance")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("damageresistance");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Haste")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("haste");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Fire Resistance")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("fireresistance");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Instant Health")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("instanthealth");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Health Boost")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("healthboost");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Strength")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("strength");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Invisibility")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("invisibility");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Jump")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("jump");
				
			}
			
			// Only the word "Luck" is tested, so the "Good Luck" item matches here.
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Luck")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("luck");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Night Vision")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("nightvision");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Regeneration")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("regeneration");
			}
	
			// The Speed entry runs the command wspeed.
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Speed")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("wspeed");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Water Breathing")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("waterbreathing");
				
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Back")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("effectsmenu");
				
			}
			
			
			// This entry closes the menu before running its command, while Clear Effects below
			// runs its command first and then closes.
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("All Positive Effects")) {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).performCommand("allpositiveeffects");
			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Clear Effects")) {
				e.setCancelled(true);
				((Player) e.getWhoClicked()).performCommand("cleareffects");
				e.getWhoClicked().closeInventory();

			}
			
			if ( e.getCurrentItem().getItemMeta().getDisplayName().contains("Back")) {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).performCommand("effectsmenu");
				
			}
			
			
			
			
		}
		
		
	}
