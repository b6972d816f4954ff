/*
 * Trap block whose shape is one pixel high. When an entity touches it through m_7892_,
 * world.f_46443_ is false and the entity is a LivingEntity, it plays the
 * hostile_civilization:tickingmine sound. It then replaces itself with LAND_MINEE, whose own
 * delayed run performs the explosion.
 */
package net.mcreator.hostilecivilization.block;

import net.mcreator.hostilecivilization.init.HostileCivilizationModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class LandMineBlock extends Block {
	public LandMineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// m_49796_ takes coordinates in sixteenths of a block, so 0..16 × 0..1 × 0..16 is a slab
		// the full width of a block and one sixteenth tall.
		return m_49796_(0, 0, 0, 16, 1, 16);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Items, projectiles and other entities that are not LivingEntity fail this check and
		// leave the mine unchanged.
		if (!world.f_46443_ && entity instanceof LivingEntity) {
			world.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("hostile_civilization:tickingmine")), SoundSource.BLOCKS, 1, 1);
			world.m_7731_(pos, HostileCivilizationModBlocks.LAND_MINEE.get().m_49966_(), 3);
		}
	}
}
