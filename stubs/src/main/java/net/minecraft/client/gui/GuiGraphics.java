// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/**
 * Draws nothing: records each string and image drawn (at its position after the pose's translation) so that a test
 * can read what a screen shows. Fills, items and the rest are ignored.
 */
public class GuiGraphics {
	public record DrawnString(String text, int x, int y, int color, boolean shadow) {
	}

	public record DrawnImage(ResourceLocation texture, int x, int y, int width, int height) {
	}

	private final PoseStack pose = new PoseStack();
	public final List<DrawnString> strings = new ArrayList<>();
	public final List<DrawnImage> images = new ArrayList<>();

	public GuiGraphics() {
	}

	public PoseStack pose() {
		return pose;
	}

	public List<DrawnString> strings() {
		return strings;
	}

	public List<DrawnImage> images() {
		return images;
	}

	/** The text of every string drawn so far, in order. */
	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (DrawnString s : strings)
			texts.add(s.text());
		return texts;
	}

	private int px(int x) {
		PoseStack.Pose p = pose.last();
		// Records positions using only the top pose's offset and scale, rounded to whole pixels;
		// it records them instead of drawing.
		return (int) Math.round(p.x + x * p.scaleX);
	}

	private int py(int y) {
		PoseStack.Pose p = pose.last();
		return (int) Math.round(p.y + y * p.scaleY);
	}

	private int record(String text, int x, int y, int color, boolean shadow) {
		strings.add(new DrawnString(text, px(x), py(y), color, shadow));
		// The font passed to each draw call is ignored: width comes from Font.widthOf, while the
		// real class measures with the given font.
		return x + Font.widthOf(text) + (shadow ? 1 : 0);
	}

	// ---- strings ----

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return record(text.getString(), x, y, color, shadow);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280614_(font, text, x, y, color, shadow);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return m_280614_(font, text, x, y, color, true);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return record(text, x, y, color, true);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return m_280488_(font, text, x, y, color);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		return record(text, x, y, color, shadow);
	}

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
		return record(text.getString(), x, y, color, shadow);
	}

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public void drawCenteredString(Font font, String text, int x, int y, int color) {
		record(text, x - Font.widthOf(text) / 2, y, color, true);
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawCenteredString(font, text.getString(), x, y, color);
	}

	public void drawCenteredString(Font font, FormattedCharSequence text, int x, int y, int color) {
		drawCenteredString(font, text.getString(), x, y, color);
	}

	// ---- images ----

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// u, v and the texture size are dropped here; the real blit uses them to pick the region
		// of the texture to draw.
		images.add(new DrawnImage(texture, px(x), py(y), width, height));
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		m_280163_(texture, x, y, u, v, width, height, textureWidth, textureHeight);
	}

	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		m_280163_(texture, x, y, u, v, width, height, 256, 256);
	}

	// ---- ignored ----

	public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		m_280509_(minX, minY, maxX, maxY, color);
	}

	public void m_280480_(ItemStack stack, int x, int y) {
	}

	public void renderItem(ItemStack stack, int x, int y) {
		m_280480_(stack, x, y);
	}

	public void renderTooltip(Font font, Component text, int x, int y) {
	}

	public void flush() {
	}
}
