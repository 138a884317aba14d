// Stand-in for libGDX's BitmapFont: it opens its files and measures text; the renderer is not rebuilt.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont {
	public static class TextBounds {
		public float width;
	}

	/** Every glyph advances by half the line height. */
	private final float mAdvance;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		Matcher lineHeight = Pattern.compile("lineHeight=(\\d+)").matcher(new String(fontFile.readBytes()));
		mAdvance = lineHeight.find() ? Integer.parseInt(lineHeight.group(1)) / 2f : 0;
		imageFile.readBytes();
	}

	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
	}

	public TextBounds getBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		// Ignores each glyph's own advance and kerning, which libGDX sums: with lineHeight 32,
		// "abc" measures 48.
		bounds.width = text.length() * mAdvance;
		return bounds;
	}

	public void dispose() {
	}
}
