/*
 * Distance and circle tests between pixel points.
 */
package com.me.Math;

public class M3DMath {

	/** Whole-pixel distance between two points. */
	public static int GetDistance(int x1, int y1, int x2, int y2) {
		// The result is truncated: (0, 0) to (1, 1) gives 1.41, which becomes 1.
		return (int) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
	}

	/** Whether (x, y) lies within radius r of (cx, cy). */
	public static boolean bInCircle(int x, int y, int cx, int cy, int r) {
		// Working in long keeps large offsets from overflowing int.
		return (long) (x - cx) * (x - cx) + (long) (y - cy) * (y - cy) <= (long) r * r;
	}
}
