// Stand-in for the game, not the game.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER
}
