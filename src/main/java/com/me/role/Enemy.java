/*
 * Runs one enemy of the game, from ordinary tanks to multi-phase bosses: it moves the enemy,
 * animates it, fires its bullets, applies damage and status effects, and draws it. Each frame,
 * run() advances the counters and, unless a tutorial step holds the enemy, calls move() and
 * runAttackJiange(). move() steps the animation, picks a movement routine by type and walks the
 * enemy through Zoudong, while the attack code changes curStatus to an attack status so that
 * Kouxue fires on chosen animation frames through FaZidan or FaZidan4side. Boss behaviour is a
 * pair of integer state machines, AttackStyle for attacks and isInCenter for movement modes, with
 * phases picked by the health bands tested in is80_100 through is0_20. Enemies share state through
 * the static lists and counters of GameEngine and MyGameCanvas, and type 516 drives the linked 517
 * enemy by writing that enemy's fields directly.
 */
package com.me.role;
import com.badlogic.gdx.Gdx;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.Math.Node;
import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.DBdate;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;
import java.util.ArrayList;

/**
 * 敌人
 */
public class Enemy extends GameInterface implements ImageName {
	/**
	 * State code of the boss attack state machine run by AttackStyle(int); 0 means no pattern is
	 * running, and idDingdian makes the enemy stand still for several of the codes.
	 */
	int AttackStyle;
	/**
	 * Alpha passed to renderAnimPic2 in paint; nothing in this class changes it from 255.
	 */
	int alpha = 255;// 透明度

	/**
	 * Set by the hits of three attacker types so that their effect plays only once per window;
	 * runChuanci clears it after TotalChuanciTime frames.
	 */
	public boolean isChuancied;// 是否存在穿刺中
	public boolean isJitui;// 击退

	public int ID;

	/**
	 * Highest boss health stage reached: 0 none, 10 after falling to 80%, 30 after 50%, 50 after
	 * 20%; the 516/517 pair also uses 40 while it plays its mid-fight centre routine.
	 */
	int isReach80Or50Or20;
	int lvdaiTime;
	int runTime;

	/**
	 * Tint passed to renderAnimPic2; runbianse and runHurtBianse flash it, and runHurtBianse puts
	 * back the colour it saved.
	 */
	int color = 0xffffffff;
	/**
	 * Base draw depth; every draw call adds y to it, so draw order follows screen height, and
	 * initData raises it for some bosses and lowers it for type 511.
	 */
	int drawLevel = 1100;

	Sprite spr;

	int XXX, YYY;

	/**
	 * Direction of the pulse in drawJingying: true while AlphaDibu falls toward 100, false while
	 * it rises toward 255.
	 */
	boolean isDibu;
	int AlphaDibu = 255;

	/**
	 * Set to 2 by moveRandom to ask for a turn at the next grid point; moveRandom2 does the turn
	 * and the flag returns to 0.
	 */
	byte iszhixian;// 直线运动

	/**
	 * Extra speed passed to every Bullet this enemy creates; it stays 0 in this class.
	 */
	byte ADDspeed;// 临时速度增量

	/**
	 * Frames the small health bar stays visible after a hit; ShowBloodTime starts at 1000, so the
	 * bar stays hidden until InjureEnemy sets it to 0, as long as 80 * BILI is below 1000.
	 */
	int TotalShowBloodTime = (int) (80 * MyScreen.BILI);
	int ShowBloodTime = 1000;// 显示血条时间

	boolean isbianse;// 变色
	int HurtbianseTime;

	/**
	 * Frames since spawn, counted in run(); most timed patterns test ExistTime modulo a period
	 * scaled by BILI.
	 */
	int ExistTime;

	/**
	 * Poison effect: runChixudiaoxue deals a tick every 7 * BILI frames, heals each sprite, and
	 * ends after TotalChixuDiaoXueTime frames.
	 */
	public boolean isChixuDiaoXue;// 是否持续掉血
	int ChixuDiaoXueTime;
	final int TotalChixuDiaoXueTime = 100;
	MyAnimation ChixudiaoxueAni = new MyAnimation(
			56,
			GameData.data_Bullet_jiaxue);

	/**
	 * Freeze effect: runBingdong stops walking and animation until BingdongTime reaches
	 * TotalBingdongTime, which it takes from the item level.
	 */
	public boolean isBingdong;// 是否冰冻
	int BingdongTime;
	int TotalBingdongTime = (int) (160 * MyScreen.BILI);
	MyAnimation BingdongAni = new MyAnimation(
			11,
			GameData.data_bingdongxiaoguo);

	/**
	 * Shock slow: runDianSlow halves walking and animation speed until DianSlowTime reaches
	 * TotalDianSlowTime.
	 */
	public boolean isDianSlow;// 电系减速
	int DianSlowTime;
	int TotalDianSlowTime = (int) (200 * MyScreen.BILI);
	MyAnimation DianAni = new MyAnimation(
			30,
			GameData.data_Bullet_dian);

	int ChuanciTime;
	final int TotalChuanciTime = (int) (15 * MyScreen.BILI);

	/**
	 * Hit flash requested by InjureEnemy on any damage above 0; runHurtBianse flashes color and
	 * puts Lastyanse back.
	 */
	boolean isHurtbianse;// 是否被击中而变色
	int Lastyanse;

	// 敌人攻击
	int zidanNum;// 已发射的子弹数
	/**
	 * One row per ordinary enemy type: [0] enemy type, [1] bullet type, [2..9] x/y spawn offsets
	 * for the four attack facings read by zidanXYPianyi, [10] sound index played when firing.
	 */
	public static final int zidanPianyi1[][] = {
			{ 500, 2200, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 501, 2210, 0, -70, 0, -30, 0, -40, 30, -40, 0 },
			{ 503, 2220, 0, -70, 0, -30, 0, -40, 30, -40, 0 },
			{ 504, 2230, 0, -70, 0, 0, -30, -45, 30, -50, 0 },
			{ 505, 2240, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 506, 2200, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 507, 2260, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 509, 2270, 0, -70, 0, 0, -30, -40, 30, -40, 0 },
			{ 508, 2280, 0, 0, 0, 0, 0, 0, 0, 0, 14 },
			{ 510, 2290, 0, 0, 0, 0, 0, 0, 0, 0, 8 } };

