// Stand-in for Bukkit's plugin command.
package org.bukkit.command;

import lombok.*;

@Getter @RequiredArgsConstructor
public class Command {
	final String name;
	@Setter CommandExecutor executor;
	/**
	 * No permission check, unlike Bukkit.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
