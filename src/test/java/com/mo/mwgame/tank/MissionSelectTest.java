/*
 * Drives the game through GameHost taps and checks MyGameCanvas's static progress and status
 * fields after each step. The first test saves progress with updateData and opens the menu again
 * before using the select screen. The second changes BigMission in memory between two taps on the
 * same chapter box.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;

import com.me.haopu.MyGameCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chapter and mission select follow the saved progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class MissionSelectTest {
	@Test
	public void openMissionsStartAndLockedOnesDoNot() {
		Flow.menu();
		MyGameCanvas.me.updateData(1, "Mission1", "4");
		MyGameCanvas.me.updateData(1, "Mission2", "1");
		MyGameCanvas.me.updateData(1, "BigMission1", "1");
		// The menu is opened again after the writes, and the Mission[1] check below expects it to
		// show the saved 4.
		GameHost host = Flow.menu();
		assertEquals(4, MyGameCanvas.Mission[1]);
		Flow.select(host, 0);
		int[] locked = Flow.box(3, false);
		host.tap(locked[0], locked[1]);
		// The status stays at 81, so tapping box 3, which has no saved progress, starts nothing.
		assertEquals(81, MyGameCanvas.gameStatus);
		int[] open = Flow.box(2, false);
		host.tap(open[0], open[1]);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(2, MyGameCanvas.CurMission);
	}

	@Test
	public void chaptersOpenWithTheirEntryAndBackLeads() {
		GameHost host = Flow.menu();
		Flow.select(host, 0);
		host.tap(750, 50);
		assertEquals(84, MyGameCanvas.gameStatus);
		int[] locked = Flow.box(1, true);
		host.tap(locked[0], locked[1]);
		assertEquals(84, MyGameCanvas.gameStatus);
		// Setting BigMission[1] in memory is enough for the same tap to change the status.
		MyGameCanvas.BigMission[1] = 1;
		host.tap(locked[0], locked[1]);
		assertEquals(81, MyGameCanvas.gameStatus);
		int[] first = Flow.box(0, false);
		host.tap(first[0], first[1]);
		assertEquals(81, MyGameCanvas.gameStatus);
		host.tap(750, 50);
		host.tap(750, 50);
		assertEquals(2, MyGameCanvas.gameStatus);
	}
}