	/**
	 * Boss bullet rows, looked up by enemy type in [0] and bullet type in [1]; [2..10] follow the
	 * zidanPianyi1 layout, and [11..18] are x/y speed pairs per facing read by BOSSzidanXYspeed.
	 * Example: bullet 2301 of type 512 fired in status 69 spawns at (0, -70) with speed (-3, -5).
	 */
	public static final int zidanPianyi2[][] = {
			{ 512, 2301, 0, -70, 0, 0, -30, -40, 30, -40, 0, -3, -5, 3, 5, -5, 3, 5, -3 },
			{ 512, 2302, 0, -70, 0, 0, -30, -40, 30, -40, 0, 0, -7, 0, 7, -7, 0, 7, 0 },
			{ 512, 2303, 0, -70, 0, 0, -30, -40, 30, -40, 0, 3, -5, -3, 5, -5, -3, 5, 3 },
			{ 512, 2310, 0, -70, 0, 0, -30, -50, 30, -50, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
			{ 512, 2311, 0, -70, 0, 0, -30, -40, 30, -40, 0, 0, -3, 0, 3, -3, 0, 3, 0 },

			{ 513, 2330, -18, -140, -18, 60, -180, -60, 73, -55, 8, 0, 0, 0, 0, 0, 0, 0, 0 },
			{ 515, 2350, 5, 0, 5, 0, 18, 20, -18, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
			{ 516, 2430, 0, 30, 0, 30, 0, 30, 0, 30, 0, 0, 6, 0, 6, 0, 6, 0, 6 },
			{ 516, 2410, 0, 0, 0, 0, 0, -40, 0, -40, 0, 0, 0, 0, 0, 0, 0, 0, 0 } };

	/**
	 * Base damage per boss bullet type, read by BOSSAtk, which scales it by mission unless Dizeng
	 * overrides it.
	 */
	public static final int zidanAtk[][] = {
			{ 2301, 200 }, { 2302, 200 }, { 2303, 200 }, { 2310, 180 },
			{ 2311, 50 },
			{ 2330, 400 }, { 2331, 180 }, { 2332, 600 }, { 2340, 300 },
			{ 2343, 300 }, { 2345, 300 },
			{ 2350, 200 }, { 2360, 210 }, { 2370, 210 }, { 2430, 100 }, {
					2400, 10000 },
			{ 2410, 600 }, { 2420, 80 }
	};
	/**
	 * Damage overrides per mission: [0] mission number, then three (bullet type, damage) pairs.
	 * Example: at mission 22 bullet 2360 deals 240 instead of a scaled 210.
	 */
	public static final int Dizeng[][] = {
	{ 7, 2350, 200, 2360, 210, 2370, 210 },
			{ 22, 2350, 250, 2360, 240, 2370, 240 },
			{ 37, 2350, 300, 2360, 270, 2370, 270 },
			{ 52, 2350, 350, 2360, 300, 2370, 300 } };
	/**
	 * Boss death sequence driven by runBOSSBOOM: 1 plays the explosions, 2 waits for the last one,
	 * 3 means loot has been dropped.
	 */
	public int BOSSBoom;// BOSS死亡剧情
	int BOSSBoomTime;// BOSS死亡

	// BOSS1的移动
	int StaySameplaceTime;// 在同一个地方呆的时间
	int AttackTime;// 攻击时间
	/**
	 * Dash cooldown: runChongci counts ChongciCD up to 120 * BILI frames while IsChongciCD is set,
	 * then clears both; the boss move routines do not dash during the cooldown.
	 */
	int ChongciCD;// 冲刺CD时间
	boolean IsChongciCD;
	/**
	 * Stored A* target cell from moveToCenter: TargetX holds the sprite's row and TargetY its
	 * column, and moveAstar2 passes them in that order.
	 */
	int TargetX, TargetY;// 敌人移动的目标
	/**
	 * Arms Kouxue: cleared when a shot fires on a firing frame and set again on any other frame,
	 * so a frame that lasts several ticks fires only once.
	 */
	boolean isAtk;

	/**
	 * Shared timer of both light-sword attacks; runGuangjian uses it for damage ticks and the 120
	 * * BILI duration, and drawGuangjian for the animation frame.
	 */
	int GuangjianTime;// 光剑时间
	MyAnimation GuangjianAni = new MyAnimation(
			19,
			GameData.data_Bullet_boss3_guangjian);

	/**
	 * Slow-ring timer; runJiansuGuangQuan slows every sprite at frame 5 and ends the ring at 40 *
	 * BILI.
	 */
	int JiansuguangquanTime;// 减速光圈持续的时间
	boolean isJiansuGuangquan;// 减速光圈
	MyAnimation JiansuAni = new MyAnimation(
			54,
			GameData.data_jiansu);

	/**
	 * Reverse-ring timer; runFanxiangguangquan sets isfanxiang on every sprite at frame 5 and ends
	 * the ring at 40 * BILI.
	 */
	int FanxiangguangquanTime;// 反向光圈持续时间
	boolean isfanxiangGuangquan;// 反向光圈
	MyAnimation fanxiangAni = new MyAnimation(
			45,
			GameData.data_fanxiang);

	/**
	 * Attack period read from the database; runAttackJiange and checkAttack use it as a modulus,
	 * so it must not be 0 for the types that reach those tests.
	 */
	int AttackJiange;// 攻击间隔
	/**
	 * Movement plan: 1000 to 5000 for ordinary types, set by TankeMoveStyle; for bosses isYiXian
	 * writes 10 to 40 as the dash direction used by Chongci.
	 */
	int moveStyle;// 移动风格
	int specialAttackGailv;

	private MyAnimation enemy;

	boolean isGuangjian1;// 光剑1
	boolean isGuangjian2;// 光剑2
	int BaxinTime1;
	int BaxinTime2;
	int BaxinTime3;
	boolean isBaxin1;// BOSS的霸星
	boolean isBaxin2;// BOSS的霸星
	boolean isBaxin3;// BOSS的霸星

	/**
	 * Set when the enemy is hit while no sprite is in range, so the boss reacts as if a sprite
	 * were near; runBeiGongji clears it after 300 * BILI frames.
	 */
	int BeiGongjiTime;
	boolean isBeiGongji;
	/**
	 * Fire permit for types 509 and 510: runAttackJiange sets it every TotalJiange frames, and
	 * checkAttack clears it once a shot is aimed.
	 */
	boolean isCanAttack;// BOSS是否能攻击的状态

	/**
	 * Bullet velocity for the next boss shot, loaded from zidanPianyi2 by
	 * zidanTypeAndPianyiAndYinxiao2.
	 */
	int BOSSzidanXSpeed;
	int BOSSzidanYSpeed;

	/**
	 * Timed-stop effect: rundingshi freezes movement and animation until Time_定时 reaches
	 * TotalTime_定时.
	 */
	public int Time_定时;
	public boolean is_定时;
	final int TotalTime_定时 = (int) (200 * MyScreen.BILI);
	public int Jiangetime;// 时间间隔

	// 冲刺间攻击
	int CurZidan;// 当前子弹
	/**
	 * Spawn offset of the next bullet from (x, y); set from the tables or directly in FaZidan.
	 */
	int X_子弹偏移;
	int Y_子弹偏移;
	int TotalJiange = (int) (67 * MyScreen.BILI);// 攻击间隔

	/**
	 * Zoudong moves one step only when slowIndex is a multiple of Speed_帧变数, so 1 moves every
	 * frame and 2 every other frame. A value such as 9999999 passes the test only when slowIndex
	 * is 0, which stops normal walking; the freeze, stop and knockback timers use this.
	 */
	int Speed_帧变数_小人人 = 4;// 帧变速度
	final int Speed_帧变数_坦克 = 1;// 帧变速度
	int Speed_帧变数 = 1;// 帧变速度
	/**
	 * Knockback step in pixels per frame, set to 5 on one axis by Jituifangxiang and applied by
	 * runJitui.
	 */
	int JituiX;
	int JituiY;
	int JituiTime;
	/**
	 * Declared knockback size; Jituifangxiang writes the literal 5 instead of reading this field.
	 */
	final int PerJitui = 5;// 击退

	/**
	 * Length of the boss tint phase; runbianse counts BianseTime down from here to 20.
	 */
	final int totalBianseTime = (int) (90 * MyScreen.BILI);
	int BianseTime = totalBianseTime;
	int JTfangxiang;

	/**
	 * Status runJitui puts back when the knockback ends.
	 */
	public int curstu;
	/**
	 * Frame counter of move(); drives the animation rate role_帧变速 and the walk rate Speed_帧变数, and
	 * returns to 0 after 10000.
	 */
	int slowIndex;
	/**
	 * Vertical offset added to the debug boxes in drawHitArea; it stays 0 in this class.
	 */
	int RoadLine;// 在路径编号线路上
	/**
	 * Movement mode: 0 random roaming; 100, 110 and 120 walk to the tile centre and then become 0,
	 * 310 and 320; 310 follows A* to the stored target; 320 chases the first sprite with A*.
	 * Values just below 1000 and 2000 are countdowns set by StopOrDiaotou and run down by
	 * runIsInCenterMove; 501 to 1000 makes the enemy stand still.
	 */
	int isInCenter;

	/***
	 * 普通敌人
	 * @param x
	 * @param y
	 * @param type
	 */
	public Enemy(int x, int y, int type) {
		// The fields must be set before the init calls, because initFangxiang reads x, y and type
		// to choose a first direction.
		this.x = x;
		this.y = y;
		this.type = type;
		// A negative id taken from the game clock, so enemies created on different frames get
		// different ids; type 510 hands it to its bullets.
		ID = -MyGameCanvas.gameTime - 10000;
		// initFangxiang calls setStatus, which already runs initData; the explicit initData call
		// that follows also builds the animation for type 509, which initFangxiang skips.
		initFangxiang();
		initData(type);
		// initProp reads the database row at type - 500 and then applies the mission scaling and
		// elite overrides, so the type must be 500 or higher.
		initProp(type);
		// Only ordinary types get a moveStyle here; bosses keep 0 until isYiXian writes a dash
		// direction.
		TankeMoveStyle(type);
	}

	/**
	 * Turns the enemy toward the A* node next to its current cell (row i, column j): the first
	 * matching case sets the walking status and MoveStatus and resets the engine's A* state. When
	 * the enemy stands on the target cell (itemy, itemx) in mode 310, the mode returns to 0 and it
	 * roams again.
	 */
	private void print(int pianyi[][], int i, int j, int itemy, int itemx,
			ArrayList<Node> nodes, Enemy entry) {

		for (Node node : nodes) {

			// A node one row lower in index (row i - 1) in the same column is the step with
			// decreasing y. Example: at row 4, column 6, a node at (3, 6) turns the enemy up with
			// MoveStatus 0.
			if (node.getCol() == j && i - node.getRow() == 1) {// 上走
				moveUp(entry);
				entry.MoveStatus = 0;
				entry.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (node.getCol() == j
					&& i - node.getRow() == -1)
			{// 下走
				moveDown(entry);
				entry.MoveStatus = 1;
				entry.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (node.getCol() - j == -1
					&& i == node.getRow()) {// 左走
				moveLeft(entry);
				entry.MoveStatus = 2;
				entry.fanzhuan();
				MyGameCanvas.engine.initAstar();
			} else if (node.getCol() - j == 1
					&& i == node.getRow()) {// 右走
				moveRight(entry);
				entry.MoveStatus = 3;
				entry.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}

			// This test runs once per path node, so reaching the target is detected on whichever
			// pass comes first; the result does not depend on the node.
			if (j == itemx && itemy == i) {
				// 达到移动点
				if (isInCenter == 310) {
					isInCenter = 0;
				}
			}
		}
	}

	/**
	 * Same turning rules as print, used in chase mode 320 where (itemy, itemx) is the sprite's
	 * cell: if the sprite is one or two cells ahead in the direction of the step, MoveStatus
	 * becomes -1, and Zoudong has no case for -1, so the enemy halts instead of running into the
	 * sprite.
	 */
	private void printSizhui(int pianyi[][], int i, int j, int itemy,
			int itemx, ArrayList<Node> nodes, Enemy entry) {
		for (Node node : nodes) {

			if (node.getCol() == j && i - node.getRow() == 1) {// 上走
				// itemy - i of -1 or -2 means the sprite is one or two rows up in the same column.
				// Example: enemy at row 5 and sprite at row 4 gives -1, so the enemy stops.
				if (j == itemx && (itemy - i == -1 || itemy - i == -2)) {// 重叠
					// 倒着走
					moveUp(entry);
					entry.MoveStatus = -1;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				} else {
					moveUp(entry);
					entry.MoveStatus = 0;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (node.getCol() == j
					&& i - node.getRow() == -1)
			{// 下走
				if (j == itemx && (itemy - i == 1 || itemy - i == 2)) {// 重叠
					// 倒着走
					moveDown(entry);
					entry.MoveStatus = -1;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				} else {
					moveDown(entry);
					entry.MoveStatus = 1;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (node.getCol() - j == -1
					&& i == node.getRow()) {// 左走
				if ((j - itemx == 1 || j - itemx == 2) && i == itemy) {// 重叠
					// 倒着走
					moveLeft(entry);
					entry.MoveStatus = -1;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				} else {
					moveLeft(entry);
					entry.MoveStatus = 2;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			} else if (node.getCol() - j == 1
					&& i == node.getRow()) {// 右走
				if ((j - itemx == -1 || j - itemx == -2) && i == itemy) {// 重叠
					// 倒着走
					moveRight(entry);
					entry.MoveStatus = -1;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				} else {
					moveRight(entry);
					entry.MoveStatus = 3;
					entry.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}

			// For moveStyle 4000, any sprite at least 300 px away ends the chase: mode 100 walks
			// the enemy to its tile centre and then back to roaming.
			if (moveStyle == 4000) {
				for (int index = 0; index < GameEngine.sprites.size(); index++) {
					Sprite s1 = GameEngine.sprites
							.get(index);
					if (M3DMath.GetDistance(x, y - 30, s1.x, s1.y - 30) >= 300)
					{
						isInCenter = 100;
					}
				}
			}
		}
	}

	// 按攻击风格出招
	public void AttackStyle(int style) {
		// Advances the boss attack pattern held in AttackStyle. Each case fires on chosen phases
		// of ExistTime modulo a period scaled by BILI and fires through Gongji1 or Gongji2, which
		// only change curStatus; Kouxue later turns that status into bullets. A case ends by
		// writing the next AttackStyle, often chosen by health band.
		switch (style) {
			// Near a sprite, fires once per 100 * BILI frames at phase 70; out of range the
			// pattern resets to 0.
			case 10:
				if (isNear()) {
					if (ExistTime % (int) (100 * MyScreen.BILI) == 70) {
						Gongji2();
					}
					break;
				}
				AttackStyle = 0;
				break;
			// Four shots, each at phase 5 of a 27 * BILI cycle; at the last frame of the cycle
			// after the fourth shot the counter resets and the pattern becomes 10. With BILI 1,
			// shots land at frames 5, 32, 59 and 86 of the pattern's time.
			case 20:
				if (ExistTime % (int) (MyScreen.BILI * 27) == 5 && zidanNum < 4) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 4 && ExistTime % (int) (MyScreen.BILI * 27) == (int) (MyScreen.BILI * 27) - 1) {
					zidanNum = 0;
					AttackStyle = 10;
				}
				break;
			// One Gongji1 shot at phase 2 of a 40 * BILI cycle, then back to 0 at the end of that
			// cycle.
			case 30:
				if (ExistTime % (int) (40 * MyScreen.BILI) == 2) {
					zidanNum++;
					Gongji1();
				}
				if (zidanNum >= 1 && ExistTime % (int) (40 * MyScreen.BILI) == (int) (40 * MyScreen.BILI) - 1) {
					zidanNum = 0;
					AttackStyle = 0;
				}
				break;
			// One shot per 20 * BILI cycle; at the cycle's end the next pattern depends on health:
			// 60 at 20–80%, 20 below 20%, and at 80–100% the pattern stays 40.
			case 40:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 0) {
					zidanNum++;
					Gongji1();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 20) == (int) (MyScreen.BILI * 20) - 1) {
					zidanNum = 0;
					if (is50_80()) {
						AttackStyle = 60;
						break;
					}
					if (is20_50()) {
						AttackStyle = 60;
						break;
					}
					if (is0_20()) {
						AttackStyle = 20;
					}
				}
				break;
			// Raises the reverse ring once; runFanxiangguangquan ends it and writes the next
			// AttackStyle.
			case 60:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1 && !isfanxiangGuangquan) {
					isfanxiangGuangquan = true;
					Gongji2();
				}
				break;
			// One shot per 27 * BILI cycle; the switch at the cycle's end also needs a walking
			// status. At 80–100% it becomes 2, which BOSS2move turns into 102; at 50–80% it
			// becomes 130 and at 20–50% 170, each with an extra Gongji2. All live 2330 bullets are
			// then sent to status 19.
			case 100:
				if (ExistTime % (int) (MyScreen.BILI * 27) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 27) == (int) (MyScreen.BILI * 27) - 1
						&& isMoving()) {
					zidanNum = 0;
					if (is80_100()) {
						AttackStyle = 2;
					} else if (is50_80()) {
						AttackStyle = 130;
						Gongji2();
					} else if (is20_50()) {
						AttackStyle = 170;
						Gongji2();
					}
					for (int index = 0; index < GameEngine.bullets.size(); index++) {
						Bullet bullet = GameEngine.bullets.get(index);
						if (bullet.type == 2330) {
							bullet.setStatus(19);
						}
					}
				}
				break;
			// Like case 100, but always moves on to 130 and clears 2330 bullets the same way.
			case 102:
				if (ExistTime % (int) (MyScreen.BILI * 27) == 0) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 27) == (int) (MyScreen.BILI * 27) - 1
						&& isMoving()) {
					zidanNum = 0;
					AttackStyle = 130;
					Gongji2();
					for (int index = 0; index < GameEngine.bullets.size(); index++) {
						Bullet bullet = GameEngine.bullets.get(index);
						if (bullet.type == 2330) {
							bullet.setStatus(19);
						}
					}
				}
				break;
			// Cases 120, 130 and 160 only raise a Baxin flag; runBaxin runs that attack over time
			// and writes the next AttackStyle.
			case 120:
				isBaxin1 = true;
				break;
			case 130:
				isBaxin2 = true;
				break;
			case 160:
				isBaxin3 = true;
				break;
			// Raises the slow ring once, at phase 1 of a 20 * BILI cycle; runJiansuGuangQuan ends
			// it.
			case 170:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1 && !isJiansuGuangquan) {
					isJiansuGuangquan = true;
					Gongji2();
				}
				break;
			// While a sprite is near or the boss was hit recently, a Gongji1 shot fires 5 frames
			// before the end of each 80 * BILI cycle. Otherwise the pattern moves to 210 at
			// 80–100% or 220 at 50–80%; below 50% it stays 200.
			case 200:
				if (!isNear() && !isBeiGongji) {
					if (is80_100()) {
						AttackStyle = 210;
						break;
					}
					if (is50_80()) {
						AttackStyle = 220;
					}
					break;
				}
				if (ExistTime % (int) (MyScreen.BILI * 80) == (int) (MyScreen.BILI * 80) - 5) {
					Gongji1();
				}
				break;
			// One Gongji2 shot, then at the end of the cycle the pattern ends in 240, the first
			// light sword.
			case 210:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 20) == (int) (MyScreen.BILI * 20) - 1) {
					zidanNum = 0;
					AttackStyle = 0;
					AttackStyle = 240;
				}
				break;
			// Like 210, but the hand-over to 210 also needs a walking status.
			case 220:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 20) == (int) (MyScreen.BILI * 20) - 1
						&& isMoving()) {
					zidanNum = 0;
					AttackStyle = 210;
				}
				break;
			// The shot uses the 80 * BILI cycle, but the reset compares that remainder with 27 *
			// BILI - 1. With BILI 1 the pattern returns to 0 at frame 26 of the cycle after the
			// shot at frame 1, provided the boss is walking then.
			case 230:
				if (ExistTime % (int) (MyScreen.BILI * 80) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 80) == (int) (MyScreen.BILI * 27) - 1
						&& isMoving()) {
					zidanNum = 0;
					AttackStyle = 0;
				}
				break;
			// Cases 240 and 250 raise a light sword; runGuangjian ends it after 120 * BILI frames
			// and sets 280.
			case 240:
				isGuangjian1 = true;
				break;
			case 250:
				isGuangjian2 = true;
				break;
			// After a shot, returns to 0 on the first frame the boss is in a walking status.
			case 260:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && isMoving()) {
					zidanNum = 0;
					AttackStyle = 0;
				}
				break;
			// Pauses 120 * BILI frames, counting them in zidanNum, then picks 0 at 50–80% or 230
			// below 50%; at 80–100% the count restarts and the pause repeats.
			case 280:
				zidanNum++;
				if (zidanNum >= (int) (120 * MyScreen.BILI)) {
					zidanNum = 0;
					if (is50_80()) {
						AttackStyle = 0;
						break;
					}
					if (is20_50()) {
						AttackStyle = 230;
						break;
					}
					if (is0_20()) {
						AttackStyle = 230;
					}
				}
				break;
			default:
				break;
		}
	}

	// BOSS1的移动，按血量阶段选择移动方式
	public void BOSS1move() {
		// Holding still takes priority; during the countdown that follows StopOrDiaotou's 2000
		// branch (isInCenter 1001 to 2000) nothing here runs. Otherwise, far from every sprite and
		// not recently hit, the boss roams; near a sprite but not lined up with it, it steers
		// toward it (style 50); lined up, it dashes in the direction isYiXian chose, unless the
		// dash is cooling down.
		if (idDingdian()) {
			MoveStatus = -1;
		} else if (isInCenter <= 1000 || isInCenter > 2000) {
			if (is80_100()) {
				if (!isNear() && !isBeiGongji) {
					MoveStyle(0);
				} else if (isNear() || isBeiGongji) {
					// isYiXian is called for its side effects too: it turns the boss and writes
					// the dash direction 10–40 into moveStyle, which MoveStyle(moveStyle) then
					// passes to Chongci. When the first call returns false, the else-if calls it
					// again.
					if (!isYiXian()) {
						MoveStyle(50);
					} else if (isYiXian()) {
						// At 80–100% a dash also needs AttackStyle 0, so a pattern that is still
						// firing delays it.
						if (!IsChongciCD && AttackStyle == 0) {
							MoveStyle(moveStyle);
						} else if (IsChongciCD) {
							MoveStyle(0);
						}
					}
				}
			} else if (is50_80()) {
				if (!isNear() && !isBeiGongji) {
					MoveStyle(0);
				} else if (isNear() || isBeiGongji) {
					if (!isYiXian()) {
						MoveStyle(50);
					} else if (isYiXian()) {
						if (!IsChongciCD) {
							MoveStyle(moveStyle);
						} else if (IsChongciCD) {
							MoveStyle(0);
						}
					}
				}
			} else if (is20_50()) {
				if (!isNear() && !isBeiGongji) {
					MoveStyle(0);
				} else if (isNear() || isBeiGongji) {
					if (!isYiXian()) {
						MoveStyle(50);
					} else if (isYiXian()) {
						if (!IsChongciCD) {
							MoveStyle(moveStyle);
						} else if (IsChongciCD) {
							MoveStyle(0);
						}
					}
				}
			} else if (is0_20()) {
				if (!isNear() && !isBeiGongji) {
					MoveStyle(0);
				} else if (isNear() || isBeiGongji) {
					if (!isYiXian()) {
						MoveStyle(50);
					} else if (isYiXian()) {
						if (!IsChongciCD) {
							MoveStyle(moveStyle);
						} else if (IsChongciCD) {
							MoveStyle(0);
							// Below 20% the cooldown also starts pattern 200, the close-range
							// attack.
							AttackStyle = 200;
						}
					}
				}
			}
		}
	}


	/**
	 * Boss 513 movement. runXiaobaxin punishes a sprite that stands still. Near a sprite or after
	 * a hit, and off cooldown, the boss steers toward the sprite and starts pattern 100, or 160
	 * below 20%; otherwise it roams. Only the 80–100% branch sets the cooldown flag, and it turns
	 * AttackStyle 2 into 102.
	 */
	public void BOSS2move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		runXiaobaxin();
		if(is80_100()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=100;
					IsChongciCD=true;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if((!isNear()&&!isBeiGongji)){
				MoveStyle(0);
			}
			if(AttackStyle==2){
				AttackStyle=102;
			}
		}else if(is50_80()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=100;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if((!isNear()&&!isBeiGongji)){
				MoveStyle(0);
			}
		}else if(is20_50()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=100;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if(!isNear()&&!isBeiGongji){
				MoveStyle(0);
			}
		}else if(is0_20()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=160;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if(!isNear()&&!isBeiGongji){
				MoveStyle(0);
			}
		}
		}
	}

	/**
	 * Boss 514 movement. At 80–100% it chases only when near or recently hit and starts pattern
	 * 200 when idle. Below 80% it always chases. Below 50%, while idle in a walking status, it
	 * switches to the light sword 250 when ExistTime % 100 is 50, a period that is not scaled by
	 * BILI.
	 */
	public void BOSS3move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		if(is80_100()){
			if((isNear()||isBeiGongji)){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=200;
				}
			}else if(!isNear()&&!isBeiGongji){
				MoveStyle(0);
			}
		}else if(is50_80()){
			MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=200;
				}
		}else if(is20_50()){
				MoveStyle(50);
				if(
						AttackStyle==0&&
						(curStatus==61||curStatus==63||curStatus==65||curStatus==67)){
					if( ExistTime%100==50){
						AttackStyle=250;
					}
				}
		}else if(is0_20()){
				MoveStyle(50);
				if(
						AttackStyle==0&&
						(curStatus==61||curStatus==63||curStatus==65||curStatus==67)){
					if(ExistTime%100==50){
						AttackStyle=250;
					}
				}
		}
		}
	}

	/**
	 * Boss 515 paces sideways: it turns right at x ≤ 100 and left at x ≥ 700. Every 480 * BILI
	 * frames it saves MoveStatus and stops, then resumes when the remainder reaches 120. With BILI
	 * 1 it stops at frame 0 of each cycle and walks again at frame 120.
	 */
	public void BOSS4move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		
		if(x<=100){
			moveRight(this);
		}
		if(x>=700){
			moveLeft(this);
		}
		if(ExistTime%(int)(MyScreen.BILI*480)==0){
			LastMoveStatus=MoveStatus;
			MoveStatus=-1;
		}
		if(ExistTime%(int)(MyScreen.BILI*480)==120){
			if(LastMoveStatus!=-1&&MoveStatus==-1)
			{
				MoveStatus=LastMoveStatus;
			} 
		}
		}
	}

	/**
	 * Boss 517 copies x and hp from the type 516 enemy every frame, so the pair moves and loses
	 * health together; its own MoveStatus only bounces between x 200 and 600.
	 */
	public void BOSS5_分支move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		if(x<=200){
			MoveStatus=3;
		}else if(x>=600){
			MoveStatus=2;
		}
		for(int i=0;i<GameEngine.enemys.size();i++){
			Enemy other=GameEngine.enemys.get(i);
			if(other.type==516){
				x=other.x;
				hp=other.hp;
			}
		}
		}
	}

	/**
	 * Boss 516 bounces between x 200 and 600. While it is in status 64, frozen, or in its tint
	 * phase, it sets Speed_帧变数 of both 516 and 517 to 999999 so neither walks; otherwise it writes
	 * 1, which also overrides any slow set by another timer that frame.
	 */
	public void BOSS5move(){
			if(x<=200){
				MoveStatus=3;
			}else if(x>=600){
				MoveStatus=2;
			}
			if(curStatus==64||isBingdong||isbianse){
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy other=GameEngine.enemys.get(i);
					if(other.type==516||other.type == 517){
						other.Speed_帧变数=999999;
					}
				}
			}else{
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy other=GameEngine.enemys.get(i);
					if(other.type==516||other.type == 517){
						other.Speed_帧变数=1;
					}
				}
			}
	}

	/**
	 * Damage of a boss bullet. A matching Dizeng row for the current mission wins; otherwise the
	 * zidanAtk base is scaled by 1 + mission / 50. Example: bullet 2330 at mission 20 deals 400 *
	 * 1.4 = 560. Types missing from zidanAtk deal 0.
	 */
	int BOSSAtk(int zType){
		int atk=0;
		for(int i=0;i<zidanAtk.length;i++){
			if(zType==zidanAtk[i][0]){
				for(int j=0;j<Dizeng.length;j++){
					if(Dizeng[j][0]==MyGameCanvas.CurMission){
						if(zType==Dizeng[j][1]){
							return Dizeng[j][2];
						}
						if(zType==Dizeng[j][3]){
							return Dizeng[j][4];
						}
						if(zType==Dizeng[j][5]){
							return Dizeng[j][6];
						}
						
					}
				}
				return (int)(zidanAtk[i][1]*(1+MyGameCanvas.CurMission/5f/5f/2f));
			}
		}
		return atk;
	}

	/**
	 * Sets boss health by type and mission from the table; only columns 0 to 2 of each row are
	 * read. From mission 75 every boss type gets 80000 plus 4000 per mission past 75, so mission
	 * 80 gives 100000. initProp then copies hp into hp_max.
	 */
	void BOSSBlood(){
		int[][] bloods={{515, 1, 30000}, {515,  7, 3000}, {512,  14, 4000}, 
				{515,  22, 6000}, {513,  29, 8000}, {515,  37, 10000},
				{514,  44, 12000}, {515,  52, 14000}, {516,  59, 16000,
					517,  59, 16000}, };
		for(int i=0;i<bloods.length;i++){
			if(type==bloods[i][0]&&MyGameCanvas.CurMission == bloods[i][1]){
				hp=bloods[i][2];
			}
		}
		if(MyGameCanvas.CurMission>=75&&(type==512||type==513||type==514
				||type==515||type==516||type==517)){
			hp=80000+(MyGameCanvas.CurMission-75)*4000;
		}
	}

	/**
	 * Steers the boss toward each sprite in turn, so with several sprites the last one sets the
	 * direction. The first chain turns it sideways when it is 120 px or more away horizontally and
	 * within 120 px of the sprite's y - 30. The second chain turns it vertically when the columns
	 * are within 90 px; otherwise it tries the diagonal cases, and if none match it calls
	 * moveRandom, which for bosses turns only on its own timer.
	 */
	public void BOSSMoveToSprite(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite=GameEngine.sprites.get(i);
			if(x-sprite.x>=120&&Math.abs(y-(sprite.y-30))<=120){
				moveLeft(this);
			}else if(x-sprite.x<=-120&&Math.abs(y-(sprite.y-30))<=120){
				moveRight(this);
			}
			if(y-sprite.y>=120&&Math.abs(x-sprite.x)<=90){
				moveUp(this);
			}else if(y-sprite.y<=-120&&Math.abs(x-sprite.x)<=90){
				moveDown(this);
			}else if(x-sprite.x>=120&&y-sprite.y>=90){
				moveLeft(this);
				if(y-sprite.y<=90){
					y=sprite.y+90;
					moveUp(this);
				}
			}else if(x-sprite.x>=120&&y-sprite.y<=-150){
				moveLeft(this);
				if(y-sprite.y>=-150){
					y=sprite.y-150;
					moveDown(this);
				}
			}else if(x-sprite.x<=-120&&y-sprite.y>=90){
				moveRight(this);
				if(y-sprite.y<=90){
					y=sprite.y+90;
					moveUp(this);
				}
			}else if(x-sprite.x<=-120&&y-sprite.y<=-150){
				moveRight(this);
				if(y-sprite.y>=-150){
					y=sprite.y-150;
					moveDown(this);
				}
			}else{
				moveRandom();
			}
		}
	}


	/**
	 * Picks the speed pair of a zidanPianyi2 row for an attack facing; the two statuses of each
	 * facing share columns, and any other status gives (0, 0).
	 */
	int[] BOSSzidanXYspeed(int ztype,int[]speed){
		int[] result=new int[2];
		switch(ztype){
		case 62: case 69: result[0]=speed[11];result[1]=speed[12];break;
		case 64: case 70: result[0]=speed[13];result[1]=speed[14];break;
		case 66: case 71: result[0]=speed[15];result[1]=speed[16];break;
		case 68: case 72: result[0]=speed[17];result[1]=speed[18];break;
	}
		return result;
}


	
	/**
	 * Keeps enemies out of walls. Bosses 512–514 destroy any block their 114×114 body overlaps and
	 * are clamped to the arena edge in their direction of travel. Other types, apart from 509 and
	 * 515–517, probe two points just past their leading edge; a blocking tile or the map edge
	 * snaps the coordinate back to the current tile and lets initFangxiang choose a new direction.
	 */
	public void CheckBlock(){
		if(type==512||type==513||type==514){
		for(int i=0;i<GameEngine.blocks.size();i++){
			Block block=GameEngine.blocks.get(i);
			if(GameHit.hit2(x-57, y-57, 114, 114, 
					block.x-28, block.y-56, 56, 56)){
				block.InjureBlock(9999, 0, false, this);
		}
		}
		switch(MoveStatus){
		case 0:	if(y<GameEngine.mapTile.tileHeight+60)y=GameEngine.mapTile.tileHeight+60;break;
		case 1:
			// Bosses moving down stop at y 360.
			if (y > 360) {
				y = 360;
			}
			break;
		case 2: if(x<GameEngine.mapTile.tileWidth+60)x=GameEngine.mapTile.tileWidth+60;break;
		case 3:if(x>800-GameEngine.mapTile.tileWidth-60)x=800-GameEngine.mapTile.tileWidth-60;break;
		}
		}else if(type!=515&&type!=516&&type!=517&&type!=509){
		switch(MoveStatus){
		case 0:	
			// The two probes sit 4 px inside the tile's left and right edges, 2 px above the top,
			// so a wall touching either corner stops the move.
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+4, y-GameEngine.mapTile.tileHeight-2)||
					(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-4, y-GameEngine.mapTile.tileHeight-2))||
					y<GameEngine.mapTile.tileHeight){
				y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
				initFangxiang();
			}
			break;
			case 1: if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+4, y+2)||
		   	(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-4, y+2))||
		   	y>480){
		   	y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
		   	initFangxiang();
            }
			break;
			case 2:if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2, y-GameEngine.mapTile.tileHeight+4)||
	   		(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2, y-4)||
	   		x<GameEngine.mapTile.tileWidth/2+10
	   				)){
	   	x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
	   initFangxiang();
			}break;
			case 3:if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2, y-GameEngine.mapTile.tileHeight+4)||
		   		(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2, y-4)||
		   				x>800-GameEngine.mapTile.tileWidth/2-10
		   				)){
		   	x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
		   initFangxiang();
				}break;
			}
		} 
	}	

	// Only the first enemy found overlapping this one is considered
	public void CheckEnemyGoBack(){
		// Types 516 and 517 never turn away from other enemies. A box holds {left offset, width,
		// top offset, height}; bosses 512–514 use a 120×120 box centred on (x, y), the others a
		// 58×58 box above the foot point. When the first overlapping enemy is one tile ahead in
		// the direction of travel, this enemy reverses and steps back two speeds.
		if(type!=516&&type!=517){
			int[] selfBox={29, 58, 58, 58};
		int[] otherBox={29, 58, 58, 58};
		if(type==512||type==513||type==514){
			selfBox=new int[]{60, 120, 60, 120};
		}
			switch (MoveStatus) {
			case 0:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}else{
						otherBox=new int[]{29, 58, 58, 58};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						// Rows come from (y - tileHeight / 2) / 60. Example, moving up with
						// tileHeight 60: this enemy at y 270 is in row 4 and the other at y 210 in
						// row 3, a difference of 1, so this enemy turns down.
						int hisTile=(other.y - GameEngine.mapTile.tileHeight/2) / 60;
						int thisTile=(y - GameEngine.mapTile.tileHeight/2) / 60;
						if (thisTile - hisTile == 1) {
							setStatus(63);
							MoveStatus = 1;
							y += speedY * 2;
						}
						break;
					}
				}

				break;
			case 1:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}else{
						otherBox=new int[]{29, 58, 58, 58};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						int hisTile=(other.y - GameEngine.mapTile.tileHeight/2) / 60;
						int thisTile=(y - GameEngine.mapTile.tileHeight/2) / 60;
						if (thisTile - hisTile == -1) {
							setStatus(61);
							MoveStatus = 0;
							y -= speedY * 2;
						}
						break;
					}
				}
				break;
			case 2:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}else{
						otherBox=new int[]{29, 58, 58, 58};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						// Columns come from (x + 50) / 60, the same cell numbering used by the A*
						// code.
						int hisTile=(other.x + 50) / 60;
						int thisTile=(x + 50) / 60;
						if (thisTile - hisTile == 1) {
							setStatus(67);
							MoveStatus = 3;
							x += speedX * 2;
						}
						break;
					}
				}
				break;
			case 3:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}else{
						otherBox=new int[]{29, 58, 58, 58};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						int hisTile=(other.x + 50) / 60;
						int thisTile=(x + 50) / 60;
						if (thisTile - hisTile == -1) {
							setStatus(65);
							MoveStatus = 2;
							x -= speedX * 2;
						}
						break;
					}
				}
				break;
	}
		}
		
	}

	/**
	 * Only while walking (MoveStatus 0–3) and outside the countdown modes (isInCenter < 500) does
	 * an enemy that touches a sprite or a SpritePaotai turn or stop. The box here holds {left
	 * offset, top offset, width, height}, unlike in CheckEnemyGoBack.
	 */
	public void CheckSpriteStopMove(){
		int[] moveStatuses={0,1,2,3};
		for(int i=0;i<moveStatuses.length;i++){
			if(MoveStatus==moveStatuses[i]){
				int[] box={28,56,56,56};
				if(type==512||type==513||type==514){
					box=new int[]{58,58,116,116};
				}
				for(int j=0;j<GameEngine.sprites.size();j++){
					Sprite sprite=GameEngine.sprites.get(j);
					if(GameHit.hit2(x-box[0], y-box[1], box[2], box[3], sprite.x-28, sprite.y-56, 56, 56)
							&&isInCenter<500){
						StopOrDiaotou(sprite);
					}
				}
				for(int j=0;j<GameEngine.sprites2.size();j++){
					SpritePaotai paotai=GameEngine.sprites2.get(j);
					if(GameHit.hit2(x-box[0], y-box[1], box[2], box[3], paotai.x-30, paotai.y-60, 60, 60)
							&&isInCenter<500){
						StopOrDiaotouPT(paotai);
					}
				}
			}
		}
	}

	/**
	 * Moves the boss 3 px per sprite on the dash axis, then ends the dash: it starts the cooldown,
	 * sets a post-dash attack and stops walking. Each end test passes whenever the sprite is
	 * within 800 px on that axis, so on a field of that size the dash ends on the first call.
	 */
	public void Chongci(int i){
		for(int j=0;j<GameEngine.sprites.size();j++){
			Sprite sprite=GameEngine.sprites.get(j);
			switch(moveStyle){
			case 10:
				y-=3;
				if(y-sprite.y<=800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			case 20:
				y+=3;
				if(y-sprite.y>=-800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			case 30:
				x-=3;
				if(x-sprite.x<=800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			case 40:
				x+=3;
				if(x-sprite.x>=-800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			}
		}
	}

	/**
	 * Steps two speeds opposite to MoveStatus, away from whatever was ahead; a MoveStatus outside
	 * 0–3 does nothing.
	 */
	void Diaotouyidong(){
		switch(MoveStatus){
		case 0:
			y+=speedY*2;
			break;
		case 1:
			y-=speedY*2;
			break;
		case 2:
			x+=speedX*2;
			break;
		case 3:
			x-=speedX*2;
			break;
		}
	}

	/**
	 * Coins per money item, by mission band of 15: GameRandom.result(base - 2, base + 3). Example:
	 * mission 20 uses base 9, so GameRandom.result(7, 12). Missions above 89 give 0.
	 */
	int DropMoneyNum(){
		int num=0;
		int[] base={8,9,10,13,16,16};
		if(MyGameCanvas.CurMission<=14){
			num=GameRandom.result(base[0]-2, base[0]+3);
		}else if(MyGameCanvas.CurMission>14&&MyGameCanvas.CurMission<=29){
			num=GameRandom.result(base[1]-2, base[1]+3);
		}else if(MyGameCanvas.CurMission>29&&MyGameCanvas.CurMission<=44){
			num=GameRandom.result(base[2]-2, base[2]+3);
		}else if(MyGameCanvas.CurMission>44&&MyGameCanvas.CurMission<=59){
			num=GameRandom.result(base[3]-2, base[3]+3);
		}else if(MyGameCanvas.CurMission>59&&MyGameCanvas.CurMission<=74){
			num=GameRandom.result(base[4]-2, base[4]+3);
		}else if(MyGameCanvas.CurMission>74&&MyGameCanvas.CurMission<=89){
			num=GameRandom.result(base[5]-2, base[5]+3);
		}
		return num;
	}

	/**
	 * Bosses drop nothing here; they drop loot through runBOSSBOOM. A drop row is {lowest roll,
	 * highest roll, item type, MyGameCanvas.Mission flag}, and an item appears when the roll lies
	 * in the range and that Mission entry is above 1. Mission 1 lacks the last row, and from
	 * mission 8 the last band narrows to the single roll 60.
	 */
	public void DropItem(){
		if(type!=511&&type!=512&&type!=513&&type!=514&&type!=515
				&&type!=516&&type!=517){
			int[][] drops={{0,9,2500,MyGameCanvas.Mission[5]},{10,13,2520,MyGameCanvas.Mission[16]},
					{20,27,2530,MyGameCanvas.Mission[3]},{30,35,2540,MyGameCanvas.Mission[18]},
					{40,43,2510,MyGameCanvas.Mission[10]},{60,69,2542,MyGameCanvas.Mission[0]}};
			if(MyGameCanvas.CurMission==1){
				drops=new int[][]{{0,9,2500,MyGameCanvas.Mission[5]},{10,13,2520,MyGameCanvas.Mission[16]},
						{20,27,2530,MyGameCanvas.Mission[3]},{30,35,2540,MyGameCanvas.Mission[18]},
						{40,43,2510,MyGameCanvas.Mission[10]}};
			}
			if(MyGameCanvas.CurMission>=8){
				drops=new int[][]{{0,9,2500,MyGameCanvas.Mission[5]},{10,13,2520,MyGameCanvas.Mission[16]},
						{20,27,2530,MyGameCanvas.Mission[3]},{30,35,2540,MyGameCanvas.Mission[18]},
						{40,43,2510,MyGameCanvas.Mission[10]},{60,60,2542,MyGameCanvas.Mission[0]}};
			}
		int result=GameRandom.result(100);
		// Mission 0 forces the roll to 99, which lies in no range, so no item drops there.
		if(MyGameCanvas.CurMission==0){
			result=99;
		}
		for(int i=0;i<drops.length;i++){
			if(result>=drops[i][0]&&result<=drops[i][1]&&drops[i][3]>1){
				GameEngine.items.add(new Item(x, y,drops[i][2]));
			}
		}
		// Money also drops here: a 60×60 area gives 3600 / 700 = 5 coin items.
		dropMoneyAndXunZhang1(x-30, y-60, 60, 60);}
	}


	public void ENEMY_绿move() {
		// switch to chasing when a sprite is within range in the facing direction
		if (moveStyle == 3000 || moveStyle == 4000 || moveStyle == 5000) {
			// The four cases test one sector each of GameMath.getAngle from the enemy to the
			// sprite, both measured 30 px above the foot point, within 120 px; the sector depends
			// on MoveStatus.
			switch (MoveStatus) {
			case 0:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if ((GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) <= 225
							|| GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) >= 315)
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			case 1:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if ((GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) <= 45
							|| GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) >= 135)
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			case 2:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) <= 315
							&& GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) >= 45
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			case 3:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if ((GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) <= 135
							|| GameMath.getAngle(x, y - 30, sprite.x, sprite.y - 30) >= 225)
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			default:
				break;
			}
		}
		// Dispatch on isInCenter. Mode 0 on a grid point roams; mode 0 with both coordinates off
		// the grid first walks to the tile centre (mode 100). A grid point has (x + 20) % 60 == 0
		// and y % 60 == 0, for example (100, 180).
		if (idDingdian()) {
			MoveStatus = -1;
		} else if (isInCenter == 0) {
			if ((x + 20) % 60 != 0 && y % 60 != 0) {
				isInCenter = 100;
			} else {
				moveRandom();
			}
		} else if (isInCenter == 100 || isInCenter == 110 || isInCenter == 120) {
			moveToCenter();
		} else if (isInCenter == 310) {
			moveAstar2();
		} else if (isInCenter == 320) {
			moveAstarSizhui();
		} else if (isInCenter > 1000 && isInCenter <= 2000) {
			// nothing to do in this state
		}
	}


	/**
	 * Fires one attack in two passes: the first switch picks the bullet type, spawn offset, bullet
	 * speed and sound for the type and health band, and the second switch creates the Bullet
	 * objects in GameEngine.bullets. Ordinary types read zidanPianyi1; bosses use zidanPianyi2 or
	 * set the offsets directly.
	 */
	public void FaZidan() {

		switch (type) {

		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 510: {
			zidanTypeAndPianyiAndYinxiao();
			break;
		}
		case 508: {
			zidanTypeAndPianyiAndYinxiao();
			break;
		}
		
		case 512:
            // At 50–80% the spread bullet is chosen without loading its offsets, because the
            // second pass loads them for each of its three bullets.
            if(is80_100()){
                if(AttackStyle==10){
                    CurZidan=2302;
                }else if(AttackStyle==20){
                    CurZidan=2310;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }else if(is50_80()){
                CurZidan=2302;
            }else if(is20_50()){
                if(AttackStyle==40){
                    CurZidan=2302;
                }else if(AttackStyle==30){
                    CurZidan=2311;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }else if(is0_20()){
                if(AttackStyle==40){
                    CurZidan=2302;
                }else if(AttackStyle==30){
                    CurZidan=2311;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }
            // This first pass also raises the reverse ring, so the second pass skips bullets while
            // AttackStyle is 60.
            if(AttackStyle==60&&isfanxiangGuangquan==false){
                isfanxiangGuangquan=true;
            }
            break;

        case 513:
            if(AttackStyle==100||AttackStyle==102){
                CurZidan=2330;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }
            if(AttackStyle==170&&isJiansuGuangquan==false){
                isJiansuGuangquan=true;
            }
            break;
        case 515:
            if(is80_100()){
                CurZidan=2350;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is50_80()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2370;
                Y_子弹偏移=60;
            }else if(is20_50()){
                if(AttackStyle<10){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2370;
                    Y_子弹偏移=60;
                }else if(AttackStyle>=10&&AttackStyle<20){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=60;
                }else if(AttackStyle>20&&AttackStyle<=30){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2350;
                    Y_子弹偏移=0;
                }
            }else if(is0_20()){
                if(AttackStyle<10){
                    // Below 20% and idle, the bullet type depends on where ExistTime falls in a
                    // 180-frame cycle: 2360 in frames 40–140, 2370 otherwise.
                    if(ExistTime%180>=40&&ExistTime%180<=140){
                        SoundPlayerUtil.playSound(0);
                        CurZidan=2360;
                        Y_子弹偏移=60;
                    }else{
                        SoundPlayerUtil.playSound(0);
                        CurZidan=2370;
                        Y_子弹偏移=60;
                    }
                }else if(AttackStyle>=10&&AttackStyle<20){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=60;
                }else if(AttackStyle>20&&AttackStyle<=30){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2350;
                    Y_子弹偏移=0;
                }
            }
            // In tutorial step 460 the shot always becomes bullet 2400, replacing the choice
            // above.
            if(MyGameCanvas.TeachStep==460){
                SoundPlayerUtil.playSound(9);
                CurZidan=2400;
                Y_子弹偏移=0;
            }
                break;

        case 516:
            if(is80_100()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2430;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is50_80()){
                switch (curStatus) {
                case 66:
                    CurZidan=2430;
                    break;
                case 69:
                    CurZidan=2410;
                    break;
                default:
                    break;
                }
                SoundPlayerUtil.playSound(0);
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is20_50()){
                switch (curStatus) {
                case 64:
                    CurZidan=2400;
                    break;
                case 66:
                    CurZidan=2430;
                    break;
                case 71:
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=40;
                    break;
                default:
                    break;
                }
                SoundPlayerUtil.playSound(0);
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is0_20()){
                switch (curStatus) {
                case 64:
                    SoundPlayerUtil.playSound(9);
                    CurZidan=2400;
                    break;
                case 66:
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2430;
                    break;
                case 68:
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=40;
                    break;
                default:
                    break;
                }
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }
            break;
        case 517:
            if(is80_100()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2420;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is50_80()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2370;
                Y_子弹偏移=40;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is20_50()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2370;
                Y_子弹偏移=40;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is0_20()){
                if(AttackStyle>=10&&AttackStyle<20){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2420;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }else if(AttackStyle>=20&&AttackStyle<30){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2370;
                    Y_子弹偏移=40;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }
            break;
		}

		switch (type) {

		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 510: {
			// Only type 510 passes its ID to the bullet; all the others pass 0.
			int i=0;
			if(type==510){
				i=ID;
			}
			GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y + Y_子弹偏移,
					CurZidan, attack, false,
					curStatus,ADDspeed,i, double_attack,double_attack_gailv,mingzhonglv));
			
			break;
		}
		case 508: {
			GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y + Y_子弹偏移,
					CurZidan, attack, false,
					curStatus,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
			break;
		}
		
			case 512:
				
				// Bullet 2302 becomes a three-way spread: offsets and speeds are reloaded for
				// 2301, 2302 and 2303 in turn, while every one takes its damage from
				// BOSSAtk(2302).
				if (AttackStyle!=60) {
					switch(CurZidan){
					case 2302:
						zidanTypeAndPianyiAndYinxiao2(2301);
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2301, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
								
						zidanTypeAndPianyiAndYinxiao2(2302);
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2302, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
								
						zidanTypeAndPianyiAndYinxiao2(2303);
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2303, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 2310:
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								CurZidan, BOSSAtk(CurZidan), false, curStatus, ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
						break;
						
					case 2311:
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2311, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					
					}
				}
				
				break;
			
	     case 513:
	         if(AttackStyle!=170){
	             if(AttackStyle==100||AttackStyle==102){
	                 switch(CurZidan){
	                 
	                 case 2330:
	                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
	                             CurZidan, BOSSAtk(CurZidan), false, curStatus, ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
	                     break;
	                 }
	             }
	         }
	         break;
         case 515:
             
             // Bullet 2400 starts 100 px below the boss (y - 10 - 60 + 170); 2350 uses the table
             // offsets with status 64.
             if(CurZidan==2400){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +170,
                         CurZidan, BOSSAtk(CurZidan), false,64,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2350){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y + Y_子弹偏移,
                         CurZidan, BOSSAtk(CurZidan), false,64,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
             }else {
                 // Below 20%, with x % 180 in 50–140 and no pattern running, the bullet gets 30
                 // instead of 0 in the argument that the other bullets leave at 0.
                 if(hp>0&&hp<hp_max/5&&x%180>=50&&x%180<=140&&AttackStyle<10){
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));

                 }else{
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                 }
             }
             
                 break;

         case 516:
             // Three parallel 2430 bullets at x - 20, x and x + 20, 30 px below y, each with speed
             // (0, 6).
             if(CurZidan==2430){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-20,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+20,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2400){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +170,
                         CurZidan, BOSSAtk(CurZidan), false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2410){
                 // Bullet 2410 fans out with x speeds -2, 0 and 2 at y speed 3.
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-20,y-10-2*30 +50*2,
                         CurZidan, BOSSAtk(CurZidan), false,-2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +50*2,
                         CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+20,y-10-2*30 +50*2,
                         CurZidan, BOSSAtk(CurZidan), false,2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2360){
                 if(is0_20()){
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));
                 }else if(is20_50()){
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 }
             }
             
                 break;
         case 517:
             // Boss 517 fires in pairs, 100 px left and right of its centre.
             if(CurZidan==2370){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                         
             }else if(CurZidan==2420){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
             }

                 break;
	}

	}


	/**
	 * Elite overrides: {type, mission, hp, attack}. Example: type 502 at mission 5 gets hp 880 and
	 * attack 240. initProp runs this after the tank scaling, so these values replace the scaled
	 * ones.
	 */
	void JingYing()
	{
		int arr[][]={{502,5,880,240
		},{505,3,880,360
		},{504,16,1600,480
		},{508,18,2000,480
		},{510,10,1200,480
		}};//刷怪精英怪
		for(int i=0;i<arr.length;i++)
		if(type==arr[i][0]&&arr[i][1]==MyGameCanvas.CurMission)
		{		
			hp=arr[i][2];
			attack=arr[i][3];
		}
	}

	
	
	
	/**
	 * Sets a 5 px per frame knockback along the axis of the given facing; the walking value and
	 * the two attack statuses of each facing share a case. If the 50×50 body already overlaps a
	 * tile isCanMove rejects, the knockback is cancelled. It stores the facing and returns it
	 * unchanged.
	 */
	public int Jituifangxiang(int fangxiang)
	{
		switch(fangxiang)
		{
		case 0: 
		case 62: 
		case 69: 
			JituiX=0; 
			JituiY=-5; 
			break;
		case 1: 
		case 64: 
		case 70: 
			JituiX=0; 
			JituiY=5; 
			break;
		case 2: 
		case 66: 
		case 71: 
			JituiX=-5; 
			JituiY=0; 
			break;			
		case 3: 
		case 68: 
		case 72: 
			JituiX=5; 
			JituiY=0; 
			break;

		}
		// Scans the whole tile map; any blocking tile touching the body cancels the push.
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			int[] XYMid = GameEngine.getXYMidMid(i);
			if (!isCanMove(i)
					&& GameHit.hit2(x-25, y-55, 50, 50,XYMid[0]-30, XYMid[1]-30, 60, 60)) {
				JituiX = 0;
				JituiY = 0;
			}
		}
		this.JTfangxiang=fangxiang;
		return fangxiang;
	}

	
	/**
	 * Attacks in several directions at once. Type 502 fires four 2200 bullets, one per attack
	 * facing. Type 514 picks by health and pattern: four 2340 bullets, eight-way 2343 rings with
	 * speed about 10, eight-way 2344 rings with speed about 7, or a four-way 2345 ring with speed
	 * 5.
	 */
	public void FaZidan4side()
	{
		int Atk=attack;
			switch(type)
			{
			case 502:
				GameEngine.bullets.add(new Bullet(x, y-10-60, 2200, Atk, false, 62, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y, 2200, Atk, false, 64, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x-30, y-40, 2200, Atk, false, 66, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x+30, y-40, 2200, Atk, false, 68, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
				break;
	
			case 514:
				if(is80_100())
				{
					if(AttackStyle==200)
					{
						// At 80–100% the four-way shot deals a fixed 300 instead of attack.
						GameEngine.bullets.add(new Bullet(x, y-10-60, 2340, 300, false, 62, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x, y, 2340, 300, false, 64, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x-30, y-40, 2340, 300, false, 66, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+30, y-40, 2340, 300, false, 68, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
					else if(AttackStyle==210)
					{
						int arry[][]={{0,-10},{7,-7},{10,0},{7,7},{0,10},{-7,7},{-10,0},{-7,-7}};
						for(int j=0;j<arry.length;j++)
						GameEngine.bullets.add(new Bullet(x, y, 2343, attack, false, arry[j][0], arry[j][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
				else if(is50_80())
				{
					if(AttackStyle==200)
					{
						GameEngine.bullets.add(new Bullet(x, y-10-60, 2340, attack, false, 62, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x, y, 2340, attack, false, 64, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x-30, y-40, 2340, attack, false, 66, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+30, y-40, 2340, attack, false, 68, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
					else if(AttackStyle==210)
					{
						int arry[][]={{0,-10},{7,-7},{10,0},{7,7},{0,10},{-7,7},{-10,0},{-7,-7}};
						for(int j=0;j<arry.length;j++)
						GameEngine.bullets.add(new Bullet(x, y, 2343, attack, false, arry[j][0], arry[j][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
					else if(AttackStyle==220)
					{
						GameEngine.bullets.add(new Bullet(x, y-10-60, 2341, attack, false, 62, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x, y, 2341, attack, false, 64, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x-30, y-40, 2341, attack, false, 66, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+30, y-40, 2341, attack, false, 68, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
				else if(is20_50())
				{
					if(AttackStyle==210)
					{
						int arry[][]={{0,-10},{7,-7},{10,0},{7,7},{0,10},{-7,7},{-10,0},{-7,-7}};
						for(int j=0;j<arry.length;j++)
						GameEngine.bullets.add(new Bullet(x, y, 2343, attack, false, arry[j][0], arry[j][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
					else if(AttackStyle==230)
					{
						int arry[][]={{0,-7},{5,-5},{7,0},{5,5},{0,7},{-5,5},{-7,0},{-5,-5}};
						for(int j=0;j<arry.length;j++)
						GameEngine.bullets.add(new Bullet(x, y, 2344, attack, false, arry[j][0], arry[j][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
				else if(is0_20())
				{
					if(AttackStyle==230)
					{
						int arry[][]={{0,-7},{5,-5},{7,0},{5,5},{0,7},{-5,5},{-7,0},{-5,-5}};
						for(int j=0;j<arry.length;j++)
						GameEngine.bullets.add(new Bullet(x, y, 2344, attack, false, arry[j][0], arry[j][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
					else if(AttackStyle==260)
					{
						int arry[][]={{0,-5},{5,0},{0,5},{-5,0}};
						for(int j=0;j<arry.length;j++)
						GameEngine.bullets.add(new Bullet(x, y, 2345, attack, false, arry[j][0], arry[j][1], ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
				}
				break;
	
			default:
				break;
			}
	}

		
	/**
	 * Turns a walking status into the matching first attack status (61→62, 63→64, 65→66, 67→68);
	 * other statuses are left alone, so an enemy already attacking does not restart.
	 */
	public void Gongji1()
	{
		switch(curStatus)
		{
		case 61: setStatus(62);break;
		case 63: setStatus(64);break;
		case 65: setStatus(66);break;
		case 67: setStatus(68);break;
		}
	}

	
	/**
	 * Turns a walking status into the matching second attack status, 69 to 72.
	 */
	public void Gongji2()
	{
		switch(curStatus)
		{
		case 61: setStatus(69);break;
		case 63: setStatus(70);break;
		case 65: setStatus(71);break;
		case 67: setStatus(72);break;
		}
	}


	/**
	 * Applies one hit. Frozen-dead enemies (status 19 or 8, or hp at or below 0) and enemies still
	 * inside injureTime ignore it. Example with an attacker: damage 100 against defend 25 gives
	 * 100 * 100 / 125 = 80, a critical hit with double_attack 50 adds 40, a failed hit roll or a
	 * successful dodge roll makes it 0. With no attacker the damage varies by ±20%, so 100 becomes
	 * GameRandom.result(80, 120).
	 */
	public void InjureEnemy(int damage, int attackType, boolean bullet, GameInterface attacker)
	{
		if (injureTime <= 0 && curStatus != 19 && curStatus != 8 && hp > 0)
		{
			int result;
			if (attacker == null)
			{
				result = GameRandom.result(damage - damage / 5, damage / 5 + damage);
			}
			else
			{
				// hit chance * (base damage reduced by defence + possible critical bonus) * (1 - dodge)
				result = (int) (ZeroOrOne(GameRandom.result(100), attacker.mingzhonglv) * ((float) damage * damage / (defend + damage)
						+ (float) damage * damage / (defend + damage) * attacker.double_attack / 100.0F
						* ZeroOrOne(GameRandom.result(100), attacker.double_attack_gailv))
						* (1 - ZeroOrOne(GameRandom.result(100), shanbilv)));
			}
			// Light-sword and tint phases make the boss immune; tutorial step 290 forces a killing
			// hit instead.
			if (isGuangjian1 || isGuangjian2 || isbianse)
			{
				result = 0;
			}
			if (MyGameCanvas.TeachStep == 290)
			{
				result = 9999;
			}
			if (result > 0)
			{
				isHurtbianse = true;
			}
			// Any sprite count above 0 sets isBeiGongji when no sprite is in range and no dash is
			// cooling down, so a boss hit from afar turns to fight.
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite sprite = GameEngine.sprites.get(i);
				if (!isNear() && !IsChongciCD && !isBeiGongji)
				{
					isBeiGongji = true;
				}
			}
			// A roaming tank that is hit first walks to its tile centre: mode 110, then A* to the
			// sprite's cell, for moveStyle 1000 and 4000; mode 120, then chase, for 2000, 3000 and
			// 5000.
			if (isTank() && isInCenter == 0)
			{
				if (moveStyle != 1000 && moveStyle != 4000)
				{
					if (moveStyle == 2000 || moveStyle == 3000 || moveStyle == 5000)
					{
						isInCenter = 120;
					}
				}
				else
				{
					isInCenter = 110;
				}
			}
			if (injureTime <= 0)
			{
				hp -= result;
				// Tutorial steps stop health at a third, then at 1, so the scripted fight cannot
				// end early.
				if ((MyGameCanvas.TeachStep == 1440 || MyGameCanvas.TeachStep == 442) && hp <= hp_max / 3)
				{
					hp = hp_max / 3;
					MyGameCanvas.TeachStep = 1442;
				}
				if ((MyGameCanvas.TeachStep == 1442 || MyGameCanvas.TeachStep >= 450 && MyGameCanvas.TeachStep <= 500
						|| MyGameCanvas.TeachStep == 1450) && hp <= 1)
				{
					hp = 1;
					if (MyGameCanvas.TeachStep != 452)
					{
						MyGameCanvas.TeachStep = 450;
						MyGameCanvas.TeachStep = 1450;
					}
				}
				// One stage per hit: the else-if chain checks the thresholds in order, so a hit
				// that drops a boss from full health to 15% only sets stage 10, and the next hits
				// move it to 30 (which starts the tint phase) and then 50. Each stage change
				// resets AttackStyle to 0.
				if (type == 512 || type == 513 || type == 514 || type == 515)
				{
					if (isReach80Or50Or20 == 0 && hp > 0 && hp <= hp_max * 4 / 5)
					{
						isReach80Or50Or20 = 10;
						AttackStyle = 0;
					}
					else if (isReach80Or50Or20 <= 20 && hp > 0 && hp <= hp_max / 2)
					{
						isReach80Or50Or20 = 30;
						AttackStyle = 0;
						if (!isbianse)
						{
							isbianse = true;
						}
					}
					else if (isReach80Or50Or20 <= 40 && hp > 0 && hp <= hp_max / 5)
					{
						isReach80Or50Or20 = 50;
						AttackStyle = 0;
					}
				}
				if (type == 516)
				{
					// the linked 517 enemy shares damage and health thresholds
					for (int i = 0; i < GameEngine.enemys.size(); i++)
					{
						Enemy enemy = GameEngine.enemys.get(i);
						if (enemy.type == 517)
						{
							enemy.hp -= result;
							if (isReach80Or50Or20 == 0 && hp > 0 && hp <= hp_max * 4 / 5)
							{
								isReach80Or50Or20 = 10;
								AttackStyle = 0;
								enemy.isReach80Or50Or20 = 10;
								enemy.AttackStyle = 0;
							}
							else if (isReach80Or50Or20 <= 20 && hp > 0 && hp <= hp_max / 2)
							{
								isReach80Or50Or20 = 30;
								AttackStyle = 0;
								if (!isbianse)
								{
									isbianse = true;
								}
								enemy.isReach80Or50Or20 = 30;
								enemy.AttackStyle = 0;
								enemy.isbianse = true;
							}
							else if (isReach80Or50Or20 <= 40 && hp > 0 && hp <= hp_max / 5)
							{
								isReach80Or50Or20 = 50;
								enemy.isReach80Or50Or20 = 50;
								AttackStyle = 0;
								enemy.AttackStyle = 0;
							}
						}
					}
				}
				// defend / 100 is integer division, so for defend below 100 the limit is simply
				// damage. Example: damage 100 with defend 25 gives a result of 80, shown as
				// normal, while a critical 120 is shown as a critical hit.
				if (result <= 0)
				{
					GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_MISS, drawLevel + y + 10);
				}
				else if (result <= (1 - defend / 100) * damage && result > 0 && type != 511)
				{
					GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_普通掉血量, drawLevel + y + 10, result);
				}
				else if (result > (1 - defend / 100) * damage && type != 511)
				{
					GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_暴击掉血量, drawLevel + y + 10, result);
				}
				ShowBloodTime = 0;
				// Death: dropped items, per-kind kill counters, sound, effects and score; the
				// enemy then goes to status 19, which the guard above rejects from then on.
				if (hp <= 0)
				{
					DropItem();
					if (type == 509)
					{
						int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
						// A destroyed turret clears its tile to -1, so the cell becomes walkable.
						GameEngine.mapTile.propData[mapIndex] = -1;
						MyGameCanvas.EnemyPaotaiDeadNum++;
						SoundPlayerUtil.playSound(20);
					}
					else if (type == 511)
					{
						MyGameCanvas.SoldierDeadNum++;
					}
					else
					{
						MyGameCanvas.EnemyTankDeadNum++;
						GameEngine.IsZhengping = 0;
						SoundPlayerUtil.playSound(20);
					}
					// With bullet false the attacker's type is read, so a melee hit must pass a
					// non-null attacker.
					if (!bullet)
					{
						switch (attacker.type)
						{
						case 2000:
						case 2010:
						case 2090:
						case 2130:
						case 2190:
						case 2370:
							GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
							break;
						case 2020:
						case 2030:
						case 2070:
						case 2080:
							GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
							break;
						case 2039:
						case 2040:
							GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
							break;
						case 2050:
						case 2060:
							GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
							break;
						case 2100:
							if (!isChuancied)
							{
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_紫子弹攻击特效, drawLevel + y + 10);
							}
							break;
						case 2110:
							if (!isChuancied)
							{
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
							}
							break;
						case 2120:
							if (!isChuancied)
							{
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
							}
							break;
						case 2140:
							GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
							break;
						default:
							break;
						}
						GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
					}
					else
					{
						switch (attackType)
						{
						case 2:
							GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
							break;
						case 8:
							GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
							break;
						default:
							break;
						}
					}
					if (type == 516)
					{
						for (int i = 0; i < GameEngine.enemys.size(); i++)
						{
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517)
							{
								// The linked 517 dies through the bullet path with a null
								// attacker, which skips the attacker-type effects.
								enemy.InjureEnemy(9999, 0, true, null);
							}
						}
					}
					// Score grows with max health: hp_max 550 gives 100 points.
					MyGameCanvas.CurScore += hp_max * 10 / 55;
					setStatus(19);
					return;
				}
				// Non-lethal melee hits play an effect, and three attacker types also start an
				// effect: 2030 poison, 2040 freeze, 2060 shock slow.
				if (!bullet)
				{
					switch (attacker.type)
					{
					case 2000:
					case 2010:
					case 2090:
					case 2130:
					case 2190:
					case 2370:
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						return;
					case 2020:
					case 2070:
					case 2080:
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
						return;
					case 2030:
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_红子弹攻击特效, drawLevel + y + 10);
						isChixuDiaoXue = true;
						return;
					case 2039:
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
						return;
					case 2040:
						isBingdong = true;
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel + y + 10);
						return;
					case 2050:
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
						return;
					case 2060:
						GameEngine.effect.addEffect(attacker.x, attacker.y, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + 10);
						isDianSlow = true;
						return;
					case 2100:
						if (!isChuancied)
						{
							isChuancied = true;
							GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_紫子弹攻击特效, drawLevel + y + 10);
						}
						return;
					case 2110:
						if (!isChuancied)
						{
							isChuancied = true;
							GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						}
						return;
					case 2120:
						if (!isChuancied)
						{
							isChuancied = true;
							GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel + y + 10);
						}
						return;
					case 2140:
						GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_攻击特效1, drawLevel + y + 10);
						return;
					default:
						return;
					}
				}
			}
			return;
		}
	}


	/**
	 * Scales tank and turret attack by 1 + mission / 25; the compound assignment truncates to int.
	 * Example: attack 40 at mission 10 becomes 56.
	 */
	void TankAtk() {
		if (isTank() || type == 509) {
			attack *= 1 + MyGameCanvas.CurMission / 5f / 5f;
		}
	}


	/**
	 * Adds health in whole steps: (mission / step) * bonus, with integer division. Example: type
	 * 500 at mission 25 gets 25 / 10 = 2 steps, so 70 more hp. During the early tutorial, types
	 * 500 and 501 at mission 1 get three times their base health.
	 */
	void TankBlood() {
		int[][] t_BLOOD = {{500,10,35},  {501,10,55},   {505,10,110},
						   {509,15,200}, {502,15,150},   {507,15,200},
						   {504,15,220}, {506,15,200} ,  {510,15, 300},
						   {508,15,350}, {503,15,400}  };
		for(int i =0;i<t_BLOOD.length;i++){
			if(type == t_BLOOD[i][0]){
				hp += MyGameCanvas.CurMission/ t_BLOOD[i][1]* t_BLOOD[i][2]; 
			}
		}
		if(type == 500||type == 501){
			if(MyGameCanvas.TeachStep<1500){
				if(MyGameCanvas.CurMission == 1){
					hp = DBdate.enemyDataBase[type - 500][DBdate.I_初始血量]*3;
				}
			}
		}
	}


	/**
	 * Movement plan by type; moveStyle 1000 and 4000 lead to A* toward a stored target when hit,
	 * and 3000, 4000 and 5000 also chase a sprite that comes close.
	 */
	public void TankeMoveStyle(int spriteType) {
		switch (spriteType) {
		case 500:
		case 504:
		case 509:
			moveStyle = 1000;
			break;
		case 501:
		case 502:
		case 505:
			moveStyle = 2000;
			break;
		case 503:
		case 507:
			moveStyle = 4000;
			break;
		case 506:
			moveStyle = 3000;
			break;
		case 508:
            moveStyle = 5000;
			break;
		case 510:
            moveStyle = 5000;
			break;
		}
	}


	/**
	 * Dispatch used by the boss routines: 0 roams, 10–40 dash along that direction, 50 steers
	 * toward the sprites; any other value does nothing.
	 */
	public void MoveStyle(int moveStyle) {
		switch (moveStyle) {
		case 0:
			moveRandom();
			break;
		case 10:
		case 20:
		case 30:
		case 40:
			Chongci(moveStyle);
			break;
			case 50:
			BOSSMoveToSprite();
			break;
		}
	}


	/**
	 * Called when the enemy touches a sprite. With a roll below 80 (50 for non-tanks while any
	 * sprite is outside the region tested here, 20 for type 514) it holds still in countdown mode
	 * 1000 and steps two speeds back per sprite by angle sector, taking the walking status of that
	 * sector. Otherwise it enters countdown mode 2000 and reverses, stepping back only when within
	 * 40 px.
	 */
	void StopOrDiaotou(Sprite spr) {
		{
			if (spr != null) {
				int lv = GameRandom.result(100);
				int lvIndex = 80;
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite s = GameEngine.sprites.get(i);
					if (s.x > 80 && s.x < 400 && s.y > 50 && s.y < 750
							|| isTank()) {
					} else {
						lvIndex = 50;
					}
				}
				if (lv < (type == 514 ? 20 : lvIndex)) {
					isInCenter = 1000;
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite s = GameEngine.sprites.get(j);
						if (GameMath.getAngle(x, y - 30, s.x, s.y - 30) > 45
								&& GameMath.getAngle(x, y - 30, s.x, s.y - 30) < 135) {
							y += speedY*2;
							setStatus(61);
						} else if (GameMath
								.getAngle(x, y - 30, s.x, s.y - 30) > 225
								&& GameMath.getAngle(x, y - 30, s.x, s.y - 30) < 315) {
							y -= speedY*2;
							setStatus(63);
						} else if (GameMath
								.getAngle(x, y - 30, s.x, s.y - 30) > 135
								&& GameMath.getAngle(x, y - 30, s.x, s.y - 30) < 225) {
							x += speedX*2;
							setStatus(65);
						} else if (GameMath
								.getAngle(x, y - 30, s.x, s.y - 30) > 315
								|| GameMath
										.getAngle(x, y - 30, s.x, s.y - 30) < 45) {
							x -= speedX*2;
							setStatus(67);
						}
					}
				} else {
					isInCenter = 2000;
					switch (MoveStatus) {
					case 0:
						if (spr.y - y <= 40) {
							y += speedY*2;
						}
						setStatus(63);
						MoveStatus = 1;
						break;
					case 1:
						if (spr.y - y >= -40) {
							y -= speedY*2;
						}
						setStatus(61);
						MoveStatus = 0;
						break;
					case 2:
						if (spr.x - x <= 40) {
							x += speedX*2;
						}
						setStatus(67);
						MoveStatus = 3;
						break;
					case 3:
						if (spr.x - x >= -40) {
							x -= speedX*2;
						}
						setStatus(65);
						MoveStatus = 2;
						break;
					}
				}
			}
		}
	}


	/**
	 * A touched turret always makes the enemy reverse and step back two speeds.
	 */
	void StopOrDiaotouPT(SpritePaotai spt) {
		{
			switch (MoveStatus) {
			case 0:
				y += speedY*2;
				setStatus(63);
				MoveStatus = 1;
				break;
			case 1:
				y -= speedY*2;
				setStatus(61);
				MoveStatus = 0;
				break;
			case 2:
				x += speedX*2;
				setStatus(67);
				MoveStatus = 3;
				break;
			case 3:
				x -= speedX*2;
				setStatus(65);
				MoveStatus = 2;
				break;
			}
		}
	}


	/**
	 * Fires on chosen animation frames of the current attack status. isAtk lets a shot fire once
	 * per visit to a firing frame: any other frame sets it again. Type 511 hits every sprite
	 * directly instead of firing a bullet.
	 */
	public void Kouxue(Sprite spr) {

		switch (type) {
		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
			if (curIndex == 3 || curIndex == 9 || curIndex == 15) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		
		case 502:
			if (curIndex == 5 || curIndex == 13) {
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 508:
			if (curIndex == 5 || curIndex == 14 || curIndex == 23) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 509:
			if (curIndex == 1 || curIndex == 5 || curIndex == 9) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 510:
			if (curIndex == 8 || curIndex == 18 || curIndex == 28) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 511:
			if (curIndex == 1 || curIndex == 5 || curIndex == 9) {
				if (isAtk) {
					for (Sprite ss : GameEngine.sprites) {
						ss.InjureSprite(attack, 0, false, this);
					}

					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 512:
			if (curIndex == 3 || curIndex == 14 || curIndex == 25
					|| curIndex == 10 || curIndex == 21 || curIndex == 32) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 513:
			if (curIndex == 3 || curIndex == 6 || curIndex == 20
					|| curIndex == 23 || curIndex == 37 || curIndex == 40
					|| curIndex == 14 || curIndex == 31 || curIndex == 48) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 514:
			if (curIndex == 10 || curIndex == 23 || curIndex == 36
					|| curIndex == 46 || curIndex == 50 || curIndex == 54) {
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 515:
			if (curIndex == 1 || curIndex == 10) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 516:
			if (curIndex == 9 || curIndex == 27 || curIndex == 31) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 517:
			if (curIndex == 19) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		}
		if (type == 522) {
		}
	}


	/**
	 * After a dash, boss 512 starts a firing pattern by health: 20 at 80–100%, 30 at 50–80%, 40
	 * below 50%. Other types are not changed.
	 */
	public void chongcihoufazidan() {
		
		if (type == 512 && is80_100()) {
			AttackStyle = 20;
		} else if (type == 512 && is50_80()) {
			AttackStyle = 30;
		} else if (type == 512 && is20_50()) {
			AttackStyle = 40;
		} else if (type == 512 && is0_20()) {
			AttackStyle = 40;
		}

	}

	/**
	 * Clamps the position to x 40–760 and y 60–480; runJitui uses it so knockback cannot push an
	 * enemy off the field.
	 */
	void ToSide() {
		if (y >= 480)
			y = 480;
		if (y <= 60)
			y = 60;
		if (x >= 760)
			x = 760;
		if (x <= 40)
			x = 40;
	}

	/**
	 * Tighter clamp, x 70–730 and y 60–420.
	 */
	void ToSide2() {
		if (y >= 420)
			y = 420;
		if (y <= 60)
			y = 60;
		if (x >= 730)
			x = 730;
		if (x <= 70)
			x = 70;
	}


	/**
	 * Turns a percent roll into a 0/1 factor: 1 when the roll is at most the threshold. Example:
	 * roll 30 against a hit rate of 40 gives 1; a threshold of 0 gives 1 only for a roll of 0.
	 */
	int ZeroOrOne(int a, int Index) {
		if (a <= Index) {
			return 1;
		} else {
			return 0;
		}
	}


	// only types 508 and 510 switch their move direction here
	public void ToMove(int direction) {
		// setStatus passes every new status here. A walking status sets MoveStatus for these two
		// types, and a chase that is aligned on y but not on x is sent back to the tile centre
		// (mode 120) so A* starts from a grid point.
		if (type == 508 || type == 510) {
			switch (direction) {
			case 61:
				MoveStatus = 0;
				if (isInCenter == 320 && (x + 20) % 60 != 0 && y % 60 == 0) {
					isInCenter = 120;
				}
				break;
			case 63:
				MoveStatus = 1;
				if (isInCenter == 320 && (x + 20) % 60 != 0 && y % 60 == 0) {
					isInCenter = 120;
				}
				break;
			case 65:
				MoveStatus = 2;
				if (isInCenter == 320 && (x + 20) % 60 != 0 && y % 60 == 0) {
					isInCenter = 120;
				}
				break;
			case 67:
				MoveStatus = 3;
				if (isInCenter == 320 && (x + 20) % 60 != 0 && y % 60 == 0) {
					isInCenter = 120;
				}
				break;
			}
		}
	}


	// moves one step every Speed_帧变数 frames
	public void Zoudong() {
		// MoveStatus values outside 0–3, such as -1 from a stop, leave the position unchanged.
		if (slowIndex % Speed_帧变数 == 0) {
			switch (MoveStatus) {
			case 0:
				y -= speedY;
				break;
			case 1:
				y += speedY;
				break;
			case 2:
				x -= speedX;
				break;
			case 3:
				x += speedX;
				break;
			}
		}
	}


	/**
	 * Attack checks. Type 511 strikes toward the sprite's angle sector when near, 20 frames before
	 * the end of each AttackJiange cycle. Types 509 and 510 aim along their row or column once
	 * isCanAttack is set. Then the AttackStyle machine runs for the other types, Kouxue fires
	 * during attack statuses, and the collision checks run last.
	 */
	public void checkAttack() {
		switch (type) {
		case 511:
			if (!isBingdong && !is_定时) {
				if (isNear() && AttackTime % AttackJiange == AttackJiange - 20) {
					for (int i = 0; i < GameEngine.sprites.size(); i++) {
						Sprite s = GameEngine.sprites.get(i);
						if (GameMath.getAngle(x, y - 5, s.x, s.y - 30) >= 45
								&& GameMath
										.getAngle(x, y - 5, s.x, s.y - 30) < 135) {
							setStatus(62);
						} else if (GameMath.getAngle(x, y - 5, s.x, s.y - 30) >= 225
								&& GameMath.getAngle(x, y - 5, s.x, s.y - 30) < 315) {
							setStatus(64);
						} else if (GameMath.getAngle(x, y - 5, s.x, s.y - 30) >= 135
								&& GameMath.getAngle(x, y - 5, s.x, s.y - 30) < 225) {
							setStatus(66);
						} else if (GameMath.getAngle(x, y - 5, s.x, s.y - 30) >= 315
								|| GameMath.getAngle(x, y - 5, s.x, s.y - 30) < 45) {
							setStatus(68);
						}
					}
				}
			}
			break;
		case 509:
			if (isCanAttack && !isBingdong && !is_定时) {
				
				int index = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHeight / 2);
				for (Sprite s : GameEngine.sprites) {
					int indexT = GameEngine.mapTile.getMapIndex(s.x, s.y - GameEngine.mapTile.tileHeight / 2);
					// Map indexes have 15 columns per row: a difference that is a multiple of 15
					// means the same column, and equal index / 15 means the same row. Example: the
					// turret at 47 and a sprite at 17 give (17 - 47) % 15 == 0, so it fires up
					// with status 62.
					if (index > indexT && (indexT - index) % 15 == 0) {
						setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (index < indexT && (indexT - index) % 15 == 0) {
						setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (index > indexT && (indexT / 15 == index / 15)) {
						setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (index < indexT && (indexT / 15 == index / 15)) {
						setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
				}
			}
			break;
		case 510:
			if (isCanAttack && !isBingdong && !is_定时) {
				int index = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHeight / 2);
				for (Sprite s : GameEngine.sprites) {
					int indexT = GameEngine.mapTile.getMapIndex(s.x, s.y - GameEngine.mapTile.tileHeight / 2);
					// Type 510 also needs the sprite within 240 px.
					if (index > indexT && (indexT - index) % 15 == 0
							&& GameMath.distance(this, s) < 240) {
						setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (index < indexT && (indexT - index) % 15 == 0
							&& GameMath.distance(this, s) < 240) {
						setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (index > indexT && (indexT / 15 == index / 15)
							&& GameMath.distance(this, s) < 240) {
						setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (index < indexT
							&& (indexT / 15 == index / 15)
							&& GameMath.distance(this, s) < 240) {
						setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
				}
			}
			break;
		
		}
		// Bosses 515–517 skip the AttackStyle machine; runAttackJiange drives their attacks
		// instead.
		if(type==515||type==516||type==517){
}else{
		AttackStyle(AttackStyle);
}
		// Firing is skipped while frozen, even in an attack status.
		if ((curStatus == 10 || curStatus == 62 || curStatus == 64
				|| curStatus == 66 || curStatus == 68 || curStatus == 69
				|| curStatus == 70 || curStatus == 71 || curStatus == 72)
				&& !isBingdong) {
			Kouxue(spr);

		}
		
		CheckSpriteStopMove();
		CheckBlock();
		
	}


	/**
	 * Scatters money items over a rectangle, one per 600 square px: a 120×120 area gives 24 items,
	 * each with a DropMoneyNum amount.
	 */
	void dropMoneyAndXunZhang(int x, int y, int width, int length) {
		int count = width * length / 600;
		GameRandom.result(100);
		for (int i = 0; i < count; i++) {

			int xx = GameRandom.result(x, x + width);
			int yy = GameRandom.result(y, y + length);
			GameEngine.items.add(new Item(xx, yy, 2650, DropMoneyNum()));
		}

	}


	public void drawLvdaiyin() {
	}


	/**
	 * Draws the ground shadow under tanks, turrets and type 511.
	 */
	void drawTouying() {
		if (isTank()) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1f, 1f, 0f, 2, 0 ,
					drawLevel + y - 1, 255);
		} else if (type == 509) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1f, 1f, 0f, 2, 0 ,
					drawLevel + y - 1, 255);
		} else if (type == 511) {
			GameDraw.add_myImage(392, x, y - 5, 2, 2, 25, 26, 1f, 1f, 0f, 2, 0 ,
					drawLevel + y - 1, 255);
		} else if (type == 512 || type == 513) {
			
		}
	}


	public void drawJiansuGuangquan() {
		if (isJiansuGuangquan) {
			// The ring animation is drawn only during the first 57 frames of the ring's time,
			// cycling five frames.
			if(JiansuguangquanTime <= 19*3){
				GameDraw.renderAnimPic2(JiansuAni,JiansuguangquanTime
					/ (int)(3 * MyScreen.BILI) % 5, x, y - 30,
					GameData.data_jiansu, false, drawLevel + y, 0f);
			}
		}
	}


	public void drawfanxiangGuangquan() {
		if (isfanxiangGuangquan) {
			GameDraw.renderAnimPic2(fanxiangAni,FanxiangguangquanTime
					/ (int)(3 * MyScreen.BILI) % 5, x, y - 30,
					GameData.data_fanxiang, false, drawLevel + y, 0f);
		}
	}


	public void drawBingdong() {
		if (isBingdong) {
			GameDraw.renderAnimPic2(BingdongAni,BingdongTime
					/ (int)(6 * MyScreen.BILI) % 5, x, y,
					GameData.data_bingdongxiaoguo, false, drawLevel + y, 0f);
		}
	}

	
	public void drawChixudiaoxue(){
		if (isChixuDiaoXue) {
			// The poison animation uses frames 8 to 10 of its sheet.
			GameDraw.renderAnimPic2(ChixudiaoxueAni,ChixuDiaoXueTime
					/ (int)(3 * MyScreen.BILI) %3 +8, x, y,
					GameData.data_Bullet_jiaxue, false, drawLevel + y, 0f);
		}
	}

	
	public void drawDianSlow(){
		if (isDianSlow) {
			GameDraw.renderAnimPic2(DianAni,DianSlowTime
					/ (int)(3 * MyScreen.BILI) % 4, x, y,
					GameData.data_Bullet_dian, false, drawLevel + y, 0f);
		}
	}

	public void drawDingshi(){
		// The timed stop reuses the shock animation.
		if (is_定时) {
			GameDraw.renderAnimPic2(DianAni,Time_定时
					/ (int)(3 * MyScreen.BILI) % 4, x, y,
					GameData.data_Bullet_dian, false, drawLevel + y, 0f);
		}
	}

	public void drawGuangjian(){
		if (isGuangjian1||isGuangjian2) {
			GameDraw.renderAnimPic2(GuangjianAni,GuangjianTime
					/ (int)(3 * MyScreen.BILI) % 4, x, y-30,
					GameData.data_Bullet_boss3_guangjian, false, drawLevel + y, 0f);
		}
	}

	
	/**
	 * Marks elite enemies, the type and mission pairs of JingYing, with a pulsing ground image
	 * while gameStatus is 7; only columns 0 and 1 of the table are read. Alpha moves 10 per frame
	 * between 100 and 255.
	 */
	void drawJingying() {
		int[][] t_Jinyin = { {502 , 5, 880 , 160}, {505 , 3, 880 , 240},
				             {504 , 16 , 1600 , 360}, {508 , 18, 2000, 360},
				             {510 ,10 ,1200 ,360}};
		if (MyGameCanvas.gameStatus == 7) {
			for(int i = 0;i<t_Jinyin.length;i++){
				if(type == t_Jinyin[i][0] && t_Jinyin[i][1] == MyGameCanvas.CurMission){
					if (isDibu) {
						AlphaDibu -= 10;
						if (AlphaDibu <= 100) {
							AlphaDibu = 100;
							isDibu = false;
						}
					} else if (!isDibu) {
						AlphaDibu += 10;
						if (AlphaDibu >= 255) {
							AlphaDibu = 255;
							isDibu = true;
						}
					}
					
					GameDraw.add_myImage(297, x, y - 20, 13, 13, 85, 70, 1f, 1f, 0, 2, 0, y + 1070, AlphaDibu);
					
				}
			}
		}

	}


	/**
	 * Debug outlines: the attack box in red and the hit box in yellow.
	 */
	public void drawHitArea(int g_transX, int g_transY) {
		GameDraw.add_Rect(attackBox[0] + g_transX, attackBox[1] + g_transY + RoadLine, attackBox[2],
				attackBox[3], false, 1 , 0xffff0000 , 1000);
		GameDraw.add_Rect(coxBox[0] + g_transX, coxBox[1] + g_transY + RoadLine, coxBox[2],
				coxBox[3], false, 1 , 0xffFFff00 , 1000);
	}


	/**
	 * Bosses 512–516 draw a fixed bar at the top of the screen whose fill is hp * 342 / hp_max px
	 * wide, so half health shows 171 px. Others draw a 63 px bar above the tile for
	 * TotalShowBloodTime frames after a hit.
	 */
	public void drawHp() {
		if (type == 512 || type == 513 || type == 514 || type == 515
				|| type == 516) {
			int[][] bossBarClip = {{2, 1, 459, 60}, {10, 104, 342, 14}};
			
			GameDraw.add_myImage(295, 170, 10, 2, 1, 459, 60, 1f, 1f, 0f, 0, 0, 1980, 255);
		
			GameDraw.add_myImage(295, 275, 40, 10, 104, hp * 342 / hp_max, 14, 1f, 1f, 0f, 0, 0, 1990, 255);
			
		} else {
		
			if (ShowBloodTime < TotalShowBloodTime) {
				
				GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 +1, y - GameEngine.mapTile.tileHeight - 10+1, 3, 26, hp*63/hp_max,9, 1f, 1f, 0f, 0,0,
						  drawLevel + y + 200, 255);
				GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 , y - GameEngine.mapTile.tileHeight - 10, 2, 37, 65,11, 1f, 1f, 0f, 0,0  ,   drawLevel + y + 190, 255);
			
			}

		}

	}


	/**
	 * Same scatter as dropMoneyAndXunZhang, but one item per 700 square px.
	 */
	void dropMoneyAndXunZhang1(int x, int y, int w, int h) {
		int n = w * h / 700;
		for (int i = 0; i < n; i++) {
			int nx = GameRandom.result(x, x + w);
			int ny = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(nx, ny, 2650, DropMoneyNum()));
		}
	}


	// 1,设置转向
	public void fanzhuan() {
		// Sets the horizontal mirror from the status: types 504, 513 and 514 mirror in the left
		// statuses (65, 66, 71), all others in the right ones (67, 68, 72).
		switch (type) {
		case 504:
		case 513:
		case 514:
			if (curStatus == 65 || curStatus == 66 || curStatus == 71) {
				isLeft = true;
			} else {
				isLeft = false;
			}
			break;
		default:
			if (curStatus == 67 || curStatus == 68 || curStatus == 72) {
				isLeft = true;
			} else {
				isLeft = false;
			}
			break;
		}
	}


	// 获取敌人攻击框和受攻击框
	public void getBox() {
		/*---------------碰撞检测相关参数------------------*/
		rx = 18;
		// Fixed collision sizes come first; the boxes for the current frame then come from
		// hitArea2, and an exception there is printed and leaves the previous boxes in place.
		lx = 18;
		w = 30;
		h = 40;

		by = 0;
		ty = 0;

		by = 0;
		ty = -by;
		bh = 8;// 高度

		try {
			attackBox = hitArea2(data[1], curIndex, true, !isLeft);
			coxBox = hitArea2(data[1], curIndex, false, !isLeft ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Finds the first row of the status table whose column 0 equals the status; -1 means none, and
	 * move() then skips animation and movement for that frame.
	 */
	@Override
	public int getStatusNum(int curStatus, short[][] status_data) {
		int id = -1;
		if (status_data != null) {

			for (int i = 0; i < status_data.length; i++) {
				if (status_data[i][0] == curStatus) {
					id = i;
					break;
				}
			}
		} else {
			System.out.println("type:" + type);
		}
		return id;
	};


	// 是否站住不动
	boolean idDingdian() {
		// True while the enemy must stand still: most firing patterns, the 1000 countdown, any
		// Baxin or slow-ring attack, and the attack statuses of types 508, 510 and 513. The move
		// routines then set MoveStatus to -1.
		return AttackStyle == 20 || AttackStyle == 30 || AttackStyle == 60 || AttackStyle == 100 || AttackStyle == 102 || AttackStyle == 120 || AttackStyle == 130 || AttackStyle == 140 || AttackStyle == 150 || AttackStyle == 160 || AttackStyle == 170 || AttackStyle == 240 || AttackStyle == 280
				|| (isInCenter > 500 && isInCenter <= 1000)|| isBaxin1||isBaxin2||isBaxin3||isJiansuGuangquan
				|| ((type == 510||type == 508)&&(curStatus == 62||curStatus ==64||curStatus == 66||curStatus == 68))//激光和火焰敌人
				|| (type == 513&&(curStatus == 69||curStatus ==70||curStatus == 71||curStatus == 72))//BOSS2
				;
	}


	@Override
	public void init() {
	}


	/*------------------1.0 初始加载资源-------------------------*/
	@Override
	public void initData(int type) {
		// Chooses the image, frame table, motion table and frame rate by type. setStatus calls it
		// on every status change, so the frame rate is reset there, which lets 512 and 514 use a
		// different rate in their second attack statuses; a new MyAnimation is built on each call.
		switch (type) {
		case 500:// 绿
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 32;
			data = GameData.data_Enemy_绿;
			motion = GameData.motion_Enemy_1;
			break;
		case 501:// 蓝
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 35;
			data = GameData.data_Enemy_蓝;
			motion = GameData.motion_Enemy_蓝;
			break;
		case 502:// 十字
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 34;
			data = GameData.data_Enemy_十字;
			motion = GameData.motion_Enemy_十字;
			break;
		case 503:// 导弹怪
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 33;
			data = GameData.data_Enemy_导弹;
			motion = GameData.motion_Enemy_导弹;
			break;
		case 504:// 穿刺导弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 42;
			data = GameData.data_Enemy_穿刺导弹;
			motion = GameData.motion_Enemy_穿刺导弹;
			break;
		case 505:// 深蓝
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 36;
			data = GameData.data_Enemy_深蓝;
			motion = GameData.motion_Enemy_深蓝;
			break;
		case 506:// 地雷
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 37;
			data = GameData.data_Enemy_地雷;
			motion = GameData.motion_Enemy_地雷;
			break;
		case 507:// 双发怪
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 38;
			data = GameData.data_Enemy_双发;
			motion = GameData.motion_Enemy_双发;
			break;
		case 508:// 火焰
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			motion = GameData.motion_Enemy_火焰;
			break;
		case 510:// 激光
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 40;
			data = GameData.data_Enemy_激光;
			motion = GameData.motion_Enemy_激光;
			break;
		case 509:// 炮台
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 41;
			data = GameData.data_Enemy_炮台;
			motion = GameData.motion_Enemy_炮台;
			break;
		case 511:// 小人人
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 43;
			data = GameData.data_Enemy_小人人;
			motion = GameData.motion_Enemy_小人人;
			drawLevel = 1050;
			Speed_帧变数 = Speed_帧变数_小人人;
			break;
		case 512:// Boss1
			role_帧变速 = (int) (4 * MyScreen.BILI);
			switch (curStatus) {
			case 69:
			case 70:
			case 71:
			case 72:
				role_帧变速 = (int) (6 * MyScreen.BILI);
				break;
			}
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			motion = GameData.motion_Enemy_BOSS1;
			specialAttackGailv = 50;
			break;
		case 513:// Boss2
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_Enemy_BOSS2;
			specialAttackGailv = 50;
			break;
		case 514:// Boss3
			role_帧变速 = (int) (4 * MyScreen.BILI);
			switch (curStatus) {
			case 69:
			case 70:
			case 71:
			case 72:
				role_帧变速 = (int) (3 * MyScreen.BILI);
				break;
			}
			imgIndex = 18;
			data = GameData.data_Enemy_BOSS3;
			motion = GameData.motion_Enemy_BOSS3;
			break;
		case 515:// Boss4
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_Enemy_BOSS4;
			specialAttackGailv = 50;
			drawLevel = 1310;
			break;
		case 516:// Boss5
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_Enemy_BOSS5_主;
			specialAttackGailv = 50;
			drawLevel = 1310;
			break;
		case 517:// Boss5的分支
			role_帧变速 = (int) (4 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_Enemy_BOSS5_分支;
			specialAttackGailv = 50;
			drawLevel = 1310;
			break;
		}
		enemy = new MyAnimation(imgIndex, data);
	}


	/*----------------1.0 场景中怪物的朝向初始化-----------------*/
	public void initFangxiang() {
		// Picks a random walkable neighbour tile as the first direction; turrets keep their
		// status. The map has 15 columns: indexes up to 14 are the top row, with no tile above,
		// and 105 and above are the bottom row. p + 15 is the tile of larger y and maps to
		// MoveStatus 1.
		if (type != 509) {// 判断怪物不是炮台的话
			int p = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHeight / 2);
			short up;
			short left;
			short right;
			short down;
			int s = 0;
			if (p <= 14) {// 有3个方向
				up = GameEngine.mapTile.propData[p + 15];
				left = GameEngine.mapTile.propData[p - 1];
				right = GameEngine.mapTile.propData[p + 1];
				s = GameRandom.randomElement(new short[] { up, left, right });
				// Draws again until a walkable tile comes up, so at least one neighbour must be
				// walkable.
				while (isBlock(s)) {
					s = GameRandom.randomElement(new short[] { up, left, right });
					MyGameCanvas.me.PRINT("出兵时敌人方向1");
				}

				// s is a tile value, not an index, so when two neighbours hold the same value the
				// branch tested first wins.
				if (s == up) {
					setStatus(63);
					MoveStatus = 1;
				} else if (s == left) {
					setStatus(65);
					MoveStatus = 2;
				} else if (s == right) {
					setStatus(67);
					MoveStatus = 3;
				}
			} else if (p >= 105) {
				down = GameEngine.mapTile.propData[p - 15];
				left = GameEngine.mapTile.propData[p - 1];
				right = GameEngine.mapTile.propData[p + 1];
				s = GameRandom.randomElement(new short[] { down, left, right });
				while (isBlock(s)) {
					s = GameRandom.randomElement(new short[] { down, left, right });
					MyGameCanvas.me.PRINT("出兵时敌人方向2");
				}

				if (s == down) {
					setStatus(61);
					MoveStatus = 0;
				} else if (s == left) {
					setStatus(65);
					MoveStatus = 2;
				} else if (s == right) {
					setStatus(67);
					MoveStatus = 3;
				}
			} else {// 有4个方向

				down = GameEngine.mapTile.propData[p - 15];
				up = GameEngine.mapTile.propData[p + 15];
				left = GameEngine.mapTile.propData[p - 1];
				right = GameEngine.mapTile.propData[p + 1];

				s = GameRandom.randomElement(new short[] { down, up, left, right });
				while (isBlock(s)) {
					s = GameRandom.randomElement(new short[] { down, up, left, right });
					MyGameCanvas.me.PRINT("出兵时敌人方向3");
				}

				if (s == down) {
					setStatus(61);
					MoveStatus = 0;
				} else if (s == up) {
					setStatus(63);
					MoveStatus = 1;
				} else if (s == left) {
					setStatus(65);
					MoveStatus = 2;
				} else if (s == right) {
					setStatus(67);
					MoveStatus = 3;
				}
			}
			// Bosses ignore the random choice: 515–517 start moving left, 512–514 start moving
			// down.
			if (type == 515||type == 516||type == 517) {// 在起始地图中出兵描点方向
				MoveStatus = 2;
				curStatus = 65;
			}
			if(type == 512||type == 513||type == 514){
				MoveStatus = 1;
				curStatus = 63;
			}
		}
	}


	/*-----------------1.2 初始化属性---------------------------*/
	@Override
	public void initProp(int type) {
		// Walk speed is the database speed divided by BILI. Order matters: health and attack are
		// scaled, elite values applied, and only then is hp copied into hp_max, so the health
		// bands measure the final health.
		speedX = (int) (DBdate.enemyDataBase[type - 500][DBdate.I_初始速度] / MyScreen.BILI);
		speedY = (int) (DBdate.enemyDataBase[type - 500][DBdate.I_初始速度] / MyScreen.BILI);
		attack = DBdate.enemyDataBase[type - 500][DBdate.I_初始攻击];
		hp = DBdate.enemyDataBase[type - 500][DBdate.I_初始血量];
		hp_max = DBdate.enemyDataBase[type - 500][DBdate.I_初始血量];
		AttackJiange = DBdate.enemyDataBase[type - 500][DBdate.I_攻击时间间隔];
		mingzhonglv = DBdate.enemyDataBase[type - 500][DBdate.I_初始命中率];
		defend = DBdate.enemyDataBase[type - 500][DBdate.I_初始防御];
		double_attack = DBdate.enemyDataBase[type - 500][DBdate.I_暴击伤害];
		double_attack_gailv = DBdate.enemyDataBase[type - 500][DBdate.I_暴击率];
		shanbilv = DBdate.enemyDataBase[type - 500][DBdate.I_初始闪避];
		TankBlood();
		BOSSBlood();
		TankAtk();
		JingYing();

		if (MyGameCanvas.CurMission <= 7) {
			shanbilv = 0;
		}
		hp_max = hp;
	}


	// 血量判断
	boolean is0_20() {
		// Health bands use integer division. For hp_max 1000: 0–20 is 1–200, 20–50 is 201–500,
		// 50–80 is 501–800, 80–100 is 801–1000. hp at or below 0, or above hp_max, falls in no
		// band.
		return hp > 0 && hp <= hp_max / 5;
	}


	boolean is20_50() {
		return hp > hp_max / 5 && hp <= hp_max / 2;
	}


	boolean is50_80() {
		return hp > hp_max / 2 && hp <= hp_max * 4 / 5;
	}


	boolean is80_100() {
		return hp > hp_max * 4 / 5 && hp <= hp_max;
	}


	// 判断地砖
	boolean isBlock(int i) {

		// True for any tile value other than the walkable codes that isCanMove accepts.
		return !(i == -1 || i == -1 || i == 59 || i == 60 || i == 51 || i == 61 || i == 62);
	}


	// 能不能走到此
	public boolean isCanMove(int i) {
		// Takes a map index, not a tile value; the index must lie inside propData.
		return GameEngine.mapTile.propData[i] == -1 || GameEngine.mapTile.propData[i] == 59 || GameEngine.mapTile.propData[i] == 60 || GameEngine.mapTile.propData[i] == 51 || GameEngine.mapTile.propData[i] == 61 || GameEngine.mapTile.propData[i] == 62;
	}


	/**
	 * True only in the four walking statuses; some patterns wait for this before moving on.
	 */
	boolean isMoving() {
		return curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67 ;
	}


	// 判断敌人当前是否进入攻击范围
	boolean isNear() {
		// True when any sprite is within range: 160 px by default, 100 for type 511, 400, 300 and
		// 700 for the large bosses. The large bosses measure from (x, y), all others from 30 px
		// above the foot point.
		boolean on = true;
		int range = 160;

		switch (type) {// 各敌人搜索范围 range
		case 511:
			range = 100;
			break;
		case 512:
			range = 400;
			break;
		case 513:
			range = 300;
			break;
		case 514:
			range = 700;
			is50_80();
			break;
		}
		for (Sprite s : GameEngine.sprites) {
			if (type == 512||
				type == 513||
				type == 514) {
				if (M3DMath.GetDistance(s.x, s.y - 30, x, y) <= range) {
					return on;
				}
			} else {

				if (M3DMath.GetDistance(s.x, s.y - 30, x, y - 30) <= range) {
					return on;
				}
			}
		}

		on = false;

		return on;
	}


	/**
	 * Ordinary mobile enemies: everything except the turret 509, the soldier 511 and the bosses.
	 */
	public boolean isTank() {
		return !(type == 509 || type == 511 || type == 512 || type == 513 || type == 514 || type == 515 || type == 516 || type == 517);
	}


	/******************3.4 移动方法区*******************/
	public boolean isYiXian() {

		// Tests the sprites in order and acts on the first that is lined up. Within 70 px
		// horizontally and at least 40 px above, the boss turns up with dash direction 10; at
		// least 100 px below gives 20; within 70 px of the sprite's y - 30 it turns left (30) or
		// right (40). This is a query with side effects: the turn and moveStyle are written before
		// it returns true.
		boolean on = true;

		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			if (Math.abs(x - s.x) <= 70 && y - s.y >= 40) {
				moveUp(this);
				moveStyle = 10;
				return on;
			}
			if (Math.abs(x - s.x) <= 70 && y - s.y <= -100) {
				moveDown(this);
				moveStyle = 20;
				return on;
			}
			if (Math.abs(y - (s.y - 30)) <= 70 && x - s.x >= 70) {
				moveLeft(this);
				moveStyle = 30;
				return on;
			}
			if (Math.abs(y - (s.y - 30)) <= 70 && x - s.x <= -70) {
				moveRight(this);
				moveStyle = 40;
				return on;
			}
		}

		on = false;

		return on;

	}


	/**
	 * Steps the animation and runs the type's movement routine. A motion row is {status, next
	 * status, frame indexes...}. curIndex is read from column index + 2, and index advances every
	 * role_帧变速 frames. When index reaches length - 2 the row has played out: it loops if next
	 * equals status, otherwise it switches to the next status. Example: row {62, 61, f0, f1, f2}
	 * switches to 61 after its third frame.
	 */
	@Override
	public void move() {

		/*---------------动画效果帧变速-----------------*/
		int index = getStatusNum(curStatus, motion);
		if (index != -1) {// 在动作未停止状态下
			curIndex = motion[index][this.index + 2];// 根据索引获得数据中的索引值

			slowIndex++;
			if (slowIndex <= 10000) {
				if (slowIndex % role_帧变速 == 0) {
					this.index++;
				}
			} else {
				slowIndex = 0;
			}

			// 移动策略，分类调用
			switch (type) {
			case 500:
			case 501:
			case 502:
			case 503:
			case 504:
			case 505:
			case 506:
			case 507:
			case 508:
			case 509:
			case 510:
				ENEMY_绿move();// 杂兵移动策略
				break;
			case 512:
				BOSS1move();
				break;
			case 513:
				BOSS2move();
				break;
			case 514:
				BOSS3move();
				break;
			case 515:
				BOSS4move();
				break;
			case 516:
				BOSS5move();
				break;
			case 517:
				BOSS5_分支move();
				break;
			}
			Zoudong();

			if (this.index == motion[index].length - 2) {// 一个动作执行完后
				if (motion[index][0] == motion[index][1]) {// 看第二位
					this.index = 0;
				} else {
					setStatus(motion[index][1]);
				}
			}

			// A dead enemy drops its attack pattern so the AttackStyle machine stops.
			if (hp <= 0) {
				AttackStyle = 0;
			}
		}
	};


	// 用A*寻路走向目标格子
	public void moveAstar2(){
		// Only at grid points, and only for the first sprite (i == 0). Cells are row (y -
		// tileHeight / 2) / 60 and column (x + 50) / 60. Example with tileHeight 60: (100, 180) is
		// row 2, column 2. Without a path the enemy falls back to roaming.
		if ((x + 20) % 60 == 0 && y % 60 == 0) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (i == 0) {// 检测主角

					int myx, myy;
					myy = (y - GameEngine.mapTile.tileHeight / 2) / 60;
					myx = (x + 50) / 60;

					ArrayList<Node> path = GameEngine.aStar.search(myy, myx, TargetX, TargetY);

					if (path == null) {
						isInCenter = 0;
						moveRandom();
					} else {
						print(GameEngine.AstarMap, myy, myx, TargetX, TargetY, path, this);
					}
				}
			}
		}
	}


	// 用A*寻路追踪主角
	public void moveAstarSizhui(){
		// Like moveAstar2, but the target is the first sprite's current cell, so the path is
		// recomputed at each grid point.
		if ((x + 20) % 60 == 0 && y % 60 == 0) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (i == 0) {// 检测主角

					int myx, myy, shux, shuy;
					myy = (y - GameEngine.mapTile.tileHeight / 2) / 60;
					myx = (x + 50) / 60;
					shuy = (s.y - GameEngine.mapTile.tileHeight / 2) / 60;
					shux = (s.x + 50) / 60;

					ArrayList<Node> path = GameEngine.aStar.search(myy, myx, shuy, shux);

					if (path == null) {
						isInCenter = 0;
						moveRandom();
					} else {
						printSizhui(GameEngine.AstarMap, myy, myx, shuy, shux, path, this);
					}
				}
			}

		}
	}


	/**
	 * Keeps a downward attack status (64 or 70) instead of resetting it to walking; MoveStatus and
	 * mirroring are then set on this enemy.
	 */
	public void moveDown(Enemy e) {// 向下走
		if (e.curStatus != 63 && e.curStatus != 64 && e.curStatus != 70) {
			e.setStatus(63);
		}

		MoveStatus = 1;

		fanzhuan();
	}


	/**
	 * Keeps a left attack status (66 or 71) instead of resetting it to walking.
	 */
	public void moveLeft(Enemy e) {// 向左走
		if (e.curStatus != 65 && e.curStatus != 66 && e.curStatus != 71) {
			e.setStatus(65);
		}

		MoveStatus = 2;

		fanzhuan();
	}


	// 随机移动策略
	public void moveRandom() {
		// Random roaming. Bosses 512–514 turn only when ExistTime is at phase 50 of a 140 * BILI
		// cycle. Other types decide at grid points: if the tile ahead is walkable they keep
		// straight with even odds, otherwise rate 0 makes every roll at least the rate and they
		// always turn.
		if (type != 509) {// 只在 ROW X COLUM 的位置改变方向
			switch (type) {
			case 512:
			case 513:
			case 514:
				if (ExistTime % (int) (70 * 2 * MyScreen.BILI)==50) {
					moveRandom2();
				}
				break;
			default:
				if ((x + 20) % 60 == 0 && y % 60 == 0) {
					if (iszhixian == 0) {
						int rate =50;
						int daoluGailv = GameRandom.result(100);
						int p = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHeight / 2);
						switch (MoveStatus) {
						case 0:
							// 在不撞墙的前提下
							rate = ((p > 14 && isCanMove(p - 15)) ? 50 : 0);
							break;
						case 1:
							rate = ((p < 105 && isCanMove(p + 15)) ? 50 : 0);
							break;
						case 2:
							rate = ((p % 15 > 1 && isCanMove(p - 1)) ? 50 : 0);
							break;
						case 3:
							rate = ((p % 15 < 13 && isCanMove(p + 1)) ? 50 : 0);
							break;
						}
						if (daoluGailv >= rate) {
							iszhixian = 2;
						}
					}
					if ((x + 20) % 60 == 0 && y % 60 == 0) {
						if (iszhixian == 2) {// 到格子时转弯
							iszhixian = 0;
							moveRandom2();
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * Counters and effect timers run every frame, even in the tutorial steps that freeze movement
	 * and attacks. The effect timers run after move(), so their speed overrides take effect from
	 * the next frame's move.
	 */
	public void run(){
		runTime ++;
		ExistTime++;
		//教学的这些步骤中敌人不移动也不攻击
		if (MyGameCanvas.TeachStep == 250||
				MyGameCanvas.TeachStep == 260 ||
				MyGameCanvas.TeachStep == 270 ||
				MyGameCanvas.TeachStep == 280 ||
				MyGameCanvas.TeachStep == 286 ||
				MyGameCanvas.TeachStep == 290 ||
				MyGameCanvas.TeachStep == 300 ||
				MyGameCanvas.TeachStep == 292 ||
				MyGameCanvas.TeachStep == 294 ||
				MyGameCanvas.TeachStep == 295 ||
				MyGameCanvas.TeachStep == 310 ||
				MyGameCanvas.TeachStep == 400 ||
				MyGameCanvas.TeachStep == 410 ||
				MyGameCanvas.TeachStep == 420 ||
				MyGameCanvas.TeachStep == 430 ||
				MyGameCanvas.TeachStep == 442 ||
				MyGameCanvas.TeachStep == 452 ||
				MyGameCanvas.TeachStep == 450 ||
				MyGameCanvas.TeachStep == 1450 ||
				MyGameCanvas.TeachStep == 454 ||
				MyGameCanvas.TeachStep == 480){
			
		}else {
			move();
			runAttackJiange();
		}
		runIsInCenterMove();//回中
		getBox();//计算盒子
		runHp();
		runMaidilei();
		runChixudiaoxue();
		runBingdong();
		runDianSlow();
		runJitui();
		runChuanci();
		rundingshi();
		runBOSSBOOM();
		runChongci();
		runBeiGongji();
		runJiansuGuangQuan();
		runFanxiangguangquan();
		runGuangjian();
		runbianse();//运行变色buff
		runHurtBianse();
		runBaxin();
		runSpriteBoom();
	}

	/**
	 * Attack timing by type. Turrets and lasers re-arm isCanAttack every TotalJiange frames,
	 * bosses 515–517 run their own phase scripts, and other types with a matching walking status
	 * switch to the attack status 15 frames before the end of each AttackJiange cycle. Example:
	 * AttackJiange 100 fires at AttackTime 85, 185 and so on.
	 */
	public void runAttackJiange(){
		AttackTime++;
		Jiangetime++;
		switch (type) {
		case 509:
			// TotalJiange is rewritten every frame, so the 9999999 set by runBOSSBOOM lasts only
			// until this line runs again.
			TotalJiange = (int)(80 * MyScreen.BILI);
			if (Jiangetime%TotalJiange == 0) {
				isCanAttack = true;
			}
			break;
		case 510:
			TotalJiange = (int)(200 * MyScreen.BILI);
			if (Jiangetime%TotalJiange == 0) {
				isCanAttack = true;
			}
		break;
		case 511:
		case 512:
		case 513:
		break;
		case 514:
		if(is80_100()){
			int i = AttackTime % AttackJiange;
		}else if (is50_80()) {
			int i = AttackTime % AttackJiange;
		}else if (is20_50()) {
			int i = AttackTime % AttackJiange;
		}else if (is0_20()) {
			int i = AttackTime % AttackJiange;
		}
			break;
		case 515:
			// At 80–100% boss 515 fires status 64 at phase 40 of each 80 * BILI cycle; at 50–80%
			// it alternates status 64 at phase 60 with status 70 at phase 0 of a 120 * BILI cycle.
			if(is80_100()){
				if (ExistTime%(int)(80*MyScreen.BILI) == 40) {
					setStatus(64);
				}
			}else if (is50_80()) {
				if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
					setStatus(64);
				}if (ExistTime%(int)(120*MyScreen.BILI) == 0) {
					setStatus(70);
				}
			}else if (is20_50()) {
				// A sprite within 200 px sets pattern 21, rapid status-64 fire every 27 * BILI
				// frames; leaving the zone resets the pattern to 0. With several sprites the last
				// one tested wins.
				for (int i = 0; i < GameEngine.sprites.size(); i++) {//遍历角色 是否进入防守区域
					Sprite sprite = GameEngine.sprites.get(i);
					//进入区域
					if (GameMath.distance(sprite, this)<=200
							&&AttackStyle < 20) {
						AttackStyle = 21;
					}
					//离开区域
					if (GameMath.distance(sprite, this)>200
							&&AttackStyle >= 20) {
						AttackStyle = 0;
					}
				}
				// Below 10, each cycle adds 2 and fires; after five cycles AttackStyle reaches 10
				// and the boss walks back to x 400 at double speed in status 70, returning to 0
				// once the animation reaches frame 20.
				if (AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(64);
					}if (ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
						setStatus(70);
					}
				}else if (AttackStyle>=10&&AttackStyle<20) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x=400;
							if(curStatus != 70){
								setStatus(70);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x=400;
							if(curStatus != 70){
								setStatus(70);
							}
						}
					}
					if (curIndex>=20) {
						AttackStyle = 0;
					}
				}else if (AttackStyle>=20&&AttackStyle<30) {
					if (ExistTime%(int)(27*MyScreen.BILI) == 10) {
						setStatus(64);
					}
				}
				}else if (is0_20()) {
					for (int i = 0; i < GameEngine.sprites.size(); i++) {//遍历角色 是否进入防守区域
						Sprite sprite = GameEngine.sprites.get(i);
						//进入区域
						if (GameMath.distance(sprite, this)<=200
								&&AttackStyle < 20) {
							AttackStyle = 21;
						}
						//离开区域
						if (GameMath.distance(sprite, this)>200
								&&AttackStyle >= 20) {
							AttackStyle = 0;
						}
					}
					if (AttackStyle<10) {
						if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
							AttackStyle += 2;
							setStatus(70);
						}if (ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
							setStatus(70);
						}
					}else if (AttackStyle>=10&&AttackStyle<20) {//回防
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 70){
									setStatus(70);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 70){
									setStatus(70);
								}
							}
						}
						if (curIndex>=20) {
							AttackStyle = 0;
						}
					}else if (AttackStyle>=20&&AttackStyle<30) {
						if (ExistTime%(int)(27*MyScreen.BILI) == 10) {
							setStatus(64);
						}
				}
				
			}
		break;
		case 516:
			if(is80_100()){
				if (ExistTime%(int)(160*MyScreen.BILI) == 40) {
					setStatus(66);
				}
			}else if (is50_80()) {
				// Boss 516 keeps its linked 517 in step by adding the same 2 to its AttackStyle;
				// at 10 both walk back to x 400, and on frame 13 of status 69 both resume moving
				// right.
				if (AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}else if (AttackStyle>=10&&AttackStyle<20) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x = 400;
							if(curStatus != 69){
								setStatus(69);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x = 400;
							if(curStatus != 69){
								setStatus(69);
							}
						}
					}
					if (curIndex == 13) {
						AttackStyle = 0;
						MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
					
				}
			}else if (is20_50()) {
				// Entering the 20–50% band (stage 30) sends the pair to x 400 in status 64; on
				// frame 13 stage 40 and pattern 30 begin, status 71 plays at the centre, and then
				// normal cycling resumes.
				if (isReach80Or50Or20 == 30||(isReach80Or50Or20 == 40&&AttackStyle>=10&&AttackStyle<20)) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}
					if (curIndex == 13) {
						isReach80Or50Or20 = 40;
						AttackStyle = 30;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 30;
								enemy.isReach80Or50Or20 = 40;
							}
						}
					}
				}else if (isReach80Or50Or20 == 40&&AttackStyle == 30) {
						x = 400;
						if(curStatus != 71){
							setStatus(71);
							curIndex =0;
						}
					if (curIndex == 13) {
						AttackStyle = 0;
						MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
					
				}else if (isReach80Or50Or20 == 40&&AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}
				
			}else if (is0_20()) {
				// Below 20% the cycle is 0–9 firing status 68, 10–19 firing status 66, then 20–29
				// walking back to the centre in status 64.
				if (AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(68);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}else if (AttackStyle>=10&&AttackStyle<20) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}else if (AttackStyle>=20&&AttackStyle<30) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}
					if (curIndex == 13) {
						AttackStyle = 0;
						MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
					
				}
			}
			
		break;
			case 517:
				if(is80_100()){
					// Boss 517 fires half a cycle after 516, at phase 120 of a 160-frame cycle
					// when BILI is 1.
					if (ExistTime%(int)(160*MyScreen.BILI) == (int)(160*MyScreen.BILI)/2+40) {
						setStatus(64);
					}
				}else if (is50_80()) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
						setStatus(66);
					}else if (AttackStyle>=10&&AttackStyle<20) {
						
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}
					}
				}else if (is20_50()) {
					if (isReach80Or50Or20 == 40&&ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
						setStatus(66);
					}else if (isReach80Or50Or20 == 40&&AttackStyle == 30) {
						x = 400;
						if(curStatus != 69){
							setStatus(69);
						}
					}else if (isReach80Or50Or20 == 30||(isReach80Or50Or20 == 40&&AttackStyle>=10&&AttackStyle<20)) {//协助回防
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}
					}
					
				}else if (is0_20()) {
					// Below 20%, during pattern 10–19, it fires status 64 seven frames before the
					// end of each 67 * BILI cycle.
					if (ExistTime%(int)(67*MyScreen.BILI) == (int)(67*MyScreen.BILI)-7&&AttackStyle>=10&&AttackStyle<20) {
						setStatus(64);
					}else if (AttackStyle>=20&&AttackStyle<30) {
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 66){
									setStatus(66);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 66){
									setStatus(66);
								}
							}
						}
					}

				}
				break;
		default:
			switch (curStatus) {
			case 61:
				// Tanks fire only while walking; in any other status the cycle passes without an
				// attack.
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(62);
				}
				break;
			case 63:
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(64);
				}
				break;
			case 65:
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(66);
				}
				break;
			case 67:
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(68);
				}
				break;
			}
			break;
		}
	}


	/**
	 * Keeps a right attack status (68 or 72) instead of resetting it to walking.
	 */
	public void moveRight(Enemy enemy){
			if(enemy.curStatus != 67&&enemy.curStatus != 68&&enemy.curStatus != 72){
				setStatus(67);
			}
			MoveStatus = 3;
		fanzhuan();
	}

	/**
	 * Keeps an up attack status (62 or 69) instead of resetting it to walking.
	 */
	public void moveUp(Enemy enemy){
			if(enemy.curStatus != 61&&enemy.curStatus != 62&&enemy.curStatus != 69){
				setStatus(61);
			}
			MoveStatus = 0;
		fanzhuan();
	}

	/**
	 * Chooses a random walkable neighbour and turns toward it. The body does not use i, so the
	 * pick is drawn again once per map tile and the last pick stands. Repeated entries weight the
	 * odds: in the top row the tile below is in 5 of 7 entries, and near a side edge the direction
	 * away from it is in 5 of 8. Each draw repeats until a walkable tile comes up, so one must
	 * exist.
	 */
	public void moveRandom2(){
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			int mapIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHeight/2);
			if (mapIndex<=14) {//最上一行 不能往上走
				int one = mapIndex-1;
				int two = mapIndex+1;
				int three = mapIndex+15;
				int[] moves = {one, two, three, three, three, three, three};
				int nextMapIndex = GameRandom.randomElement(moves);
				while (!isCanMove(nextMapIndex)) {
					MyGameCanvas.me.PRINT("随机方向11111");
					nextMapIndex  = GameRandom.randomElement(moves);
				}
				if (nextMapIndex == one) {
					moveLeft(this);
				}else if (nextMapIndex == two) {
					moveRight(this);
				}else if (nextMapIndex == three) {
					moveDown(this);
				}
			}else if (mapIndex>=105) {//最下一行 不能往下走
				int one = mapIndex-1;
				int two = mapIndex+1;
				int three = mapIndex-15;
				int[] moves = {one, two, three, three, three, three, three};
				int nextMapIndex = GameRandom.randomElement(moves);
				while (!isCanMove(nextMapIndex)) {
					MyGameCanvas.me.PRINT("随机方向22222");
					nextMapIndex  = GameRandom.randomElement(moves);
				}
				if (nextMapIndex == one) {
					moveLeft(this);
				}else if (nextMapIndex == two) {
					moveRight(this);
				}else if (nextMapIndex == three) {
					moveUp(this);
				}
			}else {
				int one = mapIndex-1;
				int two = mapIndex+1;
				int three_up = mapIndex-15;
				int three_down = mapIndex+15;
				int[] moves = {one, two, three_up, three_down};
				if (mapIndex%15<=1) {//靠左
					moves = new int[]{one, two, two, two, two, two, three_up, three_down};
				}else if (mapIndex%15>=13) {//靠右
					moves = new int[]{one, two, one, one, one, one, three_up, three_down};
				}
				int nextMapIndex = GameRandom.randomElement(moves);
				while (!isCanMove(nextMapIndex)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					nextMapIndex  = GameRandom.randomElement(moves);
				}
				if (nextMapIndex == one) {
					moveLeft(this);
				}else if (nextMapIndex == two) {
					moveRight(this);
				}else if (nextMapIndex == three_up) {
					moveUp(this);
				}else if (nextMapIndex == three_down) {
					moveDown(this);
				}
			}
		}
	}

	/**
	 * 不在正中心就移动到正中心
	 */
	public void moveToCenter(){
		// Walks the enemy to the centre of its tile, x first and then y, where the target y is the
		// tile's middle plus half a tile height (the foot point). moveLeft and the other turn
		// calls only set the direction; Zoudong moves the enemy later in move().
		int[] xyMidMid = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHeight/2));
		//xyMidMid[0] 格子的中x xyMidMid[1]格子的中y
		if (x>xyMidMid[0]) {
			moveLeft(this);
			if (x<=xyMidMid[0]) {
				x = xyMidMid[0];
			}
		}else if (x<xyMidMid[0]) {
			moveRight(this);
			if (x>=xyMidMid[0]) {
				x = xyMidMid[0];
			}
		}else  if (x==xyMidMid[0]) {
			if (y>xyMidMid[1]+GameEngine.mapTile.tileHeight/2) {
				moveUp(this);
				if (y<=xyMidMid[1]+GameEngine.mapTile.tileHeight/2) {
					y = xyMidMid[1]+GameEngine.mapTile.tileHeight/2;
				}
			}else if (y<xyMidMid[1]+GameEngine.mapTile.tileHeight/2) {
				moveDown(this);
				if (y>=xyMidMid[1]+GameEngine.mapTile.tileHeight/2) {
					y = xyMidMid[1]+GameEngine.mapTile.tileHeight/2;
				}
			}
		}
		// On arrival mode 100 returns to roaming, 110 stores the sprite's row and column (the last
		// sprite if there are several) and follows A* (310), and 120 starts the chase (320).
		if (x==xyMidMid[0] && y==xyMidMid[1]+GameEngine.mapTile.tileHeight/2) {//正中心的时候
			if (isInCenter == 100) {//正中心回防
				isInCenter = 0;//解除回防 能移动
			}else if (isInCenter == 110) {//走到正中心 记录sprite所在的格子
				isInCenter = 310;//走到中点追踪
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					TargetX = (sprite.y - GameEngine.mapTile.tileHeight/2)/60;
					TargetY= (sprite.x + 50)/60;
				}
				
			}else if (isInCenter == 120) {
				isInCenter = 320;
			}
		}
	}

	/**
	 * Draws the body first, then shadow, effects, elite marker and health bar; each call passes
	 * its own depth, so call order does not decide what appears on top.
	 */
	@Override
	public void paint() {
		GameDraw.renderAnimPic2(enemy, curIndex, x, y, this.data, isLeft, drawLevel+y,  0, 1, 1, alpha, color);
		drawTouying();
		drawLvdaiyin();
		drawChixudiaoxue();
		drawBingdong();
		drawDianSlow();
		drawDingshi();
		drawfanxiangGuangquan();
		drawJiansuGuangquan();
		drawGuangjian();
		drawJingying();
		drawHp();
	}


    /**
     * Ends the piercing window after TotalChuanciTime frames so the next piercing hit can show its
     * effect again.
     */
    void runChuanci() {
        if (isChuancied) {
            ChuanciTime++;
            if (ChuanciTime >= TotalChuanciTime) {
                isChuancied = false;
                ChuanciTime = 0;
            }
        }
    }


    // BOSS死亡爆炸
    void runBOSSBOOM() {
        // boomPos holds nine points around the boss, computed every frame from its current
        // position.
        int[][] boomPos = {{x, y + 30}, {x - 15, y + 15}, {x - 30, y}, {x - 15, y - 30}, {x, y - 30},
                {x + 15, y - 15}, {x + 30, y}, {x + 15, y + 15}, {x, y}};
        if (BOSSBoom == 1) {
            // The huge rates stop walking, animation and tank attacks during the death sequence,
            // and attack statuses fall back to the walking status of the same facing.
            BOSSBoomTime++;
            Speed_帧变数 = 9999999;
            role_帧变速 = 9999999;
            TotalJiange = 9999999;
            switch (curStatus) {
                case 61:
                case 62:
                case 69:
                    setStatus(61);
                    break;
                case 63:
                case 64:
                case 70:
                    setStatus(63);
                    break;
                case 65:
                case 66:
                case 71:
                    setStatus(65);
                    break;
                case 67:
                case 68:
                case 72:
                    setStatus(67);
                    break;
                default:
                    break;
            }
            // Every 15 * BILI frames at phase 5: vibration, one explosion at boomPos[BOSSBoomTime
            // / 25] and three at random within 60 px. With BILI 1 that happens at frames 5, 20, 35
            // and so on, and index 3 is reached at frame 95.
            if (BOSSBoomTime % (int) (15 * MyScreen.BILI) == 5) {
                Gdx.input.vibrate(100);
                GameEngine.effect.addEffect(boomPos[BOSSBoomTime / 25][0], boomPos[BOSSBoomTime / 25][1], GameEffect.EFFECT_BOSS爆炸);
                GameEngine.effect.addEffect(GameRandom.result(x - 60, x + 60), GameRandom.result(y - 60, y + 60),
                        GameEffect.EFFECT_BOSS爆炸);
                GameEngine.effect.addEffect(GameRandom.result(x - 60, x + 60), GameRandom.result(y - 60, y + 60),
                        GameEffect.EFFECT_BOSS爆炸);
                GameEngine.effect.addEffect(GameRandom.result(x - 60, x + 60), GameRandom.result(y - 60, y + 60),
                        GameEffect.EFFECT_BOSS爆炸);
            }
            // When BOSSBoomTime / (15 * BILI) reaches 7 (frame 105 with BILI 1) the large
            // explosion plays, and stage 3 follows one period later.
            if (BOSSBoomTime / (int) (15 * MyScreen.BILI) == boomPos.length - 2) {
                GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_BOSS爆炸大);
                BOSSBoom = 2;
            }
        }
        if (BOSSBoom == 2) {
            BOSSBoomTime++;
            if (BOSSBoomTime / (int) (15 * MyScreen.BILI) >= boomPos.length - 1) {
                BOSSBoom = 3;
                // Bosses 512–514 scatter money around themselves; 515 and 516 use a fixed area
                // near the middle of the field, (340, 220) to (460, 340). Each gives 24 items.
                if (type == 512 || type == 513 || type == 514) {
                    dropMoneyAndXunZhang(x - 60, y - 60, 120, 120);
                }
                if (type == 515 || type == 516) {
                    dropMoneyAndXunZhang(340, 220, 120, 120);
                }
            }
        }
    }


    // 持续掉血，同时给玩家回血
    void runChixudiaoxue() {
        // Poison ticks every 7 * BILI frames as a type-8 hit from this enemy itself, and each tick
        // heals every sprite by 3, capped at its maximum. With BILI 1 it ticks at frames 6, 13, …,
        // 97, fourteen times, and stops at 100.
        if (isChixuDiaoXue) {
            ChixuDiaoXueTime++;
            if (ChixuDiaoXueTime % (int) (MyScreen.BILI * 7) == (int) (MyScreen.BILI * 7) - 1) {
                InjureEnemy(1, 8, true, this);
                for (Sprite sprite : GameEngine.sprites) {
                    GameEngine.effect.addEffect(sprite.x, sprite.y, GameEffect.Effect_持续加血, sprite.drawLevel + y + 10);
                    sprite.hp += 3;
                    if (sprite.hp >= sprite.hp_max) {
                        sprite.hp = sprite.hp_max;
                    }
                }
            }
            if (ChixuDiaoXueTime >= 100) {
                ChixuDiaoXueTime = 0;
                isChixuDiaoXue = false;
            }
        }
    }


    /**
     * Counts the StopOrDiaotou modes down: 2000 returns to roaming after 40 * BILI frames, 1000
     * after 66 * BILI frames, to tile centring (100) for tanks and roaming for others.
     */
    void runIsInCenterMove() {
        if (isInCenter > 2000 - (int) (40 * MyScreen.BILI) && isInCenter <= 2000) {
            isInCenter--;
            if (isInCenter <= 2000 - (int) (40 * MyScreen.BILI))
                isInCenter = 0;
        } else if (isInCenter > 1000 - (int) (66 * MyScreen.BILI) && isInCenter <= (1000)) {
            isInCenter--;
            if (isInCenter <= 1000 - (int) (66 * MyScreen.BILI)) {
                if (isTank()) {
                    isInCenter = 100;
                } else {
                    isInCenter = 0;
                }
            }
        }
        // With no sprites left, after the first 80 * BILI frames, tanks return to centring and
        // other types to mode 0.
        if (GameEngine.sprites.size() <= 0 && ExistTime >= (int) (80 * MyScreen.BILI)) {
            if (isTank() && isInCenter > 100) {
                isInCenter = 100;
            } else if (!isTank()) {
                isInCenter = 0;
            }
        }

    }



    /**
     * Applies the knockback each frame and keeps the enemy on the field. The push stops after 36
     * frames, or at once when the body touches a blocking tile, so it covers at most 36 * 5 = 180
     * px. After 66 frames the effect ends, the walk rate is restored and the status saved in
     * curstu is set again.
     */
    void runJitui() {
        if (isJitui) {
            JituiTime++;
            Speed_帧变数 = 9999999;
            y += JituiY;
            x += JituiX;
            ToSide();
            int[] alis = {61, 67, 63, 65};
            // The enemy cycles through walking statuses, one per 57 * BILI frames; with BILI 1
            // only the first two are reached within 66 frames.
            setStatus(alis[JituiTime / (int) (57 * (MyScreen.BILI)) % alis.length]);
            if (JituiTime >= 6 * 6) {
                JituiX = 0;
                JituiY = 0;
            }
            for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
                int[] midScreen = GameEngine.getXYMidMid(i);
                if (!isCanMove(i)
                        && GameHit.hit2(x - 25,
                        y - 55, 50, 50,
                        midScreen[0] - 30,
                        midScreen[1] - 30, 60, 60)) {
                    JituiX = 0;
                    JituiY = 0;
                }
            }
            if (JituiTime >= 11 * 6) {
                isJitui = false;
                JituiX = 0;
                JituiY = 0;
                JituiTime = 0;
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
                setStatus(curstu);
            }
        }
    }


    /**
     * The mine layer (506) has an 8% chance each frame on a grid point to drop mine bullet 2250,
     * unless a mine already lies within 20 px.
     */
    void runMaidilei() {
        if (type == 506) {
            if ((x + 20) % 60 == 0 && y % 60 == 0) {
                boolean ism = true;
                for (int i = 0; i < GameEngine.bullets.size(); i++) {
                    Bullet bullet = GameEngine.bullets.get(i);
                    if (bullet.type == 2250) {
                        if (M3DMath.GetDistance(x, y,
                                bullet.x, bullet.y) <= 20) {
                            ism = false;
                        }
                    }
                }
                int t = GameRandom.result(100);
                if (t < 8 && ism) {
                    GameEngine.bullets
                            .add(new Bullet(x, y,
                                    2250, attack,
                                    false, 62, ADDspeed, 0,
                                    double_attack,
                                    double_attack_gailv,
                                    mingzhonglv));
                }
            }
        }
    }


    /**
     * Clears the dash cooldown after 120 * BILI frames.
     */
    void runChongci() {
        if (IsChongciCD) {
            ChongciCD++;
            if (ChongciCD >= (int) (120 * MyScreen.BILI)) {
                ChongciCD = 0;
                IsChongciCD = false;
            }
        }
    }


    /**
     * Boss tint phase. Walking and animation stop while BianseTime counts down from
     * totalBianseTime, and smoke plays at set moments. Afterwards the boss stays tinted, animates
     * at rate 10 and walks one speed faster on both axes.
     */
    void runbianse() {
        if (type == 512 || type == 513 || type == 514 || type == 515 || type == 516 || type == 517) {
            if (isbianse) {
                // 类型, 特效Y偏移
                int[][] effectOffset = {{512, 40}, {513, 40}, {514, 40}, {515, 20}, {516, 20}};
                role_帧变速 = 9999999;
                Speed_帧变数 = 9999999;
                BianseTime -= 1;
                int[] effectTimes = {totalBianseTime - 1, totalBianseTime - totalBianseTime,
                        totalBianseTime - 40, totalBianseTime - 60};
                for (int i = 0; i < effectOffset.length; i++) {
                    if (type == effectOffset[i][0]) {
                        for (int j = 0; j < effectTimes.length; j++) {
                            if (BianseTime == effectTimes[j]) {
                                GameEngine.effect.addEffect(x, y + effectOffset[i][1], GameEffect.EFFECT_BOSS烟雾2);
                            }
                        }
                    }
                }
                // The colour toggles on ExistTime / BianseTime, so the flashing speeds up as
                // BianseTime shrinks.
                if (ExistTime / BianseTime % 2 == 0) {
                    color = 0xfff74115;
                } else if (ExistTime / BianseTime % 2 == 1) {
                    color = 0xffffffff;
                }
                if (BianseTime <= 20) {
                    BianseTime = 20;
                    isbianse = false;
                    color = 0xfff74115;
                    role_帧变速 = 10;
                    Speed_帧变数 = 1;
                    speedX++;
                    speedY++;
                }
            }
        }
    }


    /**
     * Advances the bar timer up to its limit; drawHp hides the small bar once it is reached.
     */
    void runHp() {
        if (ShowBloodTime < TotalShowBloodTime) {
            ShowBloodTime++;
        }
    }


    /**
     * The ring flags all sprites as reversed at frame 5, then ends at 40 * BILI frames and
     * restarts pattern 10, or 30 at 20–50% health.
     */
    void runFanxiangguangquan() {
        if (isfanxiangGuangquan) {
            FanxiangguangquanTime++;
            if (FanxiangguangquanTime == 5) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    GameEngine.sprites.get(i).isfanxiang = true;
                }
            }
            if (FanxiangguangquanTime >= (int) (40 * MyScreen.BILI)) {
                FanxiangguangquanTime = 0;
                isfanxiangGuangquan = false;
                AttackStyle = 10;
                zidanNum = 0;
                if (is20_50()) {
                    AttackStyle = 30;
                }
            }
        }
    }


    /**
     * The ring slows all sprites at frame 5 and ends at 40 * BILI frames; at 20–50% it leads into
     * pattern 160 with a Gongji2, below 20% back to 0.
     */
    void runJiansuGuangQuan() {
        if (isJiansuGuangquan) {
            JiansuguangquanTime++;
            if (JiansuguangquanTime == 5) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    GameEngine.sprites.get(i).isJiansu = true;
                }
            }
            if (JiansuguangquanTime >= (int) (40 * MyScreen.BILI)) {
                JiansuguangquanTime = 0;
                isJiansuGuangquan = false;
                zidanNum = 0;
                if (is20_50()) {
                    AttackStyle = 160;
                    Gongji2();
                } else if (is0_20()) {
                    AttackStyle = 0;
                }
            }
        }
    }


    /**
     * Baxin1: after 35 * BILI frames, 12 bullets of type 2331 land at random points in x 50–750
     * and y 50–430.
     */
    void runBaxin() {
        if (isBaxin1) {
            BaxinTime1++;
            if (BaxinTime1 >= (int) (35 * MyScreen.BILI)) {
                isBaxin1 = false;
                BaxinTime1 = 0;
                for (int i = 0; i < 12; i++) {
                    GameEngine.bullets.add(new Bullet(GameRandom.result(50, 750),
                            GameRandom.result(50, 430), 2331, 180, false, -1,
                            ADDspeed, 50,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
                if (is50_80()) {
                    AttackStyle = 0;
                }
            }
        }
        // Baxin2: one bullet on each sprite every 27 * BILI frames for five periods, then back to
        // 0 at 80–100% or on to pattern 120 at 50–80%.
        if (isBaxin2) {
            BaxinTime2++;
            if (BaxinTime2 % (int) (27 * MyScreen.BILI) == 5) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    GameEngine.bullets.add(new Bullet(sprite.x, sprite
                            .y
                            - 30, 2331, 180, false, -1,
                            ADDspeed, 0,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
            }
            if (BaxinTime2 >= (int) (27 * MyScreen.BILI) * 5) {
                isBaxin2 = false;
                BaxinTime2 = 0;
                if (is80_100()) {
                    AttackStyle = 0;
                } else if (is50_80()) {
                    AttackStyle = 120;
                }
            }
        }
        // Baxin3: at 35 * BILI frames a 600-damage bullet lands on each sprite (below 20% Baxin2
        // starts too); it ends at 132 * BILI frames, and below 20% it chains into Baxin1 with the
        // slow ring pattern 170.
        if (isBaxin3) {
            BaxinTime3++;
            if (BaxinTime3 == (int) (35 * MyScreen.BILI)) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    GameEngine.bullets.add(new Bullet(sprite.x, sprite
                            .y
                            - 30, 2332, 600, false, -1,
                            ADDspeed, 0,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
                if (is0_20()) {
                    isBaxin2 = true;
                }
            }
            if (BaxinTime3 >= (int) (132 * MyScreen.BILI)) {
                isBaxin3 = false;
                BaxinTime3 = 0;
                if (is20_50()) {
                    AttackStyle = 0;
                } else if (is0_20()) {
                    isBaxin1 = true;
                    AttackStyle = 170;
                }
            }
        }
    }


    /**
     * Punishes a sprite that stands still (MoveStatus -1): every 100 * BILI frames of standing, 10
     * frames before each multiple, a 100-damage bullet lands on it. The counter is shared, and any
     * moving sprite resets it.
     */
    public void runXiaobaxin() {
        for (int i = 0; i < GameEngine.sprites.size(); i++) {
            Sprite sprite = GameEngine.sprites.get(i);
            if (sprite.MoveStatus == -1) {
                StaySameplaceTime++;
                if (StaySameplaceTime % (int) (100 * MyScreen.BILI) == (int) (100 * MyScreen.BILI) - 10) {
                    GameEngine.bullets.add(new Bullet(sprite.x, sprite
                            .y
                            - 30, 2331, 100, false, -1,
                            ADDspeed, 0,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
            } else {
                StaySameplaceTime = 0;
            }
        }
    }


    /**
     * Loads bullet type, spawn offset and sound from this type's zidanPianyi1 row; the loop does
     * not stop early, so the last matching row would win, and a type with no row keeps the
     * previous values.
     */
    void zidanTypeAndPianyiAndYinxiao() {
        for (int i = 0; i < zidanPianyi1.length; i++) {
            if (zidanPianyi1[i][0] == type) {
                MyGameCanvas.sound.playSound(zidanPianyi1[i][10]);
                CurZidan = zidanPianyi1[i][1];
                X_子弹偏移 = zidanXYPianyi(curStatus, zidanPianyi1[i])[0];
                Y_子弹偏移 = zidanXYPianyi(curStatus, zidanPianyi1[i])[1];
            }
        }
    }


    /**
     * Loads offset, speed and sound from the first zidanPianyi2 row matching both this type and
     * the bullet type; with no match the earlier values stay.
     */
    void zidanTypeAndPianyiAndYinxiao2(int TYPE) {
        for (int i = 0; i < zidanPianyi2.length; i++) {
            if (zidanPianyi2[i][0] == type && TYPE == zidanPianyi2[i][1]) {//判断类型，与zidan[i][1]
                MyGameCanvas.sound.playSound(zidanPianyi2[i][10]);
                X_子弹偏移 = zidanXYPianyi(curStatus, zidanPianyi2[i])[0];
                Y_子弹偏移 = zidanXYPianyi(curStatus, zidanPianyi2[i])[1];
                BOSSzidanXSpeed = BOSSzidanXYspeed(curStatus, zidanPianyi2[i])[0];
                BOSSzidanYSpeed = BOSSzidanXYspeed(curStatus, zidanPianyi2[i])[1];
                break;
            }
        }
    }


    /**
     * The two attack statuses of each facing share a column pair; any other status, such as a
     * walking one, gives offset (0, 0).
     */
    int[] zidanXYPianyi(int TYPE, int[] data) {
        int[] offset = new int[2];
        switch (TYPE) {
            case 62:
            case 69:
                offset[0] = data[2];
                offset[1] = data[3];
                break;
            case 64:
            case 70:
                offset[0] = data[4];
                offset[1] = data[5];
                break;
            case 66:
            case 71:
                offset[0] = data[6];
                offset[1] = data[7];
                break;
            case 68:
            case 72:
                offset[0] = data[8];
                offset[1] = data[9];
                break;

        }
        return offset;
    }


    /**
     * Freeze length follows the level in MyGameCanvas.ItemLv[1]: 160, 240, 320, 400 or 480 frames
     * times BILI for levels 1–5, and bosses get half. Walking and animation stop until it ends,
     * and then the normal rates return.
     */
    void runBingdong() {
        if (isBingdong) {
            switch (MyGameCanvas.ItemLv[1]) {
                case 1:
                    TotalBingdongTime = (int) (160 * MyScreen.BILI);
                    break;
                case 2:
                    TotalBingdongTime = (int) (240 * MyScreen.BILI);
                    break;
                case 3:
                    TotalBingdongTime = (int) (320 * MyScreen.BILI);
                    break;
                case 4:
                    TotalBingdongTime = (int) (400 * MyScreen.BILI);
                    break;
                case 5:
                    TotalBingdongTime = (int) (480 * MyScreen.BILI);
                    break;
                default:
                    break;
            }
            if (type == 512 || type == 513
                    || type == 514 || type == 515
                    || type == 516 || type == 517)
                TotalBingdongTime = TotalBingdongTime / 2;
            Speed_帧变数 = 9999999;
            role_帧变速 = 9999999;
            BingdongTime++;

            if (BingdongTime >= TotalBingdongTime) {
                BingdongTime = 0;
                isBingdong = false;
                role_帧变速 = 10;
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
            }
        }
    }


    /**
     * Shock slow: animation rate 15 and one step every second frame (every eighth for type 511)
     * for 200 * BILI frames, 100 * BILI for bosses, then the normal rates return.
     */
    void runDianSlow() {
        if (isDianSlow) {
            role_帧变速 = 15;
            Speed_帧变数 = 2;
            if (type == 511)
                Speed_帧变数 = Speed_帧变数_小人人 * 2;
            DianSlowTime++;
            if (type == 512 || type == 513
                    || type == 514 || type == 515
                    || type == 516 || type == 517)
                TotalDianSlowTime = (int) (200 * MyScreen.BILI) / 2;
            if (DianSlowTime >= TotalDianSlowTime) {
                DianSlowTime = 0;
                isDianSlow = false;
                role_帧变速 = (int) (7 * MyScreen.BILI);
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
            }
        }
    }


    /**
     * During their first two frames, bosses 512–514 kill any sprite within 120 px of where they
     * appear.
     */
    void runSpriteBoom() {
        if (type == 512 || type == 513 || type == 514) {
            if (ExistTime <= 2) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite temp = GameEngine.sprites.get(i);
                    if (M3DMath.GetDistance(x, y, temp.x, temp.y - 30) <= 120) {
                        temp.InjureSprite(9999, 0, false, this);
                    }
                }
            }
        }

    }


    /**
     * Flashes orange on odd 3 * BILI frame blocks for 9 * BILI frames, then puts back the colour
     * saved on the first frame, so a tint set meanwhile is overwritten.
     */
    void runHurtBianse() {
        if (isHurtbianse) {
            if (HurtbianseTime == 0) {
                Lastyanse = color;
            }
            HurtbianseTime++;
            if (HurtbianseTime / (int) (3 * MyScreen.BILI) % 2 == 1)
                color = 0xffffa14e;
            else if (HurtbianseTime / (int) (3 * MyScreen.BILI) % 2 == 0) {
                color = Lastyanse;
            }
            if (HurtbianseTime >= (int) (9 * MyScreen.BILI)) {
                color = Lastyanse;
                isHurtbianse = false;
                HurtbianseTime = 0;
            }
        }
    }


    /**
     * Every 7 * BILI frames the light sword damages each sprite within 140 px, 14 for the first
     * sword and 10 for the second, and after 120 * BILI frames it hands over to pattern 280.
     */
    void runGuangjian() {
        if (isGuangjian1) {
            GuangjianTime++;
            if (GuangjianTime % (int) (7 * MyScreen.BILI) == 1) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
                        sprite.InjureSprite(14, 0, false, this);
                    }
                }
            }
            if (GuangjianTime >= (int) (120 * MyScreen.BILI)) {
                GuangjianTime = 0;
                isGuangjian1 = false;
                AttackStyle = 280;
            }
        }
        if (isGuangjian2) {
            GuangjianTime++;
            if (GuangjianTime % (int) (7 * MyScreen.BILI) == 1) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
                        sprite.InjureSprite(10, 0, false, this);
                    }
                }
            }
            if (GuangjianTime >= (int) (120 * MyScreen.BILI)) {
                GuangjianTime = 0;
                isGuangjian2 = false;
                AttackStyle = 280;
            }
        }
    }


    /**
     * Ends the 'recently hit' alert after 300 * BILI frames.
     */
    void runBeiGongji() {
        if (isBeiGongji) {
            BeiGongjiTime++;
            if (BeiGongjiTime >= (int) (300 * MyScreen.BILI)) {
                BeiGongjiTime = 0;
                isBeiGongji = false;
            }
        }
    }


    /**
     * Timed stop: walking and animation freeze for TotalTime_定时 frames, then the normal rates
     * return.
     */
    void rundingshi() {
        if (is_定时) {
            Time_定时++;
            Speed_帧变数 = 9999999;
            role_帧变速 = 9999999;
            if (Time_定时 >= TotalTime_定时) {
                Time_定时 = 0;
                is_定时 = false;
                role_帧变速 = (int) (7 * MyScreen.BILI);
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
            }
        }
    }


    /**
     * curStatus must be set before initData, which reads it for the boss frame rates; ToMove then
     * updates MoveStatus for types 508 and 510.
     */
    @Override
    public void setStatus(int status) {
        nextStatus = status;
        index = 0;
        curStatus = nextStatus;
        initData(type);
        fanzhuan();
        ToMove(curStatus);
    }


    /**
     * initProp and initData read the type passed in and the field is updated afterwards; setting
     * the same type again keeps the current stats and frame.
     */
    @Override
    public void setType(int Type) {
        if (type != Type) {
            index = 0;
            initProp(Type);
            initData(Type);
        }
        type = Type;
    }

}
