/*
 * Teleports each entity matched by "ent" after a particle effect. For each one, it runs a particle
 * command as that entity at permission level 4. It then passes YoudzhiapiMod.queueServerWork the
 * value 15 and a task that runs tp @s @<ent2> as the same entity. The ent2 message gets "@"
 * prepended, so ent2 p yields tp @s @p.
 */
package net.cyretro.youdzhiapi.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cyretro.youdzhiapi.YoudzhiapiMod;

public class TpeWorkProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// A selector failure on "ent" jumps to the catch, so no entity gets particles or a
			// queued teleport.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "ent")) {
				Entity senderEntity = entityiterator;
				if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
					senderEntity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
							senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(), senderEntity.m_5446_(),
							senderEntity.m_9236_().m_7654_(), senderEntity), "particle youdzhiapi:teleport ~ ~ ~ 1 1 1 0 128 force");
				// The lambda captures senderEntity and arguments. The condition and the source
				// stack are re-evaluated when the task runs, so they use the entity's values at
				// that time.
				YoudzhiapiMod.queueServerWork(15, () -> {
					if (!senderEntity.m_9236_().m_5776_() && senderEntity.m_20194_() != null)
						senderEntity.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, senderEntity.m_20182_(), senderEntity.m_20155_(),
												senderEntity.m_9236_() instanceof ServerLevel ? (ServerLevel) senderEntity.m_9236_() : null, 4, senderEntity.m_7755_().getString(),
												senderEntity.m_5446_(), senderEntity.m_9236_().m_7654_(), senderEntity),
										("tp @s @" + new Object() {
											// Returns the ent2 text, or an empty string on
											// CommandSyntaxException.
											public String getMessage() {
												try {
													return MessageArgument.m_96835_(arguments, "ent2").getString();
												} catch (CommandSyntaxException ignored) {
												}
												return "";
											}
										}.getMessage()));
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
