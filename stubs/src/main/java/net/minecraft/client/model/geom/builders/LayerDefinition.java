// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;
	private final int texWidth;
	private final int texHeight;

	private LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
		this.mesh = mesh;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) {
		return new LayerDefinition(mesh, texWidth, texHeight);
	}

	public static LayerDefinition create(MeshDefinition mesh, int texWidth, int texHeight) {
		return m_171565_(mesh, texWidth, texHeight);
	}

	public ModelPart m_171564_() {
		return mesh.getRoot().bake(texWidth, texHeight);
	}

	public ModelPart bakeRoot() {
		return m_171564_();
	}

	public MeshDefinition getMesh() {
		return mesh;
	}

	public int getTexWidth() {
		return texWidth;
	}

	public int getTexHeight() {
		return texHeight;
	}
}
