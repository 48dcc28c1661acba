/*
 * Angle and distance helpers for points in y-down screen coordinates.
 */
package com.me.Math;

import com.me.role.GameInterface;

public class GameMath {

	public static int distance(GameInterface a, GameInterface b) {
		return M3DMath.GetDistance(a.x, a.y, b.x, b.y);
	}

	/**
	 * Angle in degrees, 0 to 359, from (cx, cy) to (x, y) on screen: 0 is right, 90 up, 180 left
	 * and 270 down.
	 */
	public static int getAngle(int cx, int cy, int x, int y) {
		// The y difference is reversed to undo the y-down screen. For example, (0, 0) to (0, 10)
		// gives atan2(-10, 0) = -90, and adding 360 makes it 270.
		int angle = (int) Math.toDegrees(Math.atan2(cy - y, x - cx));
		return angle < 0 ? angle + 360 : angle;
	}

	/** Screen angle in radians from (x1, y1) towards (x2, y2), for cos/sin steps. */
	public static double getRad(int x1, int y1, int x2, int y2) {
		// Unlike getAngle, y is not reversed here, so cos and sin of the result step straight
		// towards (x2, y2) on the screen.
		return Math.atan2(y2 - y1, x2 - x1);
	}
}
