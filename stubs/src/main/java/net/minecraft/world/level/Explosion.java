// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** An explosion's data: where, how strong, who caused it, and the blocks it is to blow (filled by the engine). */
public class Explosion {
	private final Level level;
	private final Entity source;
	private final DamageSource damageSource;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final boolean fire;
	private final BlockInteraction blockInteraction;
	private final List<BlockPos> toBlow = new ArrayList<>();
	private final Map<Player, Vec3> hitPlayers = new HashMap<>();

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
		this(level, source, null, x, y, z, radius, fire, blockInteraction);
	}

	public Explosion(Level level, Entity source, DamageSource damageSource, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
		this.level = level;
		this.source = source;
		this.damageSource = damageSource;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.fire = fire;
		this.blockInteraction = blockInteraction;
	}

	public Level getLevel() { return level; }

	public Vec3 getPosition() { return new Vec3(x, y, z); }

	public float getRadius() { return radius; }

	public boolean isFire() { return fire; }

	public DamageSource getDamageSource() { return damageSource; }

	public Entity getExploder() { return source; }

	public Entity getDirectSourceEntity() { return source; }

	public LivingEntity getIndirectSourceEntity() {
		return source instanceof LivingEntity living ? living : null;
	}

	public BlockInteraction getBlockInteraction() { return blockInteraction; }

	public boolean interactsWithBlocks() { return blockInteraction != BlockInteraction.KEEP; }

	public List<BlockPos> getToBlow() { return toBlow; }

	public void clearToBlow() { toBlow.clear(); }

	public Map<Player, Vec3> getHitPlayers() { return hitPlayers; }

	/**
	 * Finds what the explosion reaches, posts ExplosionEvent.Detonate (its block and entity lists may be changed by
	 * listeners), then hurts and pushes the entities still listed. Blocks: rays go out from the centre in every
	 * direction (16 per cube edge) with the explosion's strength, losing 0.225 every 0.3 blocks and
	 * (resistance + 0.3) * 0.3 in every block they cross; a block is blown while the ray still has strength left.
	 */
	public void explode() {
		if (interactsWithBlocks()) {
			java.util.Set<BlockPos> found = new java.util.LinkedHashSet<>();
			for (int i = 0; i < 16; i++)
				for (int j = 0; j < 16; j++)
					for (int k = 0; k < 16; k++) {
						if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15)
							continue;
						double dx = i / 15.0 * 2.0 - 1.0, dy = j / 15.0 * 2.0 - 1.0, dz = k / 15.0 * 2.0 - 1.0;
						double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
						dx = dx / len * 0.3;
						dy = dy / len * 0.3;
						dz = dz / len * 0.3;
						double px = x, py = y, pz = z;
						for (float strength = radius; strength > 0.0F; strength -= 0.225F) {
							BlockPos pos = BlockPos.m_274561_(px, py, pz);
							if (level.isOutsideBuildHeight(pos))
								break;
							net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
							if (!state.m_60795_()) {
								strength -= (state.getExplosionResistance(level, pos, this) + 0.3F) * 0.3F;
								if (strength > 0.0F)
									found.add(pos);
							}
							px += dx;
							py += dy;
							pz += dz;
						}
					}
			toBlow.addAll(found);
		}
		double diameter = radius * 2.0;
		net.minecraft.world.phys.AABB box = new net.minecraft.world.phys.AABB(x - diameter - 1, y - diameter - 1, z - diameter - 1, x + diameter + 1, y + diameter + 1, z + diameter + 1);
		List<Entity> entities = new ArrayList<>(level.m_6249_(source, box, e -> true));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Detonate(level, this, toBlow, entities));
		DamageSource cause = damageSource != null ? damageSource : level.m_269111_().explosion(this);
		for (Entity entity : entities) {
			if (entity.m_213877_() || entity.ignoreExplosion())
				continue;
			double ex = entity.m_20185_() - x, ey = entity.m_20186_() - y, ez = entity.m_20189_() - z;
			double dist = Math.sqrt(ex * ex + ey * ey + ez * ez);
			if (dist / diameter > 1.0)
				continue;
			double impact = 1.0 - dist / diameter;
			entity.hurt(cause, (float) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
			Vec3 push = dist == 0.0 ? Vec3.f_82478_ : new Vec3(ex / dist * impact, ey / dist * impact, ez / dist * impact);
			entity.m_20256_(entity.m_20184_().m_82549_(push));
			if (entity instanceof Player player && !player.m_5833_())
				hitPlayers.put(player, push);
		}
	}

	/** Removes the blocks still listed (they drop nothing) and calls each one's wasExploded. */
	public void finalizeExplosion(boolean spawnParticles) {
		for (BlockPos pos : new ArrayList<>(toBlow)) {
			net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
			if (state.m_60795_())
				continue;
			level.m_7731_(pos, net.minecraft.world.level.block.Blocks.AIR.m_49966_(), 3);
			state.m_60734_().wasExploded(level, pos, this);
		}
	}

	public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }
}
