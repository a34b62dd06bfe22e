// Stand-in for a Minecraft server, not a real one: it loads the plug-in from its plugin.yml and runs
// the commands and inventory clicks of its players and console through it.
package standin;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Set<String> commands = new HashSet<String>();
	private JavaPlugin plugin;

	/**
	 * Reads plugin.yml from the loader that holds the plug-in, as a server reads it from the jar,
	 * then creates the main class that it names and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands.addAll(((Map<String, Object>) description.get("commands")).keySet());
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** A command that plugin.yml declares goes to the plug-in; the sender is told of any other. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		String label = words[0].toLowerCase();
		if (!commands.contains(label)) {
			sender.sendMessage("Unknown command: " + label);
			return false;
		}
		return plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * The player's click on a slot, numbered as a server numbers them: the open inventory's slots,
	 * then the player's own 36; any other number, such as -999, is outside the window. Every handler
	 * sees it, and unless one cancels it the item in the slot and the one on the cursor change places.
	 */
	public void click(Player player, int slot) {
		Inventory open = player.getOpenInventory();
		if (open == null) {
			return;
		}
		Inventory clicked = slot >= 0 && slot < open.getSize() ? open : player.getInventory();
		int index = clicked == open ? slot : slot - open.getSize();
		ItemStack item = index >= 0 && index < clicked.getSize() ? clicked.getItem(index) : null;
		InventoryClickEvent event = new InventoryClickEvent(player, open, item);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && item != null) {
			clicked.setItem(index, player.getItemOnCursor());
			player.setItemOnCursor(item.getType() == Material.AIR ? null : item);
		}
	}
}
