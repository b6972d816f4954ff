/*
 * Supplies the model layer definitions of this mod's entity models to the client during loading.
 * Each model's LAYER_LOCATION is paired with its createBodyLayer factory, so that renderers can
 * later bake model parts for that location.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSA;
import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSB;
import net.mcreator.hostilecivilization.client.model.ModelAGNARCLASSC;
import net.mcreator.hostilecivilization.client.model.ModelAtomicBomb;
import net.mcreator.hostilecivilization.client.model.ModelDrommer;
import net.mcreator.hostilecivilization.client.model.ModelGunneraus;
import net.mcreator.hostilecivilization.client.model.ModelRaideraus;
import net.mcreator.hostilecivilization.client.model.ModelSlammer;
import net.mcreator.hostilecivilization.client.model.ModelSmasheraus;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs only on the physical client and listens on the mod event bus, where
 * RegisterLayerDefinitions is fired during startup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HostileCivilizationModModels {
	/**
	 * Every model a renderer bakes needs an entry here, because baking a layer location with no
	 * registered definition fails. The call order does not matter; each call just adds one
	 * location-to-factory pair.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelAGNARCLASSC.LAYER_LOCATION, ModelAGNARCLASSC::createBodyLayer);
		event.registerLayerDefinition(ModelAtomicBomb.LAYER_LOCATION, ModelAtomicBomb::createBodyLayer);
		event.registerLayerDefinition(ModelDrommer.LAYER_LOCATION, ModelDrommer::createBodyLayer);
		event.registerLayerDefinition(ModelAGNARCLASSA.LAYER_LOCATION, ModelAGNARCLASSA::createBodyLayer);
		event.registerLayerDefinition(ModelAGNARCLASSB.LAYER_LOCATION, ModelAGNARCLASSB::createBodyLayer);
		event.registerLayerDefinition(ModelRaideraus.LAYER_LOCATION, ModelRaideraus::createBodyLayer);
		event.registerLayerDefinition(ModelSlammer.LAYER_LOCATION, ModelSlammer::createBodyLayer);
		event.registerLayerDefinition(ModelSmasheraus.LAYER_LOCATION, ModelSmasheraus::createBodyLayer);
		event.registerLayerDefinition(ModelGunneraus.LAYER_LOCATION, ModelGunneraus::createBodyLayer);
	}
}
