/*
 * Defines a Forge config spec with a health and a damage value for each of this mod's mobs, plus
 * three per-structure mob caps and an on/off switch. It also applies those health and damage
 * values to matching entities whenever one joins a level. The static block runs MobConfig's
 * constructor through the Forge builder, which fixes every key, default and allowed range, and
 * gets back the spec together with the value handles. The outer class listens on the mod bus and
 * sets configLoaded once a ModConfigEvent for that spec arrives. The nested MobStatHandler listens
 * on the Forge bus and, after that point, picks the pair of values for a joining entity by its
 * class and writes them into its attributes. The static getters read the same live values for any
 * other caller.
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
import net.mcreator.hostilecivilization.entity.DrommerEntity;
import net.mcreator.hostilecivilization.entity.GunnerausEntity;
import net.mcreator.hostilecivilization.entity.KidnappedVillagerEntity;
import net.mcreator.hostilecivilization.entity.Masked1Entity;
import net.mcreator.hostilecivilization.entity.Masked2Entity;
import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.mcreator.hostilecivilization.entity.Masked4Entity;
import net.mcreator.hostilecivilization.entity.Masked6Entity;
import net.mcreator.hostilecivilization.entity.Masked7Entity;
import net.mcreator.hostilecivilization.entity.Masked8Entity;
import net.mcreator.hostilecivilization.entity.RaiderausEntity;
import net.mcreator.hostilecivilization.entity.RaiderausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.RiaderausStage2FriendlyEntity;
import net.mcreator.hostilecivilization.entity.SmasherausEntity;
import net.mcreator.hostilecivilization.entity.SmasherausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.SmasherausSTAGE2Entity;
import net.mcreator.hostilecivilization.entity.SmasherausStage2FriendlyEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Config handler for mob stats and structure limits
 * Allows customizing mob health and attack damage values
 * and limiting the number of mobs in structures
 */
