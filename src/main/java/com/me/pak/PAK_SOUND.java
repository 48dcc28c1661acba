/*
 * Sound effect file names by index, 27 entries from 0 to 26, all naming one file; an index of 27
 * or more throws ArrayIndexOutOfBoundsException.
 */
package com.me.pak;

/**
 * Sound effects under sound/, by index; placeholder tones.
 */
public interface PAK_SOUND {
	String[] FILESNAME = {
			"hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav",
			"hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav",
			"hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav",
			"hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav", "hit.wav",
			"hit.wav", "hit.wav", "hit.wav",
	};
}
