// Stand-in for the game, not the game.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class FakePlayerFactory {
	/** A player that stands for the server itself; it is not in the world's entities. */
	public static Player getMinecraft(ServerLevel level) {
		// This gives a new player on each call, where Forge keeps one per level.
		return new Player(level, "[Minecraft]", new Vec3(0, 0, 0));
	}
}
