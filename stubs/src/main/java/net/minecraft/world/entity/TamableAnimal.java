// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tame and sitting flags are plain fields here, not synced entity data, and the owner and sitting
 * state are not saved, unlike the game.
 */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private boolean tame;
	private boolean inSittingPose;
	private boolean orderedToSit;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public boolean isTame() {
		return m_21824_();
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	public void setTame(boolean tame) {
		m_7105_(tame);
	}

	public boolean m_21825_() {
		return inSittingPose;
	}

	public boolean isInSittingPose() {
		return m_21825_();
	}

	public void m_21837_(boolean sitting) {
		this.inSittingPose = sitting;
	}

	public void setInSittingPose(boolean sitting) {
		m_21837_(sitting);
	}

	public boolean m_21827_() {
		return orderedToSit;
	}

	public boolean isOrderedToSit() {
		return m_21827_();
	}

	public void m_21839_(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	public void setOrderedToSit(boolean orderedToSit) {
		m_21839_(orderedToSit);
	}

	@Override
	@Nullable
	public UUID m_21805_() {
		return ownerUUID;
	}

	@Override
	@Nullable
	public UUID getOwnerUUID() {
		return m_21805_();
	}

	public void m_21816_(@Nullable UUID uuid) {
		this.ownerUUID = uuid;
	}

	public void setOwnerUUID(@Nullable UUID uuid) {
		m_21816_(uuid);
	}

	public void m_21828_(Player player) {
		// Unlike the game, this stub fires no tame-animal advancement trigger for the player.
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	public void tame(Player player) {
		m_21828_(player);
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity == m_269323_();
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return m_21830_(entity);
	}

	public boolean m_142018_(LivingEntity target, LivingEntity owner) {
		return true;
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		return m_142018_(target, owner);
	}

	@Override
	public boolean m_6779_(LivingEntity target) {
		return !m_21830_(target) && super.m_6779_(target);
	}

	@Override
	public boolean m_7307_(Entity entity) {
		if (m_21824_()) {
			LivingEntity owner = m_269323_();
			if (entity == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(entity);
		}
		return super.m_7307_(entity);
	}
}
