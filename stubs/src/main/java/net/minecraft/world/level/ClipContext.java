// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	private final Fluid fluid;
	private final CollisionContext collisionContext;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.collisionContext = entity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(entity);
	}

	public Vec3 getTo() { return to; }

	public Vec3 getFrom() { return from; }

	public Block getBlockMode() { return block; }

	public Fluid getFluidMode() { return fluid; }

	public VoxelShape getBlockShape(BlockState state, BlockGetter level, BlockPos pos) { return block.get(state, level, pos, collisionContext); }

	public enum Block {
		COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING;

		public VoxelShape get(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
			return switch (this) {
				case COLLIDER, FALLDAMAGE_RESETTING -> state.getCollisionShape(level, pos, ctx);
				case OUTLINE -> state.getShape(level, pos, ctx);
				case VISUAL -> state.getVisualShape(level, pos, ctx);
			};
		}
	}

	/**
	 * The fluid mode is stored but never read by this stub's clip, whereas Minecraft's clip also
	 * tests fluids by it.
	 */
	public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
