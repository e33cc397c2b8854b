// Stand-in for the game, not the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.m_216327_();
	public double x, y, z;
	public double f_107215_, f_107216_, f_107217_;
	public float width, height;
	public int f_107224_, f_107225_;
	public boolean f_107220_, f_107219_;
	public float f_107226_, f_107231_, f_107204_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Age goes up by one; past its lifetime the particle is removed, else it moves by its speed. */
	public void m_5989_() {
		// Unlike the game, no gravity, friction or collision is applied.
		if (++f_107224_ > f_107225_) {
			m_107274_();
		} else {
			x += f_107215_;
			y += f_107216_;
			z += f_107217_;
		}
	}

	public int m_6355_(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType m_7556_();

	public void m_107274_() {
		f_107220_ = true;
	}
}
