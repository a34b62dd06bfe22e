// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The section sign and the colour's code, as the client reads it inside a text. */
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
