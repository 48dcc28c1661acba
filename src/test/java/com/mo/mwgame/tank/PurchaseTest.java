/*
 * Checks how answers from the billing SDK classes change MyGameCanvas status, Money, mission
 * progress and items. Two helpers bring the game to a pay dialog. reviveOffer loses mission 6 by
 * destroying the block at tile 111. activationOffer opens mission 2 after mission 1 is saved as
 * cleared. Utils and Purchase answer unpaid unless setAnswerPaid(true) is called, and @After
 * resets both, because those flags are static and would carry into later tests.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.jifei.BillingResult;
import com.mw.pay.MPay;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import mm.purchasesdk.Purchase;

/** Purchases through the billing stand-ins, and the activation gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class PurchaseTest {
	static final int[] YES = { 280, 360 }, NO = { 520, 360 };

	@After
	public void unpaid() {
		Utils.setAnswerPaid(false);
		Purchase.setAnswerPaid(false);
	}

	/** Mission 6 lost without coins, at the offer that the revive leads to. */
	static GameHost reviveOffer() {
		GameHost host = Flow.mission(6);
		host.frames(70);
		// 9999 damage to the block at tile 111 ends the mission without playing it out.
		GameHost.blockAt(111).InjureBlock(9999, 2, false, GameEngine.sprites.get(0));
		MissionEndTest.playUntilStatusChanges(host);
		// Tapping 280,360 and answering yes leads from the end screen to the coin offer at status
		// 92.
		host.tap(280, 360);
		host.answer(true);
		assertEquals(92, MyGameCanvas.gameStatus);
		return host;
	}

	/** Mission 1 cleared without activation, at the activation offered for mission 2. */
	static GameHost activationOffer() {
		Flow.menu();
		MyGameCanvas.me.updateData(1, "Mission1", "4");
		GameHost host = Flow.menu();
		Flow.select(host, 2);
		int[] two = Flow.box(2, false);
		host.tap(two[0], two[1]);
		assertEquals(92, MyGameCanvas.gameStatus);
		assertEquals(BillingResult.Billing_正版激活, MyGameCanvas.JifeiIndex);
		return host;
	}

	@Test
	public void unpaidPurchasesChangeNothing() {
		GameHost host = reviveOffer();
		host.tap(YES[0], YES[1]);
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.Money);
		// The same offer is reached again and declined this time; neither answer changes Money
		// while unpaid.
		host.tap(280, 360);
		host.answer(true);
		host.tap(NO[0], NO[1]);
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.Money);

		host = activationOffer();
		host.tap(NO[0], NO[1]);
		assertEquals(81, MyGameCanvas.gameStatus);
		int[] two = Flow.box(2, false);
		host.tap(two[0], two[1]);
		// Accepting while Utils answers unpaid shows the toast and lands on status 2, and
		// Mission[2] stays 0.
		host.tap(YES[0], YES[1]);
		assertEquals("未激活正版!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.Mission[2]);
		assertEquals(0, MyGameCanvas.Money);
	}

	@Test
	public void paidActivationUnlocksMissionTwoForGood() {
		GameHost host = activationOffer();
		// Only Utils is switched to paid, and that is enough for the activation to succeed.
		Utils.setAnswerPaid(true);
		host.tap(YES[0], YES[1]);
		assertEquals(81, MyGameCanvas.gameStatus);
		assertEquals(1, MyGameCanvas.Mission[2]);
		assertEquals(1000, MyGameCanvas.Money);
		assertEquals(3, MyGameCanvas.ItemNum[0]);
		// sms_RMS[0] is cleared in memory only. Opening the menu must restore SMS_SUCCESS, which
		// shows the purchase was saved and read back.
		BillingResult.sms_RMS[0] = BillingResult.SMS_NULL;
		Flow.menu();
		assertEquals(BillingResult.SMS_SUCCESS, BillingResult.sms_RMS[0]);
		assertEquals(1, MyGameCanvas.Mission[2]);
		assertEquals(1000, MyGameCanvas.Money);
	}

	@Test
	public void paidCoinPackAddsCoins() {
		GameHost host = reviveOffer();
		Utils.setAnswerPaid(true);
		host.tap(YES[0], YES[1]);
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals(30000, MyGameCanvas.Money);
		Flow.menu();
		assertEquals(30000, MyGameCanvas.Money);
	}

	@Test
	public void mmOrdersReachTheHandlerOnlyWhenPaid() {
		GameHost host = Flow.menu();
		// JifeiLastStatus is set to 2, the gameStatus expected once a paid order is handled.
		MyGameCanvas.JifeiLastStatus = 2;
		MPay.pay(host.activity, BillingResult.Billing_10万金币);
		// One frame lets the game act on the reported result.
		host.frame();
		assertEquals(0, MyGameCanvas.Money);
		// Bill_Num stays -1 because the unpaid order reaches no handler.
		assertEquals(-1, MainActivity.Bill_Num);
		Purchase.setAnswerPaid(true);
		MPay.pay(host.activity, BillingResult.Billing_10万金币);
		host.frame();
		assertEquals(100000, MyGameCanvas.Money);
		assertEquals(2, MyGameCanvas.gameStatus);
		Flow.menu();
		assertEquals(100000, MyGameCanvas.Money);
	}
}
