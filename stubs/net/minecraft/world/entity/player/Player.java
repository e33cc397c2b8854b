// Stand-in for the game, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
	public Player(Level level, String name, Vec3 position) {
		super(level, name, position);
	}

	/** Prints and keeps the message with whom it went to. */
	public void m_5661_(Component message, boolean actionBar) {
		// actionBar is ignored, unlike the game, which shows such messages above the hotbar.
		Main.log("[to " + m_7755_().getString() + "] " + message.getString());
	}
}
