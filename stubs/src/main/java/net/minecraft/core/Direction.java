// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.core;

public enum Direction {
	DOWN("down", 0, -1, 0, Axis.Y), UP("up", 0, 1, 0, Axis.Y), NORTH("north", 0, 0, -1, Axis.Z), SOUTH("south", 0, 0, 1, Axis.Z), WEST("west", -1, 0, 0, Axis.X), EAST("east", 1, 0, 0, Axis.X);

	private final String name;
	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final Axis axis;

	Direction(String name, int stepX, int stepY, int stepZ, Axis axis) {
		this.name = name;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.axis = axis;
	}

	public int m_122429_() { return stepX; }
	public int getStepX() { return m_122429_(); }
	public int m_122430_() { return stepY; }
	public int getStepY() { return m_122430_(); }
	public int m_122431_() { return stepZ; }
	public int getStepZ() { return m_122431_(); }

	public Vec3i getNormal() { return new Vec3i(stepX, stepY, stepZ); }

	public String m_122433_() { return name; }
	public String getName() { return m_122433_(); }
	public String getSerializedName() { return name; }

	public Axis getAxis() { return axis; }

	public Direction m_122424_() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}
	public Direction getOpposite() { return m_122424_(); }

	public Direction getClockWise() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			// Up and down come back unchanged here, whereas the game throws IllegalStateException
			// for them.
			default -> this;
		};
	}

	public Direction getCounterClockWise() {
		return switch (this) {
			case NORTH -> WEST;
			case WEST -> SOUTH;
			case SOUTH -> EAST;
			case EAST -> NORTH;
			// As with getClockWise, the game throws IllegalStateException here for up and down.
			default -> this;
		};
	}

	public int get2DDataValue() {
		return switch (this) {
			case SOUTH -> 0;
			case WEST -> 1;
			case NORTH -> 2;
			case EAST -> 3;
			default -> -1;
		};
	}

	public float toYRot() { return (float) ((get2DDataValue() & 3) * 90); }

	public static Direction from2DDataValue(int v) {
		// floorMod turns -1 into 3, giving EAST, while the game takes the absolute remainder, so
		// -1 gives WEST.
		return switch (Math.floorMod(v, 4)) {
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}

	public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3); }

	public static Direction byName(String name) {
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	@Override
	public String toString() { return name; }

	public enum Axis {
		X, Y, Z;

		public boolean isHorizontal() { return this != Y; }
		public boolean isVertical() { return this == Y; }
	}

	public enum Plane {
		HORIZONTAL, VERTICAL;

		public Direction[] faces() {
			return this == HORIZONTAL ? new Direction[] { NORTH, EAST, SOUTH, WEST } : new Direction[] { UP, DOWN };
		}

		public boolean test(Direction d) { return d != null && (d.getAxis().isHorizontal() == (this == HORIZONTAL)); }
	}
}
