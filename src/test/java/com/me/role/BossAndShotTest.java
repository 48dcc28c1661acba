/*
 * Runs bosses, shells and tank engines inside a live mission 1 and checks what has changed after a
 * number of frames. boss adds an enemy to GameEngine.enemys with its intro already marked as seen.
 * styleAfter runs frames until a boss's AttackStyle changes, so an attack cycle is tested by
 * setting a style and waiting for the next one.
 */
package com.me.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.RulesTest;
import com.mo.mwgame.tank.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Boss attack cycles, timed effects, split shots, engines and lava edges, as a mission runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class BossAndShotTest {
	/** A boss of the given type put in play in host's mission, with its intro card seen. */
	static Enemy boss(GameHost host, int type) {
		// isFirstPlayBOSS is indexed from type 512, so type 514 sets index 2.
		MyGameCanvas.isFirstPlayBOSS[type - 512] = 1;
		Enemy boss = new Enemy(400, 160, type);
		GameEngine.enemys.add(boss);
		return boss;
	}

	/** Frames of host until style leaves from, at most max; the style then. */
	static int styleAfter(GameHost host, Enemy boss, int from, int max) {
		// The loop also stops after max frames; from is then returned, and the caller's equality
		// check fails.
		for (int i = 0; i < max && boss.AttackStyle == from; i++) {
			host.frame();
		}
		return boss.AttackStyle;
	}

	@Test
	public void theLaserBossEndsItsShotCycles() {
		GameHost host = RulesTest.play(1);
		Enemy boss = boss(host, 514);
		host.frame();
		boss.AttackStyle = 210;
		// Style 210 moves to 240 within 60 frames. Then, with hp at 70 percent of hp_max and
		// isReach80Or50Or20 at 10, style 220 returns to 210 within 120 frames.
		assertEquals(240, styleAfter(host, boss, 210, 60));
		boss.hp = boss.hp_max * 7 / 10;
		boss.isReach80Or50Or20 = 10;
		boss.AttackStyle = 220;
		assertEquals(210, styleAfter(host, boss, 220, 120));
	}

	@Test
	public void theSecondHalfOfTheTwinBossFiresOnItsClockAfterItsReturn() {
		GameHost host = RulesTest.play(1);
		Enemy boss = boss(host, 516), second = new Enemy(400, 160, 517);
		GameEngine.enemys.add(second);
		host.frame();
		// the second half takes the first's hp and x
		boss.hp = second.hp_max * 2 / 5;
		boss.isReach80Or50Or20 = second.isReach80Or50Or20 = 40;
		boolean fired = false;
		for (int i = 0; i < 130 && !fired; i++) {
			boss.x = 400;
			host.frame();
			fired = second.curStatus == 66;
		}
		assertTrue(fired);
	}

	@Test
	public void aSlowedBossStaysSlowForItsWholeTime() {
		GameHost host = RulesTest.play(1);
		Enemy boss = boss(host, 512);
		host.frame();
		boss.isDianSlow = true;
		// The slow is still on after 20 frames and off by 110.
		host.frames(20);
		assertTrue(boss.isDianSlow);
		host.frames(90);
		assertFalse(boss.isDianSlow);
	}

	@Test
	public void aCrossShellSplitsIntoFourShots() {
		GameHost host = RulesTest.play(1);
		// A type 2345 shell splits within 20 frames into exactly four type 2380 shots.
		GameEngine.bullets.add(new Bullet(400, 300, 2345, 40, false, 62, (byte) 0, 0, 0, 0, 100));
		host.frames(20);
		int split = 0;
		for (Bullet b : GameEngine.bullets) {
			split += b.type == 2380 ? 1 : 0;
		}
		assertEquals(4, split);
	}

	@Test
	public void eachEngineRaisesTheTankAboveTheOneBelowIt() {
		RulesTest.play(1);
		Sprite tank = new Sprite(400, 300, 1000);
		int attack = -1, hp = -1;
		// Engines 1170 to 1200 are fitted in order, with initShuxing run after each change. Each
		// engine must raise both attack and hp_max strictly above the values of the one before.
		for (int engine : new int[] { 1170, 1180, 1190, 1200 }) {
			tank.ChangeYinqing(engine);
			tank.initShuxing();
			assertTrue("engine " + engine, tank.attack > attack && tank.hp_max > hp);
			attack = tank.attack;
			hp = tank.hp_max;
		}
	}

	@Test
	public void lavaOnTheEdgeTilesIsDrawn() {
		GameHost host = RulesTest.play(1);
		// Tiles 0, 14, 105 and 119 are the four corners of the 15 by 8 map. Lava 61 is written
		// both to propData and as a Block, and a frame that draws them must leave the game in
		// status 7.
		for (int tile : new int[] { 0, 14, 105, 119 }) {
			int[] xy = GameEngine.getXY(tile);
			GameEngine.mapTile.propData[tile] = 61;
			GameEngine.blocks.add(new Block(xy[0], xy[1], (short) 61, tile));
		}
		host.frame();
		assertEquals(7, MyGameCanvas.gameStatus);
	}
}
