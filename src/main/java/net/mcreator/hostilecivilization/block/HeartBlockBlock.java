/*
 * Each time a player breaks this block on the server, that player's maximum health rises by one
 * point and they are healed to full. The bonus lives in a single attribute modifier keyed by
 * HEALTH_MODIFIER_UUID. The block draws no chunk model, so a data-less block entity and a client
 * renderer draw its baked model at full brightness. RespawnHandler copies the bonus onto the new
 * player object and refills health on respawn, so the bonus survives death.
 */
package net.mcreator.hostilecivilization.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeartBlockBlock extends Block implements EntityBlock {
	
	/**
	 * This register only takes effect after initBlockEntity attaches it to the mod event bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
	    DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "hostile_civilization");
	
	/**
	 * The supplier runs when the registry fires, so the constructor must already have set
	 * INSTANCE, or the type is built for no block.
	 */
	public static final RegistryObject<BlockEntityType<HeartBlockEntity>> HEART_ENTITY = BLOCK_ENTITIES.register(
	    "heart_block_entity",
	    () -> BlockEntityType.Builder.m_155273_(HeartBlockEntity::new, HeartBlockBlock.INSTANCE).m_58966_(null)
	);
	
	private static HeartBlockBlock INSTANCE;

	/**
	 * One fixed identifier lets the bonus be found, replaced and copied as a single modifier
	 * across block breaks and respawns; changing it would leave modifiers already saved on players
	 * unrecognised.
	 */
	private static final UUID HEALTH_MODIFIER_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");

	
	
	
	
	public HeartBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()
			.m_60918_(SoundType.f_56743_)
			.m_60913_(5f, 50f)
			.m_60955_()
			.m_222994_()
			.m_60924_((bs, br, bp) -> false));
		INSTANCE = this;
	}
	
	/**
	 * Must be called during mod construction; until then HEART_ENTITY has no value for the block
	 * entity constructor or ClientHandler.
	 */
	public static void initBlockEntity() {
		BLOCK_ENTITIES.register(net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
	
	@Override
	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * With ENTITYBLOCK_ANIMATED the chunk renderer skips the block's model, leaving
	 * HeartBlockRenderer as the only thing that draws it.
	 */
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	/**
	 * The normal break handling runs first; the bonus is added only on the server side, so it is
	 * counted once per break rather than on both sides.
	 */
	@Override
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		super.m_6240_(level, player, pos, state, blockEntity, tool);
		
		if (!level.f_46443_) {
			addHealthToPlayer(player);
		}
	}
	
	/**
	 * The current bonus is read and removed, then a replacement one point larger is added, because
	 * an attribute instance cannot hold two modifiers with the same UUID. Example: after two
	 * breaks the modifier is 2.0; the third break removes it and adds 3.0. If the player has no
	 * maximum-health attribute, nothing changes.
	 */
	private void addHealthToPlayer(Player player) {
		AttributeInstance healthAttribute = player.m_21051_(Attributes.f_22276_);
		if (healthAttribute != null) {
			AttributeModifier existingModifier = healthAttribute.m_22111_(HEALTH_MODIFIER_UUID);
			double currentBonus = existingModifier != null ? existingModifier.m_22218_() : 0.0;

			if (existingModifier != null) {
				healthAttribute.m_22120_(HEALTH_MODIFIER_UUID);
			}

			double newBonus = currentBonus + 1.0;
			AttributeModifier modifier = new AttributeModifier(
					HEALTH_MODIFIER_UUID,
					"heart_block_bonus",
					newBonus,
					AttributeModifier.Operation.ADDITION
			);
			healthAttribute.m_22125_(modifier);

			// Healing after the modifier is added makes the maximum read here include the new
			// point.
			player.m_21153_(player.m_21233_());
		}
	}
	
	@Override
	public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new HeartBlockEntity(pos, state);
	}
	
	/**
	 * Holds no state; its constructor needs HEART_ENTITY to be registered before any block is
	 * placed or loaded.
	 */
	public static class HeartBlockEntity extends BlockEntity {
		public HeartBlockEntity(BlockPos pos, BlockState state) {
			super(HEART_ENTITY.get(), pos, state);
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	@Mod.EventBusSubscriber(modid = "hostile_civilization", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientHandler {
		@SubscribeEvent
		public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
			event.registerBlockEntityRenderer(HEART_ENTITY.get(), HeartBlockRenderer::new);
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static class HeartBlockRenderer implements BlockEntityRenderer<HeartBlockEntity> {
		public HeartBlockRenderer(BlockEntityRendererProvider.Context context) {
		}
		
		/**
		 * Draws the state's baked model with the solid render type and a white tint, passing
		 * fullbright in place of combinedLight so the world's light at the position does not
		 * darken it.
		 */
		@Override
		public void m_6922_(HeartBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
			BlockState state = blockEntity.m_58900_();
			BakedModel model = Minecraft.m_91087_().m_91289_().m_110910_(state);

			int fullbright = 15728880;

			VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110451_());

			Minecraft.m_91087_().m_91289_().m_110937_().renderModel(
					poseStack.m_85850_(),
					vertexConsumer,
					state,
					model,
					1.0F, 1.0F, 1.0F,
					fullbright,
					combinedOverlay,
					ModelData.EMPTY, 
					RenderType.m_110451_()
			);
		}
	}

	@Mod.EventBusSubscriber(modid = "hostile_civilization")
	public static class RespawnHandler {
		/**
		 * When a player object is replaced, as after death, the old player's bonus is re-added
		 * under the same UUID to the new one, removing any modifier already there so the add does
		 * not clash. Players without a bonus are left unchanged.
		 */
		@SubscribeEvent
		public static void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
			Player original = event.getOriginal();
			Player player = event.getEntity();

			AttributeInstance originalHealth = original.m_21051_(Attributes.f_22276_);
			if (originalHealth != null) {
				AttributeModifier modifier = originalHealth.m_22111_(HEALTH_MODIFIER_UUID);
				if (modifier != null) {
					double bonus = modifier.m_22218_();
					AttributeInstance newHealth = player.m_21051_(Attributes.f_22276_);
					if (newHealth != null) {
						AttributeModifier existing = newHealth.m_22111_(HEALTH_MODIFIER_UUID);
						if (existing != null) {
							newHealth.m_22120_(HEALTH_MODIFIER_UUID);
						}
						AttributeModifier newModifier = new AttributeModifier(
								HEALTH_MODIFIER_UUID,
								"heart_block_bonus",
								bonus,
								AttributeModifier.Operation.ADDITION
						);
						newHealth.m_22125_(newModifier);
					}
				}
			}
		}

		/**
		 * Refills health to the maximum, which by now includes the bonus copied in onPlayerClone;
		 * only the server sets it.
		 */
		@SubscribeEvent
		public static void onPlayerRespawn(net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent event) {
			Player player = event.getEntity();
			if (!player.m_9236_().f_46443_) {
				player.m_21153_(player.m_21233_());
			}
		}
	}

}
