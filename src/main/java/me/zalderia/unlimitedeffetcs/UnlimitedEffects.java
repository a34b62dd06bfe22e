package me.zalderia.unlimitedeffetcs;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Main class that plugin.yml names. It creates each menu once, since every menu registers its own
 * click listener, and handles the commands that the menu entries run for the player who clicked.
 */
public class UnlimitedEffects extends JavaPlugin {
	/**
	 * Effect command, as the menus run it, to the effect that it gives. Speed's command is "wspeed".
	 */
	private static final Map<String, PotionEffectType> EFFECTS = new HashMap<String, PotionEffectType>();
	static {
		EFFECTS.put("absorption", PotionEffectType.ABSORPTION);
		EFFECTS.put("damageresistance", PotionEffectType.DAMAGE_RESISTANCE);
		EFFECTS.put("haste", PotionEffectType.FAST_DIGGING);
		EFFECTS.put("fireresistance", PotionEffectType.FIRE_RESISTANCE);
		EFFECTS.put("strength", PotionEffectType.INCREASE_DAMAGE);
		EFFECTS.put("nightvision", PotionEffectType.NIGHT_VISION);
		EFFECTS.put("instanthealth", PotionEffectType.HEAL);
		EFFECTS.put("regeneration", PotionEffectType.REGENERATION);
		EFFECTS.put("healthboost", PotionEffectType.HEALTH_BOOST);
		EFFECTS.put("invisibility", PotionEffectType.INVISIBILITY);
		EFFECTS.put("jump", PotionEffectType.JUMP);
		EFFECTS.put("luck", PotionEffectType.LUCK);
		EFFECTS.put("waterbreathing", PotionEffectType.WATER_BREATHING);
		EFFECTS.put("wspeed", PotionEffectType.SPEED);
		EFFECTS.put("blindness", PotionEffectType.BLINDNESS);
		EFFECTS.put("confusion", PotionEffectType.CONFUSION);
		EFFECTS.put("harming", PotionEffectType.HARM);
		EFFECTS.put("hunger", PotionEffectType.HUNGER);
		EFFECTS.put("glowing", PotionEffectType.GLOWING);
		EFFECTS.put("levitation", PotionEffectType.LEVITATION);
		EFFECTS.put("wither", PotionEffectType.WITHER);
		EFFECTS.put("miningfatigue", PotionEffectType.SLOW_DIGGING);
		EFFECTS.put("poison", PotionEffectType.POISON);
		EFFECTS.put("saturation", PotionEffectType.SATURATION);
		EFFECTS.put("slowness", PotionEffectType.SLOW);
		EFFECTS.put("badluck", PotionEffectType.UNLUCK);
		EFFECTS.put("weakness", PotionEffectType.WEAKNESS);
	}
	/**
	 * The effect commands of the Positive Effects and Negative Effects menus.
	 */
	private static final List<String> POSITIVE = Arrays.asList("absorption", "damageresistance", "haste", "fireresistance", "strength", "nightvision", "instanthealth", "regeneration", "healthboost", "invisibility", "jump", "luck", "waterbreathing", "wspeed");
	private static final List<String> NEGATIVE = Arrays.asList("blindness", "confusion", "harming", "hunger", "glowing", "levitation", "wither", "miningfatigue", "poison", "saturation", "slowness", "badluck", "weakness");
	private EffectsMenu effectsMenu;

	@Override
	public void onEnable() {
		effectsMenu = new EffectsMenu(this, new Effects(this), new PositiveEffects(this), new NegativeEffects(this));
	}

	/**
	 * Handles the 31 commands that plugin.yml declares, for the player who sent them.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "This command is for players.");
			return true;
		}
		Player player = (Player) sender;
		if (command.getName().equals("effectsmenu")) {
			effectsMenu.show(player);
		} else if (command.getName().equals("cleareffects")) {
			for (PotionEffect effect : player.getActivePotionEffects()) {
				player.removePotionEffect(effect.getType());
			}
		} else if (command.getName().equals("allpositiveeffects")) {
			give(player, POSITIVE);
		} else if (command.getName().equals("allnegativeeffects")) {
			give(player, NEGATIVE);
		} else {
			give(player, Collections.singletonList(command.getName()));
		}
		return true;
	}
	/**
	 * Gives each effect for Integer.MAX_VALUE ticks, which does not run out, at amplifier 0.
	 */
	private void give(Player player, List<String> commands) {
		for (String effect : commands) {
			player.addPotionEffect(new PotionEffect(EFFECTS.get(effect), Integer.MAX_VALUE, 0));
		}
	}
}
