// Stand-in for Bukkit's entry point: holds the one running server.
package org.bukkit;

import lombok.Getter;
import lombok.Setter;

public class Bukkit {
	@Getter @Setter static Server server = new Server();
}
