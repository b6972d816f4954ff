/*
 * Defines a ground mob that sets its path costs and navigation when constructed, then registers
 * six movement goals and two targeting goals, one of which is a block-breaking goal fed by a
 * registry-wide block scan. When m_6518_ runs, it takes the parent's result and equips a held item
 * plus four armour pieces, each armour piece carrying the same enchantment at level 1. Damage
 * handling rejects three damage types before the parent sees them. On the server, each m_8119_
 * call checks the level's daylight and sky access and removes the mob as soon as both hold. A
 * static builder supplies its attribute values.
 */
package net.mcreator.hostilecivilization.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.hostilecivilization.init.HostileCivilizationModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Declares no fields of its own, so all per-mob state lives in PathfinderMob; the static methods
 * below share nothing with instances except that getDestructionTargets is called from m_8099_.
 */
public class Castawaylvl3model7Entity extends PathfinderMob {
	/**
	 * The packet's contents are never read, so a copy built here starts from the registered entity
	 * type and the defaults set by the second constructor.
	 */
	public Castawaylvl3model7Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(HostileCivilizationModEntities.CASTAWAYLVL_3MODEL_7.get(), world);
	}

	public Castawaylvl3model7Entity(EntityType<Castawaylvl3model7Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		// Closed wooden doors and fences get 0.0 while blocked, fire-damage and lava node types
		// get -1.0; door and fence ids are also among the blocks getDestructionTargets collects.
		this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, 0.0F);
		this.m_21441_(BlockPathTypes.FENCE, 0.0F);
		this.m_21441_(BlockPathTypes.BLOCKED, -1.0F);
		this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
		this.m_21441_(BlockPathTypes.LAVA, -1.0F);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn packet, which is what routes spawning through a constructor like the
		// packet-taking one above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level level) {
		// A new GroundPathNavigation is built on every call and three of its boolean options are
		// switched on before it is returned.
		GroundPathNavigation navigation = new GroundPathNavigation(this, level);

		navigation.m_26477_(true);

		navigation.m_148214_(true);
		navigation.m_7008_(true);

		return navigation;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The first argument orders these goals from 1 to 6; MeleeAttackGoal moves at 1.3 and the
		// wandering goal at 0.8, so chasing is faster than strolling.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.3, true));
		this.f_21345_.m_25352_(2, new ForceAttackPlayerGoal(this, 1.2));
		// getDestructionTargets runs here, so every call walks the whole block registry again and
		// hands the goal its own new list.
		this.f_21345_.m_25352_(3, new BreakBlockGoal(this, getDestructionTargets(), 1.0));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		// The target goals form a separate sequence: players are sought first (priority 1), and
		// retaliating against whatever caused damage comes second.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Removed on the server once it stands under open sky during the day
		if (!this.m_9236_().f_46443_) {
			// Both calls must return true in the same check; there is no delay or counter, so
			// removal happens on the first call where both hold.
			boolean canBurnNow = this.m_9236_().m_46461_() && this.m_9236_().m_45527_(this.m_20183_());
			if (canBurnNow)
				this.m_146870_();
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// The distance argument is ignored and the answer is always false.
		return false;
	}

	@Override
	public double m_6049_() {
		// A fixed offset of -0.35 is returned no matter the mob's state.
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by id in the Forge sound registry on every call rather than
		// cached; the death sound below works the same way.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castaway6hurtsound"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("hostile_civilization:castaway6deathsound"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Any of these three damage types returns false before super is reached, so none of the
		// parent's damage handling runs for them.
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_) || damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent runs first, so any item it placed in the five slots set below is replaced by
		// these stacks.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The held item is the only one of the five stacks that gets no enchantment.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42393_));
		// Each armour piece is a fresh stack given the same enchantment at level 1, so HEAD,
		// CHEST, LEGS and FEET all end up enchanted identically.
		ItemStack helmet = new ItemStack(Items.f_42480_);
		helmet.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.HEAD, helmet);
		ItemStack chestplate = new ItemStack(Items.f_42481_);
		chestplate.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.CHEST, chestplate);
		ItemStack leggings = new ItemStack(Items.f_42482_);
		leggings.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.LEGS, leggings);
		ItemStack boots = new ItemStack(Items.f_42483_);
		boots.m_41663_(Enchantments.f_44965_, 1);
		this.m_8061_(EquipmentSlot.FEET, boots);
		// The parent's spawn data is passed back unchanged; the equipment changes are the only
		// effect of this override.
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and overrides seven values; each assignment keeps
		// the builder returned by the call before it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 35);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 4);
		builder = builder.m_22268_(Attributes.f_22282_, 20);
		return builder;
	}

	public static List<Block> getDestructionTargets() {
		// Builds a new list on every call, first from a scan of every registered block and then
		// from the fixed entries below.
		List<Block> targets = new ArrayList<>();
		for (Block block : ForgeRegistries.BLOCKS) {
			// Matching uses plain substrings of the lowercased id, so a term hits anywhere in the
			// id, not just as a whole word.
			String id = block.m_7705_().toLowerCase();
			// The "iron" exclusion belongs to the door term alone: an id containing "iron_door"
			// matches nothing else and is skipped, while one containing "iron_trapdoor" still
			// passes through the "trapdoor" term.
			if ((id.contains("door") && !id.contains("iron")) || id.contains("fence") || id.contains("trapdoor") || id.contains("glass") || id.contains("pane") || id.contains("crafting") || id.contains("furnace") || id.contains("anvil") || id.contains("enchant") || id.contains("bed") || id.contains("planks") || id.contains("brick") || id.contains("torch") || id.contains("chest") || id.contains("barrel")) {
				targets.add(block);
			}
		}
		// These blocks are added unconditionally after the scan, and nothing removes duplicates,
		// so a block the scan already matched can appear in the list twice.
		targets.add(net.minecraft.world.level.block.Blocks.f_50091_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50094_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50620_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50619_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50322_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50323_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50324_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50201_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50081_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50082_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50087_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50325_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50618_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50652_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50079_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50705_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50741_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50742_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50743_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50744_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50745_);
		targets.add(net.minecraft.world.level.block.Blocks.f_220865_);
		targets.add(net.minecraft.world.level.block.Blocks.f_271304_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50655_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50656_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50066_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50067_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50068_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50017_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50018_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50019_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50020_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50021_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50022_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50023_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50024_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50025_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50026_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50027_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50028_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50029_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50216_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50217_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50218_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50219_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50220_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50221_);
		targets.add(net.minecraft.world.level.block.Blocks.f_220842_);
		targets.add(net.minecraft.world.level.block.Blocks.f_271350_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50663_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50664_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50376_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50076_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50193_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50410_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50222_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50224_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50223_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50225_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50197_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50452_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50735_);
		targets.add(net.minecraft.world.level.block.Blocks.f_50443_);
		targets.add(net.minecraft.world.level.block.Blocks.f_152589_);
		targets.add(net.minecraft.world.level.block.Blocks.f_152594_);
		targets.add(net.minecraft.world.level.block.Blocks.f_152552_);
		targets.add(net.minecraft.world.level.block.Blocks.f_152554_);
		targets.add(net.minecraft.world.level.block.Blocks.f_152553_);
		targets.add(net.minecraft.world.level.block.Blocks.f_49992_);
		targets.add(net.minecraft.world.level.block.Blocks.f_49994_);
		// Registry-scan matches come first in the returned list, followed by the fixed entries in
		// the order written above.
		return targets;
	}
}
