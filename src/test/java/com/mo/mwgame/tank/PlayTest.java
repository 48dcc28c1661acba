/*
 * Plays mission 6 through GameHost touch and frame calls, then reads the engine's static lists
 * (sprites, bullets, enemys, items) and MyGameCanvas fields to check the outcome. The tests treat
 * sprites.get(0) as the player's tank. steer is the shared input: a press on the joystick centre,
 * frames moves to the offset point, then a release there. Some tests add Bullet or Item objects
 * straight into the engine lists so that a hit or a pickup does not depend on enemy aim or luck.
 */
package com.mo.mwgame.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.role.Block;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.Item;
import com.me.role.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playing a mission: the controls, the enemies, the shots and the items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class PlayTest {
	static final int JOYSTICK_X = 106, JOYSTICK_Y = 374;

	/** Holds the joystick towards (dx, dy) for the given frames. */
	static void steer(GameHost host, int dx, int dy, int frames) {
		host.down(JOYSTICK_X, JOYSTICK_Y);
		for (int i = 0; i < frames; i++) {
			host.move(JOYSTICK_X + dx, JOYSTICK_Y + dy);
		}
		host.up(JOYSTICK_X + dx, JOYSTICK_Y + dy);
	}

	@Test
	public void joystickMovesTheTankAndWallsStopIt() {
		GameHost host = Flow.mission(6);
		Flow.spawn(host);
		Sprite tank = GameEngine.sprites.get(0);
		// the spawn tile 109 has a brick wall on its right
		steer(host, 80, 0, 20);
		// An exact 220 after twenty frames of pushing right means the tank stopped at the wall
		// instead of moving on with the input.
		assertEquals(220, tank.x);
		steer(host, -80, 0, 10);
		// These moves only need to go the pushed way, so a bound is enough here.
		assertTrue(tank.x < 200);
		steer(host, 0, -80, 10);
		assertTrue(tank.y < 460);
	}

	@Test
	public void fireShootsAndTheShotHurtsAWall() {
		GameHost host = Flow.mission(6);
		Flow.spawn(host);
		// One frame of right input before firing, because the test expects the shot to reach the
		// block at tile 110.
		steer(host, 80, 0, 1);
		Block wall = GameHost.blockAt(110);
		int hp = wall.hp;
		// The fire button is held, and the shot is looked for over three frames, since it need not
		// appear on the press frame itself.
		host.down(735, 415);
		boolean shot = false;
		for (int i = 0; i < 3; i++) {
			host.frame();
			for (Bullet b : GameEngine.bullets) {
				// 2000 is the bullet type this test looks for as the tank's shot.
				shot |= b.type == 2000;
			}
		}
		assertTrue(shot);
		assertTrue(MyGameCanvas.isCoolingTime[0]);
		host.up(735, 415);
		host.frames(10);
		assertTrue(wall.hp < hp);
	}

	@Test
	public void skillButtonsActAndCoolDown() {
		GameHost host = Flow.menu();
		// a better barrel than the first, which cannot charge
		MyGameCanvas.isPayItem[0][0] = 1;
		MyGameCanvas.isPayItem[0][1] = 2;
		host = Flow.mission(host, 6);
		Flow.spawn(host);
		// The four taps that follow hit four skill buttons. The first sets is_无敌, the second
		// spends ItemNum[0], the third sets isBingdong on every enemy, and the fourth sets isXuli.
		host.tap(640, 425);
		assertTrue(GameEngine.sprites.get(0).is_无敌);
		host.tap(751, 230);
		assertEquals(0, MyGameCanvas.ItemNum[0]);
		// Waits 60 frames so that at least one enemy exists for the isBingdong check.
		host.frames(60);
		// Copied to an array so the check covers exactly the enemies present before the tap.
		Enemy[] before = GameEngine.enemys.toArray(new Enemy[0]);
		assertTrue(before.length > 0);
		host.tap(745, 320);
		for (Enemy e : before) {
			assertTrue(e.isBingdong);
		}
		host.tap(665, 345);
		assertEquals(1, MyGameCanvas.engine.isXuli);
		host.frames(170);
		host.tap(665, 345);
		for (int i = 1; i < 5; i++) {
			assertTrue("button " + i, MyGameCanvas.isCoolingTime[i]);
		}
		// The test expects all four cooldowns to have ended within 900 frames.
		host.frames(900);
		for (int i = 1; i < 5; i++) {
			assertFalse("button " + i, MyGameCanvas.isCoolingTime[i]);
		}
	}

	@Test
	public void enemiesSpawnFromTheirTilesMoveAndShoot() {
		GameHost host = Flow.mission(6);
		// Waits up to 300 frames and stops as soon as the first enemy exists.
		for (int i = 0; i < 300 && GameEngine.enemys.isEmpty(); i++) {
			host.frame();
		}
		Enemy e = GameEngine.enemys.get(0);
		// e.y - 30 is used, as in TutorialTest, to reach the enemy's tile, and that tile must
		// carry propData 60.
		assertEquals(60, GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(e.x, e.y - 30)]);
		int x = e.x, y = e.y;
		boolean shot = false;
		for (int i = 0; i < 600 && !shot; i++) {
			host.frame();
			for (Bullet b : GameEngine.bullets) {
				// Bullets of type 2200 and above are counted as enemy shots.
				shot |= b.type >= 2200;
			}
		}
		assertTrue(shot);
		assertTrue(e.x != x || e.y != y);
	}

	@Test
	public void enemyShotsHurtTheTankAndTheBase() {
		GameHost host = Flow.mission(6);
		Flow.spawn(host);
		host.frames(61);
		Sprite tank = GameEngine.sprites.get(0);
		int hp = tank.hp;
		Block base = GameHost.blockAt(111);
		int baseHp = base.hp;
		// Bullets of type 2200, the range the previous test counts as enemy fire, are added just
		// above the base and the tank. This makes the hits independent of enemy aim.
		GameEngine.bullets.add(new Bullet(base.x, base.y - 40, 2200, 60, false, 64, (byte) 0, 0, 0, 0, 100));
		// the tank dodges now and then: three shots
		for (int i = 0; i < 3; i++) {
			GameEngine.bullets.add(new Bullet(tank.x, tank.y - 100, 2200, 60, false, 64, (byte) 0, 0, 0, 0, 100));
			host.frames(30);
		}
		assertTrue(tank.hp < hp);
		assertTrue(base.hp < baseHp);
	}

	@Test
	public void deadEnemiesDropCoinsThatTheTankPicksUp() {
		GameHost host = Flow.mission(6);
		Flow.spawn(host);
		for (int i = 0; i < 300 && GameEngine.enemys.isEmpty(); i++) {
			host.frame();
		}
		// 9999 damage kills the enemy at once, and five coins of type 2650 must already be in
		// items without a frame passing.
		GameEngine.enemys.get(0).InjureEnemy(9999, 2, true, null);
		int coins = 0;
		for (Item item : GameEngine.items) {
			coins += item.type == 2650 ? 1 : 0;
		}
		assertEquals(5, coins);
		assertEquals(1, MyGameCanvas.EnemyTankDeadNum);
		Sprite tank = GameEngine.sprites.get(0);
		// A coin is placed on the tank. After 40 frames Money must be exactly 7 higher and the
		// coin gone, which matches the last constructor argument.
		Item coin = new Item(tank.x, tank.y, 2650, 7);
		GameEngine.items.add(coin);
		int money = MyGameCanvas.Money;
		host.frames(40);
		assertEquals(money + 7, MyGameCanvas.Money);
		assertFalse(GameEngine.items.contains(coin));
	}
}
