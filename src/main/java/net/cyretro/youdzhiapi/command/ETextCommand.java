/*
 * Registers "/etext" when server commands are registered. It hands the whole parsed context,
 * together with the source's level, position and entity, to EpictextProcedure.execute, which reads
 * the named arguments itself.
 */
package net.cyretro.youdzhiapi.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyretro.youdzhiapi.procedures.EpictextProcedure;

@Mod.EventBusSubscriber
public class ETextCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
            // The executes handler hangs only on the innermost "text" node, so all four arguments
            // are required. "type" and "where" each take a single word, "whom" takes an entity
            // selector, and "text" takes the rest of the line.
            event.getDispatcher().register(Commands.m_82127_("etext")
            .then(Commands.m_82129_("type", StringArgumentType.word())
            .then(Commands.m_82129_("where", StringArgumentType.word())
            .then(Commands.m_82129_("whom", EntityArgument.m_91460_())
            .then(Commands.m_82129_("text", MessageArgument.m_96832_()).executes(arguments -> {
                Level world = arguments.getSource().getUnsidedLevel();
                double x = arguments.getSource().m_81371_().m_7096_();
                double y = arguments.getSource().m_81371_().m_7098_();
                double z = arguments.getSource().m_81371_().m_7094_();
                Entity entity = arguments.getSource().m_81373_();
                // When no entity ran the command, as with the server console, a fake player for
                // the server level stands in. On a level that is not a ServerLevel, entity stays
                // null.
                if (entity == null && world instanceof ServerLevel _servLevel)
                    entity = FakePlayerFactory.getMinecraft(_servLevel);
                EpictextProcedure.execute(world, x, y, z, arguments, entity);
                // The command result is always 0, whatever the procedure did.
                return 0;
            }))))));
    }
}
