// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.client.model.data;

public final class ModelData {
	public static final ModelData EMPTY = new ModelData();

	private ModelData() {
	}

	public static ModelData.Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Builder() {
		}

		public ModelData build() {
			return EMPTY;
		}
	}
}
