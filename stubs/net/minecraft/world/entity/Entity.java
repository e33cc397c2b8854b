// Stand-in for the game, not the game.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * The position never changes and the rotation stays at zero, and its command sources always get
 * permission level 4, unlike game entities.
 */
public class Entity {
	private final Level level;
	private final String name;
	private final Vec3 position;
	private final Vec2 rotation = new Vec2(0, 0);

	public Entity(Level level, String name, Vec3 position) {
		this.level = level;
		this.name = name;
		this.position = position;
	}

	public Level m_9236_() {
		return level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Vec3 m_20182_() {
		return position;
	}

	public Vec2 m_20155_() {
		return rotation;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.f_80164_, position, rotation, level instanceof ServerLevel serverLevel ? serverLevel : null, 4, name, m_5446_(),
				m_20194_(), this);
	}
}
