/*
 * Music file names by index; indexes 1 to 4 share one file.
 */
package com.me.pak;

/**
 * Music under music/: 0 is the menu track, 1 to 4 the chapter tracks; placeholder tunes.
 */
public interface PAK_MUSIC {
	String[] FILESNAME = { "menu.wav", "battle.wav", "battle.wav", "battle.wav", "battle.wav" };
}
