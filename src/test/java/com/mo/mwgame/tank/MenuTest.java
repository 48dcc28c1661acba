/*
 * Starts the game through GameHost and taps the main menu's spots to check which screen each one
 * leads to, the sound options, and what is kept when a new host starts. START, HELP, ABOUT, EXIT,
 * OPTIONS and BACK are tap points in 800x480 coordinates. Flow.menu waits 150 frames for the
 * menu's opening before any tap counts.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.me.haopu.MyGameCanvas;
import com.me.jifei.BillingResult;
import com.me.kbz.SoundPlayerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The start, the main menu and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class MenuTest {
	static final int[] START = { 218, 249 }, HELP = { 227, 289 }, ABOUT = { 227, 329 }, EXIT = { 218, 368 },
			OPTIONS = { 650, 430 }, BACK = { 750, 50 };

	static void tap(GameHost host, int[] p) {
		host.tap(p[0], p[1]);
	}

	@Test
	public void startsOnTheMainMenuWithItsMusic() {
		GameHost host = new GameHost();
		// Status 2 is the main menu.
		assertEquals(2, MyGameCanvas.gameStatus);
		assertTrue(SoundPlayerUtil.music[0].isPlaying());
		// taps during the opening do nothing
		tap(host, HELP);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void petalsLeadToTheirScreensAndBack() {
		GameHost host = Flow.menu();
		int[][] petals = { HELP, ABOUT, OPTIONS };
		// HELP, ABOUT and OPTIONS lead to statuses 5, 6 and 4, and BACK returns to 2.
		int[] screens = { 5, 6, 4 };
		for (int i = 0; i < petals.length; i++) {
			tap(host, petals[i]);
			assertEquals(screens[i], MyGameCanvas.gameStatus);
			tap(host, BACK);
			assertEquals(2, MyGameCanvas.gameStatus);
			// The menu's opening plays again after each return, so 150 frames pass before the next
			// tap.
			host.frames(150);
		}
		// A tap away from every petal changes nothing and opens no dialog.
		host.tap(500, 100);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertNull(host.dialog());
		tap(host, EXIT);
		assertEquals("你确定要退出游戏吗？", shadowOf(host.dialog()).getMessage());
		host.answer(false);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void startGoesToTheTutorialOnceThenToTheChapters() {
		GameHost host = Flow.menu();
		tap(host, START);
		// The first START goes to mission 0 with the tutorial at step 200. A new host then reads
		// isFirstPlayGame as 1, and START goes to the chapters, status 84.
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.CurMission);
		assertEquals(200, MyGameCanvas.TeachStep);
		host = Flow.menu();
		assertEquals(1, MyGameCanvas.isFirstPlayGame);
		tap(host, START);
		assertEquals(84, MyGameCanvas.gameStatus);
	}

	@Test
	public void optionsToggleMusicAndSoundAndKeepThem() {
		GameHost host = Flow.menu();
		tap(host, OPTIONS);
		// (460,230) toggles the music and (460,300) the sound. Both are still off after a new host
		// starts, and toggling again turns the music back on.
		host.tap(460, 230);
		assertFalse(MyGameCanvas.is_music);
		assertFalse(SoundPlayerUtil.music[0].isPlaying());
		host.tap(460, 300);
		assertFalse(MyGameCanvas.is_sound);
		Flow.menu();
		assertFalse(MyGameCanvas.is_music);
		assertFalse(MyGameCanvas.is_sound);
		assertFalse(SoundPlayerUtil.music[0].isPlaying());
		host = Flow.menu();
		tap(host, OPTIONS);
		host.tap(460, 230);
		assertTrue(MyGameCanvas.is_music);
		assertTrue(SoundPlayerUtil.music[0].isPlaying());
	}

	@Test
	public void aboutsHiddenCodeOpensEverything() {
		GameHost host = Flow.menu();
		tap(host, ABOUT);
		// The first 39 taps on (80,80) change nothing. The 40th grants 999999 money and sets
		// sms_RMS[0] to 1, and both, along with isPayItem, are still set after a new start.
		for (int i = 0; i < 39; i++) {
			host.tap(80, 80);
		}
		assertEquals(0, MyGameCanvas.Money);
		host.tap(80, 80);
		assertEquals("密码正确，获得大量钱和开启所有装备!", ShadowToast.getTextOfLatestToast());
		assertEquals(999999, MyGameCanvas.Money);
		assertEquals(1, BillingResult.sms_RMS[0]);
		Flow.menu();
		assertEquals(999999, MyGameCanvas.Money);
		assertEquals(1, MyGameCanvas.isPayItem[4][3]);
		assertEquals(2, MyGameCanvas.isPayItem[4][0]);
	}

	@Test
	public void backOnTheMenuAsksBeforeExiting() {
		GameHost host = Flow.menu();
		// The back key on the menu opens a dialog and doesn't leave the menu; answering no keeps
		// the menu and closes the dialog.
		host.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(host.dialog());
		host.answer(false);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertNull(host.dialog());
	}
}
