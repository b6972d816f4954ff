// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
	private ItemStack tridentItem;

	public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
		super(type, level);
		this.tridentItem = new ItemStack(Items.f_42713_);
	}

	public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) {
		super(EntityType.TRIDENT, shooter, level);
		this.tridentItem = stack.m_41777_();
	}

	/** What it hits takes 8 trident damage from the owner; then the trident is gone. */
	@Override
	protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) {
		net.minecraft.world.entity.Entity owner = m_19749_();
		net.minecraft.world.entity.Entity target = result.m_82443_();
		if (target.m_6469_(m_269291_().trident(this, owner == null ? this : owner), 8.0F) && target instanceof LivingEntity living)
			m_7761_(living);
		m_146870_();
	}

	@Override
	protected ItemStack m_7941_() {
		return tridentItem.m_41777_();
	}
}
