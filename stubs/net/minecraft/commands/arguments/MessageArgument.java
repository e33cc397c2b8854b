// Stand-in for the game, not the game.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

/** The rest of the line. */
public class MessageArgument implements ArgumentType<String> {
	public static MessageArgument m_96832_() {
		return new MessageArgument();
	}

	/**
	 * Gives the raw text, whereas the game can also resolve selectors in it.
	 */
	public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return Component.m_237113_(context.getArgument(name, String.class));
	}

	@Override
	public boolean greedy() {
		return true;
	}
}
