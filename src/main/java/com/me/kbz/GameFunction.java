/*
 * Hit-testing of button boxes, and a full-screen fill placed in the draw queue.
 */
package com.me.kbz;

public class GameFunction {

	/** Index of the first {x, y, w, h} in rects that holds (x, y), or -1. */
	public static int getPoint(int[][] rects, int x, int y) {
		for (int i = 0; i < rects.length; i++) {
			int[] r = rects[i];
			// Right and bottom edges are exclusive, so boxes that only touch never both match.
			// Boxes that overlap go to the lower index.
			if (x >= r[0] && x < r[0] + r[2] && y >= r[1] && y < r[1] + r[3]) {
				return i;
			}
		}
		return -1;
	}

	/** Fills the screen with the RGB colour color, under everything else. */
	public static void drawCleanScreen(int color) {
		// The alpha byte is forced to ff, so any RGB value is drawn opaque.
		GameDraw.add_Rect(0, 0, 800, 480, true, 0, 0xff000000 | color, 0);
	}
}
