/*
 * Runs one projectile of a 2D shooter on an 800 by 480 field, for both sides: types below 2200
 * damage Enemy objects and types 2200 and above damage Sprite and SpritePaotai objects, while both
 * can damage Block objects. The constructors pick rotation, animation tables, speed and hit count
 * from the numeric type. Each tick run() advances the frame and position and refreshes the hit
 * boxes, checkAttack() applies damage by type, and paint() draws the result. Bullets share the
 * GameEngine lists, add new bullets and effects to them, and end by switching to status 19.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

/**
 * A bullet's kind lives in the inherited type field, and nearly every method branches on it.
 * Direction comes from MoveStatus, where 0, 62 and 69 move up, 1, 64 and 70 down, 2, 66 and 71
 * left, and 3, 68 and 72 right.
 */
public class Bullet extends GameInterface
{

	/**
	 * Upper bound, in either direction, for the horizontal speed that initSpeedX returns.
	 */
	static final int maxSpeedX = 10;
	/**
	 * Flight time that initTime returns for targets closer than 300 pixels.
	 */
	static final int minTime = 30;
	int RoadLine;
	/**
	 * Tick counter that run() raises first on every call; the spawn timers, the blink effects and
	 * the wide first-tick hit boxes all read it.
	 */
	int runTime;
	/**
	 * Base drawing layer; most draw calls add y to it, so the layer also depends on height on
	 * screen.
	 */
	public int drawLevel = 1300;
	/**
	 * Per-tick distance along MoveStatus, set by initProp; HitSide also uses it as its edge
	 * margin.
	 */
	int Speed;
	/**
	 * Extra draw offsets that paint() sets for a few types and frames; they are added to x and y
	 * only when drawing and never change the position.
	 */
	int X_子弹偏移;
	int Y_子弹偏移;
	int a;
	Enemy emy;

	/**
	 * Side tag passed to Block.InjureBlock: checkAttack sets 1 for types below 2200 and 2 for the
	 * rest.
	 */
	int WhichZidan;
	/**
	 * Hits left before cancelling against opposite-side bullets; HitZidan lowers it by one per
	 * collision, and initLife raises it for some types.
	 */
	public int LifeNum = 1;
	private MyAnimation animation;
	float scale = 1.0F;
	/**
	 * Ticks since the last animation step; index advances each time it reaches a multiple of
	 * role_帧变速.
	 */
	int slowIndex = 0;

	/**
	 * Extra speed added to Speed in the default movement path; it is handed on unchanged to child
	 * bullets.
	 */
	byte ADDspeed;
	/**
	 * Value set by the caller that does several jobs: the ID of the owning sprite or enemy that
	 * beam and flame types follow in paint(), and a variant switch (20 in runSecond, 30 in move,
	 * 50 in initData).
	 */
	int IndexZiDan;
	/**
	 * Set once a stopping bullet has halted; from then on it counts Sandantime and spawns child
	 * bullets.
	 */
	boolean isStop;
	/**
	 * Ticks since a spawning bullet stopped; its remainder against the spawn period picks the
	 * frames that emit children, and its total ends the bullet.
	 */
	int Sandantime;
	/**
	 * Scale factors used only when drawing types 2150 to 2180.
	 */
	float ScaleX_激光炮弹 = 0.8F;
	float ScaleY_激光炮弹 = 2.0F;
	int yDown = GameRandom.result(100, 400);
	int InitX;
	int InitY;
	int time;
	/**
	 * Set by the enemy flame checks on frames that deal no damage.
	 */
	boolean isAtk;

	/**
	 * Builds a bullet that moves along moveStatus. MoveStatus must be set before initData, because
	 * beam, flame and 2310 types pick their motion table from it. initProp must run after initData
	 * and initLife last, since each overwrites fields the earlier ones leave alone.
	 */
	public Bullet(int x, int y, int Type, int attack, boolean isLeft, int moveStatus, byte Speed, int Index, int doubleatk, int double_get_gl, int mingzhonglv)
	{
		this.x = x;
		this.y = y;
		InitX = x;
		InitY = y;
		this.type = Type;
		this.attack = attack;
		this.isLeft = isLeft;
		MoveStatus = moveStatus;
		curStatus = 21;
		this.ADDspeed = Speed;
		this.IndexZiDan = Index;
		double_attack = doubleatk;
		double_attack_gailv = double_get_gl;
		this.mingzhonglv = mingzhonglv;
		initRota(type, MoveStatus);
		initData(type);
		initProp(type);
		this.initLife();
	}

	/**
	 * Builds a bullet that moves by speedX and speedY per tick instead of along MoveStatus; the
	 * spawning methods below use this form with small steps such as (2, -2). The speeds are
	 * assigned after the init calls, which do not touch them.
	 */
	public Bullet(int x, int y, int Type, int attack, boolean isLeft, int speedX, int speedY, byte Speed, int Index, int doubleatk, int double_get_gl, int mingzhonglv)
	{
		this.x = x;
		this.y = y;
		InitX = x;
		InitY = y;
		this.type = Type;
		this.attack = attack;
		this.isLeft = isLeft;
		this.ADDspeed = Speed;
		this.IndexZiDan = Index;
		double_attack = doubleatk;
		double_attack_gailv = double_get_gl;
		this.mingzhonglv = mingzhonglv;
		curStatus = 21;
		initRota(type, MoveStatus);
		initData(type);
		initProp(type);
		this.initLife();
		this.speedX = speedX;
		this.speedY = speedY;
	}

