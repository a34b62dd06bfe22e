// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** Called by the server before it enables the plug-in. */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
