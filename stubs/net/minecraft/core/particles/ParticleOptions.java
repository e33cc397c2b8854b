// Stand-in for the game, not the game.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
