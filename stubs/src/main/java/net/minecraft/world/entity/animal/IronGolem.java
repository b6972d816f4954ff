// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class IronGolem extends AbstractGolem {
	private boolean playerCreated;

	public IronGolem(EntityType<? extends IronGolem> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_28883_() {
		return m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return m_28883_();
	}

	public boolean m_28876_() {
		return playerCreated;
	}

	public boolean isPlayerCreated() {
		return m_28876_();
	}

	public void m_28887_(boolean playerCreated) {
		this.playerCreated = playerCreated;
	}

	public void setPlayerCreated(boolean playerCreated) {
		m_28887_(playerCreated);
	}
}
