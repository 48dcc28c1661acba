/*
 * Tests pause and its confirm dialogs, the boss intro, music, the MENU key, orientation and
 * activity pause and resume through GameHost, reading MyGameCanvas's static status. playing()
 * scans SoundPlayerUtil.music and returns the index of the one track that is playing, or -1 if
 * none is. It fails if two tracks play at once. The music test compares that index across screens
 * and missions.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pause, the dialogs it leads to, the boss intro, music, keys and the activity's lifecycle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class ScreensTest {
	/**
	 * Centres of the three pause-screen buttons, 70 pixels apart on the 800x480 layout.
	 */
	static final int[] RESUME = { 400, 195 }, MENU = { 400, 265 }, SELECT = { 400, 335 };

	static int playing() {
		int playing = -1;
		for (int i = 0; i < SoundPlayerUtil.music.length; i++) {
			if (SoundPlayerUtil.music[i].isPlaying()) {
				// Fails on a second playing track, before playing is overwritten.
				assertEquals("one track at a time", -1, playing);
				playing = i;
			}
		}
		return playing;
	}

	@Test
	public void pauseFromTheButtonAndTheMenuKeyThenResume() {
		GameHost host = Flow.mission(6);
		host.tap(770, 30);
		assertEquals(3, MyGameCanvas.gameStatus);
		int time = MyGameCanvas.gameTime;
		host.frames(10);
		// gameTime does not advance while the status is 3.
		assertEquals(time, MyGameCanvas.gameTime);
		host.tap(RESUME[0], RESUME[1]);
		assertEquals(7, MyGameCanvas.gameStatus);
		// The MENU key reaches the same status 3 as the pause button.
		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals(3, MyGameCanvas.gameStatus);
	}

	@Test
	public void pauseAsksBeforeLeavingForTheMenuOrMissionSelect() {
		GameHost host = Flow.mission(6);
		host.tap(770, 30);
		host.tap(MENU[0], MENU[1]);
		assertEquals("返回主菜单？", shadowOf(host.dialog()).getMessage());
		// Answering no keeps the pause screen, so SELECT can still be tapped.
		host.answer(false);
		assertEquals(3, MyGameCanvas.gameStatus);
		host.tap(SELECT[0], SELECT[1]);
		assertEquals("返回关卡选择界面？", shadowOf(host.dialog()).getMessage());
		host.answer(true);
		assertEquals(81, MyGameCanvas.gameStatus);
		// Going back to mission select switches music to track 0.
		assertEquals(0, playing());
		host = Flow.mission(6);
		host.tap(770, 30);
		host.tap(MENU[0], MENU[1]);
		host.answer(true);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void theBossIntroComesOncePerBoss() {
		GameHost host = Flow.mission(14);
		// Plays up to 600 frames and stops as soon as the status leaves 7.
		for (int i = 0; i < 600 && MyGameCanvas.gameStatus == 7; i++) {
			host.frame();
		}
		assertEquals(91, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.engine.BossIntroNum);
		host.tap(400, 240);
		assertEquals(7, MyGameCanvas.gameStatus);
		// The second run of mission 14 expects no intro within 400 frames while isFirstPlayBOSS[0]
		// is set.
		assertEquals(1, MyGameCanvas.isFirstPlayBOSS[0]);
		host.frames(60);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(512, GameEngine.enemys.lastElement().type);
		host = Flow.mission(14);
		for (int i = 0; i < 400 && MyGameCanvas.gameStatus == 7; i++) {
			host.frame();
		}
		assertEquals(7, MyGameCanvas.gameStatus);
	}

	@Test
	public void musicFollowsTheScreensAndTheSetting() {
		GameHost host = Flow.mission(6);
		// Missions 6 and 62 play track 1 and mission 20 track 2; the pause screen keeps the
		// current track.
		assertEquals(1, playing());
		host.tap(770, 30);
		assertEquals(1, playing());
		host = Flow.mission(20);
		assertEquals(2, playing());
		GameHost other = Flow.mission(62);
		assertEquals(1, playing());
		other.tap(770, 30);
		other.tap(MENU[0], MENU[1]);
		other.answer(true);
		assertEquals(0, playing());
		// After 150 frames on the menu, the taps at 650,430 and 460,230 leave no track playing,
		// and the new mission 6 below keeps it that way.
		other.frames(150);
		other.tap(650, 430);
		other.tap(460, 230);
		assertEquals(-1, playing());
		other.tap(750, 50);
		Flow.mission(6);
		assertEquals(-1, playing());
	}

	@Test
	public void orientationFlipsTheLandscape() {
		GameHost host = new GameHost();
		// Readings of 92 and 268 degrees select reverse and normal landscape.
		host.activity.detector.onOrientationChanged(92);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, host.activity.getRequestedOrientation());
		host.activity.detector.onOrientationChanged(268);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.activity.getRequestedOrientation());
	}

	@Test
	public void resumingPausesAPlayingMissionAndRebuildsTheSounds() {
		GameHost host = Flow.mission(6);
		Sound[] sounds = SoundPlayerUtil.sound;
		// After pause and resume plus one frame, the mission is at status 3 with a new sound array
		// and track 1 still playing.
		host.controller.pause().resume();
		host.frame();
		assertEquals(3, MyGameCanvas.gameStatus);
		assertNotSame(sounds, SoundPlayerUtil.sound);
		assertTrue(SoundPlayerUtil.music[1].isPlaying());
		// After set_JIFEI((byte) 3, 1), a resume keeps the same sound array and lands on status
		// 92.
		MyGameCanvas.set_JIFEI((byte) 3, 1);
		sounds = SoundPlayerUtil.sound;
		host.controller.pause().resume();
		assertSame(sounds, SoundPlayerUtil.sound);
		assertEquals(92, MyGameCanvas.gameStatus);
	}
}
