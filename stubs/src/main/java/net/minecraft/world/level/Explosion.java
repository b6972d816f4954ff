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

	public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }
}
