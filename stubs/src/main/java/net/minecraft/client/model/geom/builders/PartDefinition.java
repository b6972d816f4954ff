// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<CubeDefinition> cubes;
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<CubeDefinition> cubes, PartPose partPose) {
		this.cubes = cubes;
		this.partPose = partPose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(new ArrayList<>(cubes.getCubes()), pose);
		PartDefinition old = children.put(name, child);
		if (old != null)
			child.children.putAll(old.children);
		return child;
	}

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
		return m_171599_(name, cubes, pose);
	}

	public PartDefinition m_171597_(String name) {
		PartDefinition child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public PartDefinition getChild(String name) {
		return m_171597_(name);
	}

	public PartPose getPose() {
		return partPose;
	}

	public List<CubeDefinition> getCubes() {
		return Collections.unmodifiableList(cubes);
	}

	public Map<String, PartDefinition> getChildren() {
		return Collections.unmodifiableMap(children);
	}

	public ModelPart bake(int texWidth, int texHeight) {
		Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
		children.forEach((name, def) -> bakedChildren.put(name, def.bake(texWidth, texHeight)));
		// The cubes stay as definitions and ignore the texture size, while the real bake turns
		// them into cubes whose texture coordinates are scaled to it.
		ModelPart part = new ModelPart(cubes, bakedChildren);
		part.setInitialPose(partPose);
		part.loadPose(partPose);
		return part;
	}
}
