// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraftforge.client.event;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
	private final Screen screen;

	protected ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	/** Posted before a screen opens; cancel it to keep the current one, or change the screen to open. */
	public static class Opening extends ScreenEvent {
		@Nullable
		private final Screen currentScreen;
		private Screen newScreen;

		public Opening(@Nullable Screen currentScreen, Screen screen) {
			super(screen);
			this.currentScreen = currentScreen;
			this.newScreen = screen;
		}

		@Nullable
		public Screen getCurrentScreen() {
			return currentScreen;
		}

		@Nullable
		public Screen getNewScreen() {
			return newScreen;
		}

		public void setNewScreen(Screen newScreen) {
			this.newScreen = newScreen;
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}

	/** Posted when a screen is closed (before its removed() runs). */
	public static class Closing extends ScreenEvent {
		public Closing(Screen screen) {
			super(screen);
		}

		@Override
		public boolean isCancelable() {
			return false;
		}
	}

	public abstract static class Render extends ScreenEvent {
		private final GuiGraphics guiGraphics;
		private final int mouseX;
		private final int mouseY;
		private final float partialTick;

		protected Render(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			super(screen);
			this.guiGraphics = guiGraphics;
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.partialTick = partialTick;
		}

		public GuiGraphics getGuiGraphics() {
			return guiGraphics;
		}

		public int getMouseX() {
			return mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		public float getPartialTick() {
			return partialTick;
		}

		public static class Pre extends Render {
			public Pre(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				super(screen, guiGraphics, mouseX, mouseY, partialTick);
			}

			@Override
			public boolean isCancelable() {
				return true;
			}
		}

		public static class Post extends Render {
			public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				super(screen, guiGraphics, mouseX, mouseY, partialTick);
			}

			@Override
			public boolean isCancelable() {
				return false;
			}
		}
	}
}