@Mod.EventBusSubscriber(modid = "hostile_civilization", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobConfigHandler {

    /**
     * Spec built together with MOB_CONFIG in the static block below. onModConfigEvent compares
     * event configs against this exact instance by reference, so an event only counts when its
     * config carries this same object.
     */
    public static final ForgeConfigSpec MOB_CONFIG_SPEC;
    /**
     * Holds a handle for every configured value rather than the numbers themselves. Each get() on
     * a handle reads the currently loaded file, so callers see reloaded values without any copying
     * step here.
     */
    public static final MobConfig MOB_CONFIG;
    /**
     * Flag shared by two listeners on different buses: the mod-bus onModConfigEvent sets it and
     * the Forge-bus onEntitySpawn reads it. The shown code only ever sets it to true, so once a
     * matching config event fires, stats are applied for the rest of the run.
     */
    private static boolean configLoaded = false;

    static {
        // Builder.configure calls the MobConfig constructor with a fresh builder, then builds the
        // spec from everything defined during that call and returns both as a pair, with the
        // MobConfig on the left and the spec on the right. Every define therefore has to happen
        // inside the constructor, before configure builds the spec.
        final Pair<MobConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(MobConfig::new);
        MOB_CONFIG_SPEC = specPair.getRight();
        // Both finals are assigned in this static initializer. It completes before any static
        // method of the class, or of the nested handler that reads MOB_CONFIG, can use them.
        MOB_CONFIG = specPair.getLeft();
    }

    /**
     * Main configuration class containing all mob stat values and structure limits
     */
    public static class MobConfig {

        // ===== STRUCTURE LIMITS =====
        public final ForgeConfigSpec.BooleanValue enableMobLimiting;
        /**
         * Structure caps are int values defined in the constructor with default 150 and an allowed
         * range of 1 to 500. The masked and burrower caps below share that range and default, and
         * all three sit beside the boolean switch declared above them.
         */
        public final ForgeConfigSpec.IntValue maxCastawayPerStructure;
        public final ForgeConfigSpec.IntValue maxMaskedPerStructure;
        public final ForgeConfigSpec.IntValue maxBurrowerPerStructure;

        // ===== CASTAWAY TYPES =====
        public final ForgeConfigSpec.DoubleValue castaway1Health;
        /**
         * Health and damage handles come in pairs per entity. Every health value is defined with
         * the range 1.0 to 2000.0 and every damage value with 0.5 to 500.0. The only exception is
         * drommerDamage, whose range starts at 0.0.
         */
        public final ForgeConfigSpec.DoubleValue castaway1Damage;
        public final ForgeConfigSpec.DoubleValue castaway2Health;
        public final ForgeConfigSpec.DoubleValue castaway2Damage;
        public final ForgeConfigSpec.DoubleValue castaway3Health;
        public final ForgeConfigSpec.DoubleValue castaway3Damage;
        public final ForgeConfigSpec.DoubleValue castaway4Health;
        public final ForgeConfigSpec.DoubleValue castaway4Damage;
        public final ForgeConfigSpec.DoubleValue castaway5Health;
        public final ForgeConfigSpec.DoubleValue castaway5Damage;
        public final ForgeConfigSpec.DoubleValue castaway6Health;
        public final ForgeConfigSpec.DoubleValue castaway6Damage;
        public final ForgeConfigSpec.DoubleValue castaway7Health;
        public final ForgeConfigSpec.DoubleValue castaway7Damage;
        public final ForgeConfigSpec.DoubleValue castaway8Health;
        public final ForgeConfigSpec.DoubleValue castaway8Damage;
        public final ForgeConfigSpec.DoubleValue castaway9Health;
        public final ForgeConfigSpec.DoubleValue castaway9Damage;
        public final ForgeConfigSpec.DoubleValue castaway10Health;
        public final ForgeConfigSpec.DoubleValue castaway10Damage;
        public final ForgeConfigSpec.DoubleValue castaway11Health;
        public final ForgeConfigSpec.DoubleValue castaway11Damage;
        public final ForgeConfigSpec.DoubleValue castaway12Health;
        public final ForgeConfigSpec.DoubleValue castaway12Damage;

        // Castaway Level 2
        public final ForgeConfigSpec.DoubleValue castawayLvl2Health;
        /**
         * Level 2 handles are defined in the castaway_lvl2 section. The Model11 and Model12 pairs
         * declared much further down also land in that section, because section placement follows
         * the push and pop order in the constructor, not the order of declarations.
         */
        public final ForgeConfigSpec.DoubleValue castawayLvl2Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model2Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model2Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model3Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model3Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model4Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model4Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model5Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model5Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model6Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model6Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model7Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model7Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model8Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model8Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model9Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model9Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model10Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model10Damage;

        // Castaway Level 3
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model1Health;
        /**
         * Seven level 3 pairs, Model1 to Model7, all defined in the castaway_lvl3 section. Their
         * default health ranges from 25.0 for Model4 up to 40.0 for Model1 and Model5.
         */
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model1Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model2Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model2Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model3Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model3Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model4Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model4Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model5Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model5Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model6Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model6Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model7Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl3Model7Damage;

        // ===== BOSS ENTITIES =====
        public final ForgeConfigSpec.DoubleValue smasherausHealth;
        /**
         * The base Smasheraus, friendly and stage 2 variants all share the smasheraus section.
         * With defaults, the stage 2 pairs start at 400 health and 13 damage, against 300 and 11
         * for the base and friendly pairs.
         */
        public final ForgeConfigSpec.DoubleValue smasherausDamage;
        public final ForgeConfigSpec.DoubleValue smasherausFriendlyHealth;
        public final ForgeConfigSpec.DoubleValue smasherausFriendlyDamage;
        public final ForgeConfigSpec.DoubleValue smasherausStage2Health;
        public final ForgeConfigSpec.DoubleValue smasherausStage2Damage;
        public final ForgeConfigSpec.DoubleValue smasherausStage2FriendlyHealth;
        public final ForgeConfigSpec.DoubleValue smasherausStage2FriendlyDamage;

        /**
         * Raideraus has a base pair, a friendly pair and a stage 2 friendly pair, the last matched
         * to RiaderausStage2FriendlyEntity in the handler. Its stage 2 friendly health default of
         * 800 is the highest default in the file, still below the 2000 ceiling.
         */
        public final ForgeConfigSpec.DoubleValue raiderausHealth;
        public final ForgeConfigSpec.DoubleValue raiderausDamage;
        public final ForgeConfigSpec.DoubleValue raiderausFriendlyHealth;
        public final ForgeConfigSpec.DoubleValue raiderausFriendlyDamage;
        public final ForgeConfigSpec.DoubleValue raiderausStage2FriendlyHealth;
        public final ForgeConfigSpec.DoubleValue raiderausStage2FriendlyDamage;

        // ===== MASKED ENTITIES =====
        public final ForgeConfigSpec.DoubleValue masked1Health;
        /**
         * Masked pairs are numbered to match the Masked entity classes the handler tests. Masked7
         * and Masked8 default to 40/8 and 75/7, while the others share 25 health and 5 damage.
         */
        public final ForgeConfigSpec.DoubleValue masked1Damage;
        public final ForgeConfigSpec.DoubleValue masked2Health;
        public final ForgeConfigSpec.DoubleValue masked2Damage;
        public final ForgeConfigSpec.DoubleValue masked3Health;
        public final ForgeConfigSpec.DoubleValue masked3Damage;
        public final ForgeConfigSpec.DoubleValue masked4Health;
        public final ForgeConfigSpec.DoubleValue masked4Damage;
        public final ForgeConfigSpec.DoubleValue masked6Health;
        public final ForgeConfigSpec.DoubleValue masked6Damage;
        public final ForgeConfigSpec.DoubleValue masked7Health;
        public final ForgeConfigSpec.DoubleValue masked7Damage;
        public final ForgeConfigSpec.DoubleValue masked8Health;
        public final ForgeConfigSpec.DoubleValue masked8Damage;

        // ===== LEADERS =====
        public final ForgeConfigSpec.DoubleValue CastawayLeaderLVL1Health;
        /**
         * Leader fields begin with a capital C, unlike every other field here; the getters and the
         * handler use that exact spelling. Defaults rise with level: 120/6, 200/8 and 260/11.
         */
        public final ForgeConfigSpec.DoubleValue CastawayLeaderLVL1Damage;
        public final ForgeConfigSpec.DoubleValue CastawayLeaderLVL2Health;
        public final ForgeConfigSpec.DoubleValue CastawayLeaderLVL2Damage;
        public final ForgeConfigSpec.DoubleValue CastawayLeaderLVL3Health;
        public final ForgeConfigSpec.DoubleValue CastawayLeaderLVL3Damage;

        // ===== BURROWERS =====
        public final ForgeConfigSpec.DoubleValue burrower1Health;
        /**
         * Six burrower pairs in the burrowers section. The default health values are 25, 30, 50,
         * 25, 35 and 50 and the damage values are 6, 8, 8, 4, 6 and 8, for burrower1 through
         * burrower6 in order.
         */
        public final ForgeConfigSpec.DoubleValue burrower1Damage;
        public final ForgeConfigSpec.DoubleValue burrower2Health;
        public final ForgeConfigSpec.DoubleValue burrower2Damage;
        public final ForgeConfigSpec.DoubleValue burrower3Health;
        public final ForgeConfigSpec.DoubleValue burrower3Damage;
        public final ForgeConfigSpec.DoubleValue burrower4Health;
        public final ForgeConfigSpec.DoubleValue burrower4Damage;
        public final ForgeConfigSpec.DoubleValue burrower5Health;
        public final ForgeConfigSpec.DoubleValue burrower5Damage;
        public final ForgeConfigSpec.DoubleValue burrower6Health;
        public final ForgeConfigSpec.DoubleValue burrower6Damage;

        // ===== DROMMER =====
        public final ForgeConfigSpec.DoubleValue drommerHealth;
        /**
         * The one damage handle whose allowed range includes zero. Anywhere else a 0.0 entry would
         * fall below the declared 0.5 floor.
         */
        public final ForgeConfigSpec.DoubleValue drommerDamage;

        // ===== KIDNAPPED VILLAGER =====
        public final ForgeConfigSpec.DoubleValue kidnappedVillagerHealth;
        /**
         * Kidnapped villager values are defined in a section named villagers, with defaults of 20
         * health and 1 damage.
         */
        public final ForgeConfigSpec.DoubleValue kidnappedVillagerDamage;

        // ===== ADDITIONAL CASTAWAY LEVEL 2 MODELS =====
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model11Health;
        /**
         * Declared here but defined inside the castaway_lvl2 section of the constructor, next to
         * Model10, so in the file they sit with the other level 2 keys.
         */
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model11Damage;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model12Health;
        public final ForgeConfigSpec.DoubleValue castawayLvl2Model12Damage;

        // ===== GUNNERAUS =====
        public final ForgeConfigSpec.DoubleValue gunnerausHealth;
        /**
         * Gunneraus gets its own section, defined right after raideraus. It pairs a 550 health
         * default with a 4.0 damage default.
         */
        public final ForgeConfigSpec.DoubleValue gunnerausDamage;

        /**
         * Builds every key in order. Each push opens a nested section and each pop closes the
         * innermost one, so keys end up at paths like mob_stats.castaway_lvl1.castaway1_health.
         * Pushes and pops must stay balanced: one missing pop nests every later key one level
         * deeper, and an existing file's entries would then no longer match and would be read at
         * their defaults.
         */
        public MobConfig(final ForgeConfigSpec.Builder builder) {
            // ===== STRUCTURE LIMITS =====
            builder.push("mob_stats");
            // structure_limits is nested inside mob_stats and is closed again, right after the
            // three caps, before any stat section opens.
            builder.push("structure_limits");
            builder.comment("Limit number of hostile mobs in structures to improve performance");

            // Boolean switch with default false. Its value is read back through
            // isStructureLimitingEnabled.
            enableMobLimiting = builder
                    .comment("Enable automatic mob limiting in structures")
                    .define("enable_mob_limiting", false);

            // With int arguments, defineInRange yields an IntValue rather than a DoubleValue.
            // Under the declared bounds, entries such as 0 or 600 fall outside the 1 to 500 range,
            // while 150 is used when the key is absent.
            maxCastawayPerStructure = builder
                    .comment("Maximum Castaway mobs per structure (default: 150)")
                    .defineInRange("max_castaway_per_structure", 150, 1, 500);

            maxMaskedPerStructure = builder
                    .comment("Maximum Masked mobs per structure (default: 150)")
                    .defineInRange("max_masked_per_structure", 150, 1, 500);

            maxBurrowerPerStructure = builder
                    .comment("Maximum Burrower mobs per structure (default: 150)")
                    .defineInRange("max_burrower_per_structure", 150, 1, 500);

            // Closes only structure_limits. mob_stats stays open until the last pop of the
            // constructor, so all the stat sections below nest under it.
            builder.pop();

            // ===== CASTAWAY TYPES =====
            builder.push("castaway_lvl1");

            // The arguments are key, default, minimum and maximum, so castaway1 starts at 20.0
            // health and 2.0 damage. All twelve level 1 health defaults are 20.0, and only the
            // damage differs: from 1.0 for castaway4 and castaway8 up to 6.0 for castaway11.
            castaway1Health = builder.defineInRange("castaway1_health", 20.0, 1.0, 2000.0);
            castaway1Damage = builder.defineInRange("castaway1_damage", 2.0, 0.5, 500.0);

            castaway2Health = builder.defineInRange("castaway2_health", 20.0, 1.0, 2000.0);
            castaway2Damage = builder.defineInRange("castaway2_damage", 5.0, 0.5, 500.0);

            castaway3Health = builder.defineInRange("castaway3_health", 20.0, 1.0, 2000.0);
            castaway3Damage = builder.defineInRange("castaway3_damage", 4.0, 0.5, 500.0);

            castaway4Health = builder.defineInRange("castaway4_health", 20.0, 1.0, 2000.0);
            castaway4Damage = builder.defineInRange("castaway4_damage", 1.0, 0.5, 500.0);

            castaway5Health = builder.defineInRange("castaway5_health", 20.0, 1.0, 2000.0);
            castaway5Damage = builder.defineInRange("castaway5_damage", 2.0, 0.5, 500.0);

            castaway6Health = builder.defineInRange("castaway6_health", 20.0, 1.0, 2000.0);
            castaway6Damage = builder.defineInRange("castaway6_damage", 2.0, 0.5, 500.0);

            castaway7Health = builder.defineInRange("castaway7_health", 20.0, 1.0, 2000.0);
            castaway7Damage = builder.defineInRange("castaway7_damage", 3.0, 0.5, 500.0);

            castaway8Health = builder.defineInRange("castaway8_health", 20.0, 1.0, 2000.0);
            castaway8Damage = builder.defineInRange("castaway8_damage", 1.0, 0.5, 500.0);

            castaway9Health = builder.defineInRange("castaway9_health", 20.0, 1.0, 2000.0);
            castaway9Damage = builder.defineInRange("castaway9_damage", 4.0, 0.5, 500.0);

            castaway10Health = builder.defineInRange("castaway10_health", 20.0, 1.0, 2000.0);
            castaway10Damage = builder.defineInRange("castaway10_damage", 4.0, 0.5, 500.0);

            castaway11Health = builder.defineInRange("castaway11_health", 20.0, 1.0, 2000.0);
            castaway11Damage = builder.defineInRange("castaway11_damage", 6.0, 0.5, 500.0);

            castaway12Health = builder.defineInRange("castaway12_health", 20.0, 1.0, 2000.0);
            castaway12Damage = builder.defineInRange("castaway12_damage", 3.0, 0.5, 500.0);

            builder.pop();

            // ===== CASTAWAY LEVEL 2 =====
            builder.push("castaway_lvl2");

            // The first level 2 pair has no model number in its key and belongs to
            // Castawaylvl2Entity. Health defaults are 35.0 for it and for Model2 to Model9, 45.0
            // for Model10 and Model11, and 55.0 for Model12.
            castawayLvl2Health = builder.defineInRange("castaway_lvl2_health", 35.0, 1.0, 2000.0);
            castawayLvl2Damage = builder.defineInRange("castaway_lvl2_damage", 7.0, 0.5, 500.0);

            castawayLvl2Model2Health = builder.defineInRange("castaway_lvl2_model2_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model2Damage = builder.defineInRange("castaway_lvl2_model2_damage", 4.0, 0.5, 500.0);

            castawayLvl2Model3Health = builder.defineInRange("castaway_lvl2_model3_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model3Damage = builder.defineInRange("castaway_lvl2_model3_damage", 4.0, 0.5, 500.0);

            castawayLvl2Model4Health = builder.defineInRange("castaway_lvl2_model4_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model4Damage = builder.defineInRange("castaway_lvl2_model4_damage", 7.0, 0.5, 500.0);

            castawayLvl2Model5Health = builder.defineInRange("castaway_lvl2_model5_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model5Damage = builder.defineInRange("castaway_lvl2_model5_damage", 7.0, 0.5, 500.0);

            castawayLvl2Model6Health = builder.defineInRange("castaway_lvl2_model6_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model6Damage = builder.defineInRange("castaway_lvl2_model6_damage", 4.0, 0.5, 500.0);

            castawayLvl2Model7Health = builder.defineInRange("castaway_lvl2_model7_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model7Damage = builder.defineInRange("castaway_lvl2_model7_damage", 5.0, 0.5, 500.0);

            castawayLvl2Model8Health = builder.defineInRange("castaway_lvl2_model8_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model8Damage = builder.defineInRange("castaway_lvl2_model8_damage", 4.0, 0.5, 500.0);

            castawayLvl2Model9Health = builder.defineInRange("castaway_lvl2_model9_health", 35.0, 1.0, 2000.0);
            castawayLvl2Model9Damage = builder.defineInRange("castaway_lvl2_model9_damage", 4.0, 0.5, 500.0);

            castawayLvl2Model10Health = builder.defineInRange("castaway_lvl2_model10_health", 45.0, 1.0, 2000.0);
            castawayLvl2Model10Damage = builder.defineInRange("castaway_lvl2_model10_damage", 7.0, 0.5, 500.0);

            // Model11 and Model12 are defined here, inside castaway_lvl2, so moving these lines
            // would move their keys to another section of the file.
            castawayLvl2Model11Health = builder.defineInRange("castaway_lvl2_model11_health", 45.0, 1.0, 2000.0);
            castawayLvl2Model11Damage = builder.defineInRange("castaway_lvl2_model11_damage", 6.0, 0.5, 500.0);

            castawayLvl2Model12Health = builder.defineInRange("castaway_lvl2_model12_health", 55.0, 1.0, 2000.0);
            castawayLvl2Model12Damage = builder.defineInRange("castaway_lvl2_model12_damage", 7.0, 0.5, 500.0);

            builder.pop();

            // ===== CASTAWAY LEVEL 3 =====
            builder.push("castaway_lvl3");

            // Level 3 defaults by model: health 40, 35, 35, 25, 40, 35 and 35, and damage 5, 5, 4,
            // 4, 6, 6 and 6, for Model1 through Model7.
            castawayLvl3Model1Health = builder.defineInRange("castaway_lvl3_model1_health", 40.0, 1.0, 2000.0);
            castawayLvl3Model1Damage = builder.defineInRange("castaway_lvl3_model1_damage", 5.0, 0.5, 500.0);

            castawayLvl3Model2Health = builder.defineInRange("castaway_lvl3_model2_health", 35.0, 1.0, 2000.0);
            castawayLvl3Model2Damage = builder.defineInRange("castaway_lvl3_model2_damage", 5.0, 0.5, 500.0);

            castawayLvl3Model3Health = builder.defineInRange("castaway_lvl3_model3_health", 35.0, 1.0, 2000.0);
            castawayLvl3Model3Damage = builder.defineInRange("castaway_lvl3_model3_damage", 4.0, 0.5, 500.0);

            castawayLvl3Model4Health = builder.defineInRange("castaway_lvl3_model4_health", 25.0, 1.0, 2000.0);
            castawayLvl3Model4Damage = builder.defineInRange("castaway_lvl3_model4_damage", 4.0, 0.5, 500.0);

            castawayLvl3Model5Health = builder.defineInRange("castaway_lvl3_model5_health", 40.0, 1.0, 2000.0);
            castawayLvl3Model5Damage = builder.defineInRange("castaway_lvl3_model5_damage", 6.0, 0.5, 500.0);

            castawayLvl3Model6Health = builder.defineInRange("castaway_lvl3_model6_health", 35.0, 1.0, 2000.0);
            castawayLvl3Model6Damage = builder.defineInRange("castaway_lvl3_model6_damage", 6.0, 0.5, 500.0);

            castawayLvl3Model7Health = builder.defineInRange("castaway_lvl3_model7_health", 35.0, 1.0, 2000.0);
            castawayLvl3Model7Damage = builder.defineInRange("castaway_lvl3_model7_damage", 6.0, 0.5, 500.0);

            builder.pop();

            // ===== BOSS ENTITIES =====
            builder.push("smasheraus");

            // With defaults, the friendly pair mirrors the hostile one at 300/11 and the stage 2
            // pairs at 400/13. Changing one does not change its counterpart, since each is its own
            // key.
            smasherausHealth = builder.defineInRange("smasheraus_health", 300.0, 1.0, 2000.0);
            smasherausDamage = builder.defineInRange("smasheraus_damage", 11.0, 0.5, 500.0);

            smasherausFriendlyHealth = builder.defineInRange("smasheraus_friendly_health", 300.0, 1.0, 2000.0);
            smasherausFriendlyDamage = builder.defineInRange("smasheraus_friendly_damage", 11.0, 0.5, 500.0);

            smasherausStage2Health = builder.defineInRange("smasheraus_stage2_health", 400.0, 1.0, 2000.0);
            smasherausStage2Damage = builder.defineInRange("smasheraus_stage2_damage", 13.0, 0.5, 500.0);

            smasherausStage2FriendlyHealth = builder.defineInRange("smasheraus_stage2_friendly_health", 400.0, 1.0, 2000.0);
            smasherausStage2FriendlyDamage = builder.defineInRange("smasheraus_stage2_friendly_damage", 13.0, 0.5, 500.0);

            builder.pop();

            builder.push("raideraus");

            // Defaults: the base Raideraus is 400/14, the friendly one 400/12 and the stage 2
            // friendly one 800/20. There is no hostile stage 2 pair in this section.
            raiderausHealth = builder.defineInRange("raideraus_health", 400.0, 1.0, 2000.0);
            raiderausDamage = builder.defineInRange("raideraus_damage", 14.0, 0.5, 500.0);

            raiderausFriendlyHealth = builder.defineInRange("raideraus_friendly_health", 400.0, 1.0, 2000.0);
            raiderausFriendlyDamage = builder.defineInRange("raideraus_friendly_damage", 12.0, 0.5, 500.0);

            raiderausStage2FriendlyHealth = builder.defineInRange("raideraus_stage2_friendly_health", 800.0, 1.0, 2000.0);
            raiderausStage2FriendlyDamage = builder.defineInRange("raideraus_stage2_friendly_damage", 20.0, 0.5, 500.0);

            builder.pop();

            // ===== GUNNERAUS =====
            builder.push("gunneraus");

            // Defined between raideraus and masked, which sets where the gunneraus section appears
            // in the file.
            gunnerausHealth = builder.defineInRange("gunneraus_health", 550.0, 1.0, 2000.0);
            gunnerausDamage = builder.defineInRange("gunneraus_damage", 4.0, 0.5, 500.0);

            builder.pop();

            // ===== MASKED ENTITIES =====
            builder.push("masked");

            // Masked keys use the same number as the class they are matched to; for example
            // masked6_health applies to Masked6Entity.
            masked1Health = builder.defineInRange("masked1_health", 25.0, 1.0, 2000.0);
            masked1Damage = builder.defineInRange("masked1_damage", 5.0, 0.5, 500.0);

            masked2Health = builder.defineInRange("masked2_health", 25.0, 1.0, 2000.0);
            masked2Damage = builder.defineInRange("masked2_damage", 5.0, 0.5, 500.0);

            masked3Health = builder.defineInRange("masked3_health", 25.0, 1.0, 2000.0);
            masked3Damage = builder.defineInRange("masked3_damage", 5.0, 0.5, 500.0);

            masked4Health = builder.defineInRange("masked4_health", 25.0, 1.0, 2000.0);
            masked4Damage = builder.defineInRange("masked4_damage", 5.0, 0.5, 500.0);

            masked6Health = builder.defineInRange("masked6_health", 25.0, 1.0, 2000.0);
            masked6Damage = builder.defineInRange("masked6_damage", 5.0, 0.5, 500.0);

            masked7Health = builder.defineInRange("masked7_health", 40.0, 1.0, 2000.0);
            masked7Damage = builder.defineInRange("masked7_damage", 8.0, 0.5, 500.0);

            masked8Health = builder.defineInRange("masked8_health", 75.0, 1.0, 2000.0);
            masked8Damage = builder.defineInRange("masked8_damage", 7.0, 0.5, 500.0);

            builder.pop();

            // ===== LEADERS =====
            builder.push("castaway_leaders");

            // Leader keys are lower case in the file, such as castaway_leader_lvl1_health, even
            // though the fields holding them start with a capital letter.
            CastawayLeaderLVL1Health = builder.defineInRange("castaway_leader_lvl1_health", 120.0, 1.0, 2000.0);
            CastawayLeaderLVL1Damage = builder.defineInRange("castaway_leader_lvl1_damage", 6.0, 0.5, 500.0);

            CastawayLeaderLVL2Health = builder.defineInRange("castaway_leader_lvl2_health", 200.0, 1.0, 2000.0);
            CastawayLeaderLVL2Damage = builder.defineInRange("castaway_leader_lvl2_damage", 8.0, 0.5, 500.0);

            CastawayLeaderLVL3Health = builder.defineInRange("castaway_leader_lvl3_health", 260.0, 1.0, 2000.0);
            CastawayLeaderLVL3Damage = builder.defineInRange("castaway_leader_lvl3_damage", 11.0, 0.5, 500.0);

            builder.pop();

            // ===== BURROWERS =====
            builder.push("burrowers");

            // Burrower3 and burrower6 share the highest burrower health default, 50.0, and along
            // with burrower2 the highest damage default, 8.0.
            burrower1Health = builder.defineInRange("burrower1_health", 25.0, 1.0, 2000.0);
            burrower1Damage = builder.defineInRange("burrower1_damage", 6.0, 0.5, 500.0);

            burrower2Health = builder.defineInRange("burrower2_health", 30.0, 1.0, 2000.0);
            burrower2Damage = builder.defineInRange("burrower2_damage", 8.0, 0.5, 500.0);

            burrower3Health = builder.defineInRange("burrower3_health", 50.0, 1.0, 2000.0);
            burrower3Damage = builder.defineInRange("burrower3_damage", 8.0, 0.5, 500.0);

            burrower4Health = builder.defineInRange("burrower4_health", 25.0, 1.0, 2000.0);
            burrower4Damage = builder.defineInRange("burrower4_damage", 4.0, 0.5, 500.0);

            burrower5Health = builder.defineInRange("burrower5_health", 35.0, 1.0, 2000.0);
            burrower5Damage = builder.defineInRange("burrower5_damage", 6.0, 0.5, 500.0);

            burrower6Health = builder.defineInRange("burrower6_health", 50.0, 1.0, 2000.0);
            burrower6Damage = builder.defineInRange("burrower6_damage", 8.0, 0.5, 500.0);

            builder.pop();

            // ===== DROMMER =====
            builder.push("drommer");

            drommerHealth = builder.defineInRange("drommer_health", 25.0, 1.0, 2000.0);
            // The default and the minimum are both 0.0, so an unedited file gives the matched
            // entity 0.0 in its damage attribute once the handler runs.
            drommerDamage = builder.defineInRange("drommer_damage", 0.0, 0.0, 500.0); // Drummer doesn't attack

            builder.pop();

            // ===== VILLAGERS =====
            builder.push("villagers");

            // Uses the same 1.0 and 0.5 floors as the hostile mobs, so a value of zero damage is
            // outside the range here too.
            kidnappedVillagerHealth = builder.defineInRange("kidnapped_villager_health", 20.0, 1.0, 2000.0);
            kidnappedVillagerDamage = builder.defineInRange("kidnapped_villager_damage", 1.0, 0.5, 500.0);

            builder.pop();

            builder.pop(); // mob_stats
        }
    }

    // ===== HELPER METHODS =====

    public static double getCastaway1Health() {
        // Each getter returns the live value through ConfigValue.get(), unboxed to a primitive.
        // Called before the spec has been loaded, Forge's get() throws IllegalStateException, the
        // same exception the spawn handler catches.
        return MOB_CONFIG.castaway1Health.get();
    }

    /**
     * Returns castaway1's damage as a double, declared within 0.5 to 500.0, which is 2.0 with
     * defaults.
     */
    public static double getCastaway1AttackDamage() {
        return MOB_CONFIG.castaway1Damage.get();
    }

    public static double getCastaway2Health() {
        return MOB_CONFIG.castaway2Health.get();
    }

    public static double getCastaway2AttackDamage() {
        return MOB_CONFIG.castaway2Damage.get();
    }

    public static double getCastaway3Health() {
        return MOB_CONFIG.castaway3Health.get();
    }

    public static double getCastaway3AttackDamage() {
        return MOB_CONFIG.castaway3Damage.get();
    }

    public static double getCastaway4Health() {
        return MOB_CONFIG.castaway4Health.get();
    }

    public static double getCastaway4AttackDamage() {
        return MOB_CONFIG.castaway4Damage.get();
    }

    public static double getCastaway5Health() {
        return MOB_CONFIG.castaway5Health.get();
    }

    public static double getCastaway5AttackDamage() {
        return MOB_CONFIG.castaway5Damage.get();
    }

    public static double getCastaway6Health() {
        return MOB_CONFIG.castaway6Health.get();
    }

    public static double getCastaway6AttackDamage() {
        return MOB_CONFIG.castaway6Damage.get();
    }

    public static double getCastaway7Health() {
        return MOB_CONFIG.castaway7Health.get();
    }

    public static double getCastaway7AttackDamage() {
        return MOB_CONFIG.castaway7Damage.get();
    }

    public static double getCastaway8Health() {
        return MOB_CONFIG.castaway8Health.get();
    }

    public static double getCastaway8AttackDamage() {
        return MOB_CONFIG.castaway8Damage.get();
    }

    public static double getCastaway9Health() {
        return MOB_CONFIG.castaway9Health.get();
    }

    public static double getCastaway9AttackDamage() {
        return MOB_CONFIG.castaway9Damage.get();
    }

    public static double getCastaway10Health() {
        return MOB_CONFIG.castaway10Health.get();
    }

    public static double getCastaway10AttackDamage() {
        return MOB_CONFIG.castaway10Damage.get();
    }

    public static double getCastaway11Health() {
        return MOB_CONFIG.castaway11Health.get();
    }

    public static double getCastaway11AttackDamage() {
        return MOB_CONFIG.castaway11Damage.get();
    }

    public static double getCastaway12Health() {
        return MOB_CONFIG.castaway12Health.get();
    }

    public static double getCastaway12AttackDamage() {
        return MOB_CONFIG.castaway12Damage.get();
    }

    /**
     * Getter for the level 2 pair without a model number, which the handler applies to
     * Castawaylvl2Entity.
     */
    public static double getCastawayLvl2Health() {
        return MOB_CONFIG.castawayLvl2Health.get();
    }

    public static double getCastawayLvl2AttackDamage() {
        return MOB_CONFIG.castawayLvl2Damage.get();
    }

    public static double getCastawayLvl2Model2Health() {
        return MOB_CONFIG.castawayLvl2Model2Health.get();
    }

    public static double getCastawayLvl2Model2AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model2Damage.get();
    }

    public static double getCastawayLvl2Model3Health() {
        return MOB_CONFIG.castawayLvl2Model3Health.get();
    }

    public static double getCastawayLvl2Model3AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model3Damage.get();
    }

    public static double getCastawayLvl2Model4Health() {
        return MOB_CONFIG.castawayLvl2Model4Health.get();
    }

    public static double getCastawayLvl2Model4AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model4Damage.get();
    }

    public static double getCastawayLvl2Model5Health() {
        return MOB_CONFIG.castawayLvl2Model5Health.get();
    }

    public static double getCastawayLvl2Model5AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model5Damage.get();
    }

    public static double getCastawayLvl2Model6Health() {
        return MOB_CONFIG.castawayLvl2Model6Health.get();
    }

    public static double getCastawayLvl2Model6AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model6Damage.get();
    }

    public static double getCastawayLvl2Model7Health() {
        return MOB_CONFIG.castawayLvl2Model7Health.get();
    }

    public static double getCastawayLvl2Model7AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model7Damage.get();
    }

    public static double getCastawayLvl2Model8Health() {
        return MOB_CONFIG.castawayLvl2Model8Health.get();
    }

    public static double getCastawayLvl2Model8AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model8Damage.get();
    }

    public static double getCastawayLvl2Model9Health() {
        return MOB_CONFIG.castawayLvl2Model9Health.get();
    }

    public static double getCastawayLvl2Model9AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model9Damage.get();
    }

    public static double getCastawayLvl2Model10Health() {
        return MOB_CONFIG.castawayLvl2Model10Health.get();
    }

    public static double getCastawayLvl2Model10AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model10Damage.get();
    }

    /**
     * Level 3 getters follow the same pattern, one health and one damage getter per model from
     * Model1 to Model7.
     */
    public static double getCastawayLvl3Model1Health() {
        return MOB_CONFIG.castawayLvl3Model1Health.get();
    }

    public static double getCastawayLvl3Model1AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model1Damage.get();
    }

    public static double getCastawayLvl3Model2Health() {
        return MOB_CONFIG.castawayLvl3Model2Health.get();
    }

    public static double getCastawayLvl3Model2AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model2Damage.get();
    }

    public static double getCastawayLvl3Model3Health() {
        return MOB_CONFIG.castawayLvl3Model3Health.get();
    }

    public static double getCastawayLvl3Model3AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model3Damage.get();
    }

    public static double getCastawayLvl3Model4Health() {
        return MOB_CONFIG.castawayLvl3Model4Health.get();
    }

    public static double getCastawayLvl3Model4AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model4Damage.get();
    }

    public static double getCastawayLvl3Model5Health() {
        return MOB_CONFIG.castawayLvl3Model5Health.get();
    }

    public static double getCastawayLvl3Model5AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model5Damage.get();
    }

    public static double getCastawayLvl3Model6Health() {
        return MOB_CONFIG.castawayLvl3Model6Health.get();
    }

    public static double getCastawayLvl3Model6AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model6Damage.get();
    }

    public static double getCastawayLvl3Model7Health() {
        return MOB_CONFIG.castawayLvl3Model7Health.get();
    }

    public static double getCastawayLvl3Model7AttackDamage() {
        return MOB_CONFIG.castawayLvl3Model7Damage.get();
    }

    /**
     * Boss getters read the same handles the handler uses, so what a caller reads here always
     * equals what a newly joining entity of that class receives.
     */
    public static double getSmasherausHealth() {
        return MOB_CONFIG.smasherausHealth.get();
    }

    public static double getSmasherausAttackDamage() {
        return MOB_CONFIG.smasherausDamage.get();
    }

    public static double getSmasherausFriendlyHealth() {
        return MOB_CONFIG.smasherausFriendlyHealth.get();
    }

    public static double getSmasherausFriendlyAttackDamage() {
        return MOB_CONFIG.smasherausFriendlyDamage.get();
    }

    public static double getSmasherausStage2Health() {
        return MOB_CONFIG.smasherausStage2Health.get();
    }

    public static double getSmasherausStage2AttackDamage() {
        return MOB_CONFIG.smasherausStage2Damage.get();
    }

    public static double getSmasherausStage2FriendlyHealth() {
        return MOB_CONFIG.smasherausStage2FriendlyHealth.get();
    }

    public static double getSmasherausStage2FriendlyAttackDamage() {
        return MOB_CONFIG.smasherausStage2FriendlyDamage.get();
    }

    public static double getRaiderausHealth() {
        return MOB_CONFIG.raiderausHealth.get();
    }

    public static double getRaiderausAttackDamage() {
        return MOB_CONFIG.raiderausDamage.get();
    }

    public static double getRaiderausFriendlyHealth() {
        return MOB_CONFIG.raiderausFriendlyHealth.get();
    }

    public static double getRaiderausFriendlyAttackDamage() {
        return MOB_CONFIG.raiderausFriendlyDamage.get();
    }

    public static double getRaiderausStage2FriendlyHealth() {
        return MOB_CONFIG.raiderausStage2FriendlyHealth.get();
    }

    public static double getRaiderausStage2FriendlyAttackDamage() {
        return MOB_CONFIG.raiderausStage2FriendlyDamage.get();
    }

    /**
     * Masked getters return the per-number pair, for example 25.0 and 5.0 for Masked1 with
     * defaults.
     */
    public static double getMasked1Health() {
        return MOB_CONFIG.masked1Health.get();
    }

    public static double getMasked1AttackDamage() {
        return MOB_CONFIG.masked1Damage.get();
    }

    public static double getMasked2Health() {
        return MOB_CONFIG.masked2Health.get();
    }

    public static double getMasked2AttackDamage() {
        return MOB_CONFIG.masked2Damage.get();
    }

    public static double getMasked3Health() {
        return MOB_CONFIG.masked3Health.get();
    }

    public static double getMasked3AttackDamage() {
        return MOB_CONFIG.masked3Damage.get();
    }

    public static double getMasked4Health() {
        return MOB_CONFIG.masked4Health.get();
    }

    public static double getMasked4AttackDamage() {
        return MOB_CONFIG.masked4Damage.get();
    }

    public static double getMasked6Health() {
        return MOB_CONFIG.masked6Health.get();
    }

    public static double getMasked6AttackDamage() {
        return MOB_CONFIG.masked6Damage.get();
    }

    public static double getMasked7Health() {
        return MOB_CONFIG.masked7Health.get();
    }

    public static double getMasked7AttackDamage() {
        return MOB_CONFIG.masked7Damage.get();
    }

    public static double getMasked8Health() {
        return MOB_CONFIG.masked8Health.get();
    }

    public static double getMasked8AttackDamage() {
        return MOB_CONFIG.masked8Damage.get();
    }

    /**
     * These getters use the capitalised field names directly, such as CastawayLeaderLVL1Health.
     */
    public static double getCastawayLeaderLVL1Health() {
        return MOB_CONFIG.CastawayLeaderLVL1Health.get();
    }

    public static double getCastawayLeaderLVL1AttackDamage() {
        return MOB_CONFIG.CastawayLeaderLVL1Damage.get();
    }

    public static double getCastawayLeaderLVL2Health() {
        return MOB_CONFIG.CastawayLeaderLVL2Health.get();
    }

    public static double getCastawayLeaderLVL2AttackDamage() {
        return MOB_CONFIG.CastawayLeaderLVL2Damage.get();
    }

    public static double getCastawayLeaderLVL3Health() {
        return MOB_CONFIG.CastawayLeaderLVL3Health.get();
    }

    public static double getCastawayLeaderLVL3AttackDamage() {
        return MOB_CONFIG.CastawayLeaderLVL3Damage.get();
    }

    /**
     * Burrower getters return values from the burrowers section; burrower1 gives 25.0 health with
     * defaults.
     */
    public static double getBurrower1Health() {
        return MOB_CONFIG.burrower1Health.get();
    }

    public static double getBurrower1AttackDamage() {
        return MOB_CONFIG.burrower1Damage.get();
    }

    public static double getBurrower2Health() {
        return MOB_CONFIG.burrower2Health.get();
    }

    public static double getBurrower2AttackDamage() {
        return MOB_CONFIG.burrower2Damage.get();
    }

    public static double getBurrower3Health() {
        return MOB_CONFIG.burrower3Health.get();
    }

    public static double getBurrower3AttackDamage() {
        return MOB_CONFIG.burrower3Damage.get();
    }

    public static double getBurrower4Health() {
        return MOB_CONFIG.burrower4Health.get();
    }

    public static double getBurrower4AttackDamage() {
        return MOB_CONFIG.burrower4Damage.get();
    }

    public static double getBurrower5Health() {
        return MOB_CONFIG.burrower5Health.get();
    }

    public static double getBurrower5AttackDamage() {
        return MOB_CONFIG.burrower5Damage.get();
    }

    public static double getBurrower6Health() {
        return MOB_CONFIG.burrower6Health.get();
    }

    public static double getBurrower6AttackDamage() {
        return MOB_CONFIG.burrower6Damage.get();
    }

    /**
     * The only health getter whose paired damage getter below can legitimately return 0.0.
     */
    public static double getDrommerHealth() {
        return MOB_CONFIG.drommerHealth.get();
    }

    /**
     * Returns 0.0 with defaults, since zero is inside this value's range.
     */
    public static double getDrommerAttackDamage() {
        return MOB_CONFIG.drommerDamage.get();
    }

    /**
     * Reads the villagers section value, 20.0 with defaults.
     */
    public static double getKidnappedVillagerHealth() {
        return MOB_CONFIG.kidnappedVillagerHealth.get();
    }

    public static double getKidnappedVillagerAttackDamage() {
        return MOB_CONFIG.kidnappedVillagerDamage.get();
    }

    /**
     * Getters for the two level 2 models defined inside castaway_lvl2 but declared later in the
     * class.
     */
    public static double getCastawayLvl2Model11Health() {
        return MOB_CONFIG.castawayLvl2Model11Health.get();
    }

    public static double getCastawayLvl2Model11AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model11Damage.get();
    }

    public static double getCastawayLvl2Model12Health() {
        return MOB_CONFIG.castawayLvl2Model12Health.get();
    }

    public static double getCastawayLvl2Model12AttackDamage() {
        return MOB_CONFIG.castawayLvl2Model12Damage.get();
    }

    /**
     * Returns 550.0 with defaults, the second-highest health default after the stage 2 friendly
     * Raideraus.
     */
    public static double getGunnerausHealth() {
        return MOB_CONFIG.gunnerausHealth.get();
    }

    public static double getGunnerausAttackDamage() {
        return MOB_CONFIG.gunnerausDamage.get();
    }

    /**
     * Reads the boolean switch, which is false unless the config file sets it.
     */
    public static boolean isStructureLimitingEnabled() {
        return MOB_CONFIG.enableMobLimiting.get();
    }

    /**
     * Returns an int in the declared 1 to 500 range, which is 150 by default.
     */
    public static int getMaxCastawayPerStructure() {
        return MOB_CONFIG.maxCastawayPerStructure.get();
    }

    public static int getMaxMaskedPerStructure() {
        return MOB_CONFIG.maxMaskedPerStructure.get();
    }

    /**
     * Same range and default as the other two caps, each read independently from the
     * structure_limits section.
     */
    public static int getMaxBurrowerPerStructure() {
        return MOB_CONFIG.maxBurrowerPerStructure.get();
    }

    /**
     * Mark config as loaded when the config event fires
     */
    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent event) {
        // The reference comparison ignores events for any config other than this spec. Loading and
        // reloading events are both ModConfigEvent subtypes, so either one sets the flag when it
        // carries this spec.
        if (event.getConfig().getSpec() == MOB_CONFIG_SPEC) {
            // Once this runs, onEntitySpawn starts applying stats. Entities that joined before
            // this point are not revisited and keep their attributes until they join again.
            configLoaded = true;
            System.out.println("Hostile Civilization config loaded successfully!");
        }
    }

    /**
     * Event listener that applies configured mob stats when entities join the level
     */
    @Mod.EventBusSubscriber(modid = "hostile_civilization", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class MobStatHandler {

        /**
         * Runs on the Forge bus for every entity that joins a level. Non-living entities fail the
         * instanceof test and are ignored, and living entities that applyCustomStats does not
         * recognise are left unchanged. Because this runs on every join, an entity loaded again
         * from a save has its attributes rewritten from the current config each time.
         */
        @SubscribeEvent
        public static void onEntitySpawn(EntityJoinLevelEvent event) {
            // An entity skipped here is only configured if it joins again after the flag is set.
            if (!configLoaded) return; // Don't process until config is loaded
            if (event.getEntity() instanceof LivingEntity livingEntity) {
                // MOB_CONFIG is a static final assigned in the outer class's static initializer.
                // When it is null, this check returns before the entity is touched.
                if (MOB_CONFIG == null) return;

                // Apply custom stats
                try {
                    // The get() calls inside applyCustomStats are where an IllegalStateException
                    // arises if values are read before the file is loaded. Only that exception
                    // type is caught, so any other runtime exception still propagates to the event
                    // bus.
                    applyCustomStats(livingEntity);
                } catch (IllegalStateException e) {
                    // The entity keeps its existing attributes, and the message names its class,
                    // for example Castaway1Entity.
                    System.err.println("Config not ready yet, skipping stats for: " + livingEntity.getClass().getSimpleName());
                }
            }
        }

        /**
         * An if/else-if chain on the entity's class: the first instanceof that matches wins, so at
         * most one setEntityStats call runs per entity. Order matters only if one listed class
         * extends another, in which case the branch tested first handles both. Each branch reads
         * its handles at call time, so after a reload, later joins receive the new values.
         */
        private static void applyCustomStats(LivingEntity entity) {
            // Castaway Level 1
            if (entity instanceof Castaway1Entity) {
                // With defaults, a Castaway1Entity receives 20.0 for health and 2.0 for damage.
                setEntityStats(entity, MOB_CONFIG.castaway1Health.get(), MOB_CONFIG.castaway1Damage.get());
            } else if (entity instanceof Castaway2Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway2Health.get(), MOB_CONFIG.castaway2Damage.get());
            } else if (entity instanceof Castaway3Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway3Health.get(), MOB_CONFIG.castaway3Damage.get());
            } else if (entity instanceof Castaway4Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway4Health.get(), MOB_CONFIG.castaway4Damage.get());
            } else if (entity instanceof Castaway5Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway5Health.get(), MOB_CONFIG.castaway5Damage.get());
            } else if (entity instanceof Castaway6Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway6Health.get(), MOB_CONFIG.castaway6Damage.get());
            } else if (entity instanceof Castaway7Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway7Health.get(), MOB_CONFIG.castaway7Damage.get());
            } else if (entity instanceof Castaway8Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway8Health.get(), MOB_CONFIG.castaway8Damage.get());
            } else if (entity instanceof Castaway9Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway9Health.get(), MOB_CONFIG.castaway9Damage.get());
            } else if (entity instanceof Castaway10Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway10Health.get(), MOB_CONFIG.castaway10Damage.get());
            } else if (entity instanceof Castaway11Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway11Health.get(), MOB_CONFIG.castaway11Damage.get());
            } else if (entity instanceof Castaway12Entity) {
                setEntityStats(entity, MOB_CONFIG.castaway12Health.get(), MOB_CONFIG.castaway12Damage.get());
            }

            // Castaway Level 2
            else if (entity instanceof Castawaylvl2Entity) {
                // The unnumbered level 2 class is matched to the castawayLvl2 pair, which has no
                // model number.
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Health.get(), MOB_CONFIG.castawayLvl2Damage.get());
            } else if (entity instanceof Castawaylvl2model2Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model2Health.get(), MOB_CONFIG.castawayLvl2Model2Damage.get());
            } else if (entity instanceof Castawaylvl2model3Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model3Health.get(), MOB_CONFIG.castawayLvl2Model3Damage.get());
            } else if (entity instanceof Castawaylvl2model4Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model4Health.get(), MOB_CONFIG.castawayLvl2Model4Damage.get());
            } else if (entity instanceof Castawaylvl2model5Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model5Health.get(), MOB_CONFIG.castawayLvl2Model5Damage.get());
            } else if (entity instanceof Castawaylvl2model6Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model6Health.get(), MOB_CONFIG.castawayLvl2Model6Damage.get());
            } else if (entity instanceof Castawaylvl2model7Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model7Health.get(), MOB_CONFIG.castawayLvl2Model7Damage.get());
            } else if (entity instanceof Castawaylvl2model8Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model8Health.get(), MOB_CONFIG.castawayLvl2Model8Damage.get());
            } else if (entity instanceof Castawaylvl2model9Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model9Health.get(), MOB_CONFIG.castawayLvl2Model9Damage.get());
            } else if (entity instanceof Castawaylvl2model10Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model10Health.get(), MOB_CONFIG.castawayLvl2Model10Damage.get());
            } else if (entity instanceof Castawaylvl2model11Entity) {
                // Model11 and Model12 are matched here in the level 2 block, next to their section
                // in the file rather than where their fields are declared.
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model11Health.get(), MOB_CONFIG.castawayLvl2Model11Damage.get());
            } else if (entity instanceof Castawaylvl2model12Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl2Model12Health.get(), MOB_CONFIG.castawayLvl2Model12Damage.get());
            }

            // Castaway Level 3
            else if (entity instanceof Castawaylvl3model1Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model1Health.get(), MOB_CONFIG.castawayLvl3Model1Damage.get());
            } else if (entity instanceof Castawaylvl3model2Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model2Health.get(), MOB_CONFIG.castawayLvl3Model2Damage.get());
            } else if (entity instanceof Castawaylvl3model3Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model3Health.get(), MOB_CONFIG.castawayLvl3Model3Damage.get());
            } else if (entity instanceof Castawaylvl3model4Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model4Health.get(), MOB_CONFIG.castawayLvl3Model4Damage.get());
            } else if (entity instanceof Castawaylvl3model5Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model5Health.get(), MOB_CONFIG.castawayLvl3Model5Damage.get());
            } else if (entity instanceof Castawaylvl3Model6Entity) {
                // The class tested here is Castawaylvl3Model6Entity, with a capital M, unlike the
                // other level 3 classes; it is paired with the castawayLvl3Model6 values.
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model6Health.get(), MOB_CONFIG.castawayLvl3Model6Damage.get());
            } else if (entity instanceof Castawaylvl3model7Entity) {
                setEntityStats(entity, MOB_CONFIG.castawayLvl3Model7Health.get(), MOB_CONFIG.castawayLvl3Model7Damage.get());
            }

            // Boss Entities
            else if (entity instanceof SmasherausEntity) {
                // With defaults, a SmasherausEntity receives 300.0 for health and 11.0 for damage.
                setEntityStats(entity, MOB_CONFIG.smasherausHealth.get(), MOB_CONFIG.smasherausDamage.get());
            } else if (entity instanceof SmasherausFriendlyEntity) {
                setEntityStats(entity, MOB_CONFIG.smasherausFriendlyHealth.get(), MOB_CONFIG.smasherausFriendlyDamage.get());
            } else if (entity instanceof SmasherausSTAGE2Entity) {
                setEntityStats(entity, MOB_CONFIG.smasherausStage2Health.get(), MOB_CONFIG.smasherausStage2Damage.get());
            } else if (entity instanceof SmasherausStage2FriendlyEntity) {
                setEntityStats(entity, MOB_CONFIG.smasherausStage2FriendlyHealth.get(), MOB_CONFIG.smasherausStage2FriendlyDamage.get());
            } else if (entity instanceof RaiderausEntity) {
                setEntityStats(entity, MOB_CONFIG.raiderausHealth.get(), MOB_CONFIG.raiderausDamage.get());
            } else if (entity instanceof RaiderausFriendlyEntity) {
                setEntityStats(entity, MOB_CONFIG.raiderausFriendlyHealth.get(), MOB_CONFIG.raiderausFriendlyDamage.get());
            } else if (entity instanceof RiaderausStage2FriendlyEntity) {
                // RiaderausStage2FriendlyEntity is paired with the raiderausStage2Friendly
                // handles, 800.0 and 20.0 with defaults.
                setEntityStats(entity, MOB_CONFIG.raiderausStage2FriendlyHealth.get(), MOB_CONFIG.raiderausStage2FriendlyDamage.get());
            } else if (entity instanceof Masked1Entity) {
                // Masked1Entity is tested here, before GunnerausEntity and the other Masked
                // classes. In an else-if chain its position only changes the result if it shares a
                // type hierarchy with a class tested earlier.
                setEntityStats(entity, MOB_CONFIG.masked1Health.get(), MOB_CONFIG.masked1Damage.get());
            } else if (entity instanceof GunnerausEntity) {
                setEntityStats(entity, MOB_CONFIG.gunnerausHealth.get(), MOB_CONFIG.gunnerausDamage.get());
            }

            // Masked Entities
            else if (entity instanceof Masked2Entity) {
                setEntityStats(entity, MOB_CONFIG.masked2Health.get(), MOB_CONFIG.masked2Damage.get());
            } else if (entity instanceof Masked3Entity) {
                setEntityStats(entity, MOB_CONFIG.masked3Health.get(), MOB_CONFIG.masked3Damage.get());
            } else if (entity instanceof Masked4Entity) {
                setEntityStats(entity, MOB_CONFIG.masked4Health.get(), MOB_CONFIG.masked4Damage.get());
            } else if (entity instanceof Masked6Entity) {
                setEntityStats(entity, MOB_CONFIG.masked6Health.get(), MOB_CONFIG.masked6Damage.get());
            } else if (entity instanceof Masked7Entity) {
                setEntityStats(entity, MOB_CONFIG.masked7Health.get(), MOB_CONFIG.masked7Damage.get());
            } else if (entity instanceof Masked8Entity) {
                setEntityStats(entity, MOB_CONFIG.masked8Health.get(), MOB_CONFIG.masked8Damage.get());
            }

            // Leaders
            else if (entity instanceof CastawayLeaderLVL1Entity) {
                setEntityStats(entity, MOB_CONFIG.CastawayLeaderLVL1Health.get(), MOB_CONFIG.CastawayLeaderLVL1Damage.get());
            } else if (entity instanceof CastawayLeaderLVL2Entity) {
                setEntityStats(entity, MOB_CONFIG.CastawayLeaderLVL2Health.get(), MOB_CONFIG.CastawayLeaderLVL2Damage.get());
            } else if (entity instanceof CastawayLeaderLVL3Entity) {
                setEntityStats(entity, MOB_CONFIG.CastawayLeaderLVL3Health.get(), MOB_CONFIG.CastawayLeaderLVL3Damage.get());
            }

            // Burrowers
            else if (entity instanceof Burrower1Entity) {
                setEntityStats(entity, MOB_CONFIG.burrower1Health.get(), MOB_CONFIG.burrower1Damage.get());
            } else if (entity instanceof Burrower2Entity) {
                setEntityStats(entity, MOB_CONFIG.burrower2Health.get(), MOB_CONFIG.burrower2Damage.get());
            } else if (entity instanceof Burrower3Entity) {
                setEntityStats(entity, MOB_CONFIG.burrower3Health.get(), MOB_CONFIG.burrower3Damage.get());
            } else if (entity instanceof Burrower4Entity) {
                setEntityStats(entity, MOB_CONFIG.burrower4Health.get(), MOB_CONFIG.burrower4Damage.get());
            } else if (entity instanceof Burrower5Entity) {
                setEntityStats(entity, MOB_CONFIG.burrower5Health.get(), MOB_CONFIG.burrower5Damage.get());
            } else if (entity instanceof Burrower6Entity) {
                setEntityStats(entity, MOB_CONFIG.burrower6Health.get(), MOB_CONFIG.burrower6Damage.get());
            }

            // Drommer
            else if (entity instanceof DrommerEntity) {
                // With the damage left at its 0.0 default, setEntityStats writes 0.0 into the
                // second attribute whenever the entity has that attribute.
                setEntityStats(entity, MOB_CONFIG.drommerHealth.get(), MOB_CONFIG.drommerDamage.get());
            }

            // Kidnapped Villager
            else if (entity instanceof KidnappedVillagerEntity) {
                // An entity matching none of the branches, such as any living entity from outside
                // this list, passes through without any attribute change.
                setEntityStats(entity, MOB_CONFIG.kidnappedVillagerHealth.get(), MOB_CONFIG.kidnappedVillagerDamage.get());
            }
        }

        /**
         * Looks up two attribute instances with m_21051_: the one for Attributes.f_22276_ receives
         * health and the one for Attributes.f_22281_ receives attackDamage. Each write is skipped
         * on its own when the lookup returns null, so an entity lacking one of the two still gets
         * the other.
         */
        private static void setEntityStats(LivingEntity entity, double health, double attackDamage) {
            // Set max health
            AttributeInstance maxHealthAttribute = entity.m_21051_(Attributes.f_22276_);
            if (maxHealthAttribute != null) {
                // The flag is computed before m_22100_ changes the attribute, so it compares
                // m_21223_() against m_21233_() as they stood when the entity joined. For example,
                // if both return 20 and the configured value is 35, the flag is true and m_21153_
                // receives 35.0f. If m_21223_() returns 12 against 20, the flag is false and
                // m_21153_ is not called.
                boolean wasFullHealth = entity.m_21223_() >= entity.m_21233_();
                // Receives the configured health as a double, for example 300.0 for
                // SmasherausEntity with defaults.
                maxHealthAttribute.m_22100_(health);
                if (wasFullHealth) {
                    // The cast narrows the double to float. Whole-number values in the 1.0 to
                    // 2000.0 range, such as 35.0, convert exactly to 35.0f.
                    entity.m_21153_((float) health); // Set current health to max only if it was full
                }
            }

            // Set attack damage
            AttributeInstance attackDamageAttribute = entity.m_21051_(Attributes.f_22281_);
            // A null here leaves only the second attribute untouched; the health changes above
            // still stand.
            if (attackDamageAttribute != null) {
                // The configured damage is written as given, for example 11.0 for SmasherausEntity
                // with defaults, or 0.0 for DrommerEntity.
                attackDamageAttribute.m_22100_(attackDamage);
            }
        }
    }
}
