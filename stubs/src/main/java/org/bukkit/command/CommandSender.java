// Stand-in for the Bukkit API, not the real one: only the members that the plug-in calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** A player or the server console; it keeps what it was told so that the console and tests can read it. */
public class CommandSender {
	private final List<String> messages = new ArrayList<String>();

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** What this sender was told and nobody has cleared yet, oldest first. */
	public List<String> getMessages() {
		return messages;
	}
}
