/*
 * Draws a fading pair of 8x8 squares at a fixed 1010 as the last draw argument, whatever the
 * mark's y.
 */
package com.me.role;

import com.me.kbz.GameDraw;

/**
 * A tread mark left behind a moving tank. It fades out and GameEngine.RoleDead removes it.
 */
public class Lvdaiyin {
	public int Alpha = 160;
	int x, y, direction;

	public Lvdaiyin(int x, int y, int direction) {
		this.x = x;
		this.y = y;
		this.direction = direction;
	}

	public void run() {
		// From 160, 8 per run reaches 0 after 20 runs; later values go negative.
		Alpha -= 8;
	}

	public void paint() {
		// Alpha goes in the top byte of the ARGB value; without the clamp a negative value would
		// set the high bits and show the mark nearly opaque.
		int color = Math.max(Alpha, 0) << 24 | 0x403020;
		// one print per track, side by side across the direction of travel (0, 1 up and down)
		if (direction <= 1) {
			GameDraw.add_Rect(x - 22, y - 34, 8, 8, true, 0, color, 1010);
			GameDraw.add_Rect(x + 14, y - 34, 8, 8, true, 0, color, 1010);
		} else {
			GameDraw.add_Rect(x - 4, y - 52, 8, 8, true, 0, color, 1010);
			GameDraw.add_Rect(x - 4, y - 16, 8, 8, true, 0, color, 1010);
		}
	}
}
