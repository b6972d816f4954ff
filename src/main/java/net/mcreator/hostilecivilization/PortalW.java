/*
 * Carries a player's tamed robot companions with them when the player changes dimension. The
 * Forge-bus handler collects matching robots near the player as the travel event fires. It then
 * queues a server task that moves each robot still alive to the player's new position, provided
 * the player is by then alive in the target dimension. The spot is chosen by a ring search around
 * the player for a column with solid, non-hazardous ground and three non-solid blocks above it. If
 * no such spot is found, the player's own block is used.
 */
package net.mcreator.hostilecivilization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.mcreator.hostilecivilization.entity.RaiderausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.SmasherausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.SmasherausStage2FriendlyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PortalW {

	/**
	 * The player's bounding box is grown by this many blocks on every side to find robots, so the
	 * search covers about a 20-block-wide box plus the player's own size.
	 */
	private static final double TELEPORT_RADIUS = 10.0;

	public PortalW() {
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new PortalW();
	}

	/**
	 * This nested class listens on the Forge event bus, while the outer class listens on the mod
	 * bus.
	 */
	@Mod.EventBusSubscriber
	private static class PortalWForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		@SubscribeEvent
		public static void onPlayerChangeDimension(EntityTravelToDimensionEvent event) {
			// Only server players trigger the transfer, so mobs and client-side entities that
			// change dimension are ignored.
			if (event.getEntity() instanceof ServerPlayer player) {
				ServerLevel currentLevel = (ServerLevel) player.level();
				ResourceKey<Level> targetDimension = event.getDimension();

				// Znajdz wszystkie roboty w poblizu gracza
				List<TamableAnimal> robotsToTeleport = new ArrayList<>();

				// Oswojone roboty gracza; RiaderausStage2FriendlyEntity rozpoznawany po nazwie klasy
				currentLevel.getEntitiesOfClass(TamableAnimal.class, player.getBoundingBox().inflate(TELEPORT_RADIUS), entity -> (entity instanceof RaiderausFriendlyEntity || entity instanceof SmasherausFriendlyEntity || entity instanceof SmasherausStage2FriendlyEntity || entity.getClass().getSimpleName().equals("RiaderausStage2FriendlyEntity")) && // Sprawdz po nazwie
							entity.isTame() && entity.getOwnerUUID() != null && entity.getOwnerUUID().equals(player.getUUID())).forEach(robotsToTeleport::add);

				if (!robotsToTeleport.isEmpty()) {
					// Opoznij teleportacje
					currentLevel.getServer().tell(new TickTask(currentLevel.getServer().getTickCount(), () -> {
						ServerLevel destinationLevel = currentLevel.getServer().getLevel(targetDimension);
						// If the target level is missing, the player died, or the travel did not
						// land the player in the target dimension, no robot is moved.
						if (destinationLevel != null && player.isAlive() && player.level().dimension() == targetDimension) {
							// The destination comes from the player's position when the task runs,
							// which is their arrival point, and not from where they stood before
							// travelling.
							Vec3 playerPos = player.position();
							for (TamableAnimal robot : robotsToTeleport) {
								if (robot.isAlive()) {
									teleportRobot(robot, destinationLevel, playerPos);
								}
							}
						}
					}));
				}
			}
		}

		private static void teleportRobot(TamableAnimal robot, ServerLevel destinationLevel, Vec3 playerPos) {
			// Znajdz bezpieczna pozycje
			BlockPos safePos = findSafePosition(destinationLevel, new BlockPos((int) playerPos.x, (int) playerPos.y, (int) playerPos.z));

			// Teleportuj uzywajac standardowego API
			robot.changeDimension(destinationLevel, new ITeleporter() {
				@Override
				public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
					// The robot is placed at the centre of the chosen block with zero velocity,
					// and keeps its current yaw and pitch.
					return new PortalInfo(new Vec3(safePos.getX() + 0.5, safePos.getY(), safePos.getZ() + 0.5), Vec3.ZERO, entity.getYRot(), entity.getXRot());
				}
			});

			// Zdejmij rozkaz siedzenia
			if (robot.isOrderedToSit()) {
				robot.setOrderedToSit(false);
			}
		}

		private static BlockPos findSafePosition(ServerLevel level, BlockPos center) {
			// Szukaj blisko
			for (int radius = 0; radius <= 5; radius++) {
				for (int x = -radius; x <= radius; x++) {
					for (int z = -radius; z <= radius; z++) {
						if (Math.abs(x) == radius || Math.abs(z) == radius) {
							BlockPos checkPos = center.offset(x, 0, z);

							// Sprawdz rozne wysokosci
							for (int yOffset = -2; yOffset <= 3; yOffset++) {
								BlockPos testPos = checkPos.offset(0, yOffset, 0);
								if (isSafePosition(level, testPos)) {
									return testPos;
								}
							}
						}
					}
				}
			}
			// Fallback
			return center;
		}

		private static boolean isSafePosition(ServerLevel level, BlockPos pos) {
			BlockState groundBlock = level.getBlockState(pos.below());
			BlockState feetBlock = level.getBlockState(pos);
			BlockState headBlock = level.getBlockState(pos.above());
			BlockState headBlock2 = level.getBlockState(pos.above(2));

			// Potrzebuje stalego gruntu
			boolean hasSolidGround = groundBlock.isSolid() && !groundBlock.is(Blocks.LAVA) && !groundBlock.is(Blocks.MAGMA_BLOCK);

			// Potrzebuje miejsca
			boolean hasSpace = !feetBlock.isSolid() && !headBlock.isSolid() && !headBlock2.isSolid() && !feetBlock.is(Blocks.LAVA) && !headBlock.is(Blocks.LAVA) && !headBlock2.is(Blocks.LAVA);

			return hasSolidGround && hasSpace;
		}
	}
}