	/**
	 * Beam damage for enemy beam types against sprites and turrets. Each direction uses a strip
	 * from the bullet to a screen edge: up spans y from 0 to the bullet, down from the bullet for
	 * 480, left from x 0 to the bullet, right for 800 to the right. Sprites that are isYinshen or
	 * already isChuancied are skipped.
	 */
	void Chuanci()
	{
		int halfW = 6;
		if (type == 2290)
		{
			halfW = 6;
		}
		else if (type == 2330 || type == 2400)
		{
			halfW = 15;
		}
		// For the first three ticks the strip is 60 wide whatever the type; after that it is 12,
		// or 30 for types 2330 and 2400.
		if (runTime <= 3)
		{
			halfW = 30;
		}
		switch (MoveStatus)
		{
		case 0:
		case 62:
		case 69:
			for (Sprite s : GameEngine.sprites)
			{
				if (GameHit.hit2(x - halfW, 0, halfW * 2, y, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false && !s.isYinshen)
					{

						// Sprites hit by an upward beam take attack / 5; in the other three
						// directions, and for turrets, they take attack / 3. With attack 30 that
						// is 6 against 10.
						s.InjureSprite(attack / 5, 0, false, this);
					}
				}
			}
			for (SpritePaotai s : GameEngine.sprites2)
			{
				if (GameHit.hit2(x - halfW, 0, halfW * 2, y, s.x - 30, s.y - 60, 60, 60))
				{

					if (s.isChuancied == false)
					{
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}

			break;
		case 1:
		case 64:
		case 70:
			for (Sprite s : GameEngine.sprites)
			{
				if (GameHit.hit2(x - halfW, y, halfW * 2, 480, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false && !s.isYinshen)
					{

						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			for (SpritePaotai s : GameEngine.sprites2)
			{
				if (GameHit.hit2(x - halfW, y, halfW * 2, 480, s.x - 30, s.y - 60, 60, 60))
				{

					if (s.isChuancied == false)
					{
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}

			break;
		case 2:
		case 66:
		case 71:
			for (Sprite s : GameEngine.sprites)
			{
				if (GameHit.hit2(0, y - 30 - halfW, x, halfW * 2, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false && !s.isYinshen)
					{
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			for (SpritePaotai s : GameEngine.sprites2)
			{
				if (GameHit.hit2(0, y - 30 - halfW, x, halfW * 2, s.x - 30, s.y - 60, 60, 60))
				{

					if (s.isChuancied == false)
					{

						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}

			break;
		case 3:
		case 68:
		case 72:
			for (Sprite s : GameEngine.sprites)
			{
				if (GameHit.hit2(x, y - 30 - halfW, 800, halfW * 2, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false && !s.isYinshen)
					{
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			for (SpritePaotai s : GameEngine.sprites2)
			{
				if (GameHit.hit2(x, y - 30 - halfW, 800, halfW * 2, s.x - 30, s.y - 60, 60, 60))
				{

					if (s.isChuancied == false)
					{
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			break;
		}
	}

	/**
	 * Beam damage for player beams (type 2110) against enemies: a 12-wide strip from the bullet
	 * toward the edge in the MoveStatus direction, at full attack, skipping enemies already
	 * flagged isChuancied.
	 */
	void Chuanci2()
	{
		switch (MoveStatus)
		{
		case 0:
		case 62:
		case 69:
			for (Enemy s : GameEngine.enemys)
			{
				if (GameHit.hit2(x - 6, 0, 12, y + 60, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false)
					{
						s.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (Enemy s : GameEngine.enemys)
			{
				if (GameHit.hit2(x - 6, y - 60, 12, 480, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false)
					{
						s.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (Enemy s : GameEngine.enemys)
			{
				if (GameHit.hit2(0, y - 30 - 6, x + (60), 12, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false)
					{
						s.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (Enemy s : GameEngine.enemys)
			{
				if (GameHit.hit2(x - 60, y - 30 - 6, 800, 12, s.x - 30, s.y - 60, 60, 60))
				{
					if (s.isChuancied == false)
					{
						s.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		}
	}

	/**
	 * For type 2311: after three ticks of flight it halts in place, then spawns eight type-2380
	 * children stepping in eight directions. With a period of 27 ticks, the burst comes when
	 * Sandantime reaches 5 and the bullet ends at 27, so only one burst fires unless the period is
	 * 5 or less.
	 */
	void Eightzidan()
	{
		if (isStop == false && runTime >= 3)
		{
			isStop = true;
			speedX = 0;
			speedY = 0;
		}

		if (isStop == true)
		{
			Sandantime++;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 5)
			{
				int xy[][] = { { 0, 3 }, { 0, -3 }, { -3, 0 }, { 3, 0 }, { 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 } };
				for (int i = 0; i < xy.length; i++)
				{
					GameEngine.bullets.add(new Bullet((x), (y), 2380, attack, false, xy[i][0], xy[i][1], ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * 1)
			{
				setStatus(19);
			}
		}
	}

	/**
	 * Same eight-way burst at one third of attack, for type 2410. Halting happens once y reaches
	 * 300, checked once per entry in GameEngine.sprites, so it happens only while that list has at
	 * least one entry.
	 */
	void Eightzidan2()
	{
		if (isStop == false)
		{
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite s = GameEngine.sprites.get(i);
				if (y >= 300)
				{
					isStop = true;
					speedY = 0;
					speedX = 0;
				}
			}

		}

		if (isStop == true)
		{
			Sandantime++;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 5)
			{
				int xy[][] = { { 0, 3 }, { 0, -3 }, { -3, 0 }, { 3, 0 }, { 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 } };
				for (int i = 0; i < xy.length; i++)
				{
					GameEngine.bullets.add(new Bullet((x), (y), 2380, attack / 3, false, xy[i][0], xy[i][1], ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * 1)
			{
				setStatus(19);
			}
		}
	}

	/**
	 * Enemy flame (type 2280) against sprites. Damage applies only on the odd animation frames 27
	 * to 41, as attack divided by (int)(5 * MyScreen.BILI). The flame rectangle is 50 wide and
	 * reaches 170 pixels from the bullet in its MoveStatus direction; invisible sprites are
	 * skipped.
	 */
	void EnemyHuoyanHitSprite()
	{
		if (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37 || curIndex == 39 || curIndex == 41)
		{
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite s = GameEngine.sprites.get(i);
				if (isMoveUp() && GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x - 25, y - 60 - 170, 50, 170) && !s.isYinshen)
				{
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				}
				else if (isMoveDown() && GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x - 25, y - 10, 50, 170) && !s.isYinshen)
				{
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				}
				else if (isMoveLeft() && GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x - 30 - 170, y - 30 - 25, 170, 50) && !s.isYinshen)
				{
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				}
				else if (isMoveRight() && GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x + 30, y - 30 - 25, 170, 50) && !s.isYinshen)
				{
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				}
			}
		}
		else
		{
			isAtk = true;
		}
	}

	/**
	 * Enemy flame against blocks: same frames, rectangles and damage as EnemyHuoyanHitSprite,
	 * skipping blocks already isChuancied, blocks with type 0 or below, blocks not isZidanCanHit,
	 * and block types 57 and 58.
	 */
	void EnemyHuoyanHitBlock()
	{
		if (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37 || curIndex == 39 || curIndex == 41)
		{
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (!b.isChuancied && b.type > 0 && b.isZidanCanHit && b.type != 57 && b.type != 58)
				{
					if (isMoveUp() && GameHit.hit2(b.x - 30, b.y - 60, 60, 60, x - 25, y - 60 - 170, 50, 170))
					{
						b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					}
					else if (isMoveDown() && GameHit.hit2(b.x - 30, b.y - 60, 60, 60, x - 25, y - 10, 50, 170))
					{
						b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					}
					else if (isMoveLeft() && GameHit.hit2(b.x - 30, b.y - 60, 60, 60, x - 30 - 170, y - 30 - 25, 170, 50))
					{
						b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					}
					else if (isMoveRight() && GameHit.hit2(b.x - 30, b.y - 60, 60, 60, x + 30, y - 30 - 25, 170, 50))
					{
						b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					}
				}
			}
		}
		else
		{
			isAtk = true;
		}
	}

	/**
	 * Enemy beam types against blocks, using the same per-direction strips as Chuanci but without
	 * the wider first ticks; each block hit takes attack / 5.
	 */
	void EnemyJiguangChuanciBlock()
	{
		int halfW = 6;
		if (type == 2290)
		{
			halfW = 6;
		}
		else if (type == 2330 || type == 2400)
		{
			halfW = 15;
		}
		switch (MoveStatus)
		{
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - halfW, 0, halfW * 2, y, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}

			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - halfW, y, halfW * 2, 480, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(0, y - 30 - halfW, x, halfW * 2, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(x, y - 30 - halfW, 800, halfW * 2, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		}
	}

	/**
	 * Ordinary bullets against blocks, with a 12 by 12 box that grows to 20 by 20 for the listed
	 * boss types. The loop stops at the first hittable block that overlaps, so one call damages at
	 * most one block.
	 */
	public void HitBlock()
	{
		int halfW = 6;
		if (type == 2301 || type == 2302 || type == 2303 || type == 2310 || type == 2320 || type == 2340 || type == 2341 || type == 2350 || type == 2361 || type == 2362 || type == 2420 || type == 2430 || type == 2410 || type == 2390)
		{
			halfW = 10;
		}
		for (int i = 0; i < GameEngine.blocks.size(); i++)
		{
			Block b = GameEngine.blocks.get(i);
			if (b.type > 0 && b.isZidanCanHit)
			{
				if (GameHit.hit2(x - halfW, y - halfW, halfW * 2, halfW * 2, b.x - 30, b.y - 60, 60, 60))
				{
					b.InjureBlock(attack, WhichZidan, false, this);

				}
				else
				{
					continue;
				}
				// Types 2120 and 2100 keep flying after hitting a block; every other type switches
				// to status 19.
				if (type != 2120 && type != 2100)
				{
					setStatus(19);
				}
				break;
			}
		}
	}

	/**
	 * Player bullets against enemies. The bullet box is 12 by 12, or 56 by 56 for the first three
	 * ticks; the enemy box depends on the enemy type and is wider for types 512 to 516.
	 */
	void HitEnemy()
	{
		int box[] = { 6, 6, 12, 12 };
		if (runTime <= 3)
		{
			box = new int[] { 28, 28, 56, 56 };
		}
		for (Enemy e : GameEngine.enemys)
		{
			int coxEnemy[] = { 30, 60, 60, 60 };
			if (e.type == 512 || e.type == 513 || e.type == 514)
			{
				coxEnemy = new int[] { 60, 60, 60 * 2, 60 * 2 };
			}
			else if (e.type == 515)
			{
				coxEnemy = new int[] { 70, 51, 140, 70 };
			}
			else if (e.type == 516)
			{
				coxEnemy = new int[] { 160, 70, 320, 100 };
			}
			if (GameHit.hit2(x - box[0], y - box[1], box[2], box[3], e.x - coxEnemy[0], e.y - coxEnemy[1], coxEnemy[2], coxEnemy[3]))
			{
				// Type 2080 pushes most enemy types back: each enemy hit gets the direction
				// opposite to the bullet's (an upward bullet sets the enemy's MoveStatus to 1),
				// and its curstu is set to match.
				if (type == 2080 && e.type != 509 && e.type != 512 && e.type != 513 && e.type != 514 && e.type != 515 && e.type != 516 && e.type != 517)
				{
					e.isJitui = true;
					e.Jituifangxiang(MoveStatus);
					switch (MoveStatus)
					{
					case 0:
					case 62:
					case 69:
						e.curstu = 63;
						e.MoveStatus = 1;
						break;
					case 1:
					case 64:
					case 70:
						e.curstu = 61;
						e.MoveStatus = 0;
						break;
					case 2:
					case 66:
					case 71:
						e.curstu = 67;
						e.MoveStatus = 3;
						break;
					case 3:
					case 68:
					case 72:
						e.curstu = 65;
						e.MoveStatus = 2;
						break;
					}
				}

				// Types 2120 and 2100 pass through and damage only enemies not yet isChuancied.
				// Every other type deals one hit and switches to status 19, and type 2130 deals
				// 1.5 times attack: 20 becomes 30 with integer math.
				if (type != 2120 && type != 2100)
				{
					if (type == 2130)
					{
						e.InjureEnemy(attack * 3 / 2, 0, false, this);
						setStatus(19);
					}
					else
					{
						e.InjureEnemy(attack, 0, false, this);
						setStatus(19);
					}
				}
				else
				{
					if (e.isChuancied == false)
					{
						e.InjureEnemy(attack, 0, false, this);
					}
				}
			}
		}
	}

	/**
	 * Ends the bullet with an impact effect once it comes within Speed + 1 pixels of any edge of
	 * the 800 by 480 field; with Speed 10 that means y below 11 or above 469, or x below 11 or
	 * above 789. The four checks are independent, so in a corner more than one can fire in the
	 * same tick.
	 */
	public void HitSide()
	{
		if (y < Speed + 1)
		{

			zidanTexiao(type);
			setStatus(19);
		}
		if (y > 480 - Speed - 1)
		{

			zidanTexiao(type);
			setStatus(19);
		}
		if (x < Speed + 1)
		{

			zidanTexiao(type);
			setStatus(19);
		}
		if (x > 800 - Speed - 1)
		{

			zidanTexiao(type);
			setStatus(19);
		}
	}

	/**
	 * Enemy bullets against sprites. If any sprite has is_无敌 set, the target box grows from 60 by
	 * 60 to 112 by 83 for every sprite checked in this call.
	 */
	void HitSprite()
	{
		int sw = 30;
		int sh = 60;
		for (Sprite s : GameEngine.sprites)
		{
			if (s.is_无敌 == true)
			{
				sw = 56;
				sh = 56 + 27;
			}
		}
		int box[] = { 6, 6, 12, 12 };
		if (type == 2340 || type == 2341 || type == 2343 || type == 2344)
		{
			box = new int[] { 25, 25, 50, 50 };
		}
		if (runTime <= 3)
		{
			box = new int[] { 28, 28, 56, 56 };
		}
		// Type 2250 uses a flatter box, and its target box is 40 high instead of 60.
		if (type == 2250)
		{
			box = new int[] { 15, 25, 30, 25 };
			sh = 60 - 20;
		}
		for (Sprite s : GameEngine.sprites)
		{
			if (GameHit.hit2(x - box[0], y - box[1], box[2], box[3], s.x - sw, s.y - sh, sw * 2, sh))
			{
				if (s.isYinshen == false)
				{
					if (type == 2250)
					{
						// Type 2250 always deals a fixed 120 whatever its attack; type 2230 passes
						// through and skips sprites already isChuancied; every other type ends
						// after the hit.
						s.InjureSprite(120, 0, false, this);
						setStatus(19);
					}
					else if (type == 2230)
					{
						if (s.isChuancied == false)
						{
							s.InjureSprite(attack, 0, false, this);
						}
					}
					else
					{
						s.InjureSprite(attack, 0, false, this);
						setStatus(19);
					}
				}

			}
		}
	}

	/**
	 * Enemy bullets against turrets, with a fixed 12 by 12 bullet box; each overlap deals attack
	 * and ends the bullet.
	 */
	void HitSprite2()
	{
		int coxBomb[] = { 6, 6, 12, 12 };

		int sh = 60;
		if (type == 2250)
		{
			sh = 60 - 20;
		}
		for (SpritePaotai s : GameEngine.sprites2)
		{
			if (GameHit.hit2(x - coxBomb[0], y - coxBomb[1], coxBomb[2], coxBomb[3], s.x - 30, s.y - sh, 60, sh))
			{

				s.InjureSprite(attack, 0, false, this);
				setStatus(19);

			}
		}
	}

	/**
	 * Bullets from opposite sides cancel: a type below 2200 meets one of 2200 or above, or the
	 * other way round, and both must pass isCanDuixiao. Only this bullet's LifeNum drops, by one
	 * per call; the other bullet loses its own when it runs this check.
	 */
	void HitZidan()
	{
		for (Bullet b : GameEngine.bullets)
		{
			if (isCanDuixiao() && b.isCanDuixiao() && b != this && GameHit.hit_hit(this, b))
			{
				if (type < 2200 && b.type >= 2200)
				{
					zidanTexiao(type);
					LifeNum -= 1;
					break;
				}
				else if (type >= 2200 && b.type < 2200)
				{
					zidanTexiao(type);
					LifeNum -= 1;
					break;
				}

			}
		}
	}

	/**
	 * Type 2360 scatter bomb: halts at y 110, then on each period tick with remainder 3 fires
	 * CurBigMission + 3 children of type 2361, taking successive rows of xy. With CurBigMission 0
	 * that is rows (0,2), (-1,2) and (1,2). It ends after CurBigMission + 1 periods, so with a
	 * period of 27 and mission 1 it fires at ticks 3 and 30 and ends at 54.
	 */
	void Sandan1()
	{
		if (y >= 110)
		{
			speedY = 0;
			Sandantime++;
			int fre = MyGameCanvas.CurBigMission + 1;
			int xy[][] = { { 0, 2 }, { -1, 2 }, { 1, 2 }, { -2, 2 }, { 2, 2 }, { -3, 2 }, { 3, 2 }, { -4, 2 }, { 4, 2 }, };
			if (Sandantime % (int) (27 * MyScreen.BILI) == 3)
			{
				for (int i = 0; i < MyGameCanvas.CurBigMission + 3; i++)
				{
					if (i >= xy.length - 1)
					{
						i = xy.length - 1;
					}

					GameEngine.bullets.add(new Bullet((x ), (y), 2361, attack / 3, false, xy[i][0], xy[i][1], ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * fre)
			{
				setStatus(19);
			}
		}
	}

	/**
	 * Variant used when IndexZiDan is 30: halts at y 120 and fires three downward children per
	 * period for CurBigMission + 3 periods.
	 */
	void Sandan2()
	{
		if (y >= 120)
		{
			speedY = 0;
			Sandantime++;
			int fre = MyGameCanvas.CurBigMission + 3;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 3)
			{
				GameEngine.bullets.add(new Bullet((x), (y), 2361, attack / 3, false, -1, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet((x), (y), 2361, attack / 3, false, 0, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet((x), (y), 2361, attack / 3, false, 1, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * fre)
			{
				setStatus(19);
			}
		}
	}

	/**
	 * Type 2370: halts once its y is within 40 pixels above any sprite's y, then fires four
	 * children in a cross each period. It ends after CurBigMission periods, so with CurBigMission
	 * 0 it ends on the first tick after halting, before it fires.
	 */
	void Shizidan1()
	{
		if (isStop == false)
		{
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite s = GameEngine.sprites.get(i);
				if (y >= s.y - 40)
				{
					isStop = true;
					speedY = 0;
				}
			}

		}

		if (isStop == true)
		{
			Sandantime++;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 3)
			{
				GameEngine.bullets.add(new Bullet((x), (y), 2380, attack / 3, false, 0, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet((x), (y), 2380, attack / 3, false, 0, -2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet((x), (y), 2380, attack / 3, false, -2, 0, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet((x), (y), 2380, attack / 3, false, 2, 0, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * MyGameCanvas.CurBigMission)
			{
				setStatus(19);
			}
		}
	}

	/**
	 * Type 2345 fires a full-attack cross of four children once per 17-tick period, at remainder
	 * period minus 2. It has no end condition of its own and keeps moving by speedX and speedY.
	 */
	void Shizidan2()
	{

		Sandantime++;
		if (Sandantime % (int) (17 * MyScreen.BILI) == (int) (17 * MyScreen.BILI) - 2)
		{
			GameEngine.bullets.add(new Bullet((x), (y), 2380, attack, false, 0, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			GameEngine.bullets.add(new Bullet((x), (y), 2380, attack, false, 0, -2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			GameEngine.bullets.add(new Bullet((x), (y), 2380, attack, false, -2, 0, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			GameEngine.bullets.add(new Bullet((x), (y), 2380, attack, false, 2, 0, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
		}
	}

	/**
	 * Player flame (type 2140) against blocks. The flame rectangle is anchored on each sprite's
	 * position rather than the bullet's, because paint() keeps the flame on its owner. It reaches
	 * 150 pixels from the sprite and deals damage only on the odd frames 27 to 41.
	 */
	void SpriteHuoyanHitBlock()
	{
		for (int i = 0; i < GameEngine.blocks.size(); i++)
		{
			Block b = GameEngine.blocks.get(i);
			if (!b.isChuancied && b.type > 0 && b.isZidanCanHit && b.type != 53 && b.type != 54)
			{
				if (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37 || curIndex == 39 || curIndex == 41)
				{
					for (int j = 0; j < GameEngine.sprites.size(); j++)
					{
						Sprite s = GameEngine.sprites.get(j);
						if (isMoveUp() && GameHit.hit2(s.x - 20, s.y - 60 - 150, 40, 150 + 60, b.x - 30, b.y - 60, 60, 60))
						{
							b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
						else if (isMoveDown() && GameHit.hit2(s.x - 20, s.y, 40, 150, b.x - 30, b.y - 60, 60, 60))
						{
							b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
						else if (isMoveLeft() && GameHit.hit2(s.x - 30 - 150, s.y - 30 - 25, 150 + 30, 50, b.x - 30, b.y - 60, 60, 60))
						{
							b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
						else if (isMoveRight() && GameHit.hit2(s.x + 30, s.y - 30 - 25, 150, 50, b.x - 30, b.y - 60, 60, 60))
						{
							b.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
					}
				}

			}
		}
	}

	/**
	 * Player flame against enemies, with the same sprite-anchored rectangles and frames. Each
	 * enemy is checked against every sprite, so with two sprites one enemy can be hit twice in one
	 * tick.
	 */
	void SpriteHuoyanHitEnemy()
	{
		for (Enemy e : GameEngine.enemys)
		{
			if (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37 || curIndex == 39 || curIndex == 41)
			{
				for (int j = 0; j < GameEngine.sprites.size(); j++)
				{
					Sprite s = GameEngine.sprites.get(j);
					if (isMoveUp() && GameHit.hit2(s.x - 20, s.y - 60 - 150, 40, 150 + 60, e.x - 30, e.y - 60, 60, 60))
					{
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
					else if (isMoveDown() && GameHit.hit2(s.x - 20, s.y, 40, 150, e.x - 30, e.y - 60, 60, 60))
					{
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
					else if (isMoveLeft() && GameHit.hit2(s.x - 30 - 150, s.y - 30 - 25, 150 + 30, 50, e.x - 30, e.y - 60, 60, 60))
					{
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
					else if (isMoveRight() && GameHit.hit2(s.x + 30, s.y - 30 - 25, 150, 50, e.x - 30, e.y - 60, 60, 60))
					{
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
				}
			}
		}
	}

	/**
	 * Player beam (type 2110) against blocks, with the same strips as EnemyJiguangChuanciBlock but
	 * always 12 wide; each block hit takes attack / 5.
	 */
	void SpriteJiguangChuanciBlock()
	{
		int halfW = 6;
		switch (MoveStatus)
		{
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - halfW, 0, halfW * 2, y, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}

			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - halfW, y, halfW * 2, 480, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(0, y - 30 - halfW, x, halfW * 2, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.blocks.size(); i++)
			{
				Block b = GameEngine.blocks.get(i);
				if (GameHit.hit2(x, y - 30 - halfW, 800, halfW * 2, b.x - 30, b.y - 60, 60, 60))
				{
					if (b.isChuancied == false && b.type > 0 && b.isZidanCanHit)
					{
						b.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		}
	}

	/**
	 * Target bullets (types 2331 and 2332) damage only on animation frame 2. The box measures 70
	 * by 50, or 150 by 90 for 2332. The damage, attack / role_帧变速, is spread across the ticks that
	 * the frame stays on screen.
	 */
	public void baxinSprite()
	{
		int boxSX = 35;
		int boxSY = 25;
		if (type == 2332)
		{
			boxSX = 75;
			boxSY = 45;
		}
		if (curIndex == 2)
		{
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite s = GameEngine.sprites.get(i);
				if (GameHit.hit2(x - boxSX, y - boxSY, boxSX * 2, boxSY * 2, s.x - 30, s.y - 60, 60, 60))
				{
					s.InjureSprite(attack / role_帧变速, 0, false, this);
				}
			}
		}
	}

	/**
	 * Per-type dispatch of the collision checks. HitZidan runs before the damage checks, and
	 * HitSide runs after them in the groups that call it, so an edge exit still damages targets on
	 * that same tick. Types not listed here never deal damage.
	 */
	public void checkAttack()
	{
		switch (type)
		{
		case 2000:
		case 2010:
		case 2020:
		case 2030:
		case 2039:
		case 2040:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2130:
		case 2190:
			HitZidan();
			HitEnemy();
			WhichZidan = 1;
			HitBlock();
			HitSide();
			break;
		case 2100:
		case 2120:
			WhichZidan = 1;
			HitZidan();
			HitEnemy();
			HitBlock();
			HitSide();
			break;

		case 2110:
			WhichZidan = 1;
			Chuanci2();
			SpriteJiguangChuanciBlock();
			break;
		case 2140:
			WhichZidan = 1;
			SpriteHuoyanHitEnemy();
			SpriteHuoyanHitBlock();
			break;

		case 2200:
		case 2210:
		case 2220:
		case 2230:
		case 2240:
		case 2260:
		case 2270:
		case 2310:
		case 2320:
		case 2340:
		case 2341:
		case 2343:
		case 2344:
		case 2345:
		case 2350:
		case 2361:
		case 2362:
		case 2380:
		case 2390:
		case 2410:
		case 2420:
		case 2430:
			HitZidan();
			HitSprite();
			HitSprite2();
			WhichZidan = 2;
			HitBlock();
			HitSide();
			break;
		case 2370:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			HitSide();
			break;
		case 2280:
			WhichZidan = 2;
			EnemyHuoyanHitSprite();
			EnemyHuoyanHitBlock();
			break;
		case 2290:
		case 2330:
		case 2400:
			WhichZidan = 2;
			Chuanci();
			EnemyJiguangChuanciBlock();
			break;
		case 2301:
		case 2302:
		case 2303:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			HitSide();
			HitBlock();
			break;
		case 2250:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			break;
		case 2331:
		case 2332:
			WhichZidan = 2;
			baxinSprite();
			break;
		}
	}


	/**
	 * Debug drawing of the two current boxes as outlines: attackBox in red and coxBox in yellow,
	 * shifted by RoadLine on y.
	 */
	public void drawHitArea(int xx, int yy)
	{
		GameDraw.add_Rect(attackBox[0] + xx, attackBox[1] + yy + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		GameDraw.add_Rect(coxBox[0] + xx, coxBox[1] + yy + RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}

	/**
	 * Draws a repeated beam image every 30 pixels out to 800 pixels in the MoveStatus direction,
	 * only while curIndex equals one of the frame numbers in the first column of the chosen table.
	 */
	public void drawJiguang()
	{
		if (type == 2330)
		{
			int gj1[][] = { { 146, 214, 36, 12 }, { 135, 259, 46, 29 }, { 90, 214, 32, 9 }, { 81, 266, 32, 14 } };
			int slj1[][] = { { 120, 313, 67, 25 }, { 18, 288, 80, 48 }, { 551, 408, 32, 12 }, { 330, 404, 32, 22 } };
			int gj_img[][] = { { 30, 3, 1 }, { 31, 2 }, { 32, 3, 1 } };
			int xj_img[][] = { { 51, 3, 1 }, { 52, 2 }, { 53, 3, 1 } };
			int img[][] = null;
			int ima[][] = null;
			int img_i = 0;
			int judge_x = 0;
			int judge_y = 0;
			if (type == 2290 || type == 2110)
			{
				ima = gj1;
				img_i = 40;
				img = gj_img;
				switch (MoveStatus)
				{
				case 0:
				case 62:
				case 69:
					judge_y = 10;
					break;
				case 1:
				case 64:
				case 70:
					judge_x = 2;
					judge_y = -13;
					break;
				case 2:
				case 66:
				case 71:
					judge_x = 20;
					judge_y = 2;
					break;
				case 3:
				case 68:
				case 72:
					judge_x = 5;
					x = x + Speed;
					break;
				}
			}
			else if (type == 2330)
			{
				ima = slj1;
				img_i = 17;
				img = xj_img;
				switch (MoveStatus)
				{
				case 0:
				case 62:
				case 69:
					judge_x = 12;
					judge_y = 10;
					break;
				case 1:
				case 64:
				case 70:
					judge_x = 18;
					judge_y = -13;
					break;
				case 2:
				case 66:
				case 71:
					judge_x = 30;
					judge_y = 5;
					break;
				case 3:
				case 68:
				case 72:
					judge_x = 5;
					judge_y = 0;
					x = x + Speed;
					break;
				}
			}
			for (int i = 0; i < img.length; i++)
			{
				if (curIndex == img[i][0])
				{
					for (int j = 0; j < 800; j += 30 )
					{
						int x1 = 0;
						int y1 = 0;
						switch (MoveStatus)
						{
						case 0:
						case 62:
						case 69:
							y1 = -j;
							break;
						case 1:
						case 64:
						case 70:
							y1 = j;
							break;
						case 2:
						case 66:
						case 71:
							x1 = -j;
							break;
						case 3:
						case 68:
						case 72:
							x1 = j;
							break;
						}
						GameDraw.add_ImageRota(img_i, (x + judge_x + x1), y + judge_y + y1, ima[img[i][1]], 2, 0, drawLevel + (y - 5), rota);
					}
				}
			}
		}
	}

	/**
	 * Reloads attackBox and coxBox for the current frame and facing from data[1]. If hitArea
	 * throws, the trace is printed and the previous boxes stay in use.
	 */
	public void getBox()
	{
		boolean isCanChange = true;
		rx = 18;
		lx = !isCanChange ? rx : 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try
		{
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Linear search for the motion row whose first entry equals the given status; returns -1 when
	 * motion is null or no row matches.
	 */
	@Override
	public int getStatusNum(int curStatus, short[][] motion)
	{
		if (motion != null)
		{
			for (int i = 0; i < motion.length; i++)
			{
				if (motion[i][0] == curStatus)
				{
					return i;
				}
			}
			return -1;
		}
		return -1;
	}

	@Override
	public void init()
	{
		
	}

	/**
	 * Picks the animation speed, image index, frame data and motion table by type, then builds a
	 * new MyAnimation. setStatus calls this too, so every status change rebuilds the animation.
	 * For a type not listed, or a direction-dependent type whose MoveStatus matches none of the
	 * cases, the earlier values stay.
	 */
	@Override
	public void initData(int type)
	{
		switch (type)
		{
		case 2000:
		case 2200:

			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 154;
			data = GameData.data_Bullet_xiaoyuandan;
			motion = GameData.motion_小子弹;
			break;
		case 2010:
		case 2270:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 130;
			data = GameData.data_Bullet_paotaizidan;
			motion = GameData.motion_炮台子弹;
			break;
		case 2020:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 56;
			data = GameData.data_Bullet_jiaxue;
			motion = GameData.motion_红小圆子弹;
			break;
		case 2030:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 56;
			data = GameData.data_Bullet_jiaxue;
			motion = GameData.motion_加血子弹;
			break;
		case 2039:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 51;
			data = GameData.data_Bullet_ice;
			motion = GameData.motion_冰小子弹;
			break;
		case 2040:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 51;
			data = GameData.data_Bullet_ice;
			motion = GameData.motion_冰子弹;
			break;
		case 2050:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 30;
			data = GameData.data_Bullet_dian;
			motion = GameData.motion_电小子弹;
			break;
		case 2060:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 30;
			data = GameData.data_Bullet_dian;
			motion = GameData.motion_电大子弹;
			break;
		case 2070:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 65;
			data = GameData.data_Bullet_jitui;
			motion = GameData.motion_击退小子弹;
			break;
		case 2080:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 65;
			data = GameData.data_Bullet_jitui;
			motion = GameData.motion_击退大子弹;
			break;
		case 2090:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 111;
			data = GameData.data_Bullet_shenxiaozidan;
			motion = GameData.motion_神小子弹;
			break;
		case 2100:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 110;
			data = GameData.data_Bullet_shendazidan;
			motion = GameData.motion_神大子弹;
			break;
		case 2110:
		case 2290:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 40;
			data = GameData.data_Bullet_jiguang;
			switch (MoveStatus)
			{
			case 61:
			case 62:
				motion = GameData.motion_激光上;
				break;
			case 63:
			case 64:
				motion = GameData.motion_激光下;
				break;
			case 65:
			case 66:
				motion = GameData.motion_激光左;
				break;
			case 67:
			case 68:
				motion = GameData.motion_激光右;
				break;
			}
			break;
		case 2120:
		case 2230:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 42;
			data = GameData.data_Bullet_chuancidaodan;
			motion = GameData.motion_穿刺导弹;
			break;
		case 2130:
		case 2240:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 36;
			data = GameData.data_Bullet_dazidan2;
			motion = GameData.motion_大子弹2;
			break;
		case 2140:
		case 2280:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			switch (MoveStatus)
			{
			case 61:
			case 62:
				motion = GameData.motion_火焰上;
				break;
			case 63:
			case 64:
				motion = GameData.motion_火焰下;
				break;
			case 65:
			case 66:
				motion = GameData.motion_火焰左;
				break;
			case 67:
			case 68:
				motion = GameData.motion_火焰右;
				break;
			}
			break;
		case 2250:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 37;
			data = GameData.data_Bullet_dilei;
			motion = GameData.motion_地雷;
			break;
		case 2260:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 38;
			data = GameData.data_Bullet_shuangfa;
			motion = GameData.motion_双发;
			break;
		case 2190:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 47;
			data = GameData.data_Bullet_fuyoupao;
			motion = GameData.motion_浮游炮弹;
			break;
		case 2210:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 35;
			data = GameData.data_Bullet_dazidan;
			motion = GameData.motion_大子弹;
			break;
		case 2220:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 33;
			data = GameData.data_Bullet_daodan;
			motion = GameData.motion_导弹;
			break;
		case 2301:
		case 2302:
		case 2303:
		case 2311:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			motion = GameData.motion_BOSS1_子弹1原子弹;
			break;
		case 2310:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			switch (MoveStatus)
			{
			case 61:
			case 62:
			case 69:
				motion = GameData.motion_BOSS1_子弹2导弹上;
				break;
			case 63:
			case 64:
			case 70:
				motion = GameData.motion_BOSS1_子弹2导弹下;
				break;
			case 65:
			case 66:
			case 71:
				motion = GameData.motion_BOSS1_子弹2导弹左;
				break;
			case 67:
			case 68:
			case 72:
				motion = GameData.motion_BOSS1_子弹2导弹右;
				break;
			}
			break;
		case 2312:
		case 2360:
		case 2380:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_散弹;
			break;
		case 2320:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_BOSS2_子弹1;
			break;
		case 2330:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_BOSS2_子弹2;
			break;
		case 2331:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 153;
			data = GameData.data_Bullet_boss3_xiaobaxin;
			motion = GameData.motion_BOSS3_小靶心子弹;
			// IndexZiDan 50 selects a different motion table for type 2331.
			if (IndexZiDan == 50)
			{
				motion = GameData.motion_BOSS3_小靶心子弹全屏;
			}
			break;
		case 2332:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 28;
			data = GameData.data_Bullet_boss3_dabaxin;
			motion = GameData.motion_BOSS3_大靶心子弹;
			break;
		case 2340:
		case 2341:
		case 2343:
		case 2344:
		case 2345:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 18;
			data = GameData.data_Enemy_BOSS3;
			motion = GameData.motion_BOSS3_子弹;
			break;
		case 2350:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_导弹;
			break;
			
		case 2361:
		case 2362:
		case 2370:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_炸弹;
			break;
		case 2390:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_蓝火焰弹;
			break;
		case 2400:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 22;
			data = GameData.data_Bullet_boss5_jiguang;
			motion = GameData.motion_BOSS5_激光;
			break;
		case 2410:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_三颗散弹;
			break;
		case 2420:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_导弹;
			break;
		case 2430:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_红子弹;
			break;
		}
		animation = new MyAnimation(imgIndex, data);
	}
	/**
	 * Hit count for cancelling: 3 for the larger player bullets, 30 for the flame types; every
	 * other type keeps the default of 1.
	 */
	public void initLife()
	{
		switch (type)
		{
		case 2030:
		case 2040:
		case 2060:
		case 2080:
			LifeNum = 3;
			break;
		case 2100:
			LifeNum = 3;
			break;
		case 2140:
		case 2280:
			LifeNum = 30;
			break;
		}
	}

	/**
	 * Sets the movement speed and drawing layer by type. Beam, flame, target, mine and some
	 * spawner types get Speed 0 so that they stay put. Speeds scale inversely with MyScreen.BILI,
	 * so the integer result for 10 / BILI changes as BILI changes.
	 */
	@Override
	public void initProp(int type)
	{
		switch (type)
		{
		case 2000:
		case 2010:
		case 2020:
		case 2030:
		case 2039:
		case 2040:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
		case 2130:
		case 2200:
		case 2210:
		case 2220:
		case 2240:
		case 2260:
		case 2270:
		case 2310:
		case 2320:
		case 2340:
			Speed = (int) (10 / MyScreen.BILI);
			break;
		case 2110:
		case 2140:
		case 2280:
		case 2290:
			Speed = 0;
			ADDspeed = 0;
			drawLevel = 1800;
			break;
		case 2120:
		case 2230:
			Speed = (int) (15 / MyScreen.BILI);
			drawLevel = 1450;
			break;
		case 2150:
		case 2160:
		case 2170:
		case 2180:
			Speed = 0;
			ADDspeed = 0;
			drawLevel = 1500;
			break;
		case 2190:
			Speed = (int) (15 / MyScreen.BILI);
			drawLevel = 1450;
			break;
		case 2250:
			drawLevel = 1050;
			Speed = 0;
			break;
		case 2330:
		case 2400:
			Speed = 0;
			ADDspeed = 0;
			drawLevel = 1500;
			break;
		case 2331:
		case 2332:
			Speed = 0;
			drawLevel = 1500;
			break;
		case 2341:
			Speed = (int) (7 / MyScreen.BILI);
			break;
		case 2343:
		case 2344:
		case 2345:
			drawLevel = 1050;
			Speed = 0;
			break;
		case 2350:
		case 2360:
		case 2361:
		case 2362:
		case 2370:
		case 2380:
		case 2390:
		case 2410:
		case 2420:
		case 2430:
			Speed = (int) (15 / MyScreen.BILI);
			drawLevel = 1450;
			break;
		}
	}

	/**
	 * Rotation for drawing, chosen by type and direction. Each type group maps the same direction
	 * to a different angle, which suggests the image sets face different ways. A MoveStatus
	 * outside a group's cases leaves rota unchanged.
	 */
	public void initRota(int type, int moveStatus)
	{
		switch (type)
		{
		
		case 2010:
		case 2270:
			switch (moveStatus)
			{
			case 0:
			case 62:
				rota = 180;
				break;
			case 1:
			case 64:
				rota = 0;
				break;
			case 2:
			case 66:
				rota = -90;
				break;
			case 3:
			case 68:
				rota = 90;
				break;
			}
			break;
		case 2020:
		case 2030:
			switch (moveStatus)
			{
			case 0:
			case 62:
			case 69:
				rota = -90;
				break;
			case 1:
			case 64:
			case 70:
				rota = 90;
				break;
			case 2:
			case 66:
			case 71:
				rota = 0;
				break;
			case 3:
			case 68:
			case 72:
				rota = 180;
				break;
			}
			break;
		case 2040:
		case 2050:
		case 2070:
		case 2130:
		case 2190:
		case 2240:
		case 2260:
		case 2320:
		case 2330:
			switch (moveStatus)
			{
			case 0:
			case 62:
			case 69:
				rota = 90;
				break;
			case 1:
			case 64:
			case 70:
				rota = -90;
				break;
			case 2:
			case 66:
			case 71:
				rota = 180;
				break;
			case 3:
			case 68:
			case 72:
				rota = 0;
				break;
			}
			break;
		case 2090:
		case 2100:
		case 2120:
		case 2210:
		case 2220:
		case 2230:
			switch (moveStatus)
			{
			case 0:
			case 62:
				rota = 0;
				break;
			case 1:
			case 64:
				rota = 180;
				break;
			case 2:
			case 66:
				rota = 90;
				break;
			case 3:
			case 68:
				rota = -90;
				break;
			}
			break;
		case 2170:
		case 2180:
			rota = 90;
			break;
		default:
			rota = 0;
			break;
		}
	}

	/**
	 * Horizontal speed needed to cover the distance in fps ticks, clamped to ±10. For example,
	 * from 100 to 400 over 20 ticks gives 15, which is clamped to 10.
	 */
	public int initSpeedX(int sx, int spriteX, int fps)
	{
		int v = (spriteX - sx) / fps;
		if (v > maxSpeedX)
		{
			v = maxSpeedX;
		}
		if (v < -maxSpeedX)
		{
			v = -maxSpeedX;
		}
		return v;
	}

	/**
	 * Computes (t*t*acc - 2*(x1 - x)) / (2*t) with integer division. With x 0, x1 300, t 30 and
	 * acc 1 this gives (900 - 600) / 60 = 5. A t of 0 throws ArithmeticException.
	 */
	public int initSpeedy(int x, int x1, int t, int acc)
	{
		return (t * t * acc - (x1 - x) * 2) / (t * 2);
	}

	/**
	 * Flight time: 30 ticks while the distance divided by 30 (truncated) is below 10, meaning
	 * under 300 pixels; otherwise a tenth of the distance, so 450 pixels gives 45.
	 */
	public int initTime(int sx, int spriteX)
	{
		if (Math.abs((spriteX - sx) / 30) < 10)
		{
			return minTime;
		}
		else
		{
			return Math.abs(spriteX - sx) / 10;
		}
	}

	/**
	 * Types that never take part in bullet-versus-bullet cancellation: the beams, flames, targets,
	 * mine and several stationary or spawning types.
	 */
	boolean isCanDuixiao()
	{
		return type != 2110 && type != 2150 && type != 2160 && type != 2170 && type != 2180 && type != 2280 && type != 2290 && type != 2330 && type != 2331 && type != 2332 && type != 2360 && type != 2370 && type != 2250;
	}

	public boolean isMoveDown()
	{
		return MoveStatus == 1 || MoveStatus == 64 || MoveStatus == 70;
	}

	public boolean isMoveLeft()
	{
		return MoveStatus == 2 || MoveStatus == 66 || MoveStatus == 71;
	}

	public boolean isMoveRight()
	{
		return MoveStatus == 3 || MoveStatus == 68 || MoveStatus == 72;
	}

	public boolean isMoveUp()
	{
		return MoveStatus == 0 || MoveStatus == 62 || MoveStatus == 69;
	}

	/**
	 * Advances the animation and position for one tick. The local curIndex is the motion row for
	 * the current status, and the field curIndex takes the frame number from column index + 2 of
	 * that row. The frame is read before index moves on, so each frame shows for role_帧变速 ticks.
	 * If the status has no row, nothing moves.
	 */
	@Override
	public void move()
	{

		int curIndex = getStatusNum(curStatus, motion);
		if (curIndex != -1)
		{
			this.curIndex = motion[curIndex][index + 2];
			slowIndex += 1;
			// slowIndex wraps to 0 after 10000 so the counter cannot grow without limit; the wrap
			// costs at most one step of timing.
			if (slowIndex <= 10000)
			{
				if (slowIndex % role_帧变速 == 0)
				{
					index += 1;
				}
			}
			else
			{
				slowIndex = 0;
			}

			// The fan-out and spawner types move by their own speedX and speedY and run their
			// spawn logic after moving; every other type moves Speed + ADDspeed along its
			// MoveStatus direction.
			switch (type)
			{

			case 2380:
			case 2301:
			case 2302:
			case 2303:
			case 2343:
			case 2344:
			case 2361:
			case 2362:
			case 2390:
			case 2420:
			case 2430:
				x += speedX;
				y += speedY;
				break;
			case 2360:
				x += speedX;
				y += speedY;
				if (IndexZiDan == 30)
				{
					Sandan2();
				}
				else
				{
					Sandan1();
				}
				break;
			case 2311:
				x += speedX;
				y += speedY;
				Eightzidan();
				break;
			case 2345:
				x += speedX;
				y += speedY;
				Shizidan2();
				break;
			case 2410:
				x += speedX;
				y += speedY;
				Eightzidan2();
				break;
			case 2370:
				x += speedX;
				y += speedY;
				Shizidan1();
				break;
			default:
				switch (MoveStatus)
				{
				case 0:
				case 62:
				case 69:
					y -= (Speed + ADDspeed);
					break;
				case 1:
				case 64:
				case 70:
					y += (Speed + ADDspeed);
					break;
				case 2:
				case 66:
				case 71:
					x -= (Speed + ADDspeed);
					break;
				case 3:
				case 68:
				case 72:
					x += (Speed + ADDspeed);
					break;
				}
				break;
			}

			// Once index passes the last frame column (row length minus 2 frames), a row whose
			// next status equals its own loops back to frame 0; otherwise the bullet switches to
			// that next status.
			if (index == motion[curIndex].length - 2)
			{
				if (motion[curIndex][0] == motion[curIndex][1])
				{
					index = 0;
				}
				else
				{
					setStatus(motion[curIndex][1]);
				}
			}
		}
	}

	/**
	 * Sets per-type draw offsets and scale, then draws. Types 2140 and 2110 move to the sprite
	 * whose ID equals IndexZiDan, and 2290 to the enemy with that ID, before drawing, so these
	 * beams and flames follow their owner and the next tick's hit checks use the new position. If
	 * no owner matches, the last position stays.
	 */
	@Override
	public void paint()
	{
		switch (type)
		{
		case 2020:
			if (isMoveUp())
			{
				if (curIndex == 12)
				{
					X_子弹偏移 = 2;
				}
				else
				{
					X_子弹偏移 = 0;
				}
			}
			else if (isMoveRight())
			{
				if (curIndex == 12)
				{
					Y_子弹偏移 = -2;
				}
				else
				{
					Y_子弹偏移 = 0;
				}
			}
			else if (isMoveDown())
			{
				if (curIndex == 12)
				{
					X_子弹偏移 = 3;
				}
				else
				{
					X_子弹偏移 = 0;
				}
			}
			break;
		case 2100:
			if (isMoveLeft())
			{
				if (curIndex == 1)
				{
					Y_子弹偏移 = 6;
				}
				else if (curIndex == 2)
				{
					Y_子弹偏移 = 9;
				}
				else if (curIndex == 3)
				{
					Y_子弹偏移 = 3;
				}
				else
				{
					Y_子弹偏移 = 0;
				}
			}
			else if (isMoveRight())
			{
				if (curIndex == 3)
				{
					Y_子弹偏移 = 10;
				}
				else if (curIndex == 2)
				{
					Y_子弹偏移 = 10;
				}
				else
				{
					Y_子弹偏移 = 0;
				}
			}
			break;
		case 2110:
		case 2290:
			if (isMoveUp() || isMoveDown())
			{
				X_子弹偏移 = -30;
			}
			break;
		case 2130:
		case 2240:
			if (isMoveUp() || isMoveDown())
			{
				X_子弹偏移 = 10;
			}
			break;
		case 2330:
			if (isMoveUp())
			{
				X_子弹偏移 = -30;
			}
			else if (isMoveDown())
			{
				if (curIndex == 51)
				{
					X_子弹偏移 = -20;
				}
				else
				{
					X_子弹偏移 = -30;
				}
			}
			break;
		case 2341:
		case 2344:
		case 2345:
			scale = 1.2F;
			break;
		}
		if (type == 2280)
		{
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel, rota, 1, 1, 255);
		}
		else if (type == 2140)
		{
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite s = GameEngine.sprites.get(i);
				if (s.ID == IndexZiDan)
				{
					x = s.x;
					y = s.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false, drawLevel, rota, 1, 1, 255);
		}
		else if (type == 2110)
		{
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite s = GameEngine.sprites.get(i);
				if (s.ID == IndexZiDan)
				{
					x = s.x;
					y = s.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false, drawLevel, rota, 1, 1, 255);
		}
		else if (type == 2290)
		{
			for (int i = 0; i < GameEngine.enemys.size(); i++)
			{
				Enemy e = GameEngine.enemys.get(i);
				if (e.ID == IndexZiDan)
				{
					x = e.x;
					y = e.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false, drawLevel, rota, 1, 1, 255);
		}
		else if (type == 2150 || type == 2160 || type == 2170 || type == 2180)
		{
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota, ScaleX_激光炮弹, ScaleY_激光炮弹, 255);
		}
		else
		{
			if (type == 2360)
			{
				GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota, 1.5F, 1.5F, 255);
			}
			else if (type == 2370)
			{
				GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota, 1.5F, 1.5F, 255);
			}
			else if (type == 2250)
			{
				float scale1 = 1.5F;
				float scale2 = 1.5F;
				// The mine blinks: its scale switches between 1.5 and 1.3 every (int)(6 * BILI)
				// ticks.
				if (runTime / (int) (6 * MyScreen.BILI) % 2 == 0)
				{
					scale1 -= 0;
					scale2 -= 0;
				}
				else
				{
					scale1 -= 0.2f;
					scale2 -= 0.2f;
				}
				GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota, scale1, scale2, 255);
			}
			else
			{
				GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota, scale, scale, 255);
			}
		}
		// drawJiguang runs after the main image for every type but draws only for type 2330.
		drawJiguang();
	}

	/**
	 * One logic tick. getBox comes last so that the boxes match the frame that move() just picked.
	 * Collision checks are not part of this method; checkAttack is a separate call.
	 */
	@Override
	public void run()
	{
		runTime++;
		runSecond();
		move();
		runbazi();
		runDileiZidongBaozha();
		getBox();
	}

	/**
	 * Type 2250 blows up on its own after (int)(270 * BILI) ticks. The status-19 check keeps the
	 * explosion effect from being added again on later ticks.
	 */
	void runDileiZidongBaozha()
	{
		if (type == 2250 && runTime >= (int) (270 * MyScreen.BILI) && curStatus != 19)
		{
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_地雷爆炸, drawLevel + y + 10);
			setStatus(19);
		}
	}

	/**
	 * Bullets with IndexZiDan 20 draw on layer 900 for their first five ticks, then on 1500.
	 */
	void runSecond()
	{
		if (IndexZiDan == 20)
		{
			if (runTime <= 5)
			{
				drawLevel = 900;
			}
			else
			{
				drawLevel = 1500;
			}
		}
	}

	/**
	 * Target types pulse between scale 0.95 and 1 while on frame 0, switching every (int)(7 *
	 * BILI) ticks, and hold 1 on other frames.
	 */
	void runbazi()
	{
		if (type == 2331 || type == 2332)
		{
			if (curIndex == 0)
			{
				if (runTime / (int) (7 * MyScreen.BILI) % 2 == 0)
				{
					scale = 0.95F;
				}
				else
				{
					scale = 1;
				}
			}
			else
			{
				scale = 1;
			}
		}
	}

	/**
	 * Changing status restarts the frame index and reloads the type's tables through initData.
	 */
	@Override
	public void setStatus(int curStatus)
	{
		nextStatus = curStatus;
		index = 0;
		this.curStatus = curStatus;
		initData(type);
	}

	/**
	 * Reloads the tables only when the type actually changes. initData gets the new type before
	 * the field is updated, and that does not matter because initData reads only its argument,
	 * MoveStatus and IndexZiDan.
	 */
	public void setType(byte type2)
	{
		if (type != type2)
		{
			index = 0;
			initData(type2);
		}
		type = type2;
	}

	/**
	 * Adds an impact effect at the bullet's position, with the effect chosen by the given type;
	 * types not listed get the default effect. The layer is drawLevel + 10, not offset by y.
	 */
	public void zidanTexiao(int type)
	{
		switch (type)
		{
		case 2020:
		case 2030:
		case 2070:
		case 2080:
		case 2430:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + 10);
			break;
		case 2039:
		case 2040:
		case 2390:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + 10);
			break;
		case 2050:
		case 2060:
		case 2120:
		case 2230:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
			break;
		case 2330:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_绿子弹攻击特效, drawLevel + 10);
			break;
		case 2410:
		case 2100:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_紫子弹攻击特效, drawLevel + 10);
			break;
		default:
			GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_攻击特效1, drawLevel + 10);
			break;
		}
	}

}
