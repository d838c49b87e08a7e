/* Replacement of EffectLib 3.x (not the real EffectLib): the text drawn with a font into an image, a particle shown at
   each set pixel, above the location; it repeats. */
package de.slikey.effectlib.effect;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.EffectType;
import de.slikey.effectlib.util.ParticleEffect;

public class TextEffect extends Effect {
	/** Blocks between two pixels. */
	private static final double PIXEL = 0.2;
	private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 8);

	public String text = "Text";
	public ParticleEffect particle = ParticleEffect.FIREWORKS_SPARK;
	private BufferedImage image;

	public TextEffect(EffectManager effectManager) {
		super(effectManager);
		type = EffectType.REPEATING;
	}

	@Override
	public void onRun() {
		if (image == null) {
			image = draw();
		}
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				if (image.getRGB(x, y) != 0) {
					particle.display(0, 0, 0, 0, 1, at((x - image.getWidth() / 2.0) * PIXEL, (image.getHeight() - y) * PIXEL, 0), VISIBLE_RANGE);
				}
			}
		}
	}

	private BufferedImage draw() {
		FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(FONT);
		BufferedImage drawn = new BufferedImage(Math.max(1, metrics.stringWidth(text)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = drawn.createGraphics();
		graphics.setFont(FONT);
		graphics.drawString(text, 0, metrics.getAscent());
		graphics.dispose();
		return drawn;
	}
}
