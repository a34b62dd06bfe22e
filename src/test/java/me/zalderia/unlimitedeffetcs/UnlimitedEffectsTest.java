/*
 * Runs the plug-in end to end: each test builds a new Host, which reads plugin.yml and enables the
 * main class, then sends commands through Player.performCommand and clicks through Host.click. It
 * checks the result as a set of effect types and as the inventory the player has open. Expected
 * sets come from slices of TABLE, so the order in which effects were given does not matter. The
 * second player mostly does nothing, so any effect or inventory that lands on the wrong player
 * shows up on it.
 */
package me.zalderia.unlimitedeffetcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/**
 * Runs the plug-in through the stand-in host, which loads it from plugin.yml, with two players
 * online so that a command or click that reaches the wrong player fails.
 */
class UnlimitedEffectsTest {
	/** The effect table: the 14 positive commands, then the 13 negative ones. */
	private static final String[][] TABLE = { { "absorption", "ABSORPTION" }, { "damageresistance", "DAMAGE_RESISTANCE" },
			{ "haste", "FAST_DIGGING" }, { "fireresistance", "FIRE_RESISTANCE" }, { "strength", "INCREASE_DAMAGE" },
			{ "nightvision", "NIGHT_VISION" }, { "instanthealth", "HEAL" }, { "regeneration", "REGENERATION" },
			{ "healthboost", "HEALTH_BOOST" }, { "invisibility", "INVISIBILITY" }, { "jump", "JUMP" }, { "luck", "LUCK" },
			{ "waterbreathing", "WATER_BREATHING" }, { "wspeed", "SPEED" }, { "blindness", "BLINDNESS" },
			{ "confusion", "CONFUSION" }, { "harming", "HARM" }, { "hunger", "HUNGER" }, { "glowing", "GLOWING" },
			{ "levitation", "LEVITATION" }, { "wither", "WITHER" }, { "miningfatigue", "SLOW_DIGGING" },
			{ "poison", "POISON" }, { "saturation", "SATURATION" }, { "slowness", "SLOW" }, { "badluck", "UNLUCK" },
			{ "weakness", "WEAKNESS" } };
	/**
	 * Built again for every test, so each test has a fresh PluginManager and listeners from
	 * earlier tests never see its clicks.
	 */
	private Host host;
	private Player player;
	private Player other;

	@BeforeEach
	void start() throws Exception {
		// load uses the test's class loader, so plugin.yml must be on the test class path.
		host = new Host();
		host.load(getClass().getClassLoader());
		player = new Player(host);
		other = new Player(host);
	}

	/**
	 * Rows from inclusive to exclusive: table(0, 14) gives the 14 positive types, table(14, 27)
	 * the 13 negative ones, and table(0, 27) all of them. A name in TABLE that is not an enum
	 * constant makes valueOf throw.
	 */
	private static Set<PotionEffectType> table(int from, int to) {
		Set<PotionEffectType> types = EnumSet.noneOf(PotionEffectType.class);
		for (String[] row : Arrays.copyOfRange(TABLE, from, to)) {
			types.add(PotionEffectType.valueOf(row[1]));
		}
		return types;
	}

	/**
	 * Also asserts that every active effect lasts Integer.MAX_VALUE ticks at amplifier 0, so every
	 * test that calls this checks the duration and amplifier the plug-in gives.
	 */
	private static Set<PotionEffectType> effects(Player player) {
		Set<PotionEffectType> types = EnumSet.noneOf(PotionEffectType.class);
		for (PotionEffect effect : player.getActivePotionEffects()) {
			assertEquals(Integer.MAX_VALUE, effect.getDuration());
			assertEquals(0, effect.getAmplifier());
			types.add(effect.getType());
		}
		return types;
	}

	/**
	 * The Effects Menu entries are slot 11 for Effects List, 13 for Positive and 15 for Negative.
	 */
	private void openFromEffectsMenu(int slot) {
		player.performCommand("effectsmenu");
		host.click(player, slot);
	}

	@Test
	void typedEffectCommandGivesItsEffectWithoutEndToTheSenderOnly() {
		for (String[] row : TABLE) {
			// Clearing first means the set must equal exactly the one effect the row names; row[0]
			// names the failing command.
			player.performCommand("cleareffects");
			player.performCommand(row[0]);
			assertEquals(EnumSet.of(PotionEffectType.valueOf(row[1])), effects(player), row[0]);
		}
		assertTrue(other.getActivePotionEffects().isEmpty());
	}

	@Test
	void allPositiveAndAllNegativeGiveTheirMenusEffectsAndClearRemovesEvery() {
		player.performCommand("allpositiveeffects");
		assertEquals(table(0, 14), effects(player));
		player.performCommand("allnegativeeffects");
		// The positive effects are still active, so after the negative command the player holds
		// all 27.
		assertEquals(table(0, 27), effects(player));
		player.performCommand("cleareffects");
		assertTrue(player.getActivePotionEffects().isEmpty());
		other.performCommand("allnegativeeffects");
		assertEquals(table(14, 27), effects(other));
	}

	@Test
	void consoleIsToldThatCommandsAreForPlayersAndNothingHappens() {
		CommandSender console = new CommandSender();
		// The console is not a Player, so each command gets one reply and does nothing. Only the
		// first reply is checked for the wording.
		host.dispatchCommand(console, "haste");
		host.dispatchCommand(console, "effectsmenu");
		assertEquals(2, console.getMessages().size());
		assertTrue(console.getMessages().get(0).contains("for players"));
		assertTrue(player.getActivePotionEffects().isEmpty() && other.getActivePotionEffects().isEmpty());
		assertNull(player.getOpenInventory());
	}

