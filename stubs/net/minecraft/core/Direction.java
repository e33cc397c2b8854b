// Stand-in for the game, not the game.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, SOUTH, WEST, NORTH, EAST
}
