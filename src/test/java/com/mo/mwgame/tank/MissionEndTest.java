/*
 * Plays missions to their end through Flow and GameHost. A test triggers the end by hurting a base
 * or the tank, or by setting the time. playUntilStatusChanges then runs frames until the status
 * leaves 7, becoming 78 for a win or 79 for a loss. The screens after an end are driven by taps
 * and dialog answers, and a fresh Flow.menu then shows which records were kept.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.role.Block;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A mission ends won or lost, and the screens that follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class MissionEndTest {
	static void playUntilStatusChanges(GameHost host) {
		// Runs at most 1500 frames; a status still at 7 after them makes the next assertion fail.
		for (int i = 0; i < 1500 && MyGameCanvas.gameStatus == 7; i++) {
			host.frame();
		}
	}

	@Test
	public void destroyingTheEnemyBaseWinsRewardsAndOpensTheNextMission() {
		GameHost host = Flow.mission(2);
		Flow.spawn(host);
		Block enemyBase = GameHost.blockAt(22);
		assertEquals(57, enemyBase.type);
		// A hit of code 1 kills the enemy base on tile 22, type 57. Money is read after the hit,
		// so the reward is the only change measured.
		enemyBase.InjureBlock(9999, 1, false, GameEngine.sprites.get(0));
		int money = MyGameCanvas.Money;
		playUntilStatusChanges(host);
		assertEquals(78, MyGameCanvas.gameStatus);
		int reward = MyGameCanvas.engine.RewardMoney;
		int stars = MyGameCanvas.engine.CurGetStar;
		assertTrue(stars >= 1 && stars <= 3);
		// The reward follows the stars: 1, 2 or 3 give 180, 240 or 300. So 2 stars pay 240 and
		// record Mission[2] as 4.
		assertEquals(new int[] { 180, 240, 300 }[stars - 1], reward);
		assertEquals(money + reward, MyGameCanvas.Money);
		assertEquals(stars + 2, MyGameCanvas.Mission[2]);
		// next: mission 3, which is open now
		host.tap(520, 360);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(3, MyGameCanvas.CurMission);
		Flow.menu();
		assertEquals(money + reward, MyGameCanvas.Money);
		assertEquals(stars + 2, MyGameCanvas.Mission[2]);
		assertEquals(1, MyGameCanvas.Mission[3]);
	}

	@Test
	public void losingTheOwnBaseLosesAndCountsTheLoss() {
		GameHost host = Flow.mission(6);
		// 70 frames let the mission start before the own base on tile 111 is hit with code 2.
		host.frames(70);
		Block base = GameHost.blockAt(111);
		base.InjureBlock(9999, 2, false, GameEngine.sprites.get(0));
		playUntilStatusChanges(host);
		assertEquals(79, MyGameCanvas.gameStatus);
		// LoseNum[6] counts the loss and still holds it after a new start.
		assertEquals(1, MyGameCanvas.LoseNum[6]);
		Flow.menu();
		assertEquals(1, MyGameCanvas.LoseNum[6]);
	}

	@Test
	public void losingEveryTankLoses() {
		GameHost host = Flow.mission(6);
		// two lives: each spawn of the tank takes one
		for (int life = 0; life < 2; life++) {
			Flow.spawn(host);
			// a new tank is safe for its first 60 frames
			host.frames(61);
			GameEngine.sprites.get(0).InjureSprite(99999, 0, true, null);
			host.frames(2);
		}
		playUntilStatusChanges(host);
		assertEquals(79, MyGameCanvas.gameStatus);
		// CurLifeNum reaches 0 once both tanks are lost.
		assertEquals(0, MyGameCanvas.CurLifeNum);
	}

	@Test
	public void runningOutOfTimeLosesATimedMission() {
		GameHost host = Flow.mission(3);
		// CurUseTime 1 ends mission 3 as lost. Mission 6 plays on for 200 frames with the same
		// value.
		MyGameCanvas.CurUseTime = 1;
		playUntilStatusChanges(host);
		assertEquals(79, MyGameCanvas.gameStatus);
		GameHost other = Flow.mission(6);
		MyGameCanvas.CurUseTime = 1;
		other.frames(200);
		assertEquals(7, MyGameCanvas.gameStatus);
	}

	@Test
	public void reviveWithCoinsPaysAndPlaysOn() {
		GameHost host = Flow.mission(6);
		MyGameCanvas.Money = 1200;
		host.frames(70);
		GameHost.blockAt(111).InjureBlock(9999, 2, false, GameEngine.sprites.get(0));
		playUntilStatusChanges(host);
		// (280,360) on the loss screen asks about revival. With 1200 coins, yes takes 1000 and
		// leaves 200, raises payFuhuoMoney to 1500 and restores the base, and the mission plays on
		// for 100 frames.
		host.tap(280, 360);
		assertEquals("花1000个金币复活？", shadowOf(host.dialog()).getMessage());
		host.answer(true);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(200, MyGameCanvas.Money);
		assertEquals(1500, MainActivity.payFuhuoMoney);
		assertNotNull(GameHost.blockAt(111));
		host.frames(100);
		assertEquals(7, MyGameCanvas.gameStatus);
	}

	@Test
	public void reviveWithoutCoinsLeadsToThePurchaseAndNoStays() {
		GameHost host = Flow.mission(6);
		host.frames(70);
		GameHost.blockAt(111).InjureBlock(9999, 2, false, GameEngine.sprites.get(0));
		playUntilStatusChanges(host);
		host.tap(280, 360);
		// Without coins, no stays on the loss screen. Yes moves to status 92 and keeps 79 in
		// JifeiLastStatus.
		host.answer(false);
		assertEquals(79, MyGameCanvas.gameStatus);
		host.tap(280, 360);
		host.answer(true);
		assertEquals(92, MyGameCanvas.gameStatus);
		assertEquals(79, MyGameCanvas.JifeiLastStatus);
	}
}
