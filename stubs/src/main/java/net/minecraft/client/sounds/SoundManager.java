// Stand-in for Minecraft 1.20.1 / Forge 47 (plain, in memory; not the game's code).
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

/** Plays nothing: keeps the sounds started and not yet stopped. */
public class SoundManager {
	private final List<SoundInstance> playing = new ArrayList<>();

	public SoundManager() {
	}

	public void m_120367_(SoundInstance sound) {
		playing.add(sound);
	}

	public void play(SoundInstance sound) {
		m_120367_(sound);
	}

	public void m_120399_(SoundInstance sound) {
		playing.remove(sound);
	}

	public void stop(SoundInstance sound) {
		m_120399_(sound);
	}

	public void stop() {
		playing.clear();
	}

	public boolean isActive(SoundInstance sound) {
		return playing.contains(sound);
	}

	public List<SoundInstance> getPlaying() {
		return Collections.unmodifiableList(playing);
	}
}
