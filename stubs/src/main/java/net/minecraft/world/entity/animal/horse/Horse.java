// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Horse extends AbstractHorse {
	private Variant variant = Variant.WHITE;

	public Horse(EntityType<? extends Horse> type, Level level) {
		super(type, level);
	}

	public void m_28464_(Variant variant) {
		this.variant = variant;
	}

	public void setVariant(Variant variant) {
		m_28464_(variant);
	}

	public Variant m_28554_() {
		return variant;
	}

	public Variant getVariant() {
		return m_28554_();
	}
}
