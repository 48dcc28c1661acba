package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;

import com.me.haopu.MyGameCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class SmokeTest {
	@Test
	public void starts() {
		GameHost host = new GameHost();
		host.frames(5);
		assertEquals(2, MyGameCanvas.gameStatus);
	}
}
