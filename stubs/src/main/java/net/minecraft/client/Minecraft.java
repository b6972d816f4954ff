// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client: one per JVM, made on first use (or by the launcher); holds its player, level, screen and font. */
public class Minecraft {
	public static final int DEFAULT_GUI_WIDTH = 427;
	public static final int DEFAULT_GUI_HEIGHT = 240;

	@Nullable
	private static Minecraft instance;

	@Nullable
	public LocalPlayer f_91074_; // player
	@Nullable
	public ClientLevel f_91073_; // level
	@Nullable
	public Screen f_91080_; // screen
	public final net.minecraft.client.multiplayer.MultiPlayerGameMode gameMode = new net.minecraft.client.multiplayer.MultiPlayerGameMode();
	public final Font f_91062_; // font
	public final Font font; // the same Font as f_91062_
	private final SoundManager soundManager = new SoundManager();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ModelManager modelManager = new ModelManager();
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
	private int guiWidth = DEFAULT_GUI_WIDTH;
	private int guiHeight = DEFAULT_GUI_HEIGHT;

	public Minecraft() {
		this.f_91062_ = new Font();
		this.font = this.f_91062_;
		instance = this;
	}

	public static Minecraft m_91087_() {
		if (instance == null)
			new Minecraft();
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	/**
	 * Opens the given screen (null closes the open one): posts ScreenEvent.Opening (cancelable, may change the screen),
	 * then ScreenEvent.Closing for the old screen and its removed(), then the new screen's init.
	 */
	public void m_91152_(@Nullable Screen screen) {
		Screen old = this.f_91080_;
		if (screen != null) {
			ScreenEvent.Opening event = new ScreenEvent.Opening(old, screen);
			if (MinecraftForge.EVENT_BUS.post(event))
				return;
			screen = event.getNewScreen();
		}
		if (old != null && screen != old) {
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(old));
			old.removed();
		}
		this.f_91080_ = screen;
		if (screen != null)
			screen.init(this, guiWidth, guiHeight);
	}

	public void setScreen(@Nullable Screen screen) {
		m_91152_(screen);
	}

	/**
	 * One frame: RenderTickEvent START, the open screen drawn into a fresh GuiGraphics between ScreenEvent.Render.Pre
	 * (cancel it to skip the screen) and Render.Post, RenderTickEvent END. Returns what the frame drew.
	 */
	public net.minecraft.client.gui.GuiGraphics renderFrame() {
		net.minecraft.client.gui.GuiGraphics graphics = new net.minecraft.client.gui.GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.RenderTickEvent(net.minecraftforge.event.TickEvent.Phase.START, 0.0F));
		Screen screen = f_91080_;
		if (screen != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, graphics, 0, 0, 0.0F))) {
			screen.render(graphics, 0, 0, 0.0F);
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, 0, 0, 0.0F));
		}
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.RenderTickEvent(net.minecraftforge.event.TickEvent.Phase.END, 0.0F));
		return graphics;
	}

	/** One client tick: the open screen ticks. */
	public void tick() {
		if (f_91080_ != null)
			f_91080_.tick();
	}

	public SoundManager m_91106_() {
		return soundManager;
	}

	public SoundManager getSoundManager() {
		return m_91106_();
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public BlockRenderDispatcher getBlockRenderer() {
		return m_91289_();
	}

	public ModelManager getModelManager() {
		return modelManager;
	}

	public ItemInHandRenderer getItemInHandRenderer() {
		return itemInHandRenderer;
	}

	public int getGuiWidth() {
		return guiWidth;
	}

	public int getGuiHeight() {
		return guiHeight;
	}

	public void setGuiSize(int width, int height) {
		this.guiWidth = width;
		this.guiHeight = height;
	}
}
