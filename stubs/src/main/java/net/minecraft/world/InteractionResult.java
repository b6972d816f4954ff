// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

	public boolean m_19077_() { return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL; }
	public boolean consumesAction() { return m_19077_(); }

	public boolean m_19080_() { return this == SUCCESS; }
	public boolean shouldSwing() { return m_19080_(); }

	public boolean m_146666_() { return this == SUCCESS || this == CONSUME; }
	public boolean shouldAwardStats() { return m_146666_(); }

	public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
	public static InteractionResult sidedSuccess(boolean clientSide) { return m_19078_(clientSide); }
}
