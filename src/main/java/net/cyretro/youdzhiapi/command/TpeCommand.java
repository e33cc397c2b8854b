/*
 * Registers "/tpe ent ent2" and forwards the level, the parsed context and the executing entity to
 * TpeWorkProcedure.execute.
 */
package net.cyretro.youdzhiapi.command;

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
import net.cyretro.youdzhiapi.procedures.TpeWorkProcedure;

@Mod.EventBusSubscriber
public class TpeCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
            // "ent" is an entity selector, but "ent2" is free message text rather than a selector.
            // Any lookup of an entity from "ent2" is therefore left to the procedure.
            event.getDispatcher().register(Commands.m_82127_("tpe")
            .then(Commands.m_82129_("ent", EntityArgument.m_91460_())
            .then(Commands.m_82129_("ent2", MessageArgument.m_96832_()).executes(arguments -> {
                Level world = arguments.getSource().getUnsidedLevel();
                Entity entity = arguments.getSource().m_81373_();
                // If no entity ran the command, a fake player for the server level stands in; on a
                // level that is not a ServerLevel, entity remains null.
                if (entity == null && world instanceof ServerLevel _servLevel)
                    entity = FakePlayerFactory.getMinecraft(_servLevel);
                TpeWorkProcedure.execute(world, arguments, entity);
                return 0;
            }))));
    }
}
