// Stand-in for a Minecraft server's console, not a real one: one player joins, then each line of
// standard input runs through the plug-in until the input ends.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Console {
	/**
	 * "/command args" is typed by the player, "click N" is the player's click on slot N (see
	 * Host.click), and any other line is a command typed at the server console.
	 */
	public static void main(String[] args) throws Exception {
		Host host = new Host();
		host.load(Thread.currentThread().getContextClassLoader());
		Player player = new Player(host);
		CommandSender console = new CommandSender();
		System.out.println("Plug-in enabled and a player joined. Type /command, click N, or a console command.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			System.out.println("> " + line);
			if (line.startsWith("/")) {
				player.performCommand(line.substring(1));
			} else if (line.matches("click -?\\d+")) {
				host.click(player, Integer.parseInt(line.substring(6)));
			} else {
				host.dispatchCommand(console, line);
			}
			told("player", player.getMessages());
			told("console", console.getMessages());
			Inventory open = player.getOpenInventory();
			System.out.println(open == null ? "open: none" : "open: " + plain(open.getName()));
			for (int slot = 0; open != null && slot < open.getSize(); slot++) {
				if (open.getItem(slot).getItemMeta() != null) {
					System.out.println("  " + slot + ": " + plain(open.getItem(slot).getItemMeta().getDisplayName()));
				}
			}
			Collection<PotionEffect> effects = player.getActivePotionEffects();
			System.out.println(effects.isEmpty() ? "effects: none" : "effects:");
			for (PotionEffect effect : effects) {
				System.out.println("  " + effect.getType() + ", " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
			}
		}
	}

	private static void told(String who, List<String> messages) {
		for (String message : messages) {
			System.out.println(who + " was told: " + plain(message));
		}
		messages.clear();
	}

	/** The text without its colour codes. */
	private static String plain(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
