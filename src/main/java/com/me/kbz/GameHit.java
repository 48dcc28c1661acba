/*
 * Overlap tests for axis-aligned boxes, on plain rectangles and on bullets.
 */
package com.me.kbz;

import com.me.role.Bullet;

public class GameHit {

	/** Whether the rectangles (x1, y1, w1, h1) and (x2, y2, w2, h2) overlap. */
	public static boolean hit2(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// The comparisons are strict, so boxes that only share an edge miss: (0, 0, 10, 10) and
		// (10, 0, 10, 10) do not overlap.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** Whether the body boxes of two bullets overlap. */
	public static boolean hit_hit(Bullet a, Bullet b) {
		// coxBox holds {dx, dy, w, h}, an offset and size measured from the bullet's x and y.
		return hit2(a.x + a.coxBox[0], a.y + a.coxBox[1], a.coxBox[2], a.coxBox[3], b.x + b.coxBox[0],
				b.y + b.coxBox[1], b.coxBox[2], b.coxBox[3]);
	}
}
