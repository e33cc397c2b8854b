// Stand-in for the game, not the game.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Walks the line through the tree: a literal takes its word, an argument one word, a greedy one the rest. */
	public int execute(String line, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		for (String rest = line.trim(); !rest.isEmpty(); ) {
			String word = rest.split(" ", 2)[0];
			// An argument child takes any word unparsed; Brigadier parses it by its type.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
					.orElseThrow(() -> new CommandSyntaxException("Unknown or incorrect argument: " + word));
			String token = node.type != null && node.type.greedy() ? rest : word;
			if (node.type != null)
				context.arguments.put(node.name, token);
			rest = rest.substring(token.length()).trim();
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + line);
		return node.command.run(context);
	}
}
