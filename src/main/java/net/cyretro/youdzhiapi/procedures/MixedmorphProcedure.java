/*
 * Morphs targets by running two commands in sequence as the calling entity at permission level 4:
 * walkers switchShape, then identity equip, both with the same target and morph. The "user" string
 * gets "@" prepended, so it acts as a selector letter, and the "morph" message is appended without
 * escaping. For example, user a with morph minecraft:pig gives walkers switchShape @a
 * minecraft:pig, then identity equip @a minecraft:pig.
 */
package net.cyretro.youdzhiapi.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class MixedmorphProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity senderEntity = entity;
		// Each of the two commands checks the same condition and builds its own fresh source stack
		// from the caller.
		if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
			senderEntity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
							senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
							senderEntity.m_9236_().m_7654_(), senderEntity),
					("walkers switchShape @" + StringArgumentType.getString(arguments, "user") + " " + new Object() {
						// Returns the raw morph text, or an empty string on
						// CommandSyntaxException, which leaves the command ending in a space.
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "morph").getString();
							} catch (CommandSyntaxException ignored) {
							}
							return "";
						}
					}.getMessage()));
		if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
			senderEntity.m_20194_()
					.m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
									senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
									senderEntity.m_9236_().m_7654_(), senderEntity),
							("identity equip @" + StringArgumentType.getString(arguments, "user") + " " + new Object() {
								public String getMessage() {
									try {
										return MessageArgument.m_96835_(arguments, "morph").getString();
									} catch (CommandSyntaxException ignored) {
									}
									return "";
								}
							}.getMessage()));
	}
}
