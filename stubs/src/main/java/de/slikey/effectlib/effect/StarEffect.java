/* Replacement of EffectLib 3.x (not the real EffectLib): a five-pointed star standing over the location, its particles
   shared among the spikes, each spike's share spread along it. */
package de.slikey.effectlib.effect;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.util.ParticleEffect;

public class StarEffect extends Effect {
	private static final int SPIKES = 5;
	private static final double SPIKE_LENGTH = 2.5;

	public ParticleEffect particle = ParticleEffect.FIREWORKS_SPARK;
	public int particles = 50;

	public StarEffect(EffectManager effectManager) {
		super(effectManager);
	}

	@Override
	public void onRun() {
		for (int spike = 0; spike < SPIKES; spike++) {
			double angle = Math.PI / 2 + 2 * Math.PI * spike / SPIKES;
			double halfX = Math.cos(angle) * SPIKE_LENGTH / 2;
			double halfY = Math.sin(angle) * SPIKE_LENGTH / 2;
			particle.display((float) Math.abs(halfX) + particleOffsetX, (float) Math.abs(halfY) + particleOffsetY, particleOffsetZ,
					0, particles / SPIKES, at(halfX, halfY, 0), VISIBLE_RANGE);
		}
	}
}
