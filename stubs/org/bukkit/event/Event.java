// Stand-in for the Bukkit 1.8.8 API, not served here.
package org.bukkit.event;

/** What the listeners leave for the server: the message it sends after the event, and whether it was cancelled. */
public abstract class Event {
	public String message;
	public boolean cancelled;

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
