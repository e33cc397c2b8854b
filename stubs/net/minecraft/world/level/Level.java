// Stand-in for the game, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Both sound methods only log the sound and discard the player, source and delay arguments,
 * whereas the game plays sounds rather than printing them.
 */
public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	private final boolean clientSide;
	private final MinecraftServer server;

	protected Level(boolean clientSide, MinecraftServer server) {
		this.clientSide = clientSide;
		this.server = server;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		play(sound, pos, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		play(sound, new Vec3(x, y, z), volume, pitch);
	}

	/** Prints and keeps the sound with where it played, its volume and pitch. */
	private void play(SoundEvent sound, Object at, float volume, float pitch) {
		Main.log("[sound] " + sound.location() + " at " + at + " volume " + volume + " pitch " + pitch);
	}
}
