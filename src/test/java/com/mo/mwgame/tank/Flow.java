/*
 * Shared routes through the screens. menu starts a host and waits out the opening, select taps
 * through to a chapter's mission list, mission opens mission m and taps into it, and spawn waits
 * for the tank.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;

/** Ways through the game's screens that the tests share. */
class Flow {
	/** Starts the game and lets the main menu's opening run. */
	static GameHost menu() {
		GameHost host = new GameHost();
		host.frames(150);
		return host;
	}

	/** The centre of chapter box i (84) or mission box i (81). */
	static int[] box(int i, boolean chapter) {
		// Chapter boxes sit 3 to a row, 200 apart and 165 down; mission boxes sit 5 to a row, 120
		// apart and 110 down. Mission box 7 is at (150 + 2*120, 165 + 1*110) = (390, 275).
		return chapter ? new int[] { 190 + i % 3 * 200, 192 + i / 3 * 165 }
				: new int[] { 150 + i % 5 * 120, 165 + i / 5 * 110 };
	}

	/** From the main menu through the chapters to mission select of mission m's chapter. */
	static void select(GameHost host, int m) {
		// Marking the game as played before keeps START from going to the tutorial.
		MyGameCanvas.isFirstPlayGame = 1;
		host.tap(218, 249);
		assertEquals(84, MyGameCanvas.gameStatus);
		// Each chapter holds 15 missions, so mission 20 is in chapter 1.
		int[] c = box(m / 15, true);
		host.tap(c[0], c[1]);
		assertEquals(81, MyGameCanvas.gameStatus);
	}

	/** A started game in mission m, which is opened first. */
	static GameHost mission(int m) {
		return mission(menu(), m);
	}

	/** From the main menu of host into mission m, which is opened first. */
	static GameHost mission(GameHost host, int m) {
		// Both the mission and its chapter are opened before the taps.
		MyGameCanvas.Mission[m] = 1;
		MyGameCanvas.BigMission[m / 15] = 1;
		select(host, m);
		int[] b = box(m % 15, false);
		host.tap(b[0], b[1]);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(m, MyGameCanvas.CurMission);
		return host;
	}

	/** Lets frames pass until the tank is on the field. */
	static void spawn(GameHost host) {
		// Waits at most 200 frames, then checks that exactly one tank is on the field.
		for (int i = 0; i < 200 && GameEngine.sprites.isEmpty(); i++) {
			host.frame();
		}
		assertEquals(1, GameEngine.sprites.size());
	}
}
