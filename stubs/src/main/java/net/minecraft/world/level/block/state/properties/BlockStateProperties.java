// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final IntegerProperty AGE_1 = IntegerProperty.m_61631_("age", 0, 1);
	public static final IntegerProperty AGE_2 = IntegerProperty.m_61631_("age", 0, 2);
	public static final IntegerProperty AGE_3 = IntegerProperty.m_61631_("age", 0, 3);
	public static final IntegerProperty AGE_5 = IntegerProperty.m_61631_("age", 0, 5);
	public static final IntegerProperty AGE_7 = IntegerProperty.m_61631_("age", 0, 7);
	public static final IntegerProperty AGE_15 = IntegerProperty.m_61631_("age", 0, 15);
	public static final IntegerProperty AGE_25 = IntegerProperty.m_61631_("age", 0, 25);
	public static final IntegerProperty f_61406_ = AGE_2;
	public static final IntegerProperty f_61407_ = AGE_3;
	public static final IntegerProperty f_61408_ = AGE_5;
	public static final IntegerProperty f_61409_ = AGE_7;

	public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
	public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
	public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
	public static final BooleanProperty WATERLOGGED = BooleanProperty.m_61465_("waterlogged");
	public static final BooleanProperty PERSISTENT = BooleanProperty.m_61465_("persistent");
	public static final IntegerProperty DISTANCE = IntegerProperty.m_61631_("distance", 1, 7);
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	/**
	 * The four sides are listed as north, south, west, east; the game builds this property from
	 * the horizontal plane, in the order north, east, south, west.
	 */
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
