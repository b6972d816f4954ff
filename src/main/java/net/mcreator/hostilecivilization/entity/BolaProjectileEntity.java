/*
 * Defines a bola as an arrow-type projectile that shows and yields the BOLA item. On hitting an
 * entity it runs BolaProjectileProjectileHitsPlayerProcedure with that entity. For a living entity
 * it lowers the m_21234_ value by one. Once f_36703_ is set it calls m_146870_ on itself. Three
 * static shoot helpers each create, aim and configure a projectile, add it to the level and play
 * the arrow-shoot sound. One fires along m_20252_(1) with a given power, damage and knockback; the
 * short form fixes damage 1 and knockback 0; the last aims at a target with extra lift that grows
 * with horizontal distance.
 */
package net.mcreator.hostilecivilization.entity;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.mcreator.hostilecivilization.init.HostileCivilizationModItems;
import net.mcreator.hostilecivilization.procedures.BolaProjectileProjectileHitsPlayerProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The _interface attribute restricts only the ItemSupplier interface to the client distribution,
 * not the class.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class BolaProjectileEntity extends AbstractArrow implements ItemSupplier {

	/**
	 * Ignores the spawn message and uses the BOLA_PROJECTILE type.
	 */
	public BolaProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(HostileCivilizationModEntities.BOLA_PROJECTILE.get(), world);
	}

	public BolaProjectileEntity(EntityType<? extends BolaProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BolaProjectileEntity(EntityType<? extends BolaProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BolaProjectileEntity(EntityType<? extends BolaProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// A fresh BOLA stack is built on every call, so a caller changing it does not affect later
		// calls.
		return new ItemStack(HostileCivilizationModItems.BOLA.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(HostileCivilizationModItems.BOLA.get());
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the superclass effect, reads m_21234_ of the struck entity and writes it back one
		// lower through m_21317_, e.g. 3 becomes 2.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// super runs first. The procedure then receives the entity from the hit result, whatever
		// its type.
		BolaProjectileProjectileHitsPlayerProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Tested after super, so a flag set during this call's superclass step is acted on in the
		// same call.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static BolaProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power) {
		// Convenience form: damage 1, knockback 0.
		return shoot(world, entity, source, power, 1, 0);
	}

	public static BolaProjectileEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		BolaProjectileEntity entityarrow = new BolaProjectileEntity(HostileCivilizationModEntities.BOLA_PROJECTILE.get(), entity, world);
		// Speed is power * 2 with inaccuracy 0, so power 1.5 gives speed 3 and no random spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// Pitch is 1/(r*0.5+1) + power/2 with r from m_188501_. For r = 0.5 and power 1 that is
		// 0.8 + 0.5 = 1.3. Volume is 1.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static BolaProjectileEntity shoot(LivingEntity entity, LivingEntity target) {
		BolaProjectileEntity entityarrow = new BolaProjectileEntity(HostileCivilizationModEntities.BOLA_PROJECTILE.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy holds an absolute height: the target's Y plus m_20192_ minus 1.1. The next call turns
		// it into an offset by subtracting the projectile's own m_20186_.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds 0.2 of the horizontal distance to the vertical aim, e.g. dx 3 and dz 4 give hypot 5
		// and 1.0 extra. Speed is fixed at 2 and inaccuracy at 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1f * 2, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(1);
		entityarrow.m_36735_(0);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		// Pitch is 1/(r*0.5+1) with no power term, where r comes from a new source obtained via
		// RandomSource.m_216327_.
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
		return entityarrow;
	}
}
