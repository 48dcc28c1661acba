/*
 * Checks the game's core rules directly against the engine's static state: A* paths, tile indexes
 * and tile properties, hit boxes, damage and death for each unit kind, mission targets, and the
 * records left when a mission is cleared. Most tests begin with play, which builds a GameHost,
 * starts a mission and runs one frame. After that they set fields of GameEngine and MyGameCanvas
 * by hand and call engine methods directly, without tapping through screens. Because that state is
 * static, each test sets every field its assertions read before it makes them.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.me.Math.AStar;
import com.me.Math.Node;
import com.me.jifei.BillingResult;
import com.me.kbz.GameHit;
import com.me.kbz.GameMapTile;
import com.me.role.Block;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.Sprite;
import com.me.role.SpritePaotai;
import com.mo.mwgame.tank.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The rules the missions rest on: paths, tiles, hits, damage and targets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class RulesTest {
	/** The game started in mission m. */
	public static GameHost play(int m) {
		GameHost host = new GameHost();
		// The tutorial step is set before startMission so the mission starts with it already in
		// place. MenuTest shows that a first start from the menu leaves it at 200 instead.
		MyGameCanvas.TeachStep = 1600;
		MyGameCanvas.me.startMission(m);
		// One frame lets the started mission run once, so lists such as GameEngine.enemys hold the
		// mission's first units when the caller reads them.
		host.frame();
		return host;
	}

	@Test
	public void aStarGoesAroundWalls() {
		// In this grid -1 is open and 1 is a wall, and row 1 is walled except at column 3. From
		// (0,0) to (2,0) the only way goes right along row 0, down column 3 and left along row 2:
		// (0,1),(0,2),(0,3),(1,3),(2,3),(2,2),(2,1),(2,0). That is eight nodes, with the start
		// left out and the goal last.
		int[][] grid = { { -1, -1, -1, -1 }, { 1, 1, 1, -1 }, { -1, -1, -1, -1 } };
		ArrayList<Node> path = new AStar(grid).search(0, 0, 2, 0);
		assertEquals(8, path.size());
		for (Node n : path) {
			assertEquals(-1, grid[n.getRow()][n.getCol()]);
		}
		Node last = path.get(path.size() - 1);
		assertEquals(2, last.getRow());
		assertEquals(0, last.getCol());
		assertEquals(0, path.get(0).getRow());
		assertEquals(1, path.get(0).getCol());
		// Walling (1,3) cuts row 0 off from row 2, so the search returns null. A goal that is
		// itself a wall, (1,0), also gives null.
		grid[1][3] = 1;
		assertNull(new AStar(grid).search(0, 0, 2, 0));
		assertNull(new AStar(grid).search(0, 0, 1, 0));
	}

	@Test
	public void mapIndexAndPositionAgree() {
		// A fresh GameMapTile maps points to 120 tile indexes, which the corner tests lay out as
		// 15 columns by 8 rows.
		GameEngine.mapTile = new GameMapTile();
		// Three points are taken for each tile: the foot point from getXY moved 30 up, the middle,
		// and the corner. All three must map back to the same index.
		for (int i = 0; i < 120; i++) {
			int[] foot = GameEngine.getXY(i);
			int[] mid = GameEngine.getXYMidMid(i);
			int[] corner = GameEngine.getXY3(i);
			assertEquals(i, GameEngine.mapTile.getMapIndex(foot[0], foot[1] - 30));
			assertEquals(i, GameEngine.mapTile.getMapIndex(mid[0], mid[1]));
			assertEquals(i, GameEngine.mapTile.getMapIndex(corner[0], corner[1]));
		}
		// propData is replaced with an all -1 array and three tiles are given codes, so the checks
		// read only those codes. Code 1 blocks and can be broken by a boss blast, 60 can be driven
		// on, and 39 blocks but can't be broken.
		GameEngine.mapTile.propData = new short[120];
		java.util.Arrays.fill(GameEngine.mapTile.propData, (short) -1);
		GameEngine.mapTile.propData[17] = 1;
		GameEngine.mapTile.propData[18] = 60;
		GameEngine.mapTile.propData[19] = 39;
		int[] wall = GameEngine.getXYMidMid(17);
		assertTrue(GameEngine.mapTile.isBlock(wall[0], wall[1]));
		assertTrue(GameEngine.mapTile.isBOSSBoomBlock(wall[0], wall[1]));
		int[] spawn = GameEngine.getXYMidMid(18);
		assertTrue(GameEngine.mapTile.canRun(spawn[0], spawn[1]));
		int[] water = GameEngine.getXYMidMid(19);
		assertTrue(GameEngine.mapTile.isBlock(water[0], water[1]));
		assertFalse(GameEngine.mapTile.isBOSSBoomBlock(water[0], water[1]));
		// A point below the 480-pixel field, at y 500, counts as blocked.
		assertTrue(GameEngine.mapTile.isBlock(400, 500));
	}

	@Test
	public void everyMapKeepsItsCornersBlocked() {
		play(0);
		// One enemy is reused for every map; isCanMove takes a tile index and answers from the map
		// data loaded at that moment.
		Enemy enemy = new Enemy(400, 300, 500);
		for (int m = 0; m < 90; m++) {
			// initMapTile loads the map of CurMission, so setting it picks which of the 90 maps
			// the next checks see.
			MyGameCanvas.CurMission = m;
			GameEngine.mapTile.initMapTile();
			assertFalse("map " + m, enemy.isCanMove(0));
			assertFalse("map " + m, enemy.isCanMove(119));
		}
		// The blocks come from the mission that play(0) started, while isBOSSBoomBlock reads the
		// tile data of the last map loaded. Subtracting 30 from y turns a block's foot point back
		// into its tile, as in mapIndexAndPositionAgree.
		for (int corner : new int[] { 0, 119 }) {
			Block block = GameHost.blockAt(corner);
			assertFalse(block.isZidanCanHit);
			assertFalse(GameEngine.mapTile.isBOSSBoomBlock(block.x, block.y - 30));
		}
	}

	@Test
	public void aStoppedBossStaysStoppedWhenItsFirstPauseEnds() {
		GameHost host = play(1);
		// Index 3 is boss type 515 less 512, and a 1 marks that boss's intro as already seen.
		MyGameCanvas.isFirstPlayBOSS[3] = 1;
		Enemy boss = new Enemy(675, 100, 515);
		GameEngine.enemys.add(boss);
		// After 60 frames the boss is set to stop, and the check then spans 90 more frames, 150 in
		// all since it was added.
		host.frames(60);
		boss.MoveStatus = -1;
		int y = boss.y;
		// a touch leaves the boss stopped; its tick 120 gives back only a stored direction
		host.frames(90);
		assertEquals(y, boss.y);
	}

	@Test
	public void hitTests() {
		// hit2 takes two rectangles, each as x, y, width, height. Rectangles that only share an
		// edge, where the second starts at x 10 or y 10 as the first ends, do not hit. Overlap, or
		// one rectangle inside the other, does.
		assertTrue(GameHit.hit2(0, 0, 10, 10, 5, 5, 10, 10));
		assertTrue(GameHit.hit2(5, 5, 10, 10, 0, 0, 10, 10));
		assertFalse(GameHit.hit2(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(GameHit.hit2(0, 0, 10, 10, 0, 10, 10, 10));
		assertTrue(GameHit.hit2(0, 0, 100, 100, 40, 40, 5, 5));
		play(6);
		Bullet a = new Bullet(300, 200, 2000, 40, false, 62, (byte) 0, 0, 0, 0, 100);
		Bullet b = new Bullet(300, 210, 2200, 40, false, 64, (byte) 0, 0, 0, 0, 100);
		// Both boxes are computed before hit_hit compares them. With b 10 below a the pair hits;
		// with b 30 below and no further getBox call, it no longer hits.
		a.getBox();
		b.getBox();
		assertTrue(GameHit.hit_hit(a, b));
		b.y = 230;
		assertFalse(GameHit.hit_hit(a, b));
	}

	@Test
	public void enemiesOfEachKindTakeDamageAndDie() {
		GameHost host = play(4);
		// In mission 4 the first enemy is a type 509 turret, and its tile is found from its foot
		// point the way getXY gives it.
		Enemy turret = GameEngine.enemys.get(0);
		assertEquals(509, turret.type);
		int tile = GameEngine.mapTile.getMapIndex(turret.x, turret.y - 30);
		int hp = turret.hp;
		// 50 damage takes some hp but not all. The 99999 that follows kills, which gives status
		// 19, one turret death and an empty tile where the turret stood.
		turret.InjureEnemy(50, 2, true, null);
		assertTrue(turret.hp < hp && turret.hp > 0);
		turret.InjureEnemy(99999, 2, true, null);
		assertEquals(19, turret.curStatus);
		assertEquals(1, MyGameCanvas.EnemyPaotaiDeadNum);
		assertEquals(-1, GameEngine.mapTile.propData[tile]);
		Enemy tank = new Enemy(400, 300, 500);
		Enemy soldier = new Enemy(400, 300, 511);
		GameEngine.enemys.add(tank);
		GameEngine.enemys.add(soldier);
		tank.InjureEnemy(99999, 2, true, null);
		soldier.InjureEnemy(99999, 2, true, null);
		assertEquals(1, MyGameCanvas.EnemyTankDeadNum);
		assertEquals(1, MyGameCanvas.SoldierDeadNum);
		// Dead units stay in enemys until frames pass, and three frames clear all three.
		host.frames(3);
		assertFalse(GameEngine.enemys.contains(turret));
		assertFalse(GameEngine.enemys.contains(tank));
		assertFalse(GameEngine.enemys.contains(soldier));
		// a boss explodes first and is removed afterwards
		MyGameCanvas.isFirstPlayBOSS[0] = 1;
		// Type 512 uses index 0 of isFirstPlayBOSS.
		Enemy boss = new Enemy(400, 300, 512);
		GameEngine.enemys.add(boss);
		boss.InjureEnemy(99999, 2, true, null);
		host.frame();
		assertTrue(GameEngine.enemys.contains(boss));
		int frames = 0;
		// The loop is capped at 300 frames, and the boss is removed only once BOSSBoom has reached
		// 3.
		while (GameEngine.enemys.contains(boss) && frames++ < 300) {
			host.frame();
		}
		assertEquals(3, boss.BOSSBoom);
		assertFalse(GameEngine.enemys.contains(boss));
	}

	@Test
	public void theTankTheTurretAndTheBlocksTakeDamageAndDie() {
		GameHost host = play(2);
		// The tank appears after up to 200 frames. The 61 frames after it let its first 60
		// protected frames pass before it is hit.
		for (int i = 0; i < 200 && GameEngine.sprites.isEmpty(); i++) {
			host.frame();
		}
		host.frames(61);
		Sprite tank = GameEngine.sprites.get(0);
		tank.InjureSprite(99999, 0, true, null);
		// The tank shows status 19 first, then leaves sprites on the next frame, and SpriteDeadNum
		// counts it.
		assertEquals(19, tank.curStatus);
		host.frame();
		assertTrue(GameEngine.sprites.isEmpty());
		assertEquals(1, MyGameCanvas.SpriteDeadNum);

		int[] xy = GameEngine.getXY(49);
		// Building a SpritePaotai on tile 49 writes 64 into that tile's propData, and its death
		// writes -1 back.
		SpritePaotai turret = new SpritePaotai(xy[0], xy[1], 1010, 49);
		GameEngine.sprites2.add(turret);
		assertEquals(64, GameEngine.mapTile.propData[49]);
		Bullet shot = new Bullet(xy[0], xy[1], 2200, 40, false, 64, (byte) 0, 0, 0, 0, 100);
		turret.InjureSprite(99999, 0, true, shot);
		assertEquals(19, turret.curStatus);
		assertEquals(-1, GameEngine.mapTile.propData[49]);

		Block brick = GameHost.blockAt(17);
		// A killed brick clears its tile to -1.
		brick.InjureBlock(99999, 1, true, shot);
		assertTrue(brick.hp <= 0);
		assertEquals(-1, GameEngine.mapTile.propData[17]);
		// Tiles 22 and 23 hold one enemy base. A hit with code 2 leaves it unhurt, while code 1
		// brings both halves to 0 hp and counts a single base.
		Block enemyBase = GameHost.blockAt(22), enemyBase2 = GameHost.blockAt(23);
		enemyBase.InjureBlock(99999, 2, true, shot);
		assertTrue(enemyBase.hp > 0);
		int items = GameEngine.items.size();
		enemyBase.InjureBlock(99999, 1, true, shot);
		assertEquals(0, enemyBase2.hp);
		assertEquals(1, MyGameCanvas.EnemyJidiDeadNum);
		// an enemy base leaves 12 coins and sometimes an item
		assertTrue(GameEngine.items.size() >= items + 12);
		// The own base on tiles 111 and 112 works the other way round: code 1 leaves it and code 2
		// destroys it, which is_我方基地被摧毁 then reports.
		Block base = GameHost.blockAt(111), base2 = GameHost.blockAt(112);
		host.frames(61);
		base.InjureBlock(99999, 1, true, shot);
		assertTrue(base.hp > 0);
		base.InjureBlock(99999, 2, true, shot);
		assertEquals(0, base2.hp);
		assertTrue(MyGameCanvas.engine.is_我方基地被摧毁());
		// A frame removes dead blocks, so the brick killed above is gone from blocks.
		host.frame();
		assertNull(GameHost.blockAt(17));
	}

	@Test
	public void eachKindOfTargetIsMetOnlyWhenItIsMet() {
		play(6);
		GameEngine e = MyGameCanvas.engine;
		// kills, enemy bases, turrets: one counter each
		int[][] counted = { { 1 }, { 2 }, { 5 }, { 11 }, { 12 } };
		// Each listed target compares one counter with TargetNum[0]: 2 uses bases, 5 and 12 use
		// turrets, and 1 and 11 use tank kills. Target 11 needs the whole Curchubing list killed.
		for (int[] k : counted) {
			e.Target = k[0];
			e.TargetNum[0] = k[0] == 11 ? GameEngine.Curchubing.length : 3;
			// All three counters are zeroed each round, so a count set in an earlier round cannot
			// meet this round's target.
			MyGameCanvas.EnemyTankDeadNum = MyGameCanvas.EnemyJidiDeadNum = MyGameCanvas.EnemyPaotaiDeadNum = 0;
			assertFalse("target " + k[0], e.isGetTarget());
			if (k[0] == 2) {
				MyGameCanvas.EnemyJidiDeadNum = 3;
			} else if (k[0] == 5 || k[0] == 12) {
				MyGameCanvas.EnemyPaotaiDeadNum = 3;
			} else {
				MyGameCanvas.EnemyTankDeadNum = e.TargetNum[0];
			}
			assertTrue("target " + k[0], e.isGetTarget());
		}
		// tanks and soldiers both
		e.Target = 7;
		// Target 7 needs TargetNum[0] tank kills and TargetNum[1] soldier kills. With 4 tanks, 1
		// of 2 soldiers fails and 2 soldiers passes.
		e.TargetNum[0] = 4;
		e.TargetNum[1] = 2;
		MyGameCanvas.EnemyTankDeadNum = 4;
		MyGameCanvas.SoldierDeadNum = 1;
		assertFalse(e.isGetTarget());
		MyGameCanvas.SoldierDeadNum = 2;
		assertTrue(e.isGetTarget());
		// the whole list and the bases
		e.Target = 10;
		// Target 10 needs every tank on the Curchubing list killed plus TargetNum[1] bases, here
		// 1.
		e.TargetNum[1] = 1;
		MyGameCanvas.EnemyTankDeadNum = GameEngine.Curchubing.length;
		MyGameCanvas.EnemyJidiDeadNum = 0;
		assertFalse(e.isGetTarget());
		MyGameCanvas.EnemyJidiDeadNum = 1;
		assertTrue(e.isGetTarget());
		// the mission's own boss
		e.Target = 9;
		// In mission 14 the boss that counts is type 512. A type 515 boss at BOSSBoom 2 doesn't
		// count, and the 512 boss counts only once its own BOSSBoom reaches 2.
		MyGameCanvas.CurMission = 14;
		Enemy other = new Enemy(400, 300, 515);
		other.BOSSBoom = 2;
		GameEngine.enemys.add(other);
		assertFalse(e.isGetTarget());
		Enemy boss = new Enemy(400, 300, 512);
		GameEngine.enemys.add(boss);
		assertFalse(e.isGetTarget());
		boss.BOSSBoom = 2;
		assertTrue(e.isGetTarget());
	}

	@Test
	public void clearingMissionOneWithoutActivationLocksMissionTwo() {
		play(1);
		MyGameCanvas.Mission[1] = 1;
		// Clearing mission 1 turns its record from 1 into 4. Mission 2 is opened only after
		// sms_RMS[0] becomes SMS_SUCCESS and the clear is run again.
		MyGameCanvas.engine.getScoreStarAndOpenNextMission();
		assertEquals(4, MyGameCanvas.Mission[1]);
		assertEquals(0, MyGameCanvas.Mission[2]);
		BillingResult.sms_RMS[0] = BillingResult.SMS_SUCCESS;
		MyGameCanvas.engine.getScoreStarAndOpenNextMission();
		assertEquals(1, MyGameCanvas.Mission[2]);
	}

	@Test
	public void clearingTheLastMissionKeepsItsOwnRecordAndReward() {
		play(89);
		MyGameCanvas.Mission[89] = 1;
		MyGameCanvas.Mission[74] = 3;
		// The last mission has no next one, so CurMission stays 89 and its own record becomes 5.
		// The record of mission 74 stays 3, and the reward is 500.
		MyGameCanvas.engine.getScoreStarAndOpenNextMission();
		assertEquals(89, MyGameCanvas.CurMission);
		assertEquals(5, MyGameCanvas.Mission[89]);
		assertEquals(3, MyGameCanvas.Mission[74]);
		assertEquals(500, MyGameCanvas.engine.RewardMoney);
	}
}