	@Test
	void effectsMenuOpensEachMenuAndEveryBackComesBackToIt() {
		int[] entries = { 11, 13, 15 };
		String[] titles = { " Effects List", " Positive Effects", " Negative Effects" };
		// Back is at slot 43 in Effects List and at slot 26 in the other two menus.
		int[] backs = { 43, 26, 26 };
		player.performCommand("effectsmenu");
		Inventory menu = player.getOpenInventory();
		assertTrue(menu.getName().endsWith(" Effects Menu"));
		for (int i = 0; i < entries.length; i++) {
			host.click(player, entries[i]);
			assertTrue(player.getOpenInventory().getName().endsWith(titles[i]), titles[i]);
			host.click(player, backs[i]);
			// Inventory does not override equals, so this checks that Back reopens the very same
			// menu object.
			assertEquals(menu, player.getOpenInventory());
			// A handled click is cancelled, so the entry stays in the menu.
			assertTrue(menu.getItem(entries[i]).getItemMeta() != null);
		}
		assertNull(other.getOpenInventory());
	}

	@Test
	void effectsListEntryGivesOneEffectEachToTheClickerOnlyAndStays() {
		openFromEffectsMenu(11);
		// The entries fill columns 1 to 7 of rows 1 to 4, before Back at 43; the ring is empty.
		for (int slot = 10; slot < 43; slot++) {
			// Column 0 or 8 is the empty ring. For example, slot 17 gives 17 % 9 = 8 and slot 18
			// gives 0, so clicking either changes nothing. Rows 1 to 4 give 7 + 7 + 7 + 6 = 27
			// entries.
			boolean entry = slot % 9 != 0 && slot % 9 != 8;
			int before = player.getActivePotionEffects().size();
			host.click(player, slot);
			assertEquals(entry ? before + 1 : before, player.getActivePotionEffects().size(), "slot " + slot);
			assertEquals(entry, player.getOpenInventory().getItem(slot).getItemMeta() != null, "slot " + slot);
		}
		assertEquals(table(0, 27), effects(player));
		assertTrue(other.getActivePotionEffects().isEmpty());
	}

	@Test
	void negativeMenuEntryAndAllReachTheClickerOnlyAndAllClosesIt() {
		openFromEffectsMenu(15);
		// In the Negative menu, slot 1 gives blindness and slot 9 gives all 13 negative effects,
		// after which the menu closes.
		host.click(player, 1);
		assertEquals(EnumSet.of(PotionEffectType.BLINDNESS), effects(player));
		host.click(player, 9);
		assertEquals(table(14, 27), effects(player));
		assertNull(player.getOpenInventory());
		assertTrue(other.getActivePotionEffects().isEmpty());
	}

	@Test
	void positiveMenuAllGivesFourteenAndClearLeavesNoneBothClosingIt() {
		openFromEffectsMenu(13);
		host.click(player, 9);
		assertEquals(table(0, 14), effects(player));
		assertNull(player.getOpenInventory());
		openFromEffectsMenu(13);
		// In the Positive menu, slot 17 clears every effect, the same as cleareffects.
		host.click(player, 17);
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertNull(player.getOpenInventory());
	}

	@Test
	void clickOnAnEmptySlotOrInAnotherInventoryDoesNothing() {
		openFromEffectsMenu(15);
		Inventory menu = player.getOpenInventory();
		// Slot 0 is empty and reads as AIR, which has no meta, so the handler stops and the menu
		// stays open.
		host.click(player, 0);
		assertEquals(menu, player.getOpenInventory());
		ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("Haste");
		item.setItemMeta(meta);
		Inventory chest = host.createInventory(null, 27, "Chest");
		chest.setItem(0, item);
		player.openInventory(chest);
		// The title "Chest" matches no menu, so nothing cancels the click and Host moves the named
		// item onto the cursor, leaving AIR in the slot.
		host.click(player, 0);
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(Material.AIR, chest.getItem(0).getType());
	}

	@Test
	void clickOutsideOrOnAnUnnamedItemOfOnesOwnMovesNothingIntoAnyMenu() {
		ItemStack own = new ItemStack(Material.BOOK);
		player.getInventory().setItem(0, own);
		// Entry 0 clicks an empty slot, so the Effects Menu itself stays open; 11, 13 and 15 open
		// the other three menus.
		for (int entry : new int[] { 0, 11, 13, 15 }) {
			player.performCommand("effectsmenu");
			host.click(player, entry);
			Inventory menu = player.getOpenInventory();
			// A click outside the window carries a null current item.
			host.click(player, -999);
			// The player's own first slot, then the menu's empty first slot.
			host.click(player, menu.getSize());
			host.click(player, 0);
			// The book has no display name, but the click on it is still cancelled, so it never
			// reaches the cursor and cannot drop into slot 0.
			assertEquals(Material.AIR, menu.getItem(0).getType(), menu.getName());
			assertEquals(own, player.getInventory().getItem(0));
			assertEquals(menu, player.getOpenInventory());
		}
		assertTrue(player.getActivePotionEffects().isEmpty());
	}
}
