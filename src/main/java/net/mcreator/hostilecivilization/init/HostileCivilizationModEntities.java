/*
 * Declares every entity type in the hostile_civilization namespace and hooks them into Forge's
 * mod-bus startup. Each public field is created through register, which gives DeferredRegister a
 * supplier, so an EntityType is built from its captured builder only when the registry fires;
 * after that the RegistryObject fields resolve with get(). Two static handlers then finish setup:
 * init queues each non-MISC type's own init() onto the main thread, and registerAttributes pairs
 * the same types, in declaration order, with their createAttributes() results. The MISC-category
 * grenade, molotov, flashbang and bola types appear in neither handler.
 */
package net.mcreator.hostilecivilization.init;

import net.mcreator.hostilecivilization.entity.AgnarClassAEntity;
import net.mcreator.hostilecivilization.entity.AgnarClassBEntity;
import net.mcreator.hostilecivilization.entity.AgnarClassCEntity;
import net.mcreator.hostilecivilization.entity.AgnarClassDEntity;
import net.mcreator.hostilecivilization.entity.AgnarClassEEntity;
import net.mcreator.hostilecivilization.entity.AtomicBombEntity;
import net.mcreator.hostilecivilization.entity.BolaProjectileEntity;
import net.mcreator.hostilecivilization.entity.BolaProjectileMobEntity;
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
import net.mcreator.hostilecivilization.entity.DrommerStage2Entity;
import net.mcreator.hostilecivilization.entity.FlashbangProjectileEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL1ATTACKEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL1MOBPROJECTILEEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL1PROJECTILEEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL2ATTACKEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL2MOBEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL2PROJECTILEEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL3ProjectileEntity;
import net.mcreator.hostilecivilization.entity.GrenadeLVL4ProjectileEntity;
import net.mcreator.hostilecivilization.entity.GunnerausEntity;
import net.mcreator.hostilecivilization.entity.KidnappedVillagerEntity;
import net.mcreator.hostilecivilization.entity.Masked1Entity;
import net.mcreator.hostilecivilization.entity.Masked2Entity;
import net.mcreator.hostilecivilization.entity.Masked3Entity;
import net.mcreator.hostilecivilization.entity.Masked4Entity;
import net.mcreator.hostilecivilization.entity.Masked6Entity;
import net.mcreator.hostilecivilization.entity.Masked7Entity;
import net.mcreator.hostilecivilization.entity.Masked8Entity;
import net.mcreator.hostilecivilization.entity.MolotovProjectileEntity;
import net.mcreator.hostilecivilization.entity.RaiderausEntity;
import net.mcreator.hostilecivilization.entity.RaiderausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.RiaderausStage2FriendlyEntity;
import net.mcreator.hostilecivilization.entity.SlammerEntity;
import net.mcreator.hostilecivilization.entity.SmasherausEntity;
import net.mcreator.hostilecivilization.entity.SmasherausFriendlyEntity;
import net.mcreator.hostilecivilization.entity.SmasherausSTAGE2Entity;
import net.mcreator.hostilecivilization.entity.SmasherausStage2FriendlyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HostileCivilizationModEntities {
	/**
	 * Every ID registered here becomes hostile_civilization:<name>. This field must stay declared
	 * above all fields that call register, because Java runs static initializers in textual order;
	 * a field placed before it would see REGISTRY as null and fail class initialization. Entries
	 * are only created once this register is attached to a mod event bus and the entity-type
	 * registry event fires, and until then the RegistryObject fields cannot be resolved with
	 * get().
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "hostile_civilization");
	/**
	 * Castaways 1 to 7 and 9 to 12 share one template: CREATURE category, velocity updates on,
	 * tracking range 32, update interval 3, 0.6f and 1.8f for m_20699_, and the same constructor
	 * reference for both factories. setCustomClientFactory expects a client-side factory whose
	 * parameters differ from the server-side one, so Castaway1Entity::new binds there to whichever
	 * constructor matches that signature. Each entity class therefore needs both constructor
	 * shapes.
	 */
	public static final RegistryObject<EntityType<Castaway1Entity>> CASTAWAY_1 = register("castaway_1",
			EntityType.Builder.<Castaway1Entity>m_20704_(Castaway1Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway1Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The string passed to register is the path of the type's ID, here
	 * hostile_civilization:castaway_2. Saved entities and summon commands refer to the type by
	 * that ID, so changing it leaves existing ones pointing at nothing. It may use only the
	 * lowercase characters a resource location allows, and it has to differ from every other name
	 * passed to register in this class.
	 */
	public static final RegistryObject<EntityType<Castaway2Entity>> CASTAWAY_2 = register("castaway_2",
			EntityType.Builder.<Castaway2Entity>m_20704_(Castaway2Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway3Entity>> CASTAWAY_3 = register("castaway_3",
			EntityType.Builder.<Castaway3Entity>m_20704_(Castaway3Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway3Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway4Entity>> CASTAWAY_4 = register("castaway_4",
			EntityType.Builder.<Castaway4Entity>m_20704_(Castaway4Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway4Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway5Entity>> CASTAWAY_5 = register("castaway_5",
			EntityType.Builder.<Castaway5Entity>m_20704_(Castaway5Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway5Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway6Entity>> CASTAWAY_6 = register("castaway_6",
			EntityType.Builder.<Castaway6Entity>m_20704_(Castaway6Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway6Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway7Entity>> CASTAWAY_7 = register("castaway_7",
			EntityType.Builder.<Castaway7Entity>m_20704_(Castaway7Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway7Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Castaway8 differs from the other numbered castaways only in tracking range: 150 against
	 * their 32, so clients keep receiving it from much farther away.
	 */
	public static final RegistryObject<EntityType<Castaway8Entity>> CASTAWAY_8 = register("castaway_8",
			EntityType.Builder.<Castaway8Entity>m_20704_(Castaway8Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(150).setUpdateInterval(3).setCustomClientFactory(Castaway8Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Leader level 1 keeps the castaway template but widens tracking range to 48. The two handlers
	 * below list types in this same declaration order, so comparing the three lists side by side
	 * shows a missing init or attribute line at once.
	 */
	public static final RegistryObject<EntityType<CastawayLeaderLVL1Entity>> CASTAWAY_LEADER_LVL_1 = register("castaway_leader_lvl_1",
			EntityType.Builder.<CastawayLeaderLVL1Entity>m_20704_(CastawayLeaderLVL1Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).setCustomClientFactory(CastawayLeaderLVL1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway9Entity>> CASTAWAY_9 = register("castaway_9",
			EntityType.Builder.<Castaway9Entity>m_20704_(Castaway9Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway9Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway10Entity>> CASTAWAY_10 = register("castaway_10",
			EntityType.Builder.<Castaway10Entity>m_20704_(Castaway10Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway10Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway11Entity>> CASTAWAY_11 = register("castaway_11",
			EntityType.Builder.<Castaway11Entity>m_20704_(Castaway11Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway11Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castaway12Entity>> CASTAWAY_12 = register("castaway_12",
			EntityType.Builder.<Castaway12Entity>m_20704_(Castaway12Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Castaway12Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the first castaway in the MONSTER category. Category decides which spawn cap a type
	 * counts toward in the vanilla spawner, so this one is counted with hostile mobs, while the
	 * numbered castaways count as CREATURE. Its tracking range of 64 is shared by every lvl2 and
	 * lvl3 model variant.
	 */
	public static final RegistryObject<EntityType<Castawaylvl2Entity>> CASTAWAYLVL_2 = register("castawaylvl_2",
			EntityType.Builder.<Castawaylvl2Entity>m_20704_(Castawaylvl2Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Model 2 is AMBIENT, as are models 8 to 12, while models 3 to 7 are CREATURE. Tracking range,
	 * update interval and m_20699_ values are identical across these lvl2 models, and none of them
	 * calls m_20719_, so the category is the only builder setting that tells them apart.
	 */
	public static final RegistryObject<EntityType<Castawaylvl2model2Entity>> CASTAWAYLVL_2MODEL_2 = register("castawaylvl_2model_2",
			EntityType.Builder.<Castawaylvl2model2Entity>m_20704_(Castawaylvl2model2Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl2model3Entity>> CASTAWAYLVL_2MODEL_3 = register("castawaylvl_2model_3",
			EntityType.Builder.<Castawaylvl2model3Entity>m_20704_(Castawaylvl2model3Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model3Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl2model4Entity>> CASTAWAYLVL_2MODEL_4 = register("castawaylvl_2model_4",
			EntityType.Builder.<Castawaylvl2model4Entity>m_20704_(Castawaylvl2model4Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model4Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl2model5Entity>> CASTAWAYLVL_2MODEL_5 = register("castawaylvl_2model_5",
			EntityType.Builder.<Castawaylvl2model5Entity>m_20704_(Castawaylvl2model5Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model5Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl2model6Entity>> CASTAWAYLVL_2MODEL_6 = register("castawaylvl_2model_6",
			EntityType.Builder.<Castawaylvl2model6Entity>m_20704_(Castawaylvl2model6Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model6Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Leader level 2 is the first entry whose chain calls m_20719_ before m_20699_. The same call
	 * appears on lvl3 models 1 to 3, all Masked and AgnarClass types, leader level 3, AtomicBomb,
	 * both Smasheraus stage 2 types and RiaderausStage2Friendly, and on no other entry.
	 */
	public static final RegistryObject<EntityType<CastawayLeaderLVL2Entity>> CASTAWAY_LEADER_LVL_2 = register("castaway_leader_lvl_2",
			EntityType.Builder.<CastawayLeaderLVL2Entity>m_20704_(CastawayLeaderLVL2Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3).setCustomClientFactory(CastawayLeaderLVL2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Projectile template: MISC category, update interval 1 instead of 3, and 0.5f and 0.5f for
	 * m_20699_. At interval 1 the server sends position updates every tick, about 20 a second. The
	 * mobs at interval 3 get roughly 7 a second (20 / 3), so a thrown object's path stays smoother
	 * on clients.
	 */
	public static final RegistryObject<EntityType<GrenadeLVL1PROJECTILEEntity>> GRENADE_LVL_1_PROJECTILE = register("grenade_lvl_1_projectile",
			EntityType.Builder.<GrenadeLVL1PROJECTILEEntity>m_20704_(GrenadeLVL1PROJECTILEEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL1PROJECTILEEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GrenadeLVL2PROJECTILEEntity>> GRENADE_LVL_2_PROJECTILE = register("grenade_lvl_2_projectile",
			EntityType.Builder.<GrenadeLVL2PROJECTILEEntity>m_20704_(GrenadeLVL2PROJECTILEEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL2PROJECTILEEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The ATTACK grenades use exactly the same builder settings as the PROJECTILE grenades, so any
	 * difference between them comes from their entity classes, not from this registration.
	 */
	public static final RegistryObject<EntityType<GrenadeLVL1ATTACKEntity>> GRENADE_LVL_1_ATTACK = register("grenade_lvl_1_attack",
			EntityType.Builder.<GrenadeLVL1ATTACKEntity>m_20704_(GrenadeLVL1ATTACKEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL1ATTACKEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GrenadeLVL2ATTACKEntity>> GRENADE_LVL_2_ATTACK = register("grenade_lvl_2_attack",
			EntityType.Builder.<GrenadeLVL2ATTACKEntity>m_20704_(GrenadeLVL2ATTACKEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL2ATTACKEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Castawaylvl2model7Entity>> CASTAWAYLVL_2MODEL_7 = register("castawaylvl_2model_7",
			EntityType.Builder.<Castawaylvl2model7Entity>m_20704_(Castawaylvl2model7Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model7Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GrenadeLVL3ProjectileEntity>> GRENADE_LVL_3_PROJECTILE = register("grenade_lvl_3_projectile",
			EntityType.Builder.<GrenadeLVL3ProjectileEntity>m_20704_(GrenadeLVL3ProjectileEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL3ProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This mob-thrown grenade also uses the projectile template. Like every MISC entry it is left
	 * out of both handlers below, so giving such a type an init or createAttributes means adding
	 * lines there as well.
	 */
	public static final RegistryObject<EntityType<GrenadeLVL1MOBPROJECTILEEntity>> GRENADE_LVL_1_MOBPROJECTILE = register("grenade_lvl_1_mobprojectile",
			EntityType.Builder.<GrenadeLVL1MOBPROJECTILEEntity>m_20704_(GrenadeLVL1MOBPROJECTILEEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL1MOBPROJECTILEEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Castawaylvl2model8Entity>> CASTAWAYLVL_2MODEL_8 = register("castawaylvl_2model_8",
			EntityType.Builder.<Castawaylvl2model8Entity>m_20704_(Castawaylvl2model8Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model8Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl2model9Entity>> CASTAWAYLVL_2MODEL_9 = register("castawaylvl_2model_9",
			EntityType.Builder.<Castawaylvl2model9Entity>m_20704_(Castawaylvl2model9Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model9Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Smasheraus is the first large body. Its 2.3f and 5.2f for m_20699_ are shared by the
	 * friendly form and both stage 2 forms, while the Raideraus family uses 2.0f with different
	 * second values.
	 */
	public static final RegistryObject<EntityType<SmasherausEntity>> SMASHERAUS = register("smasheraus",
			EntityType.Builder.<SmasherausEntity>m_20704_(SmasherausEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SmasherausEntity::new).m_20699_(2.3f, 5.2f));
	/**
	 * Lvl3 models 1 to 3 are CREATURE and call m_20719_, while models 4, 5, 6 and 7 are AMBIENT
	 * and do not.
	 */
	public static final RegistryObject<EntityType<Castawaylvl3model1Entity>> CASTAWAYLVL_3MODEL_1 = register("castawaylvl_3model_1",
			EntityType.Builder.<Castawaylvl3model1Entity>m_20704_(Castawaylvl3model1Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3model1Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The friendly form is still MONSTER category and is set up exactly like SMASHERAUS; only the
	 * constructed class differs.
	 */
	public static final RegistryObject<EntityType<SmasherausFriendlyEntity>> SMASHERAUS_FRIENDLY = register("smasheraus_friendly",
			EntityType.Builder.<SmasherausFriendlyEntity>m_20704_(SmasherausFriendlyEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SmasherausFriendlyEntity::new).m_20699_(2.3f, 5.2f));
	/**
	 * The stage 2 pair differs from the stage 1 pair only by the added m_20719_ call; category,
	 * tracking, interval and m_20699_ values stay the same.
	 */
	public static final RegistryObject<EntityType<SmasherausSTAGE2Entity>> SMASHERAUS_STAGE_2 = register("smasheraus_stage_2",
			EntityType.Builder.<SmasherausSTAGE2Entity>m_20704_(SmasherausSTAGE2Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SmasherausSTAGE2Entity::new).m_20719_().m_20699_(2.3f, 5.2f));
	public static final RegistryObject<EntityType<SmasherausStage2FriendlyEntity>> SMASHERAUS_STAGE_2_FRIENDLY = register("smasheraus_stage_2_friendly",
			EntityType.Builder.<SmasherausStage2FriendlyEntity>m_20704_(SmasherausStage2FriendlyEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SmasherausStage2FriendlyEntity::new).m_20719_().m_20699_(2.3f, 5.2f));
	public static final RegistryObject<EntityType<Castawaylvl3model2Entity>> CASTAWAYLVL_3MODEL_2 = register("castawaylvl_3model_2",
			EntityType.Builder.<Castawaylvl3model2Entity>m_20704_(Castawaylvl3model2Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3model2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * AgnarClass A to E share one setup: MONSTER, tracking range 32, interval 3, the m_20719_
	 * call, and 0.6f and 1.8f.
	 */
	public static final RegistryObject<EntityType<AgnarClassAEntity>> AGNAR_CLASS_A = register("agnar_class_a",
			EntityType.Builder.<AgnarClassAEntity>m_20704_(AgnarClassAEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(AgnarClassAEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl3model3Entity>> CASTAWAYLVL_3MODEL_3 = register("castawaylvl_3model_3",
			EntityType.Builder.<Castawaylvl3model3Entity>m_20704_(Castawaylvl3model3Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3model3Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl3model4Entity>> CASTAWAYLVL_3MODEL_4 = register("castawaylvl_3model_4",
			EntityType.Builder.<Castawaylvl3model4Entity>m_20704_(Castawaylvl3model4Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3model4Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Despite MOB in its name, this is a MISC type on the projectile template, so it gets no init
	 * call and no attributes.
	 */
	public static final RegistryObject<EntityType<GrenadeLVL2MOBEntity>> GRENADE_LVL_2_MOB = register("grenade_lvl_2_mob",
			EntityType.Builder.<GrenadeLVL2MOBEntity>m_20704_(GrenadeLVL2MOBEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL2MOBEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Masked tracking ranges vary: masked_1, masked_3, masked_6, masked_7 and masked_8 use 32,
	 * while masked_2 and masked_4 use 64. All of them are MONSTER and call m_20719_.
	 */
	public static final RegistryObject<EntityType<Masked1Entity>> MASKED_1 = register("masked_1",
			EntityType.Builder.<Masked1Entity>m_20704_(Masked1Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Masked1Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Masked2Entity>> MASKED_2 = register("masked_2",
			EntityType.Builder.<Masked2Entity>m_20704_(Masked2Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Masked2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MolotovProjectileEntity>> MOLOTOV_PROJECTILE = register("molotov_projectile",
			EntityType.Builder.<MolotovProjectileEntity>m_20704_(MolotovProjectileEntity::new, MobCategory.MISC)

					.setCustomClientFactory(MolotovProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Masked3Entity>> MASKED_3 = register("masked_3",
			EntityType.Builder.<Masked3Entity>m_20704_(Masked3Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Masked3Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Masked4Entity>> MASKED_4 = register("masked_4",
			EntityType.Builder.<Masked4Entity>m_20704_(Masked4Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Masked4Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AgnarClassBEntity>> AGNAR_CLASS_B = register("agnar_class_b",
			EntityType.Builder.<AgnarClassBEntity>m_20704_(AgnarClassBEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(AgnarClassBEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AgnarClassCEntity>> AGNAR_CLASS_C = register("agnar_class_c",
			EntityType.Builder.<AgnarClassCEntity>m_20704_(AgnarClassCEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(AgnarClassCEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AgnarClassDEntity>> AGNAR_CLASS_D = register("agnar_class_d",
			EntityType.Builder.<AgnarClassDEntity>m_20704_(AgnarClassDEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(AgnarClassDEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AgnarClassEEntity>> AGNAR_CLASS_E = register("agnar_class_e",
			EntityType.Builder.<AgnarClassEEntity>m_20704_(AgnarClassEEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(AgnarClassEEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Leader level 3 tracks at 64, up from 48 for levels 1 and 2, and keeps the m_20719_ call that
	 * level 2 added.
	 */
	public static final RegistryObject<EntityType<CastawayLeaderLVL3Entity>> CASTAWAY_LEADER_LVL_3 = register("castaway_leader_lvl_3",
			EntityType.Builder.<CastawayLeaderLVL3Entity>m_20704_(CastawayLeaderLVL3Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CastawayLeaderLVL3Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl3model5Entity>> CASTAWAYLVL_3MODEL_5 = register("castawaylvl_3model_5",
			EntityType.Builder.<Castawaylvl3model5Entity>m_20704_(Castawaylvl3model5Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3model5Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * KidnappedVillager is the only entry with 1.95f as its second m_20699_ value, and its MONSTER
	 * category counts it with hostile mobs for spawn caps.
	 */
	public static final RegistryObject<EntityType<KidnappedVillagerEntity>> KIDNAPPED_VILLAGER = register("kidnapped_villager",
			EntityType.Builder.<KidnappedVillagerEntity>m_20704_(KidnappedVillagerEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KidnappedVillagerEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<GrenadeLVL4ProjectileEntity>> GRENADE_LVL_4_PROJECTILE = register("grenade_lvl_4_projectile",
			EntityType.Builder.<GrenadeLVL4ProjectileEntity>m_20704_(GrenadeLVL4ProjectileEntity::new, MobCategory.MISC)

					.setCustomClientFactory(GrenadeLVL4ProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The ID here is castawaylvl_3_model_6, with an underscore the other lvl3 IDs lack, and the
	 * class name capitalises Model. Both must be written exactly like this wherever the type is
	 * referenced.
	 */
	public static final RegistryObject<EntityType<Castawaylvl3Model6Entity>> CASTAWAYLVL_3_MODEL_6 = register("castawaylvl_3_model_6",
			EntityType.Builder.<Castawaylvl3Model6Entity>m_20704_(Castawaylvl3Model6Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3Model6Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Castawaylvl3model7Entity>> CASTAWAYLVL_3MODEL_7 = register("castawaylvl_3model_7",
			EntityType.Builder.<Castawaylvl3model7Entity>m_20704_(Castawaylvl3model7Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl3model7Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * AtomicBomb is registered as a MONSTER with the humanoid values and m_20719_, not on the
	 * projectile template. Because it is not MISC, it is included in both handlers, so it gets an
	 * init call and attributes.
	 */
	public static final RegistryObject<EntityType<AtomicBombEntity>> ATOMIC_BOMB = register("atomic_bomb",
			EntityType.Builder.<AtomicBombEntity>m_20704_(AtomicBombEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AtomicBombEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Raideraus family: all MONSTER, tracking 64, interval 3, and 2.0f as the first m_20699_
	 * value. The second value is 4.5f here, 5.5f for the friendly form and 5.0f for stage 2
	 * friendly.
	 */
	public static final RegistryObject<EntityType<RaiderausEntity>> RAIDERAUS = register("raideraus",
			EntityType.Builder.<RaiderausEntity>m_20704_(RaiderausEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaiderausEntity::new).m_20699_(2.0f, 4.5f));
	public static final RegistryObject<EntityType<RaiderausFriendlyEntity>> RAIDERAUS_FRIENDLY = register("raideraus_friendly",
			EntityType.Builder.<RaiderausFriendlyEntity>m_20704_(RaiderausFriendlyEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RaiderausFriendlyEntity::new).m_20699_(2.0f, 5.5f));
	/**
	 * The field and ID are spelled Riaderaus, and any reference to this type must use that
	 * spelling. It is the only Raideraus-family entry that calls m_20719_.
	 */
	public static final RegistryObject<EntityType<RiaderausStage2FriendlyEntity>> RIADERAUS_STAGE_2_FRIENDLY = register("riaderaus_stage_2_friendly",
			EntityType.Builder.<RiaderausStage2FriendlyEntity>m_20704_(RiaderausStage2FriendlyEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RiaderausStage2FriendlyEntity::new).m_20719_().m_20699_(2.0f, 5.0f));
	public static final RegistryObject<EntityType<Masked6Entity>> MASKED_6 = register("masked_6",
			EntityType.Builder.<Masked6Entity>m_20704_(Masked6Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Masked6Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FlashbangProjectileEntity>> FLASHBANG_PROJECTILE = register("flashbang_projectile",
			EntityType.Builder.<FlashbangProjectileEntity>m_20704_(FlashbangProjectileEntity::new, MobCategory.MISC)

					.setCustomClientFactory(FlashbangProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Masked7Entity>> MASKED_7 = register("masked_7",
			EntityType.Builder.<Masked7Entity>m_20704_(Masked7Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Masked7Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Burrower1Entity>> BURROWER_1 = register("burrower_1",
			EntityType.Builder.<Burrower1Entity>m_20704_(Burrower1Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Burrower1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Burrower2Entity>> BURROWER_2 = register("burrower_2",
			EntityType.Builder.<Burrower2Entity>m_20704_(Burrower2Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Burrower2Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Burrowers 3 and 6 use tracking range 128, while burrowers 1, 2, 4 and 5 use 64. All six are
	 * CREATURE with 0.6f and 1.8f.
	 */
	public static final RegistryObject<EntityType<Burrower3Entity>> BURROWER_3 = register("burrower_3",
			EntityType.Builder.<Burrower3Entity>m_20704_(Burrower3Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(Burrower3Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Burrower4Entity>> BURROWER_4 = register("burrower_4",
			EntityType.Builder.<Burrower4Entity>m_20704_(Burrower4Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Burrower4Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SlammerEntity>> SLAMMER = register("slammer",
			EntityType.Builder.<SlammerEntity>m_20704_(SlammerEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlammerEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Masked8Entity>> MASKED_8 = register("masked_8",
			EntityType.Builder.<Masked8Entity>m_20704_(Masked8Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(Masked8Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Drommer and its stage 2 are MONSTERs with 0.6f and 0.8f, a much shorter second value than
	 * the 1.8f of the humanoid entries.
	 */
	public static final RegistryObject<EntityType<DrommerEntity>> DROMMER = register("drommer",
			EntityType.Builder.<DrommerEntity>m_20704_(DrommerEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DrommerEntity::new).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<Burrower5Entity>> BURROWER_5 = register("burrower_5",
			EntityType.Builder.<Burrower5Entity>m_20704_(Burrower5Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Burrower5Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BolaProjectileEntity>> BOLA_PROJECTILE = register("bola_projectile",
			EntityType.Builder.<BolaProjectileEntity>m_20704_(BolaProjectileEntity::new, MobCategory.MISC)

					.setCustomClientFactory(BolaProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Burrower6Entity>> BURROWER_6 = register("burrower_6",
			EntityType.Builder.<Burrower6Entity>m_20704_(Burrower6Entity::new, MobCategory.CREATURE)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(Burrower6Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BolaProjectileMobEntity>> BOLA_PROJECTILE_MOB = register("bola_projectile_mob",
			EntityType.Builder.<BolaProjectileMobEntity>m_20704_(BolaProjectileMobEntity::new, MobCategory.MISC)

					.setCustomClientFactory(BolaProjectileMobEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Stage 2 matches DROMMER except for tracking range: 128 here against 64 there.
	 */
	public static final RegistryObject<EntityType<DrommerStage2Entity>> DROMMER_STAGE_2 = register("drommer_stage_2",
			EntityType.Builder.<DrommerStage2Entity>m_20704_(DrommerStage2Entity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(DrommerStage2Entity::new).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<Castawaylvl2model10Entity>> CASTAWAYLVL_2MODEL_10 = register("castawaylvl_2model_10",
			EntityType.Builder.<Castawaylvl2model10Entity>m_20704_(Castawaylvl2model10Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model10Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Gunneraus uses 1.3f and 3.0f, values that sit between the humanoid entries and the
	 * Smasheraus and Raideraus bodies.
	 */
	public static final RegistryObject<EntityType<GunnerausEntity>> GUNNERAUS = register("gunneraus",
			EntityType.Builder.<GunnerausEntity>m_20704_(GunnerausEntity::new, MobCategory.MONSTER)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GunnerausEntity::new).m_20699_(1.3f, 3.0f));
	public static final RegistryObject<EntityType<Castawaylvl2model11Entity>> CASTAWAYLVL_2MODEL_11 = register("castawaylvl_2model_11",
			EntityType.Builder.<Castawaylvl2model11Entity>m_20704_(Castawaylvl2model11Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model11Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the last declared entry. A new type goes through register like the others, and if it
	 * is not MISC its init and createAttributes lines must also be added to both handlers, or it
	 * will be registered but skipped by them.
	 */
	public static final RegistryObject<EntityType<Castawaylvl2model12Entity>> CASTAWAYLVL_2MODEL_12 = register("castawaylvl_2model_12",
			EntityType.Builder.<Castawaylvl2model12Entity>m_20704_(Castawaylvl2model12Entity::new, MobCategory.AMBIENT)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Castawaylvl2model12Entity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Turns a configured builder into a deferred registry entry. The cast to EntityType<T> is
	 * unchecked, so the RegistryObject's generic type relies on the builder's explicit type
	 * argument matching the field it is stored in, as every entry above does.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder, so nothing is built when the class loads. The
		// EntityType is produced only when the registry calls this supplier, and passing
		// registryname again to m_20712_ means the built type and its registry key come from one
		// string.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup. Each entity class's init() is called from here, and only for
	 * the types that are not MISC.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers of different mods run in parallel. enqueueWork defers this lambda
		// to run later on the main thread, so the init() calls do not race with other mods' setup.
		event.enqueueWork(() ->
				{
				// The calls run one after another in a single task, in field declaration order. If
				// one init() throws, the calls after it in this lambda do not run, so a failure in
				// an early class also leaves the later types uninitialised.
				Castaway1Entity.init();
				Castaway2Entity.init();
				Castaway3Entity.init();
				Castaway4Entity.init();
				Castaway5Entity.init();
				Castaway6Entity.init();
				Castaway7Entity.init();
				Castaway8Entity.init();
				CastawayLeaderLVL1Entity.init();
				Castaway9Entity.init();
				Castaway10Entity.init();
				Castaway11Entity.init();
				Castaway12Entity.init();
				Castawaylvl2Entity.init();
				Castawaylvl2model2Entity.init();
				Castawaylvl2model3Entity.init();
				Castawaylvl2model4Entity.init();
				Castawaylvl2model5Entity.init();
				Castawaylvl2model6Entity.init();
				CastawayLeaderLVL2Entity.init();
				Castawaylvl2model7Entity.init();
				Castawaylvl2model8Entity.init();
				Castawaylvl2model9Entity.init();
				SmasherausEntity.init();
				Castawaylvl3model1Entity.init();
				SmasherausFriendlyEntity.init();
				SmasherausSTAGE2Entity.init();
				SmasherausStage2FriendlyEntity.init();
				Castawaylvl3model2Entity.init();
				AgnarClassAEntity.init();
				Castawaylvl3model3Entity.init();
				Castawaylvl3model4Entity.init();
				Masked1Entity.init();
				Masked2Entity.init();
				Masked3Entity.init();
				Masked4Entity.init();
				AgnarClassBEntity.init();
				AgnarClassCEntity.init();
				AgnarClassDEntity.init();
				AgnarClassEEntity.init();
				CastawayLeaderLVL3Entity.init();
				Castawaylvl3model5Entity.init();
				KidnappedVillagerEntity.init();
				Castawaylvl3Model6Entity.init();
				Castawaylvl3model7Entity.init();
				// AtomicBomb has an init call here because it is registered as MONSTER; only MISC
				// types are left out of this list.
				AtomicBombEntity.init();
				RaiderausEntity.init();
				RaiderausFriendlyEntity.init();
				RiaderausStage2FriendlyEntity.init();
				Masked6Entity.init();
				Masked7Entity.init();
				Burrower1Entity.init();
				Burrower2Entity.init();
				Burrower3Entity.init();
				Burrower4Entity.init();
				SlammerEntity.init();
				Masked8Entity.init();
				DrommerEntity.init();
				Burrower5Entity.init();
				Burrower6Entity.init();
				DrommerStage2Entity.init();
				Castawaylvl2model10Entity.init();
				GunnerausEntity.init();
				Castawaylvl2model11Entity.init();
				// This is the last init call. The list matches registerAttributes entry for entry,
				// so a type added to one handler belongs in the other too.
				Castawaylvl2model12Entity.init();
		});
	}

	/**
	 * This event fires after registration, so each RegistryObject.get() here returns the built
	 * type. Every living entity type needs its attributes supplied through this event, or entities
	 * of that type cannot be given their default attribute values when created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// put only receives an EntityType and a finished attribute set, with no generic link
		// between them. Pairing CASTAWAY_1 with another class's createAttributes() would therefore
		// compile, and the entity would quietly get the other type's stats. Each line calls
		// m_22265_ on the builder before handing it over.
		event.put(CASTAWAY_1.get(), Castaway1Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_2.get(), Castaway2Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_3.get(), Castaway3Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_4.get(), Castaway4Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_5.get(), Castaway5Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_6.get(), Castaway6Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_7.get(), Castaway7Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_8.get(), Castaway8Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_LEADER_LVL_1.get(), CastawayLeaderLVL1Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_9.get(), Castaway9Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_10.get(), Castaway10Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_11.get(), Castaway11Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_12.get(), Castaway12Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2.get(), Castawaylvl2Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_2.get(), Castawaylvl2model2Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_3.get(), Castawaylvl2model3Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_4.get(), Castawaylvl2model4Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_5.get(), Castawaylvl2model5Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_6.get(), Castawaylvl2model6Entity.createAttributes().m_22265_());
		event.put(CASTAWAY_LEADER_LVL_2.get(), CastawayLeaderLVL2Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_7.get(), Castawaylvl2model7Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_8.get(), Castawaylvl2model8Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_9.get(), Castawaylvl2model9Entity.createAttributes().m_22265_());
		// Smasheraus and its three related forms each get attributes from their own class. Sharing
		// a body template in registration does not mean sharing stats.
		event.put(SMASHERAUS.get(), SmasherausEntity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3MODEL_1.get(), Castawaylvl3model1Entity.createAttributes().m_22265_());
		event.put(SMASHERAUS_FRIENDLY.get(), SmasherausFriendlyEntity.createAttributes().m_22265_());
		event.put(SMASHERAUS_STAGE_2.get(), SmasherausSTAGE2Entity.createAttributes().m_22265_());
		event.put(SMASHERAUS_STAGE_2_FRIENDLY.get(), SmasherausStage2FriendlyEntity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3MODEL_2.get(), Castawaylvl3model2Entity.createAttributes().m_22265_());
		event.put(AGNAR_CLASS_A.get(), AgnarClassAEntity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3MODEL_3.get(), Castawaylvl3model3Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3MODEL_4.get(), Castawaylvl3model4Entity.createAttributes().m_22265_());
		event.put(MASKED_1.get(), Masked1Entity.createAttributes().m_22265_());
		event.put(MASKED_2.get(), Masked2Entity.createAttributes().m_22265_());
		event.put(MASKED_3.get(), Masked3Entity.createAttributes().m_22265_());
		event.put(MASKED_4.get(), Masked4Entity.createAttributes().m_22265_());
		event.put(AGNAR_CLASS_B.get(), AgnarClassBEntity.createAttributes().m_22265_());
		event.put(AGNAR_CLASS_C.get(), AgnarClassCEntity.createAttributes().m_22265_());
		event.put(AGNAR_CLASS_D.get(), AgnarClassDEntity.createAttributes().m_22265_());
		event.put(AGNAR_CLASS_E.get(), AgnarClassEEntity.createAttributes().m_22265_());
		event.put(CASTAWAY_LEADER_LVL_3.get(), CastawayLeaderLVL3Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3MODEL_5.get(), Castawaylvl3model5Entity.createAttributes().m_22265_());
		event.put(KIDNAPPED_VILLAGER.get(), KidnappedVillagerEntity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3_MODEL_6.get(), Castawaylvl3Model6Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_3MODEL_7.get(), Castawaylvl3model7Entity.createAttributes().m_22265_());
		// AtomicBomb receives attributes like the mobs around it, matching its MONSTER
		// registration and its init call above.
		event.put(ATOMIC_BOMB.get(), AtomicBombEntity.createAttributes().m_22265_());
		event.put(RAIDERAUS.get(), RaiderausEntity.createAttributes().m_22265_());
		event.put(RAIDERAUS_FRIENDLY.get(), RaiderausFriendlyEntity.createAttributes().m_22265_());
		event.put(RIADERAUS_STAGE_2_FRIENDLY.get(), RiaderausStage2FriendlyEntity.createAttributes().m_22265_());
		event.put(MASKED_6.get(), Masked6Entity.createAttributes().m_22265_());
		event.put(MASKED_7.get(), Masked7Entity.createAttributes().m_22265_());
		event.put(BURROWER_1.get(), Burrower1Entity.createAttributes().m_22265_());
		event.put(BURROWER_2.get(), Burrower2Entity.createAttributes().m_22265_());
		event.put(BURROWER_3.get(), Burrower3Entity.createAttributes().m_22265_());
		event.put(BURROWER_4.get(), Burrower4Entity.createAttributes().m_22265_());
		event.put(SLAMMER.get(), SlammerEntity.createAttributes().m_22265_());
		event.put(MASKED_8.get(), Masked8Entity.createAttributes().m_22265_());
		event.put(DROMMER.get(), DrommerEntity.createAttributes().m_22265_());
		event.put(BURROWER_5.get(), Burrower5Entity.createAttributes().m_22265_());
		event.put(BURROWER_6.get(), Burrower6Entity.createAttributes().m_22265_());
		event.put(DROMMER_STAGE_2.get(), DrommerStage2Entity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_10.get(), Castawaylvl2model10Entity.createAttributes().m_22265_());
		event.put(GUNNERAUS.get(), GunnerausEntity.createAttributes().m_22265_());
		event.put(CASTAWAYLVL_2MODEL_11.get(), Castawaylvl2model11Entity.createAttributes().m_22265_());
		// This is the last put. Every non-MISC field declared above has exactly one line here, in
		// declaration order, and no MISC field has one.
		event.put(CASTAWAYLVL_2MODEL_12.get(), Castawaylvl2model12Entity.createAttributes().m_22265_());
	}
}
