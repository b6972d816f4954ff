/*
 * Whenever an entity joins a level, Forge calls onMobSpawn through the class-level subscriber. If
 * the entity is a Mob of one of three hard-coded type families, onMobSpawn calls m_21530_() on it
 * and passes false to m_21553_. isHostileCivMob is the single membership test: it ORs three
 * per-family instanceof chains, so a new mob type only needs adding to one of those chains. No
 * state is kept between events, and each join is handled on its own.
 */
package net.mcreator.hostilecivilization.config;

import net.mcreator.hostilecivilization.entity.Burrower1Entity;
import net.mcreator.hostilecivilization.entity.Burrower2Entity;
import net.mcreator.hostilecivilization.entity.Burrower3Entity;
import net.mcreator.hostilecivilization.entity.Burrower4Entity;
import net.mcreator.hostilecivilization.entity.Burrower5Entity;
import net.mcreator.hostilecivilization.entity.Burrower6Entity;
import net.mcreator.hostilecivilization.entity.Castaway10Entity;
import net.mcreator.hostilecivilization.entity.Castaway11Entity;
import net.mcreator.hostilecivilization.entity.Castaway12Entity;
import net.mcreator.hostilecivilization.entity.Castaway1Entity;
import net.mcreator.hostilecivilization.entity.Castaway2Entity;
import net.mcreator.hostilecivilization.entity.Castaway3Entity;
import net.mcreator.hostilecivilization.entity.Castaway4Entity;
import net.mcreator.hostilecivilization.entity.Castaway5Entity;
import net.mcreator.hostilecivilization.entity.Castaway6Entity;
import net.mcreator.hostilecivilization.entity.Castaway7Entity;
import net.mcreator.hostilecivilization.entity.Castaway8Entity;
import net.mcreator.hostilecivilization.entity.Castaway9Entity;
import net.mcreator.hostilecivilization.entity.CastawayLeaderLVL1Entity;
import net.mcreator.hostilecivilization.entity.CastawayLeaderLVL2Entity;
import net.mcreator.hostilecivilization.entity.CastawayLeaderLVL3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model10Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model11Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model12Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model4Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model5Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model6Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model7Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model8Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl2model9Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3Model6Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model1Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model2Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model3Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model4Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model5Entity;
import net.mcreator.hostilecivilization.entity.Castawaylvl3model7Entity;
import net.mcreator.hostilecivilization.entity.GunnerausEntity;
import net.mcreator.hostilecivilization.entity.Masked1Entity;
import net.mcreator.hostilecivilization.entity.Masked2Entity;
import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.mcreator.hostilecivilization.entity.Masked4Entity;
import net.mcreator.hostilecivilization.entity.Masked6Entity;
import net.mcreator.hostilecivilization.entity.Masked7Entity;
import net.mcreator.hostilecivilization.entity.Masked8Entity;
import net.mcreator.hostilecivilization.entity.RaiderausEntity;
import net.mcreator.hostilecivilization.entity.SmasherausEntity;
import net.mcreator.hostilecivilization.entity.SmasherausSTAGE2Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hostile_civilization", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobPersistenceHandler {
    
    /**
     * EntityJoinLevelEvent is posted each time an entity is added to a level. A mob saved in the
     * world therefore gets both calls again when it is loaded, not only when it first spawns.
     */
    @SubscribeEvent
    public static void onMobSpawn(EntityJoinLevelEvent event) {
        // The pattern match both filters and casts. Entities that are not a Mob, such as players,
        // dropped items or projectiles, pass through unchanged.
        if (event.getEntity() instanceof Mob mob) {
            
            // There is no check of the logical side or of earlier handling, so the two calls below
            // are repeated on every join of a matching mob.
            if (isHostileCivMob(mob)) {
                mob.m_21530_();
                mob.m_21553_(false);
            }
        }
    }
    
    /**
     * This is a short-circuit OR with the castaway family tested first. instanceof also matches
     * subclasses of every listed type, and any other LivingEntity gives false.
     */
    private static boolean isHostileCivMob(LivingEntity entity) {
        return isCastawayMob(entity) || isMaskedMob(entity) || isBurrowerMob(entity);
    }
    
    /**
     * Matches 38 types: the 31 numbered Castaway, lvl2 and lvl3 variants, plus Smasheraus,
     * SmasherausSTAGE2, Raideraus, Gunneraus and the three leader levels.
     * StructureMobLimiter.isBasicCastawayMob lists only the 31 numbered variants, so the seven
     * extra types get the calls here but are never flagged, counted or trimmed by the structure
     * limiter.
     */
    private static boolean isCastawayMob(LivingEntity entity) {
        return entity instanceof Castaway1Entity || entity instanceof Castaway2Entity ||
               entity instanceof Castaway3Entity || entity instanceof Castaway4Entity ||
               entity instanceof Castaway5Entity || entity instanceof Castaway6Entity ||
               entity instanceof Castaway7Entity || entity instanceof Castaway8Entity ||
               entity instanceof Castaway9Entity || entity instanceof Castaway10Entity ||
               entity instanceof Castaway11Entity || entity instanceof Castaway12Entity ||
               entity instanceof Castawaylvl2Entity || entity instanceof Castawaylvl2model2Entity ||
               entity instanceof Castawaylvl2model3Entity || entity instanceof Castawaylvl2model4Entity ||
               entity instanceof Castawaylvl2model5Entity || entity instanceof Castawaylvl2model6Entity ||
               entity instanceof Castawaylvl2model7Entity || entity instanceof Castawaylvl2model8Entity ||
               entity instanceof Castawaylvl2model9Entity || entity instanceof Castawaylvl2model10Entity ||
               entity instanceof Castawaylvl2model11Entity || entity instanceof Castawaylvl2model12Entity ||
               entity instanceof Castawaylvl3model1Entity || entity instanceof Castawaylvl3model2Entity ||
               entity instanceof Castawaylvl3model3Entity || entity instanceof Castawaylvl3model4Entity ||
               entity instanceof Castawaylvl3model5Entity || entity instanceof Castawaylvl3Model6Entity ||
               entity instanceof Castawaylvl3model7Entity || 
               entity instanceof SmasherausEntity || entity instanceof SmasherausSTAGE2Entity ||
               entity instanceof RaiderausEntity || entity instanceof GunnerausEntity ||
               entity instanceof CastawayLeaderLVL1Entity || entity instanceof CastawayLeaderLVL2Entity ||
               entity instanceof CastawayLeaderLVL3Entity;
    }
    
    /**
     * Holds the same seven Masked types as StructureMobLimiter.isMaskedMob. A change to either
     * list has to be made in the other for both handlers to agree on this family.
     */
    private static boolean isMaskedMob(LivingEntity entity) {
        return entity instanceof Masked1Entity || entity instanceof Masked2Entity ||
               entity instanceof Masked3Entity || entity instanceof Masked4Entity ||
               entity instanceof Masked6Entity || entity instanceof Masked7Entity ||
               entity instanceof Masked8Entity;
    }
    
    private static boolean isBurrowerMob(LivingEntity entity) {
        // Burrower1 through Burrower6, the same list StructureMobLimiter uses.
        return entity instanceof Burrower1Entity || entity instanceof Burrower2Entity ||
               entity instanceof Burrower3Entity || entity instanceof Burrower4Entity ||
               entity instanceof Burrower5Entity || entity instanceof Burrower6Entity;
    }
}
