// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ThrownPotion extends ThrowableItemProjectile implements ItemSupplier {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, LivingEntity shooter) {
		super(EntityType.POTION, shooter, level);
	}

	public ThrownPotion(Level level, double x, double y, double z) {
		super(EntityType.POTION, x, y, z, level);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42736_;
	}

	@Override
	protected float m_7139_() {
		return 0.05F;
	}

	/** It shatters: the potion's effects go to the living entities within 4 blocks, and it is gone. */
	@Override
	protected void m_6532_(net.minecraft.world.phys.HitResult result) {
		super.m_6532_(result);
		if (m_9236_().f_46443_)
			return;
		// Each entity in range gets full-strength copies, while the game scales duration and
		// instant strength by distance and treats water and lingering potions apart.
		java.util.List<net.minecraft.world.effect.MobEffectInstance> effects = net.minecraft.world.item.alchemy.PotionUtils.m_43547_(m_7846_());
		for (net.minecraft.world.entity.LivingEntity living : m_9236_().m_6443_(net.minecraft.world.entity.LivingEntity.class, m_20191_().m_82377_(4.0, 2.0, 4.0), e -> true))
			if (living.m_20280_(this) < 16.0)
				for (net.minecraft.world.effect.MobEffectInstance effect : effects)
					living.m_147207_(new net.minecraft.world.effect.MobEffectInstance(effect), m_19749_());
		m_146870_();
	}
}
