// Stand-in for the game, not the game.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** One selector: @s, @p, @a, @e or a player's name, resolved against the source's world. */
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91460_() {
		return new EntityArgument();
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<Entity> entities = source.getUnsidedLevel().entities;
		List<Entity> players = entities.stream().filter(entity -> entity instanceof Player).toList();
		// Only bare selectors and exact names work here. Unlike the game, @r and bracketed filters
		// such as @p[name=Steve] fall through to the name match.
		List<Entity> found = switch (selector) {
			case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case "@e" -> entities;
			case "@a" -> players;
			case "@p" -> players.stream().min(Comparator.comparingDouble(player -> player.m_20182_().distanceToSqr(source.m_81371_()))).stream().toList();
			default -> players.stream().filter(player -> player.m_7755_().getString().equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
