// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.effect;

import net.minecraft.ChatFormatting;

public enum MobEffectCategory {
	BENEFICIAL(ChatFormatting.BLUE), HARMFUL(ChatFormatting.RED), NEUTRAL(ChatFormatting.BLUE);

	private final ChatFormatting tooltipFormatting;

	MobEffectCategory(ChatFormatting tooltipFormatting) {
		this.tooltipFormatting = tooltipFormatting;
	}

	public ChatFormatting getTooltipFormatting() {
		return tooltipFormatting;
	}
}
