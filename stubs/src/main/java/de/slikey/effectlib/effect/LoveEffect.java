/* Replacement of EffectLib 3.x (not the real EffectLib): hearts around the location. */
package de.slikey.effectlib.effect;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.util.ParticleEffect;

public class LoveEffect extends Effect {
	public LoveEffect(EffectManager effectManager) {
		super(effectManager);
	}

	@Override
	public void onRun() {
		ParticleEffect.HEART.display(0.6F, 1.0F, 0.6F, 0, 10, at(0, 1, 0), VISIBLE_RANGE);
	}
}
