/*
 * Loads every sound effect and music track named in the PAK lists into static arrays on
 * construction, then plays or stops them by index while honouring the global sound and music
 * switches in MyGameCanvas. The arrays are shared, so a new instance reloads and replaces them.
 * The play methods index them without null checks and need a constructed instance first.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.haopu.MyGameCanvas;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

public class SoundPlayerUtil {

	public static Sound[] sound;
	public static Music[] music;

	public SoundPlayerUtil() {
		init();
	}

	public void init() {
		int sound_size = PAK_SOUND.FILESNAME.length;
		sound = new Sound[sound_size];
		for (int i = 0; i < sound_size; i++) {
			sound[i] = Gdx.audio.newSound(Gdx.files.internal("sound/"
					+ PAK_SOUND.FILESNAME[i]));
		}

		int music_size = PAK_MUSIC.FILESNAME.length;
		music = new Music[music_size];
		for (int i = 0; i < music_size; i++) {
			music[i] = Gdx.audio.newMusic(Gdx.files.internal("music/"
					+ PAK_MUSIC.FILESNAME[i]));
		}
	}

	/** 播放音乐 */
	public static void playMusic(int index) {
		/** 如果没有在播放，则播放 */
		if (!music[index].isPlaying() && MyGameCanvas.is_music) {
			music[index].play();
		}
	}

	/**
	 * Stops every track, then sets looping on the chosen one and starts it; while music is off
	 * nothing happens, not even the stop.
	 */
	public static void setLooping(int index, boolean isLooping) {
		if (MyGameCanvas.is_music) {
			closeAllMusic();
			music[index].setLooping(isLooping);
			music[index].play();
		}
	}

	/** playSound */
	public static void playSound(int index) {
		if (MyGameCanvas.is_sound) {
			sound[index].play();
		}
	}

	public static void closeAllMusic() {
		if (music != null) {
			for (int i = 0; i < music.length; i++) {
				music[i].stop();
			}
		}
	}

	public static void closeAllSound() {
		if (sound != null) {
			for (int i = 0; i < sound.length; i++) {
				sound[i].stop();
			}
		}
	}

	/** 关闭所有的音效和音乐 */
	public static void closeAllSoundAndMusic() {
		// Unlike closeAllSound and closeAllMusic, each entry is null-checked, so this tolerates
		// arrays with unfilled slots.
		if (sound != null) {
			for (int i = 0; i < sound.length; i++) {
				if (sound[i] != null) {
					sound[i].stop();
				}
			}
		}
		if (music != null) {
			for (int i = 0; i < music.length; i++) {
				if (music[i] != null) {
					music[i].stop();
				}
			}
		}
	}

	public static void closeSound(int index) {
		sound[index].stop();
	}

	public static void closeMusic(int index) {
		if (music != null) {
			music[index].stop();
		}
	}
}
