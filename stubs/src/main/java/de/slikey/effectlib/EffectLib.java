/* Replacement of EffectLib 3.x (not the real EffectLib): the plug-in itself, enabled before the plug-ins that use it. */
package de.slikey.effectlib;

import org.bukkit.plugin.java.JavaPlugin;

public class EffectLib extends JavaPlugin {
	private static EffectLib instance;

	/** The enabled EffectLib. */
	public static EffectLib instance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
	}
}
