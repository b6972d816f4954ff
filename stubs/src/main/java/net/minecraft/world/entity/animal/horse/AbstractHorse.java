// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
	private boolean tamed;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_30627_() {
		return m_21552_().m_22266_(Attributes.f_22288_).m_22268_(Attributes.f_22276_, 53.0).m_22268_(Attributes.f_22279_, 0.225);
	}

	public static AttributeSupplier.Builder createBaseHorseAttributes() {
		return m_30627_();
	}

	public boolean m_30614_() {
		return tamed;
	}

	public boolean isTamed() {
		return m_30614_();
	}

	public void m_30651_(boolean tamed) {
		this.tamed = tamed;
	}

	public void setTamed(boolean tamed) {
		m_30651_(tamed);
	}
}
