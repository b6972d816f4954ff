// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Each call builds a new DamageSource from a key, and the RegistryAccess argument is ignored; the
 * game builds the fixed sources, such as inFire and fall, once from registry holders and hands
 * back the same object every time.
 */
public class DamageSources {
	public DamageSources() {
	}

	public DamageSources(RegistryAccess registryAccess) {
		this();
	}

	public DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(key);
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity entity) {
		return new DamageSource(key, entity);
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		return new DamageSource(key, directEntity, causingEntity);
	}

	/**
	 * A null explosion throws here, while the game falls back to an explosion with no entities.
	 */
	public DamageSource explosion(net.minecraft.world.level.Explosion explosion) {
		return explosion(explosion.getDirectSourceEntity(), explosion.getIndirectSourceEntity());
	}

	public DamageSource inFire() {
		return source(DamageTypes.f_268631_);
	}

	public DamageSource lightningBolt() {
		return source(DamageTypes.f_268450_);
	}

	public DamageSource onFire() {
		return source(DamageTypes.ON_FIRE);
	}

	public DamageSource lava() {
		return source(DamageTypes.LAVA);
	}

	public DamageSource hotFloor() {
		return source(DamageTypes.HOT_FLOOR);
	}

	public DamageSource inWall() {
		return source(DamageTypes.IN_WALL);
	}

	public DamageSource cramming() {
		return source(DamageTypes.CRAMMING);
	}

	public DamageSource drown() {
		return source(DamageTypes.f_268722_);
	}

	public DamageSource starve() {
		return source(DamageTypes.STARVE);
	}

	public DamageSource cactus() {
		return source(DamageTypes.CACTUS);
	}

	public DamageSource fall() {
		return source(DamageTypes.f_268671_);
	}

	public DamageSource flyIntoWall() {
		return source(DamageTypes.FLY_INTO_WALL);
	}

	public DamageSource fellOutOfWorld() {
		return source(DamageTypes.FELL_OUT_OF_WORLD);
	}

	public DamageSource generic() {
		return source(DamageTypes.GENERIC);
	}

	public DamageSource wither() {
		return source(DamageTypes.WITHER);
	}

	public DamageSource dragonBreath() {
		return source(DamageTypes.DRAGON_BREATH);
	}

	public DamageSource dryOut() {
		return source(DamageTypes.DRY_OUT);
	}

	public DamageSource sweetBerryBush() {
		return source(DamageTypes.SWEET_BERRY_BUSH);
	}

	public DamageSource freeze() {
		return source(DamageTypes.FREEZE);
	}

	public DamageSource stalagmite() {
		return source(DamageTypes.STALAGMITE);
	}

	public DamageSource outOfBorder() {
		return source(DamageTypes.OUTSIDE_BORDER);
	}

	public DamageSource m_269425_() {
		return source(DamageTypes.MAGIC);
	}

	public DamageSource magic() {
		return m_269425_();
	}

	public DamageSource m_287172_() {
		return source(DamageTypes.GENERIC_KILL);
	}

	public DamageSource genericKill() {
		return m_287172_();
	}

	public DamageSource fallingBlock(Entity entity) {
		return source(DamageTypes.FALLING_BLOCK, entity);
	}

	public DamageSource anvil(Entity entity) {
		return source(DamageTypes.FALLING_ANVIL, entity);
	}

	public DamageSource fallingStalactite(Entity entity) {
		return source(DamageTypes.FALLING_STALACTITE, entity);
	}

	public DamageSource sting(LivingEntity entity) {
		return source(DamageTypes.STING, entity);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return m_269333_(mob);
	}

	public DamageSource noAggroMobAttack(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK_NO_AGGRO, mob);
	}

	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource playerAttack(Player player) {
		return m_269075_(player);
	}

	public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource trident(Entity trident, @Nullable Entity owner) {
		return source(DamageTypes.f_268714_, trident, owner);
	}

	public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity owner) {
		return source(DamageTypes.MOB_PROJECTILE, projectile, owner);
	}

	public DamageSource fireworks(Entity firework, @Nullable Entity owner) {
		return source(DamageTypes.FIREWORKS, firework, owner);
	}

	public DamageSource fireball(Entity fireball, @Nullable Entity owner) {
		return owner == null ? source(DamageTypes.UNATTRIBUTED_FIREBALL, fireball) : source(DamageTypes.FIREBALL, fireball, owner);
	}

	public DamageSource witherSkull(Entity skull, Entity owner) {
		return source(DamageTypes.WITHER_SKULL, skull, owner);
	}

	public DamageSource thrown(Entity projectile, @Nullable Entity owner) {
		return source(DamageTypes.THROWN, projectile, owner);
	}

	public DamageSource m_269104_(Entity directEntity, @Nullable Entity causingEntity) {
		return source(DamageTypes.INDIRECT_MAGIC, directEntity, causingEntity);
	}

	public DamageSource indirectMagic(Entity directEntity, @Nullable Entity causingEntity) {
		return m_269104_(directEntity, causingEntity);
	}

	public DamageSource thorns(Entity entity) {
		return source(DamageTypes.THORNS, entity);
	}

	public DamageSource m_269036_(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
		return source(causingEntity != null && directEntity != null ? DamageTypes.f_268448_ : DamageTypes.f_268565_, directEntity, causingEntity);
	}

	public DamageSource explosion(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
		return m_269036_(directEntity, causingEntity);
	}

	public DamageSource sonicBoom(Entity entity) {
		return source(DamageTypes.SONIC_BOOM, entity);
	}

	public DamageSource badRespawnPointExplosion(Vec3 position) {
		return new DamageSource(DamageTypes.BAD_RESPAWN_POINT, null, null, position);
	}
}
