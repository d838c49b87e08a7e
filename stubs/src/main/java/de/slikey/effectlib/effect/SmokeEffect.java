/* Replacement of EffectLib 3.x (not the real EffectLib): smoke spread by the particle offsets. */
package de.slikey.effectlib.effect;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.util.ParticleEffect;

public class SmokeEffect extends Effect {
	public SmokeEffect(EffectManager effectManager) {
		super(effectManager);
	}

	@Override
	public void onRun() {
		ParticleEffect.SMOKE_NORMAL.display(particleOffsetX, particleOffsetY, particleOffsetZ, 0.05F, 20, getLocation(), VISIBLE_RANGE);
	}
}
