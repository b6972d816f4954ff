// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	private boolean showArms;
	private boolean noBasePlate;
	private boolean small;
	private boolean marker;

	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
	}

	public ArmorStand(Level level, double x, double y, double z) {
		this(EntityType.f_20529_, level);
		m_6034_(x, y, z);
	}

	public boolean m_31671_() {
		return showArms;
	}

	public boolean isShowArms() {
		return m_31671_();
	}

	public void m_31675_(boolean showArms) {
		this.showArms = showArms;
	}

	public void setShowArms(boolean showArms) {
		m_31675_(showArms);
	}

	public boolean m_31674_() {
		return noBasePlate;
	}

	public boolean isNoBasePlate() {
		return m_31674_();
	}

	/**
	 * Fewer poses than Minecraft, which also has SITTING, ROARING and others.
	 */
	public void m_31678_(boolean noBasePlate) {
		this.noBasePlate = noBasePlate;
	}

	public void setNoBasePlate(boolean noBasePlate) {
		m_31678_(noBasePlate);
	}

	public boolean m_31666_() {
		return small;
	}

	public boolean isSmall() {
		return m_31666_();
	}

	public void m_31603_(boolean small) {
		this.small = small;
	}

	public void setSmall(boolean small) {
		m_31603_(small);
	}

	public boolean m_31677_() {
		return marker;
	}

	public boolean isMarker() {
		return m_31677_();
	}

	public void m_31681_(boolean marker) {
		this.marker = marker;
	}

	public void setMarker(boolean marker) {
		m_31681_(marker);
	}
}
