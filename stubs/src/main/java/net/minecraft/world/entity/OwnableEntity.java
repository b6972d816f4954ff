// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.level.EntityGetter;

public interface OwnableEntity {
	@Nullable
	UUID m_21805_();

	@Nullable
	default UUID getOwnerUUID() {
		return m_21805_();
	}

	EntityGetter m_9236_();

	@Nullable
	default LivingEntity m_269323_() {
		UUID uuid = m_21805_();
		if (uuid == null)
			return null;
		net.minecraft.world.entity.player.Player player = m_9236_().m_46003_(uuid);
		return player;
	}

	@Nullable
	default LivingEntity getOwner() {
		return m_269323_();
	}
}
