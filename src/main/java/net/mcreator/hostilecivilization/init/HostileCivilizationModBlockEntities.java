/*
 * Declares a deferred registry of block entity types in the "hostile_civilization" namespace,
 * holding one entry, masked_case, bound to the MASKED_CASE block. register attaches it to the mod
 * event bus. The entry's supplier reads HostileCivilizationModBlocks.MASKED_CASE.get(), so it
 * relies on Forge registering blocks before block entity types.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.block.MaskedCaseBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HostileCivilizationModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "hostile_civilization");
	/**
	 * The block lookup sits inside the supplier rather than at class load because
	 * RegistryObject.get() fails until its block has been registered.
	 */
	public static final RegistryObject<BlockEntityType<MaskedCaseBlock.MaskedCaseBlockEntity>> MASKED_CASE = REGISTRY
			.register("masked_case", () -> BlockEntityType.Builder
					.m_155273_(MaskedCaseBlock.MaskedCaseBlockEntity::new, new Block[]{HostileCivilizationModBlocks.MASKED_CASE.get()})
					.m_58966_(null));

	public static void register(IEventBus eventBus) {
		REGISTRY.register(eventBus);
	}
}
