/*
 * Holds the two global frame-timing settings as mutable statics.
 */
package com.mo.mwgame;

/**
 * Frame timing: BILI scales every frame count written for the reference rate, and LimitFPS is the
 * number of frames in one game second.
 */
public class MyScreen {
	public static float BILI = 1.0F;
	public static int LimitFPS = 60;
}
