/*
 * Plays mission 0 from the first start, step by step, checking that MyGameCanvas.TeachStep takes
 * the expected values in order. Helper methods share the host field. They wait frames for a step,
 * tap past a prompt, steer the tank to a tile and kill every enemy at once. Between steps the test
 * counts items, uses the air strike, and finally waits for the end of the mission and checks the
 * saved progress and money.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.role.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first start plays mission 0 through the steps it teaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class TutorialTest {
	GameHost host;

	/** Lets frames pass until the tutorial reaches step, at most limit of them. */
	void until(int step, int limit) {
		// Stops at the step or after limit frames, whichever comes first, so the assert reports a
		// step that was never reached.
		for (int i = 0; i < limit && MyGameCanvas.TeachStep != step; i++) {
			host.frame();
		}
		assertEquals(step, MyGameCanvas.TeachStep);
	}

	/** Taps the prompt of the current step once it has shown long enough. */
	void prompt(int next) {
		host.frames(12);
		host.tap(400, 240);
		assertEquals(next, MyGameCanvas.TeachStep);
	}

	/** Steers the tank with the joystick, one axis at a time, until the step is left. */
	void driveTo(int tile, int step) {
		int[] target = GameEngine.getXYMidMid(tile);
		for (int i = 0; i < 200 && MyGameCanvas.TeachStep == step; i++) {
			Sprite s = GameEngine.sprites.get(0);
			// The tile centre is compared with the sprite's y minus 30.
			int dx = target[0] - s.x, dy = target[1] - (s.y - 30);
			int x = 106, y = 374;
			// Vertical error over 2 pixels is corrected first, then horizontal. Each pass is one
			// press, one 80-pixel move and a release; for example, dy = -50 pushes to 374 - 80 =
			// 294.
			if (Math.abs(dy) > 2) {
				y += dy > 0 ? 80 : -80;
			} else {
				x += dx > 0 ? 80 : -80;
			}
			host.down(106, 374);
			host.move(x, y);
			host.up(x, y);
		}
		assertNotEquals(step, MyGameCanvas.TeachStep);
	}

	void killAll() {
		for (int i = 0; i < GameEngine.enemys.size(); i++) {
			GameEngine.enemys.get(i).InjureEnemy(9999, 2, true, null);
		}
		// One frame lets the game process the deaths.
		host.frame();
	}

	@Test
	public void firstStartPlaysTheTutorialToItsEnd() {
		host = Flow.menu();
		host.tap(218, 249);
		assertEquals(7, MyGameCanvas.gameStatus);
		until(202, 200);
		prompt(210);
		prompt(220);
		driveTo(67, 220);
		driveTo(40, 230);
		until(250, 600);
		prompt(1250);
		killAll();
		until(280, 50);
		prompt(1282);
		// Kills whatever has appeared after each frame until EnemyTankDeadNum reaches 3.
		while (MyGameCanvas.EnemyTankDeadNum < 3) {
			host.frame();
			killAll();
		}
		until(284, 200);
		int transforms = 0;
		for (int i = 0; i < GameEngine.items.size(); i++) {
			int type = GameEngine.items.get(i).type;
			// Items of type 2500 to 2540 are counted, and five must be on the field.
			transforms += type >= 2500 && type <= 2540 ? 1 : 0;
		}
		assertEquals(5, transforms);
		prompt(1284);
		// the items lie on row 2; the tank stands beside one of them after step 230
		for (int i = 0; i < 100 && MyGameCanvas.TeachStep == 1284; i++) {
			// Drags 80 pixels left from the joystick centre over 3 steps, repeated until step 1284
			// is left.
			host.drag(106, 374, 26, 374, 3);
		}
		until(285, 100);
		// Picking up the item changes the tank's sprite type from 1000.
		assertNotEquals(1000, GameEngine.sprites.get(0).type);
		prompt(286);
		until(1286, 200);
		killAll();
		until(1295, 100);
		while (MyGameCanvas.TeachStep == 1295) {
			host.frame();
			// While step 1295 lasts, the first enemy is killed whenever more than five are on the
			// field.
			if (GameEngine.enemys.size() > 5) {
				GameEngine.enemys.get(0).InjureEnemy(9999, 2, true, null);
			}
		}
		until(297, 10);
		assertEquals(1, MyGameCanvas.ItemNum[0]);
		// the air strike clears the field
		host.tap(751, 230);
		assertEquals(0, MyGameCanvas.ItemNum[0]);
		until(1310, 400);
		for (int i = 0; i < 600 && MyGameCanvas.gameStatus == 7; i++) {
			host.frame();
		}
		assertEquals(78, MyGameCanvas.gameStatus);
		assertEquals(3, MyGameCanvas.engine.CurGetStar);
		assertEquals(5, MyGameCanvas.Mission[0]);
		assertEquals(1, MyGameCanvas.Mission[1]);
		assertTrue(MyGameCanvas.Money >= 300);
	}
}
