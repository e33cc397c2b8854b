// Stand-in for the game, not the game.
package com.mojang.brigadier.arguments;

/** An argument takes one word of the line, or the rest of it when greedy. */
public interface ArgumentType<T> {
	default boolean greedy() {
		return false;
	}
}
