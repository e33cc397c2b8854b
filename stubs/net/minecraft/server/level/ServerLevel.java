// Stand-in for the game, not the game.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) {
		// The given player and sound source are ignored; the game's ServerLevel leaves that player
		// out.
		super(false, server);
	}
}
