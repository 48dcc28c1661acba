/*
 * Checks what MyAnimation and GameEffect add to GameDraw.queue, clearing the queue before each
 * draw so only that draw's items are counted. Both tests first start mission 1 through
 * RulesTest.play.
 */
package com.me.kbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.graphics.Texture;
import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.RulesTest;
import com.me.role.GameData;
import com.wt.ui.MyAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What animations and effects put in the draw queue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class DrawTest {
	@Test
	public void aTurnedPartLeavesTheNextPartOfItsFrameUnturned() {
		RulesTest.play(1);
		// one region; frame 0 has a part turned by code 4, then a plain part
		short[][] data = { { 0, 0, 10, 10 }, {}, { 0, 4, 0, 0, 0, 0, 20, 0 } };
		GameDraw.queue.clear();
		// Region 14's frame 0 is drawn at 100, 100.
		new MyAnimation(14, data).drawXML(0, 100, 100, false, 255, 0, 1, 1, 100, 100);
		assertEquals(2, GameDraw.queue.size());
		// The turned part comes out at 270 degrees and the plain part after it at 0, so a turn
		// doesn't carry over to the next part.
		assertEquals(270, GameDraw.queue.get(0).rotation, 0);
		assertEquals(0, GameDraw.queue.get(1).rotation, 0);
	}

	@Test
	public void anEnemyTankIsBornFromTheBirthImage() {
		RulesTest.play(1);
		GameDraw.queue.clear();
		new MyAnimation(14, GameData.data_born).drawXML(0, 400, 300, false, 255, 0, 1, 1, 400, 300);
		// The texture of the first item drawn from data_born's frame 0 is kept. Every item the
		// enemy-tank birth effect draws must use that same texture.
		Texture born = GameDraw.queue.get(0).texture;
		GameDraw.queue.clear();
		GameEngine.effect = new GameEffect();
		GameEngine.effect.addEffect(400, 300, GameEffect.EFFECT_生成敌人坦克);
		GameEngine.effect.drawEffect();
		assertFalse(GameDraw.queue.isEmpty());
		for (GameDraw.Item it : GameDraw.queue) {
			assertEquals(born, it.texture);
		}
	}
}
