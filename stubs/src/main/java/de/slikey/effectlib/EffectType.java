/* Replacement of EffectLib 3.x (not the real EffectLib): how an effect runs, once or again and again. */
package de.slikey.effectlib;

public enum EffectType {
	INSTANT, REPEATING
}
