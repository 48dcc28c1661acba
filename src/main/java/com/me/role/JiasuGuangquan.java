/*
 * Moves a fading ring 2 pixels per run and draws it as an unfilled 40x40 rectangle at its current
 * alpha.
 */
package com.me.role;

import com.me.kbz.GameDraw;

/**
 * A speed ring left behind a tank with the ring accessory. It drifts against the direction of
 * travel, fades out, and GameEngine.RoleDead removes it.
 */
public class JiasuGuangquan {
	public int Alpha = 200;
	int x, y, direction;

	public JiasuGuangquan(int x, int y, int direction) {
		this.x = x;
		this.y = y - 30;
		this.direction = direction;
	}

	public void run() {
		// From 200, Alpha reaches 0 after 20 runs and then goes negative; paint clamps it at 0.
		Alpha -= 10;
		// direction 0 up, 1 down, 2 left, 3 right
		x += direction == 2 ? 2 : direction == 3 ? -2 : 0;
		y += direction == 0 ? 2 : direction == 1 ? -2 : 0;
	}

	public void paint() {
		GameDraw.add_Rect(x - 20, y - 20, 40, 40, false, 2, Math.max(Alpha, 0) << 24 | 0x40c0ff, 1040 + y);
	}
}
