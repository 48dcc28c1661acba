/*
 * A global draw offset, kept as two shared static ints.
 */
package com.me.kbz;

/**
 * Screen offset shared by the HUD draws; GameMap resets it when a map is loaded.
 */
public class Tools {
	public static int setOffX;
	public static int setOffY;
}
