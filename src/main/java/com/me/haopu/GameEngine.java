/*
 * Runs one battle level of a tile-map tank game: it builds map blocks, spawns enemies from a
 * per-level list, ticks and paints every actor list, reads touch input for the joystick and skill
 * buttons, and decides win or loss. The actor lists are static Vectors that actors and other
 * classes reach through GameEngine, so those lists are shared state. runGame advances one tick and
 * drawGame queues that tick's images, both reading the same fields and MyGameCanvas statics.
 * initTarget counts blocks and enemies and reads Curchubing, so it needs initBlock and initChubing
 * for the level first. A TeachStep state machine, moved on by runTeachPlay, pointerReleased_Teach
 * and PressFly and drawn by drawTeachPlay, layers scripted teaching steps over the same loop.
 */
package com.me.haopu;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.me.Math.AStar;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.jifei.BillingResult;
import com.me.kbz.DBdate;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameMapTile;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.GameRocker;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.role.Block;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.GameRole;
import com.me.role.Item;
import com.me.role.JiasuGuangquan;
import com.me.role.Lvdaiyin;
import com.me.role.Sprite;
import com.me.role.SpritePaotai;
import com.mo.mwgame.MyScreen;
import com.mo.mwgame.tank.MainActivity;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps per-level state (counters, animation phases, button geometry) in instance fields and the
 * actor lists in statics. Most methods read and write MyGameCanvas statics for the mission number,
 * score, cooldown slots and item counts.
 */
public class GameEngine extends Tools implements ImageName {
	/**
	 * One row per enemy, each row holding a single enemy type code. The length is the level's
	 * enemy total that AppearEnemyNum counts up to. initChubing leaves it unchanged for missions
	 * outside 0..89.
	 */
	public static int[][] Curchubing;// 当前关卡刷怪数据。
	public static final byte FIRE_FIRE1 = 28;
	public static final byte FIRE_SKILL2 = 29;
	public static final byte FIRE_SKILL3 = 30;
	public static final byte FIRE_SKILL4 = 31;
	public static final byte FIRE_SKILL5 = 32;
	public static final byte FIRE_SKILL6 = 33;
	/**
	 * Path finder built by initAstar from AstarMap.
	 */
	public static AStar aStar;
	/**
	 * The constructor allocates these lists. RoleDead is where dead or expired entries leave them.
	 */
	public static Vector<Block> blocks;
	public static Vector<Bullet> bullets;
	public static GameEffect effect;
	public static Vector<Enemy> enemys;
	/**
	 * Passed to map.init by initBlock.
	 */
	public static int gameRank;
	/**
	 * While true, runChubing queues the boss-spawn effect on its next 40*BILI beat and then clears
	 * it. initGame1 resets it to false.
	 */
	public static boolean isBOSS;
	public static boolean isEatDingshi;// 是否吃到了定时炸弹道具。
	public static Vector<Item> items;
	public static Vector<JiasuGuangquan> jiasuguangquans;
	public static Vector<Lvdaiyin> lvdaiyins;
	public static GameMap map;
	public static GameMapTile mapTile;
	/**
	 * Created by init(2) and initialised by init(3).
	 */
	public static GameRole role;
	public static Vector<Sprite> sprites;
	public static Vector<SpritePaotai> sprites2;
	public static int zhenpingX;// 震屏时的随机偏移量。
	/**
	 * 8 rows by 15 columns, filled row-major from mapTile.propData by initAstar.
	 */
	public static int[][] AstarMap = new int[8][15];
	/**
	 * RunZhenPing shakes only while this is below 10 and counts it back up to 10. The start value
	 * 100 keeps the screen still until it is lowered below 10.
	 */
	public static int IsZhengping = 100;// 震屏计时。
	/**
	 * Ticks since the level started, counted by runChubing and zeroed by initGame1. Respawn, spawn
	 * and boss beats are remainders of this counter.
	 */
	int ChubingTime;
	int[][] CurChubing;
	/**
	 * Stars 1..3 from the last getScoreStarAndOpenNextMission call.
	 */
	public int CurGetStar;
	int CurMissionScore;
	int CurMissionTime;
	public int DaojishiImageIndex;// 显示倒计时的数字图片编号。
	float DaojishiScale;// 切换到下个数字图片的比例。
	int DaojishiTime;// 切换到下个数字图片的时间。
	int EatDingshiTime;// 吃到定时炸弹到结束的时间。
	int FlyGuangquanBigOrSmall;// Fly的光圈渐变大小状态。
	int FlyGuangquanScale;// Fly的光圈透明度= 50~255。
	int JuqingBlackY1;// 黑布条在动画中的y偏移。
	int JuqingBlackY2;
	public int LastLvdai;
	public int LastPaoguan;
	public int LastPeijian;
	public int LastYinqing;
	public int LastZhuangjia;
	int NotimeScale;// 时间到了提示字样的渐变参数:=255~0。
	public int RewardMoney;// 本关卡获得的奖励金币总数。
	/**
	 * Its remainder against MyScreen.LimitFPS sets when runScoreAndUseTime steps the clock, and
	 * drawScoreAndTime blinks the time warning off it.
	 */
	int RunGameTime;// 整个游戏的运行时间。
	float ScaleTarget;// 目标列表的显示放大系数。
	int SnowGuangquanBigOrSmall;// Snow的光圈渐变大小状态。
	int SnowGuangquanScale;// Snow的光圈透明度= 50~255。
	int Speedjiaoxue600X;
	int Speedjiaoxue600Y;// 教学步骤600的坐标偏移量。
	/**
	 * Codes in use are 1, 2 and 4 to 13. isGetTarget and drawTarget switch on the same code, so a
	 * new code needs a case in both.
	 */
	int Target;// 目标编号。
	int TargetIndex;// 选择目标图片的编号。
	int WudiGuangquanBigOrSmall;// Wudi的光圈渐变大小状态。
	int WudiGuangquanScale;// Wudi的光圈透明度= 50~255。
	int XuliGuangquanBigOrSmall;// 蓄力的光圈渐变大小状态。
	int XuliGuangquanScale;// 蓄力的光圈透明度= 50~255。
	int XuliTiaoGuangquanScale;// 蓄力条的光圈透明度= 50~255。
	/**
	 * Where the current joystick press began, or 0,0 when it began outside the knob radius. The
	 * point (0,0) is about 389 pixels from the pad centre (106,374), outside the 206 zone, so
	 * cannotMove never mistakes the reset value for a pad press.
	 */
	int YaoganPressX;
	int YaoganPressY;
	/**
	 * Teaching-step animations, rebuilt by initGame2 and drawn by drawTeachPlay.
	 */
	MyAnimation ani220;
	MyAnimation ani230;
	MyAnimation ani470;
	MyAnimation ani490;
	MyAnimation ani492;
	MyAnimation ani494;
	public boolean isDaojishi;// 是否进入倒计时。
	int isTargetBigOrMove;// 目标列表移动还是放大显示的标志=0为放大显示，=1为移动。
	int isTargetBigOrMoveTime;// 目标列表原地显示的时间。
	public boolean isTeachToMaxStar;
	public byte isXuli;// = 0为未开始显示蓄力条, =1为正在填充，=2、3为填充完成正在闪烁显示蓄力条
	int jiaoxue1500Time;
	int jiaoxue286Time;
	int jiaoxue295Time;
	int jiaoxue470Time;
	int jiaoxue480Time;
	int jiaoxue600Time;
	/**
	 * Ticks the current teaching prompt has been up. pointerReleased_Teach advances most prompts
	 * only once it exceeds TotaltishiteachTime, and then resets it to 0.
	 */
	int tishiteachTime;
	int[] TargetColor = new int[3];// 目标列表的目标颜色:=0为灰色,1为绿色。
	int[] TargetNum = new int[3];// 目标列表的目标数字。
	/**
	 * Stays -1 until runBOSSIntro picks a boss index from 0 to 4.
	 */
	public int BossIntroNum = -1;
	float Scalejiaoxue600 = 0.0F;
	/**
	 * Start point of the step-600 hint at the screen centre. runTeachPlay moves it toward the
	 * shield button.
	 */
	int jiaoxue600X = 400;
	int jiaoxue600Y = 240;
	float Scalejiaoxue1500 = 1.0F;
	/**
	 * With BILI at 1 a full charge takes 160 ticks.
	 */
	public int TotalXuliTiaoTime = (int) (160.0F * MyScreen.BILI);// 蓄力条的填充总时间。
	public int XuliTiaoTime = 0;// 蓄力条的填充时间。
	int LifeNum = 2;
	int TargetX = 400;// 目标列表的中心X坐标。
	int TargetY = 240;// 目标列表的中心Y坐标。
	/**
	 * Direction tests accept touches up to 206 from this centre, while the knob image is clamped
	 * to radius 106.
	 */
	final int YaoGanYuanxinX = 106;
	final int YaoGanYuanxinY = 374;
	final int banjing = 106;
	/**
	 * Centre and radius of each round button. Each isPress* test is a circle hit against one of
	 * these sets.
	 */
	final int AttackQuanX = 735;
	final int AttackQuanY = 415;
	final int Attackbanjing = 58;
	final int XuliQuanX = 665;
	final int XuliQuanY = 345;
	final int XuliQuanBanjing = 38;
	final int FlyQuanX = 751;
	final int FlyQuanY = 230;
	final int FlyQuanBanjing = 45;
	final int SnowQuanX = 745;
	final int SnowQuanY = 320;
	final int SnowQuanBanjing = 38;
	final int WudiQuanX = 640;
	final int WudiQuanY = 425;
	final int WudiQuanBanjing = 38;
	/**
	 * Knob image position. It returns to the pad centre whenever movement is stopped.
	 */
	int YaoGanX = YaoGanYuanxinX;
	int YaoGanY = YaoGanYuanxinY;
	/**
	 * Per-round spacing used by Round.
	 */
	int ChubingTime20s = 1200;
	/**
	 * Minimum ticks a teaching prompt stays up before a tap can dismiss it.
	 */
	final int TotaltishiteachTime = (int) (10.0F * MyScreen.BILI);
	/**
	 * Shot records in the 12-int layout that addToVector builds.
	 */
	public Vector<int[]> roleShot = new Vector<int[]>();

	/**
	 * Allocates fresh static lists, replacing any lists an earlier engine held. initGame1 clears
	 * every list here except sprites, so player tanks carry over between levels run by one engine.
	 */
	public GameEngine() {
		sprites = new Vector<Sprite>();
		sprites2 = new Vector<SpritePaotai>();
		enemys = new Vector<Enemy>();
		bullets = new Vector<Bullet>();
		items = new Vector<Item>();
		blocks = new Vector<Block>();
		lvdaiyins = new Vector<Lvdaiyin>();
		jiasuguangquans = new Vector<JiasuGuangquan>();
	}

	/**
	 * Queues the HUD once per frame: backdrop, score and time, counters, pause icon, target panel,
	 * then the joystick and skill buttons.
	 */
	private void drawUI() {
		drawMengban();
		drawScoreAndTime();
		drawMoneyAndNum();
		drawStop();
		drawTarget();
		drawYaoganAndAttackQuan();
	}
//下面3个方法是关于地图上格子编号和x,y之间的换算。

	public static int[] getXY(int index)// 根据地图的格子编号index，获得在地图上的绘图坐标点x,y。
	{
		// Column is index % mapSize[0] and row is index / mapSize[0]. x is the column centre
		// shifted left by 50, and y is the row's bottom edge. Example: index 17 on a 15-column map
		// is column 2, row 1, giving x = 2*tileWidth - 50 + tileWidth/2 and y = 2*tileHeight.
		// initBlock and the teaching items use this bottom-centre point.
		int x = (index % mapTile.mapSize[0] * mapTile.tileWidth) - 50 + mapTile.tileWidth / 2;
		int y = (index / mapTile.mapSize[0] * mapTile.tileHeight + 0) + mapTile.tileHeight;
		return new int[] { x, y };
	}

	public static int[] getXY3(int index)// 根据地图的格子编号index，获得格子左上角的坐标点x,y。
	{
		// Same grid maths without the half-tile terms, which gives the cell's top-left corner.
		// runChubing places the boss-spawn effects there.
		int x = (index % mapTile.mapSize[0] * mapTile.tileWidth) - 50;
		int y = index / mapTile.mapSize[0] * mapTile.tileHeight + 0;
		return new int[] { x, y };
	}

	public static int[] getXYMidMid(int index)// 根据地图的格子编号index，获得格子中心的坐标点x,y。
	{
		// Cell centre. y adds half a tile instead of a whole one, so the point sits tileHeight/2
		// above getXY's point. Spawns, drops and teaching markers use it.
		int x = (index % mapTile.mapSize[0] * mapTile.tileWidth) - 50 + mapTile.tileWidth / 2;
		int y = ((index / mapTile.mapSize[0] * mapTile.tileHeight + 0) + mapTile.tileHeight / 2);
		return new int[] { x, y };
	}

	void AllEnemyDead()// 全屏消灭敌机。
	{
		// Hands 9999 damage to every enemy through InjureEnemy. Bullets of type 2200 and above get
		// a hit effect and status 19, and RoleDead then drops them.
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.get(i);
			enemy.InjureEnemy(9999, 2, true, null);
		}
		for (int i = 0; i < bullets.size(); i++) {
			Bullet bullet = bullets.get(i);
			if (bullet.type >= 2200) {
				effect.addEffect(bullet.x, bullet.y, GameEffect.EFFECT_攻击特效1, bullet.drawLevel + 10);
				bullet.setStatus(19);
			}
		}
		// Marking every listed spawn as appeared stops runChubing's regular spawns. It also lets
		// Target_击败所有敌人 pass once the enemy list is empty, and the HUD enemies-left counter shows
		// 0.
		MyGameCanvas.AppearEnemyNum = Curchubing.length;
	}

	void Diaoxiaoren(Enemy em, int x, int y)// 打死敌机后掉下小人儿。
	{
		// Types 511 to 517 never drop. 511 is the type this method adds. 512 to 517 are the types
		// RoleDead keeps listed through their explosion, so this guard stops a dead boss from
		// rolling again each tick.
		if (em.type == 511 || em.type == 512 || em.type == 513 || em.type == 514 || em.type == 515
				|| em.type == 516 || em.type == 517)
			return;
		// A drop happens when the GameRandom.result(100) roll is below the chance. The base chance
		// is 30, raised to 90 for the listed missions, 0 on mission 0, and forced to 0 on any
		// mission isBOSSguanka accepts. Example: mission 8 uses 90, so any roll under 90 drops.
		int Chance = GameRandom.result(100);
		int chance = 30;
		if (MyGameCanvas.CurMission == 8 || MyGameCanvas.CurMission == 12 || MyGameCanvas.CurMission == 15
				|| MyGameCanvas.CurMission == 27 || MyGameCanvas.CurMission == 30 || MyGameCanvas.CurMission == 38
				|| MyGameCanvas.CurMission == 41 || MyGameCanvas.CurMission == 50 || MyGameCanvas.CurMission == 54) {
			chance = 90;
		}
		if (MyGameCanvas.CurMission == 0)
			chance = 0;
		if (Chance < (isBOSSguanka() ? 0 : chance)) {
			// The type-511 enemy is snapped to the centre of the cell 30 pixels above the death
			// point.
			int[] result = getXYMidMid(mapTile.getMapIndex(x, y - 30));
			enemys.add(new Enemy(result[0], result[1], 511));
		}
	}

	int Effect_出兵NUM() {
		// Counts effect records whose third slot is 10. runChubing refuses a regular spawn while
		// five or more exist.
		int Eeffect_出兵NUM = 0;
		for (int i = 0; i < effect.EffectV.size(); i++) {
			int[] r = effect.EffectV.get(i);
			if (r[2] == 10) {
				Eeffect_出兵NUM++;
			}
		}
		return Eeffect_出兵NUM;
	}

	int EnemyJidiNum()// 返回敌方基地的数量。
	{
		// Counts blocks of type 57 only, while Target_摧毁敌人基地 also treats type 58 as a standing
		// base.
		int EnemyJidiNum = 0;
		for (int i = 0; i < blocks.size(); i++) {
			Block block = blocks.get(i);
			if (block.type == 57) {
				EnemyJidiNum++;
			}
		}
		return EnemyJidiNum;
	}

	public int EnemyPaotaiNum() {
		// Counts type-509 enemies. runChubing leaves these out, like soldiers, when capping live
		// enemies at four.
		int EnemyPaotaiNum = 0;
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.get(i);
			if (enemy.type == 509) {
				EnemyPaotaiNum++;
			}
		}
		return EnemyPaotaiNum;
	}

	void GetYaoganPressPoint(int x, int y)// 记录摇杆的按下点坐标。
	{
		// A press only counts as a joystick press inside the 106 knob radius; any other press
		// clears the point to 0,0.
		if (M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, banjing)) {
			YaoganPressX = x;
			YaoganPressY = y;
		} else {
			YaoganPressX = 0;
			YaoganPressY = 0;
		}
	}

	void JuqingBlackYchuxian()// 动画:剧情开始，黑布条出现。
	{
		// Each call moves both bars one pixel. The top offset grows to 60 and the bottom offset
		// falls to -60, so a full slide takes 60 calls.
		JuqingBlackY1++;
		JuqingBlackY2--;
		if (JuqingBlackY1 >= 60)
			JuqingBlackY1 = 60;
		if (JuqingBlackY2 <= -60)
			JuqingBlackY2 = -60;
	}

	void JuqingBlackYtuihui()// 动画:剧情结束，黑布条退回。
	{
		// Reverse of JuqingBlackYchuxian, one pixel per call until both offsets are back at 0.
		JuqingBlackY1--;
		JuqingBlackY2++;
		if (JuqingBlackY1 <= 0)
			JuqingBlackY1 = 0;
		if (JuqingBlackY2 >= 0)
			JuqingBlackY2 = 0;
	}

	void Lose() {
		Log.i("TEST", "调用GAMEENGINE的Lose方法");
		// WinOrLose calls this every frame. The loss count and the money are saved each time
		// LoseCondition holds.
		if (LoseCondition()) {
			// On a loss this mission's saved loss count goes up by one and money is saved. The
			// canvas then switches to state 79, and all audio is replaced by sound 11.
			MyGameCanvas.LoseNum[MyGameCanvas.CurMission]++;
			MyGameCanvas.me.updateData(1, "LoseNum" + MyGameCanvas.CurMission,
					"" + MyGameCanvas.LoseNum[MyGameCanvas.CurMission]);
			MyGameCanvas.me.updateData(1, "Money", "" + MyGameCanvas.Money);
			MyGameCanvas.setST((byte) 79);
			SoundPlayerUtil.closeAllSoundAndMusic();
			SoundPlayerUtil.playSound(11);
		}
	}

	boolean LoseCondition() {
		// Having no lives and no tank, or a destroyed own base, loses on any mission. Running out
		// of time loses only on the listed missions; elsewhere the clock just rests at 0.
		boolean isLose = false;
		if (is_没命() || is_我方基地被摧毁()) {
			isLose = true;
		} else {
			switch (MyGameCanvas.CurMission) {
			case 3:
			case 10:
			case 12:
			case 19:
			case 20:
			case 27:
			case 31:
			case 33:
			case 36:
			case 41:
			case 47:
			case 50:
			case 51:
			case 56:
			case 57:
				isLose = is_超时();
				break;
			}
		}
		return isLose;
	}

	public void PressAttack(int x, int y)// 按下子弹开火按钮的判断:x,y为触点坐标。
	{
		// Fires only on a touch inside the attack circle while cooldown slot 0 is idle. Each
		// sprite in one of the paired statuses 61/62, 63/64, 65/66 or 67/68 moves to the even
		// member of its pair, with Jiangetime cleared. Slot 0 starts cooling only when some sprite
		// matched, so a tap while no sprite is in those statuses costs nothing.
		if (isPressAttack(x, y)) {
			if (!MyGameCanvas.isCoolingTime[0]) {
				Iterator<Sprite> sitr = sprites.iterator();
				while (sitr.hasNext()) {
					Sprite sprite = sitr.next();
					switch (sprite.curStatus) {
					case 61:
					case 62:
						sprite.setStatus(62);
						sprite.Jiangetime = 0;
						MyGameCanvas.isCoolingTime[0] = true;
						MyGameCanvas.CoolingTime[0] = MyGameCanvas.TotalCoolingTime[0];
						break;
					case 63:
					case 64:
						sprite.setStatus(64);
						sprite.Jiangetime = 0;
						MyGameCanvas.isCoolingTime[0] = true;
						MyGameCanvas.CoolingTime[0] = MyGameCanvas.TotalCoolingTime[0];
						break;
					case 65:
					case 66:
						sprite.setStatus(66);
						sprite.Jiangetime = 0;
						MyGameCanvas.isCoolingTime[0] = true;
						MyGameCanvas.CoolingTime[0] = MyGameCanvas.TotalCoolingTime[0];
						break;
					case 67:
					case 68:
						sprite.setStatus(68);
						sprite.Jiangetime = 0;
						MyGameCanvas.isCoolingTime[0] = true;
						MyGameCanvas.CoolingTime[0] = MyGameCanvas.TotalCoolingTime[0];
						break;

					default:
						break;
					}
				}
			}
		}
	}

	public void PressAttack2(int x, int y)// 蓄力开火:不设置冷却。
	{
		// Same status pairing as PressAttack, but with no hit test and no cooldown. PressXuli
		// calls it and sets cooldown slot 4 itself. x and y are not read.
		Iterator<Sprite> sitr = sprites.iterator();
		while (sitr.hasNext()) {
			Sprite sprite = sitr.next();
			switch (sprite.curStatus) {
			case 61:
			case 62:
				sprite.setStatus(62);
				sprite.Jiangetime = 0;
				break;
			case 63:
			case 64:
				sprite.setStatus(64);
				sprite.Jiangetime = 0;
				break;
			case 65:
			case 66:
				sprite.setStatus(66);
				sprite.Jiangetime = 0;
				break;
			case 67:
			case 68:
				sprite.setStatus(68);
				sprite.Jiangetime = 0;
				break;

			default:
				break;
			}
		}
	}

	public void PressCircle(int x, int y)// 按下摇杆的判断:x,y为触点坐标。
	{
		// Each axis test swaps when any sprite has isfanxiang set: up moves down, down moves up,
		// and left and right trade places. A touch at exactly 45, 135, 225 or 315 degrees matches
		// no direction.
		if (isPressUp(x, y) && !isSpriteFanxiang() || isPressDown(x, y) && isSpriteFanxiang()) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.moveUp();
			}
		}
		if (isPressDown(x, y) && !isSpriteFanxiang() || isPressUp(x, y) && isSpriteFanxiang()) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.moveDown();
			}
		}
		if (isPressLeft(x, y) && !isSpriteFanxiang() || isPressRight(x, y) && isSpriteFanxiang()) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.moveLeft();
			}
		}
		if (isPressRight(x, y) && !isSpriteFanxiang() || isPressLeft(x, y) && isSpriteFanxiang()) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.moveRight();
			}
		}
		// The knob follows only touches inside the 206 zone. Within radius 106 it sits under the
		// finger.
		if (M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 206)) {
			if (M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, banjing)) {
				YaoGanX = x;
				YaoGanY = y;
			} else {
				// 触点在摇杆圈外时，摇杆头停在圈边上。
				YaoGanX = (x - YaoGanYuanxinX) * banjing
						/ M3DMath.GetDistance(x, y, YaoGanYuanxinX, YaoGanYuanxinY) + YaoGanYuanxinX;
				// Scales the offset from the centre to length 106. Example: a touch at (306,374)
				// is 200 away, so YaoGanX = 200*106/200 + 106 = 212 and YaoGanY stays 374. The
				// distance can't be zero here, because this branch runs only outside radius 106.
				YaoGanY = (y - YaoGanYuanxinY) * banjing
						/ M3DMath.GetDistance(x, y, YaoGanYuanxinX, YaoGanYuanxinY) + YaoGanYuanxinY;
			}
		}
	}

	public void PressFly(int x, int y)// 按下飞机按钮的判断:x,y为触点坐标。
	{
		// Gated by cooldown slot 1 and, on mission 0, by the teaching step: only step 297 or steps
		// above 1297 allow it. A hit with stock left in ItemNum[0] spends one, saves the count,
		// plays the full-screen effect at (400,240) and starts slot 1 cooling. At step 297 it also
		// moves teaching to 1297, which runTeachPlay waits on.
		if (!MyGameCanvas.isCoolingTime[1]) {
			if (MyGameCanvas.CurMission != 0 || MyGameCanvas.TeachStep > 1297 || MyGameCanvas.TeachStep == 297) {
				if (isPressFly(x, y)) {
					if (MyGameCanvas.ItemNum[0] > 0) {
						SoundPlayerUtil.playSound(16);
						MyGameCanvas.ItemNum[0]--;
						MyGameCanvas.me.updateData(1, "ItemNum0", "" + MyGameCanvas.ItemNum[0]);
						effect.addEffect(400, 240, GameEffect.EFFECT_飞机);
						MyGameCanvas.isCoolingTime[1] = true;
						MyGameCanvas.CoolingTime[1] = MyGameCanvas.TotalCoolingTime[1];
						if (MyGameCanvas.TeachStep == 297)
							MyGameCanvas.TeachStep = 1297;
					}
				}
			}
		}
	}

	public void PressIce(int x, int y)// 按下冰冻按钮的判断:x,y为触点坐标。
	{
		// Needs ItemNum[1] of at least 1000 and an idle slot 2; the count is not spent. It sets
		// isBingdong on the enemies present at that moment, so enemies that appear later are not
		// frozen.
		if (!MyGameCanvas.isCoolingTime[2]) {
			if (MyGameCanvas.ItemNum[1] >= 1000) {
				if (isPressIce(x, y)) {
					effect.addEffect(400, 240, GameEffect.EFFECT_全屏冰冻);
					SoundPlayerUtil.playSound(17);
					MyGameCanvas.isCoolingTime[2] = true;
					MyGameCanvas.CoolingTime[2] = MyGameCanvas.TotalCoolingTime[2];
					for (int i = 0; i < enemys.size(); i++) {
						Enemy enemy = enemys.get(i);
						if (!enemy.isBingdong)
							enemy.isBingdong = true;
					}
				}
			}
		}
	}

	public void PressWudi(int x, int y)// 按下无敌按钮的判断:x,y为触点坐标。
	{
		// Needs ItemNum[2] of at least 1000 and an idle slot 3, without spending it. It flags only
		// the sprites present at that moment.
		if (!MyGameCanvas.isCoolingTime[3]) {
			if (MyGameCanvas.ItemNum[2] >= 1000) {
				if (isPressWudi(x, y)) {
					SoundPlayerUtil.playSound(24);
					MyGameCanvas.isCoolingTime[3] = true;
					MyGameCanvas.CoolingTime[3] = MyGameCanvas.TotalCoolingTime[3];

					for (int i = 0; i < sprites.size(); i++) {
						Sprite sprite = sprites.get(i);
						if (!sprite.is_无敌)
							sprite.is_无敌 = true;
					}
				}
			}
		}
	}

	public void PressXuli(int x, int y)// 按下蓄力按钮的判断:x,y为触点坐标。
	{
		// Ignored at teaching step 1250. With slot 4 idle, the first tap starts filling (isXuli
		// 1). Any later tap while isXuli is above 0 fires through PressAttack2 and starts slot 4
		// cooling. Firing does not wait for a full bar, and isXuli is left unchanged.
		if (MyGameCanvas.TeachStep != 1250) {
			if (!MyGameCanvas.isCoolingTime[4] && isPressXuli(x, y) && isXuli == 0) {
				isXuli = 1;
			} else if (!MyGameCanvas.isCoolingTime[4] && isPressXuli(x, y) && isXuli > 0) {
				PressAttack2(x, y);
				MyGameCanvas.isCoolingTime[4] = true;
				MyGameCanvas.CoolingTime[4] = MyGameCanvas.TotalCoolingTime[4];
			}
		}
	}

	void RoleDead() {
		// Removal pass run once per tick after runRole. Status 19 or hp at or below 0 removes
		// sprites, turrets and ordinary enemies. Bullets also go when they leave the 800 by 480
		// screen or their LifeNum runs out. Items go on status 19 only, blocks on hp only, and
		// track marks and speed rings when their Alpha reaches 0.
		for (int i = 0; i < sprites.size(); i++) {
			Sprite sprite = sprites.get(i);
			if (sprite.curStatus == 19 || sprite.hp <= 0) {
				sprites.remove(i);
			}
		}
		for (int i = 0; i < sprites2.size(); i++) {
			SpritePaotai sprite = sprites2.get(i);
			if (sprite.curStatus == 19 || sprite.hp <= 0) {
				sprites2.remove(i);
			}
		}
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.get(i);
			if (enemy.curStatus == 19 || enemy.hp <= 0) {
				// The drop is rolled while the enemy's x and y still hold the death point, before
				// any removal.
				Diaoxiaoren(enemy, enemy.x, enemy.y);
				if ((enemy.type == 512 || enemy.type == 513 || enemy.type == 514 || enemy.type == 515
						|| enemy.type == 516 || enemy.type == 517)) {
					// BOSS先播放爆炸，爆炸结束后才移除。
					if (enemy.BOSSBoom == 0 || enemy.BOSSBoom == 1) {
						// BOSSBoom 0 or 1 keeps the boss listed with the value set to 1. Value 2
						// is what Target_击败BOSS treats as a win, and only 3 removes the boss here.
						enemy.BOSSBoom = 1;
					} else if (enemy.BOSSBoom == 3) {
						enemys.remove(i);
					}
				} else {
					enemys.remove(i);
				}
			}
		}
		for (int i = 0; i < bullets.size(); i++) {
			Bullet bullet = bullets.get(i);
			if (bullet.curStatus == 19 || bullet.x > 800 || bullet.x < 0 || bullet.y > 480 || bullet.y < 0
					|| bullet.LifeNum <= 0) {
				bullets.remove(i);
			}
		}
		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			if (item.curStatus == 19) {
				items.remove(i);
			}
		}
		for (int i = 0; i < blocks.size(); i++) {
			Block block = blocks.get(i);
			if (block.hp <= 0) {
				blocks.remove(i);
			}
		}

		for (int i = 0; i < lvdaiyins.size(); i++) {
			Lvdaiyin lvdaiyin = lvdaiyins.get(i);
			if (lvdaiyin.Alpha <= 0) {
				lvdaiyins.remove(i);
			}
		}
		for (int i = 0; i < jiasuguangquans.size(); i++) {
			JiasuGuangquan jiasuguangquan = jiasuguangquans.get(i);
			if (jiasuguangquan.Alpha <= 0) {
				jiasuguangquans.remove(i);
			}
		}
	}

	int Round(int round)// 返回当前波次的出兵时间。
	{
		// Example for round 2: 1200*2 + 720 plus twice the GameRandom.result(100) roll, so 3120
		// plus that doubled roll.
		return ChubingTime20s * round + 12 * 60 + GameRandom.result(100) * 2;
	}

	void RunZhenPing() {
		// While the counter is below 10 it counts up and draws a fresh horizontal offset from
		// GameRandom.result(-3, 4) each tick. At 10 or above the offset is held at 0, and drawBG
		// adds it to the background position.
		if (IsZhengping < 10) {
			IsZhengping++;
			zhenpingX = GameRandom.result(-3, 4);
		} else {
			zhenpingX = 0;
		}
	}

	public int SoldierNum() {
		// Counts type-511 enemies, the type Diaoxiaoren adds.
		int SoldierNum = 0;
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.get(i);
			if (enemy.type == 511) {
				SoldierNum++;
			}
		}
		return SoldierNum;
	}

	boolean Target_击败BOSS(int TargetEnemy) {
		// True once an enemy of the given type reaches BOSSBoom 2. RoleDead keeps such a boss
		// listed through that value, so the check can see it.
		boolean isPass = false;// Boss是否被打败。

		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.get(i);
			if (enemy.type == TargetEnemy && enemy.BOSSBoom == 2) {
				isPass = true;
				break;
			}
		}
		return isPass;
	}

	boolean Target_击败所有敌人() {
		// True when every listed spawn has appeared and no enemy is alive. With an empty spawn
		// list it is true as soon as the enemy list is empty.
		return MyGameCanvas.AppearEnemyNum >= Curchubing.length && enemys.size() <= 0;
	}

	boolean Target_击败规定个数敌人(int EnemyTankDeadNum, int SoldierDeadNum) {
		// Both kill counters must reach their thresholds.
		return MyGameCanvas.EnemyTankDeadNum >= EnemyTankDeadNum && MyGameCanvas.SoldierDeadNum >= SoldierDeadNum;
	}

	boolean Target_摧毁敌人基地() {
		// True when no block of type 57 or 58 remains, including when the block list is empty.
		boolean isPass = true;// 是否摧毁所有敌方基地。
		for (int i = 0; i < blocks.size(); i++) {
			Block block = blocks.get(i);
			if (block.type == 57 || block.type == 58) {
				isPass = false;
				break;
			}
		}
		return isPass;
	}

	boolean Target_摧毁敌人所有炮台() {
		return EnemyPaotaiNum() <= 0;
	}

	void Win() {
		// Runs while the goal is met and no countdown is playing. Setting isDaojishi right after
		// scoring keeps the reward from being granted again on the next tick. On mission 0 with
		// its Mission entry still 1, the win waits until ItemNum[0] is 0.
		if (isGetTarget() && !isDaojishi) {
			if (MyGameCanvas.CurMission != 0 || MyGameCanvas.Mission[MyGameCanvas.CurMission] != 1
					|| MyGameCanvas.ItemNum[0] == 0) {
				getScoreStarAndOpenNextMission();
				isDaojishi = true;
			}
		}
	}

	public void WinOrLose() {
		// Win is checked before Lose, so a tick that meets both starts the countdown and still
		// runs Lose. The countdown only advances from teaching step 1300 up.
		Win();
		Lose();
		if (MyGameCanvas.TeachStep >= 1300)
			runDaojishi();
	}

	void XuliAttack(int x, int y, Sprite sprite) {
		// Single-sprite form of the status pairing that PressAttack2 applies to every sprite.
		switch (sprite.curStatus) {
		case 61:
		case 62:
			sprite.setStatus(62);
			sprite.Jiangetime = 0;
			break;
		case 63:
		case 64:
			sprite.setStatus(64);
			sprite.Jiangetime = 0;
			break;
		case 65:
		case 66:
			sprite.setStatus(66);
			sprite.Jiangetime = 0;
			break;
		case 67:
		case 68:
			sprite.setStatus(68);
			sprite.Jiangetime = 0;
			break;

		default:
			break;
		}
	}

	public void addToVector(int x, int y, int type, boolean isLeft, int speedx, int speedy, int BulletImage,
			int staticw, int statich, Vector<int[]> vt, int lifeNum, int drawLevel)// 把子弹数据添加到队列中。
	{
		// Record layout: 0 x, 1 y, 2 type, 3 direction (-1 when isLeft, else 1), 4 and 5 speed, 6
		// image, 7 and 8 static width and height, 9 lifeNum, 10 a counter starting at 0, 11 draw
		// layer. moveShot and drawShot treat slot 8 as their age counter.
		vt.addElement(new int[] { x, y, type, isLeft ? -1 : 1, speedx, speedy, BulletImage, staticw, statich,
				lifeNum, 0, drawLevel });
	}

	void cannotMove(int x, int y) {
		// Stops movement when a drag that began inside the 206 zone slides outside it. The press
		// point is cleared at the same time, so this fires once per such press.
		if (M3DMath.bInCircle(YaoganPressX, YaoganPressY, YaoGanYuanxinX, YaoGanYuanxinY, 206)
				&& !M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 206)) {
			YaoganPressX = 0;
			YaoganPressY = 0;
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.MoveStatus = -1;
				YaoGanX = YaoGanYuanxinX;
				YaoGanY = YaoGanYuanxinY;
			}
		}
		// With exactly one finger down, a move outside radius 156 also stops movement and
		// recentres the knob. With two fingers down this check is skipped.
		if ((Gdx.input.isTouched(0) && !Gdx.input.isTouched(1) || !Gdx.input.isTouched(0) && Gdx.input.isTouched(1))
				&& !M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 156)) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.MoveStatus = -1;
				YaoGanX = YaoGanYuanxinX;
				YaoGanY = YaoGanYuanxinY;
			}
		}
	}

	public void checkGame1() {
		// Runs attack checks only for type-1000 sprites. checkGame2 covers the other sprites,
		// turrets, enemies and bullets, so calling both reaches each actor once.
		Iterator<Sprite> itr = sprites.iterator();
		while (itr.hasNext()) {
			Sprite sprite = itr.next();
			if (sprite.type == 1000) {
				sprite.checkAttack();
			}
		}
	}

	public void checkGame2() {
		Iterator<Sprite> itr = sprites.iterator();
		while (itr.hasNext()) {
			Sprite sprite = itr.next();
			if (sprite.type != 1000) {
				sprite.checkAttack();
			}
		}
		for (SpritePaotai sprite2 : sprites2) {
			sprite2.checkAttack();
		}
		for (int j = 0; j < enemys.size(); j++) {
			Enemy enemy = enemys.get(j);
			enemy.checkAttack();
		}
		Iterator<Bullet> bItr = bullets.iterator();
		while (bItr.hasNext()) {
			Bullet bullet = bItr.next();
			bullet.checkAttack();
		}
	}

	void drawBG() {
		// The background image index is 300 plus the mission number. It is drawn at x -50, the
		// same shift the cell-to-screen maths uses, plus the shake offset.
		GameDraw.add_myImage(MyGameCanvas.CurMission + 300, zhenpingX - 50, 0, 0, 1000);
	}

	void drawDaojishi() {
		// The rect is chosen by DaojishiImageIndex (0..4, advanced by runDaojishi) and scaled by
		// DaojishiScale around the screen centre.
		if (isDaojishi) {
			int[][] daojishi = { { 5, 5, 139, 157 }, { 153, 6, 140, 150 }, { 299, 4, 145, 158 },
					{ 446, 5, 144, 155 }, { 615, 6, 108, 155 } };
			GameDraw.add_ImageRotaScaleAlpha(29, Tools.setOffX + 400, Tools.setOffY + 240,
					daojishi[DaojishiImageIndex], 2, 0, 1900, 0.0F, DaojishiScale, DaojishiScale, 255);
		}
	}

	void drawFeiji() {
		// The cooling overlay length is CoolingTime*90/TotalCoolingTime: full just after use and 0
		// when ready. Example: 150 of 300 ticks left gives 45.
		GameDraw.add_myImage(106, Tools.setOffX + FlyQuanX, Tools.setOffY + FlyQuanY, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		GameDraw.add_myImage(107, Tools.setOffX + FlyQuanX - FlyQuanBanjing, Tools.setOffY + FlyQuanY - FlyQuanBanjing,
				322, 1, 90, MyGameCanvas.CoolingTime[1] * 90 / MyGameCanvas.TotalCoolingTime[1], 1.0F, 1.0F, 0.0F, 0, 0,
				1900, 255);

		GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.ItemNum[0],
				Tools.setOffX + FlyQuanX + 40 - 40, Tools.setOffY + FlyQuanY + 30 - 20, 1910);

		// The glow pulses only while ready and stocked. Alpha climbs by 8 to 255, falls by 8 to
		// 50, and repeats. The phase advances once per draw call, because its fields are updated
		// here.
		if (MyGameCanvas.CoolingTime[1] <= 0 && MyGameCanvas.ItemNum[0] > 0) {

			if (FlyGuangquanBigOrSmall == 0)
				FlyGuangquanScale += 8;
			if (FlyGuangquanScale >= 255) {
				FlyGuangquanScale = 255;
				FlyGuangquanBigOrSmall = 1;
			}
			if (FlyGuangquanBigOrSmall == 1)
				FlyGuangquanScale -= 8;
			if (FlyGuangquanScale <= 50) {
				FlyGuangquanScale = 50;
				FlyGuangquanBigOrSmall = 0;
			}

			GameDraw.add_myImage(109, Tools.setOffX + FlyQuanX, Tools.setOffY + FlyQuanY, 1.0F, 1.0F, 0.0F, 2, 0, 1900,
					FlyGuangquanScale);
		}
	}

	public void drawGame() {
		drawBG();
		drawTeachPlay();
		drawRole();
		drawUI();
		drawDaojishi();
		effect.drawEffect();
	}

	void drawHeiBuTiao() {
		// At offsets 0 the top strip is drawn at y -60 and the bottom strip at y 480, both off
		// screen. Sliding the offsets to 60 and -60 brings them to y 0 and y 420.
		GameDraw.add_ImageRota(12, 0, JuqingBlackY1 - 60, 0, 0, 800, 64, 0, 0, 9000, 0.0F);
		GameDraw.add_ImageRota(12, 0, JuqingBlackY2 + 480, 0, 0, 800, 64, 0, 0, 9000, 0.0F);
	}

	void drawHudun() {
		GameDraw.add_myImage(104, Tools.setOffX + WudiQuanX, Tools.setOffY + WudiQuanY, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		// The overlay length is CoolingTime*71/TotalCoolingTime, read the same way as in
		// drawFeiji.
		GameDraw.add_myImage(105, Tools.setOffX + WudiQuanX - 35, Tools.setOffY + WudiQuanY - 35, 849, 184, 73,
				MyGameCanvas.CoolingTime[3] * 71 / MyGameCanvas.TotalCoolingTime[3], 1.0F, 1.0F, 0.0F, 0, 0, 1900, 255);

		if (MyGameCanvas.CoolingTime[3] <= 0 && MyGameCanvas.ItemNum[2] >= 1000) {

			if (WudiGuangquanBigOrSmall == 0)
				WudiGuangquanScale += 8;
			if (WudiGuangquanScale >= 255) {
				WudiGuangquanScale = 255;
				WudiGuangquanBigOrSmall = 1;
			}
			if (WudiGuangquanBigOrSmall == 1)
				WudiGuangquanScale -= 8;
			if (WudiGuangquanScale <= 50) {
				WudiGuangquanScale = 50;
				WudiGuangquanBigOrSmall = 0;
			}

			GameDraw.add_myImage(110, Tools.setOffX + WudiQuanX, Tools.setOffY + WudiQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1900, WudiGuangquanScale);
		}
		// An ItemNum[2] of 0 stacks a grey cover over the button at layer 1910.
		if (MyGameCanvas.ItemNum[2] == 0) {
			GameDraw.add_myImage(105, Tools.setOffX + WudiQuanX, Tools.setOffY + WudiQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1910);
			GameDraw.add_myImage(116, Tools.setOffX + WudiQuanX, Tools.setOffY + WudiQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1910);
		}
	}

	void drawMengban() {
		// Four 400 by 240 tiles of image 105 cover the screen, one per quadrant, each passing a
		// different value from 0 to 3. Side frames then follow the big mission (1..4), and for
		// missions 60..89 the mission number picks one of the same four frame images.
		GameDraw.add_ImageRota(105, 0, 0, 0, 0, 400, 240, 0, 0, 1800, 0.0F);
		GameDraw.add_ImageRota(105, 400, 0, 0, 0, 400, 240, 0, 1, 1800, 0.0F);
		GameDraw.add_ImageRota(105, 0, 240, 0, 0, 400, 240, 0, 2, 1800, 0.0F);
		GameDraw.add_ImageRota(105, 400, 240, 0, 0, 400, 240, 0, 3, 1800, 0.0F);
		int[][] mengban1 = { { 5, 1, 117, 511 }, { 155, 1, 68, 511 }, { 277, 1, 116, 511 }, { 409, 1, 77, 511 } };
		int[][] mengban2 = { { 8, 1, 92, 511 }, { 133, 1, 59, 511 }, { 239, 1, 119, 511 }, { 395, 1, 70, 511 } };
		switch (MyGameCanvas.CurBigMission) {
		case 1:
			GameDraw.add_myImage(98, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(98, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		case 2:
			GameDraw.add_myImage(99, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(99, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		case 3:
			GameDraw.add_myImage(100, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(100, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		case 4:
			GameDraw.add_myImage(101, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(101, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		}
		switch (MyGameCanvas.CurMission) {
		case 60:
		case 61:
		case 62:
		case 70:
		case 71:
		case 75:
		case 78:
		case 79:
			GameDraw.add_myImage(98, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(98, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		case 63:
		case 64:
		case 65:
		case 72:
		case 76:
		case 81:
		case 82:
		case 87:
			GameDraw.add_myImage(99, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(99, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		case 66:
		case 67:
		case 68:
		case 69:
		case 77:
		case 83:
		case 84:
		case 88:
			GameDraw.add_myImage(100, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(100, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		case 73:
		case 74:
		case 80:
		case 85:
		case 86:
		case 89:
			GameDraw.add_myImage(101, 0, 0, 1.0F, 1.0F, 0.0F, 0, 1, 1800);
			GameDraw.add_myImage(101, 800, 0, 1.0F, 1.0F, 0.0F, 5, 0, 1800);
			break;
		}
	}

	void drawMoneyAndNum() {
		GameDraw.add_myImage(115, 340, 30, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		// Enemies left to appear are the list length minus AppearEnemyNum. AllEnemyDead makes the
		// two equal, which shows 0.
		GameNumber.draw_numToTextures(GameNumber.num_B20AND32Img, Curchubing.length - MyGameCanvas.AppearEnemyNum,
				370.0F, 20.0F, 1900);
		GameDraw.add_myImage(114, 430, 30, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.Money, 460.0F, 20.0F, 1900);
		GameDraw.add_myImage(108, 690, 30, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurLifeNum, 680.0F, 20.0F, 1900);
	}

	public void drawPrePlay() {
		drawGame();
	}

	void drawRole() {
		for (int i = 0; i < sprites.size(); i++) {
			Sprite sprite = sprites.get(i);
			sprite.paint();
		}
		for (int i = 0; i < sprites2.size(); i++) {
			SpritePaotai sprite = sprites2.get(i);
			sprite.paint();
		}
		for (int i = 0; i < enemys.size(); i++) {
			enemys.get(i).paint();
		}
		for (int i = 0; i < bullets.size(); i++) {
			bullets.get(i).paint();
		}
		for (int i = 0; i < items.size(); i++) {
			items.get(i).paint();
		}
		for (int i = 0; i < blocks.size(); i++) {
			blocks.get(i).paint();
		}
		for (int i = 0; i < lvdaiyins.size(); i++) {
			lvdaiyins.get(i).paint();
		}
		for (int i = 0; i < jiasuguangquans.size(); i++) {
			jiasuguangquans.get(i).paint();
		}

	}

	void drawScoreAndTime() {
		GameDraw.add_myImage(111, 40, 30, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurScore, 80.0F, 20.0F, 1900);
		GameDraw.add_myImage(113, 190, 30, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		// Remaining seconds use the white digit set above 10 and the yellow set from 10 down.
		if (MyGameCanvas.CurUseTime > 10) {
			GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurUseTime, 235.0F, 20.0F, 1900);
		} else {
			GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.CurUseTime, 235.0F, 20.0F, 1900);
		}

		// At exactly 10 seconds the banner shows on frames where RunGameTime/7 is even, giving 7
		// frames on and 7 off.
		if (MyGameCanvas.CurUseTime == 10 && RunGameTime / 7 % 2 == 0) {// 时间快到时提示字样闪烁。
			GameDraw.add_ImageRotaScaleAlpha(88, 400, 240, 0, 0, 512, 128, 2, 0, 1900, 0.0F, 1.0F, 1.0F, NotimeScale);
		}
		// From 9 down to 2 the banner stays up and fades as runScoreAndUseTime lowers NotimeScale
		// by 3 per tick: 255 reaches 0 in 85 ticks.
		if (MyGameCanvas.CurUseTime <= 9 && MyGameCanvas.CurUseTime >= 2) {
			GameDraw.add_ImageRotaScaleAlpha(88, 400, 240, 0, 0, 512, 128, 2, 0, 1900, 0.0F, 1.0F, 1.0F, NotimeScale);
		}
	}

	public void drawShot(Vector<int[]> shot) {
		// Walks from the newest record down, removes the first one whose slot 8 has reached 30,
		// then stops, so at most one record goes per call.
		for (int i = shot.size() - 1; i >= 0; i--) {
			int[] r = shot.elementAt(i);
			if (r[8] >= 30) {
				shot.removeElementAt(i);
				break;
			}
			boolean isLeft = r[3] == -1;
			int type = r[2];
		}
	}

	void drawSnow() {
		GameDraw.add_myImage(117, Tools.setOffX + SnowQuanX, Tools.setOffY + SnowQuanY, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		// The overlay length is CoolingTime*72/TotalCoolingTime.
		GameDraw.add_myImage(118, Tools.setOffX + SnowQuanX - 36, Tools.setOffY + SnowQuanY - 36, 772, 183, 73,
				MyGameCanvas.CoolingTime[2] * 72 / MyGameCanvas.TotalCoolingTime[2], 1.0F, 1.0F, 0.0F, 0, 0, 1900, 255);

		if (MyGameCanvas.CoolingTime[2] <= 0 && MyGameCanvas.ItemNum[1] >= 1000) {

			if (SnowGuangquanBigOrSmall == 0)
				SnowGuangquanScale += 8;
			if (SnowGuangquanScale >= 255) {
				SnowGuangquanScale = 255;
				SnowGuangquanBigOrSmall = 1;
			}
			if (SnowGuangquanBigOrSmall == 1)
				SnowGuangquanScale -= 8;
			if (SnowGuangquanScale <= 50) {
				SnowGuangquanScale = 50;
				SnowGuangquanBigOrSmall = 0;
			}

			GameDraw.add_myImage(110, Tools.setOffX + SnowQuanX, Tools.setOffY + SnowQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1900, SnowGuangquanScale);
		}
		if (MyGameCanvas.ItemNum[1] == 0) {
			GameDraw.add_myImage(118, Tools.setOffX + SnowQuanX, Tools.setOffY + SnowQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1910);
			GameDraw.add_myImage(116, Tools.setOffX + SnowQuanX, Tools.setOffY + SnowQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1910);
		}
	}

	void drawStop() {
		GameDraw.add_myImage(112, 750, 30, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
	}

	public void drawTarget()// 目标列表的目标绘制。
	{
		// Rects 0..15 are grey goal lines, and 16..31 are their green versions at the same index
		// plus 16. Rect 33 is the panel background, and TargetColor picks grey or green per line.
		int[][] targetRect = { { 24, 12, 121, 51 }, { 26, 72, 122, 49 }, { 25, 134, 122, 26 }, { 26, 175, 124, 74 },
				{ 28, 265, 122, 49 }, { 27, 321, 123, 76 }, { 24, 403, 118, 99 }, { 152, 409, 130, 94 },
				{ 303, 443, 125, 27 }, { 162, 13, 125, 100 }, { 165, 129, 124, 77 }, { 165, 229, 122, 78 },
				{ 153, 410, 128, 24 }, { 153, 434, 118, 24 }, { 154, 457, 116, 22 }, { 163, 480, 109, 23 },
				{ 444, 12, 119, 48 }, { 444, 67, 119, 48 }, { 443, 123, 120, 25 }, { 442, 163, 121, 71 },
				{ 440, 254, 119, 48 }, { 441, 311, 119, 75 }, { 443, 403, 116, 96 }, { 575, 388, 128, 93 },
				{ 730, 431, 124, 25 }, { 578, 10, 123, 98 }, { 582, 126, 120, 74 }, { 581, 226, 120, 75 },
				{ 576, 389, 126, 22 }, { 576, 413, 117, 22 }, { 577, 434, 115, 24 }, { 586, 459, 107, 21 },
				{ 0, 0, 130, 126 }, { 0, 139, 234, 227 } };
		// Phase 0: ScaleTarget starts at 0 and grows by 1, so it reaches 1 on the first tick, then
		// holds for 40 ticks. Phase 1: the panel slides 16 right and 6 up per tick while shrinking
		// by 0.02, and stops at (730,120) and scale 0.6. From (400,240), y and scale finish after
		// 20 ticks and x after 21.
		if (isTargetBigOrMove == 0) {
			ScaleTarget += 1f;
			if (ScaleTarget >= 1f) {
				ScaleTarget = 1f;
				isTargetBigOrMoveTime++;
				if (isTargetBigOrMoveTime >= 40)
					isTargetBigOrMove = 1;
			}
		} else if (isTargetBigOrMove == 1) {
			TargetX += 16;
			TargetY -= 6;
			ScaleTarget += -0.02f;
			if (TargetX >= 730)
				TargetX = 730;
			if (TargetY <= 120)
				TargetY = 120;
			if (ScaleTarget <= 0.6f)
				ScaleTarget = 0.6f;
		}
		GameDraw.add_ImageRotaScaleAlpha(134, TargetX, TargetY, targetRect[33], 2, 0, 1900, 0.0F, ScaleTarget,
				ScaleTarget, 255);
		// 目标颜色=0时用灰色图片，否则用绿色图片。
		switch (Target) {
		case 1:
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 0 : 16], 2, 0, 1910);
			// Tank kills and the required count are drawn as two numbers 30 pixels apart.
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX + 15 - 30, TargetY + 15, 12, -3, 2, 1910,
					16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY + 15, 12, -3, 2, 1910, 16, 0);
			break;
		case 2:
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 1 : 17], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX - 15, TargetY + 15, 12, -3, 2, 1910, 16,
					0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY + 15, 12, -3, 2, 1910, 16, 0);
			break;
		case 4:
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 3 : 19], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX - 15 + 3, TargetY + 5, 12, -3, 2, 1910,
					16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15 + 3, TargetY + 5, 12, -3, 2, 1910, 16, 0);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY + 30, 12,
					-3, 2, 1910, 16, 0);
			break;
		case 5:
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 4 : 20], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyPaotaiDeadNum, TargetX - 15, TargetY + 15, 12, -3, 2, 1910,
					16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY + 15, 12, -3, 2, 1910, 16, 0);
			break;
		case 6:
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 5 : 21], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX - 15, TargetY + 4, 12, -3, 2, 1910, 16,
					0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY + 4, 12, -3, 2, 1910, 16, 0);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY + 30, 12,
					-3, 2, 1910, 16, 0);
			break;
		case 7:
			// Three lines: a header rect (12 or 28) keyed by TargetColor[2], the tank line keyed
			// by [0], and the soldier line keyed by [1]. Code 8 adds a time line below them.
			GameDraw.add_myImage(391, TargetX, TargetY - 30, targetRect[TargetColor[2] == 0 ? 12 : 28], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 13 : 29], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX + 10, TargetY + 2, 12, -3, 2, 1910, 16,
					0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 10 + 30, TargetY + 2, 12, -3, 2, 1910, 16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY + 30, targetRect[TargetColor[1] == 0 ? 14 : 30], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.SoldierDeadNum, TargetX + 10, TargetY + 2 + 30, 12, -3, 2, 1910,
					16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX + 10 + 30, TargetY + 2 + 30, 12, -3, 2, 1910, 16, 0);
			break;
		case 8:
			GameDraw.add_myImage(391, TargetX, TargetY - 30, targetRect[TargetColor[2] == 0 ? 12 : 28], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 13 : 29], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX + 10, TargetY + 2, 12, -3, 2, 1910, 16,
					0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 10 + 30, TargetY + 2, 12, -3, 2, 1910, 16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY + 30, targetRect[TargetColor[1] == 0 ? 14 : 30], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.SoldierDeadNum, TargetX + 10, TargetY + 2 + 30, 12, -3, 2, 1910,
					16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX + 10 + 30, TargetY + 2 + 30, 12, -3, 2, 1910, 16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY + 2 + 30 + 20, targetRect[TargetColor[2] == 0 ? 15 : 31], 2, 0,
					1910);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX,
					TargetY + 2 + 30 + 20, 12, -3, 2, 1910, 16, 0);
			break;
		// The boss goal shows a single line with no counter.
		case 9:
			GameDraw.add_myImage(391, TargetX, TargetY, targetRect[TargetColor[0] == 0 ? 8 : 24], 2, 0, 1910);
			break;
		case 10:
			GameDraw.add_myImage(391, TargetX, TargetY - 20, targetRect[TargetColor[0] == 0 ? 0 : 16], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX - 15, TargetY + 15 - 20, 12, -3, 2,
					1910, 16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY + 15 - 20, 12, -3, 2, 1910, 16, 0);

			GameDraw.add_myImage(391, TargetX, TargetY + 30, targetRect[TargetColor[1] == 0 ? 1 : 17], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX - 15, TargetY + 15 + 30, 12, -3, 2,
					1910, 16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX + 15, TargetY + 15 + 30, 12, -3, 2, 1910, 16, 0);
			break;
		case 11:
			// Rect 18 is a fixed header with no grey or green variant.
			GameDraw.add_myImage(391, TargetX, TargetY - 20, targetRect[18], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY - 20 + 40, targetRect[TargetColor[0] == 0 ? 0 : 16], 2, 0,
					1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX - 15, TargetY - 20 + 40 + 15, 12, -3, 2,
					1910, 16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY - 20 + 40 + 15, 12, -3, 2, 1910, 16, 0);
			break;
		case 12:
			GameDraw.add_myImage(391, TargetX, TargetY - 20, targetRect[18], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY - 20 + 40, targetRect[TargetColor[0] == 0 ? 4 : 20], 2, 0,
					1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyPaotaiDeadNum, TargetX - 15, TargetY - 20 + 40 + 15, 12, -3,
					2, 1910, 16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY - 20 + 40 + 15, 12, -3, 2, 1910, 16, 0);
			break;
		case 13:
			GameDraw.add_myImage(391, TargetX, TargetY - 20, targetRect[TargetColor[0] == 0 ? 0 : 16], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX - 15, TargetY + 15 - 20, 12, -3, 2,
					1910, 16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX + 15, TargetY + 15 - 20, 12, -3, 2, 1910, 16, 0);

			GameDraw.add_myImage(391, TargetX, TargetY + 30, targetRect[TargetColor[1] == 0 ? 1 : 17], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX - 15, TargetY + 15 + 30, 12, -3, 2,
					1910, 16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX + 15, TargetY + 15 + 30, 12, -3, 2, 1910, 16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY + 30 + 30, targetRect[TargetColor[2] == 0 ? 15 : 31], 2, 0,
					1910);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX,
					TargetY + 30 + 30 + 5, 12, -3, 2, 1910, 16, 0);
			break;
		}
	}

	public void drawTeachPlay() {
		// Per teaching step this queues a full-screen shade, a bobbing arrow, a dialog box, a text
		// rect from tiaoyouRect and a small blinking cue. The steps that show a dialog are the
		// ones pointerReleased_Teach advances on a tap.
		int[][] imageRect = { { 32, 236, 43, 64 }, { 385, 347, 95, 94 }, { 3, 7, 432, 137 }, { 513, 148, 19, 16 } };
		int[][] tiaoyouRect = { { 8, 10, 294, 24 }, { 8, 51, 266, 50 }, { 7, 114, 222, 53 }, { 48, 295, 177, 23 },
				{ 2, 179, 303, 51 }, { 10, 242, 323, 50 }, { 7, 329, 309, 52 }, { 7, 394, 235, 55 },
				{ 336, 11, 264, 57 }, { 336, 78, 275, 25 }, { 366, 110, 171, 27 }, { 367, 145, 216, 25 },
				{ 358, 189, 242, 51 }, { 428, 258, 88, 22 }, { 345, 294, 289, 52 }, { 322, 352, 231, 51 },
				{ 309, 409, 336, 57 }, { 8, 327, 261, 56 }, { 570, 380, 230, 50 }, { 579, 112, 208, 23 },
				{ 578, 254, 208, 24 } };
		int[] arrowOffset = { 0, 1, 2, 3, 4, 2 };// 提示箭头的上下跳动偏移。
		switch (MyGameCanvas.TeachStep) {
		case 202:
			GameDraw.add_ImageRota(139, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			break;
		case 210:
			GameDraw.add_ImageRota(135, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			// The arrow's y steps through arrowOffset every 3 frames, so it bobs by up to 4 pixels
			// over an 18-frame cycle.
			GameDraw.add_ImageRota(146, 100, arrowOffset[MyGameCanvas.gameTime / 3 % arrowOffset.length] + 270,
					imageRect[0], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[0], 2, 0, 2200, 0.0F);
			// The cue's y steps through 0, 1 and 2 every 5 frames.
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 220: {
			// Marks cell 67, which runTeachPlay's step 220 waits for the tank to reach. Step 230
			// marks cell 40 the same way.
			int[] r = getXYMidMid(67);
			GameDraw.renderAnimPic2(ani220, MyGameCanvas.gameTime / 5 % 6, r[0], r[1], GameData.data_tankechusheng,
					false, 1200, 0.0F);
			break;
		}
		case 230: {
			int[] r8 = getXYMidMid(40);
			GameDraw.renderAnimPic2(ani230, MyGameCanvas.gameTime / 5 % 6, r8[0], r8[1], GameData.data_tankechusheng,
					false, 1200, 0.0F);
			break;
		}
		case 250:
			GameDraw.add_ImageRota(136, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 730, arrowOffset[MyGameCanvas.gameTime / 3 % arrowOffset.length] + 330,
					imageRect[0], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[1], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 280:
			GameDraw.add_ImageRota(137, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 660, arrowOffset[MyGameCanvas.gameTime / 3 % arrowOffset.length] + 280,
					imageRect[0], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[2], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 284:
			GameDraw.add_ImageRota(141, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[19], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 285:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[20], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 297:
			GameDraw.add_ImageRota(138, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 750, arrowOffset[MyGameCanvas.gameTime / 3 % arrowOffset.length] + 170,
					imageRect[0], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[12], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 299:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[13], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 300:
		case 310:
			GameDraw.add_ImageRota(139, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			break;
		case 400:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			// Step 400's pointer moves 4 pixels every 10 frames.
			GameDraw.add_ImageRota(146, 750, MyGameCanvas.gameTime / 10 % 2 * 4 + 400, imageRect[1], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 438, 272, tiaoyouRect[5], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 420:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[4], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 430:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[3], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 442:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[14], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		// Steps 450 and 500 draw only the sliding bars.
		case 450:
		case 500:
			drawHeiBuTiao();
			break;
		case 452:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 2100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[15], 2, 0, 2200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 2200, 0.0F);
			break;
		case 460:
		case 470:
			drawHeiBuTiao();

			// Each player sprite gets the animation drawn just above its own layer.
			for (int j = 0; j < sprites.size(); j++) {
				Sprite sprite = sprites.get(j);
				GameDraw.renderAnimPic2(ani470, MyGameCanvas.gameTime / 3 % 4, sprite.x, sprite.y,
						GameData.data_Bullet_dian, false, sprite.drawLevel + sprite.y + 300, 0.0F);
			}
			break;
		case 480:
			drawHeiBuTiao();
			break;
		case 490:
			drawHeiBuTiao();

			for (int j = 0; j < sprites.size(); j++) {
				Sprite sprite = sprites.get(j);
				GameDraw.renderAnimPic2(ani490, MyGameCanvas.gameTime / 3 % 4, sprite.x, sprite.y,
						GameData.data_Bullet_dian, false, sprite.drawLevel + sprite.y + 300, 0.0F);
			}

			// Layers from 4000 up put this prompt above the animations drawn at sprite layers.
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 4100, 0.0F);
			GameDraw.add_ImageRota(148, 445, 272, tiaoyouRect[16], 2, 0, 4200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 4200, 0.0F);
			break;
		case 492:
			drawHeiBuTiao();

			for (int j = 0; j < sprites.size(); j++) {
				Sprite sprite = sprites.get(j);
				GameDraw.renderAnimPic2(ani492, MyGameCanvas.gameTime / 3 % 4, sprite.x, sprite.y,
						GameData.data_Bullet_dian, false, sprite.drawLevel + sprite.y + 300, 0.0F);
			}

			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 4100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[17], 2, 0, 4200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 4200, 0.0F);
			break;
		case 494:
			drawHeiBuTiao();

			for (int j = 0; j < sprites.size(); j++) {
				Sprite sprite = sprites.get(j);
				GameDraw.renderAnimPic2(ani494, MyGameCanvas.gameTime / 3 % 4, sprite.x, sprite.y,
						GameData.data_Bullet_dian, false, sprite.drawLevel + sprite.y + 300, 0.0F);
			}

			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0.0F);
			GameDraw.add_ImageRota(146, 400, 240, imageRect[2], 2, 0, 4100, 0.0F);
			GameDraw.add_ImageRota(148, 435, 272, tiaoyouRect[18], 2, 0, 4200, 0.0F);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime / 5 % 3 + 290, imageRect[3], 2, 0, 4200, 0.0F);
			break;
		case 600: {
			int[][] teach600 = { { 17, 16, 300, 183 }, { 6, 258, 300, 183 }, { 19, 662, 300, 160 },
					{ 13, 461, 300, 160 }, { 363, 60, 80, 100 } };

			GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y, teach600[1], 2, 0, 4100, 0.0F,
					Scalejiaoxue600, Scalejiaoxue600, 255);
			// Two of the step-600 pieces show only for the first 60*BILI ticks; piece 1 stays
			// until the hint has flown off.
			if (jiaoxue600Time <= (int) (60.0F * MyScreen.BILI)) {
				GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y, teach600[0], 2, 0, 4100, 0.0F,
						Scalejiaoxue600, Scalejiaoxue600, 255);
				GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y, teach600[4], 2, 0, 4100, 0.0F,
						Scalejiaoxue600, Scalejiaoxue600, 255);
			}
			break;
		}
		default:
			break;
		}

	}

	void drawXuliQuanquan() {
		// The charge button shows for teaching steps 280..999 and for any step above 1250, which
		// includes every step from 1300 up.
		if (MyGameCanvas.TeachStep >= 280 && MyGameCanvas.TeachStep < 1000 || MyGameCanvas.TeachStep > 1250) {
			GameDraw.add_myImage(119, Tools.setOffX + XuliQuanX, Tools.setOffY + XuliQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
					1900);

			// The cooling overlay shows only while slot 4 cools, with length
			// CoolingTime*72/TotalCoolingTime.
			if (MyGameCanvas.isCoolingTime[4]) {
				GameDraw.add_myImage(120, Tools.setOffX + XuliQuanX - 36, Tools.setOffY + XuliQuanY - 36, 923, 182, 72,
						MyGameCanvas.CoolingTime[4] * 72 / MyGameCanvas.TotalCoolingTime[4], 1.0F, 1.0F, 0.0F, 0, 0,
						1900, 255);
			}

			// The glow pulses once charging has started and slot 4 is idle, using the same 8-step
			// swing between 50 and 255.
			if (!MyGameCanvas.isCoolingTime[4] && isXuli > 0) {

				if (XuliGuangquanBigOrSmall == 0)
					XuliGuangquanScale += 8;
				if (XuliGuangquanScale >= 255) {
					XuliGuangquanScale = 255;
					XuliGuangquanBigOrSmall = 1;
				}
				if (XuliGuangquanBigOrSmall == 1)
					XuliGuangquanScale -= 8;
				if (XuliGuangquanScale <= 50) {
					XuliGuangquanScale = 50;
					XuliGuangquanBigOrSmall = 0;
				}

				GameDraw.add_myImage(110, Tools.setOffX + XuliQuanX, Tools.setOffY + XuliQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
						1900, XuliGuangquanScale);
			}
		}
	}

	void drawXuliTiao() {
		GameDraw.add_myImage(121, 300, 440, 1.0F, 1.0F, 0.0F, 0, 0, 1900);
		// Fill width is XuliTiaoTime*227/TotalXuliTiaoTime, so half a charge draws 113 pixels of
		// the 227-pixel bar.
		GameDraw.add_myImage(123, 306, 446, 421, 243, XuliTiaoTime * 227 / TotalXuliTiaoTime, 14, 1.0F, 1.0F, 0.0F,
				0, 0, 1900, 255);
		// States 2 and 3 add the blinking frame, whose alpha runXuliTiao swings.
		if (isXuli == 2 || isXuli == 3) {
			GameDraw.add_myImage(122, 298, 437, 1.0F, 1.0F, 0.0F, 0, 0, 1900, XuliTiaoGuangquanScale);
		}
	}

	void drawYaoganAndAttackQuan() {
		// Snow and shield buttons are drawn only when their ItemNum reaches 1000, the same
		// threshold PressIce and PressWudi test.
		GameDraw.add_myImage(125, Tools.setOffX + YaoGanYuanxinX, Tools.setOffY + YaoGanYuanxinY, 1.0F, 1.0F, 0.0F,
				2, 0, 1900);
		GameDraw.add_myImage(126, Tools.setOffX + YaoGanX, Tools.setOffY + YaoGanY, 1.0F, 1.0F, 0.0F, 2, 0, 1900);
		GameDraw.add_myImage(102, Tools.setOffX + AttackQuanX, Tools.setOffY + AttackQuanY, 1.0F, 1.0F, 0.0F, 2, 0,
				1900);
		drawXuliQuanquan();
		drawXuliTiao();
		drawFeiji();
		if (MyGameCanvas.ItemNum[1] >= 1000) {
			drawSnow();
		}
		if (MyGameCanvas.ItemNum[2] >= 1000) {
			drawHudun();
		}

	}

	void getScoreStarAndOpenNextMission()// 关卡完成后，计算星星和金币奖励并开启下一关。
	{
		// Coins by chapter: the row is CurMission/15 (rows 0..5 cover missions 0..89) and the
		// column is stars minus 1.
		int[][] GuanqiaJinbi = new int[][] { { 180, 240, 300 }, { 180, 240, 300 }, { 240, 320, 400 },
				{ 240, 320, 400 }, { 300, 400, 500 }, { 300, 400, 500 } };

		// Opens the next mission once; no mission is opened after 89.
		if (MyGameCanvas.CurMission < 89
				&& MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] < 1) {
			MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] = 1;// 开启下一关。
			MyGameCanvas.me.updateData(1, "Mission" + (MyGameCanvas.CurMission + 1),
					"" + MyGameCanvas.Mission[MyGameCanvas.CurMission + 1]);
			// When the next mission starts a new block of 15, that block's BigMission flag is set
			// and saved too. Example: clearing mission 14 opens mission 15 and BigMission[1].
			if ((MyGameCanvas.CurMission + 1) % 15 == 0) {
				if ((MyGameCanvas.CurMission + 1) / 15 >= 5) {
					MyGameCanvas.CurMission = 74;
				}

				MyGameCanvas.BigMission[(MyGameCanvas.CurMission + 1) / 15] = 1;
				MyGameCanvas.me.updateData(1, "BigMission" + ((MyGameCanvas.CurMission + 1) / 15),
						"" + MyGameCanvas.BigMission[(MyGameCanvas.CurMission + 1) / 15]);
			}
		}

		CurGetStar = 1;// 此关的星星数。=1~3。

		// The second star is for finishing with at least one life left.
		if (MyGameCanvas.CurLifeNum >= 1) {
			CurGetStar++;
		}

		// 各关卡三星的限定用时（秒）。
		int[] GuanqiaZhifenTime = new int[] { 30, 30, 30, 30, 30, 30, 35, 60, 45, 50, 60, 40, 50, 50, 70, 45, 55, 45,
				55, 40, 70, 50, 100, 45, 80, 100, 40, 90, 110, 135, 70, 30, 60, 50, 40, 50, 70, 90, 70, 35, 60, 55, 70,
				100, 120, 65, 45, 35, 60, 45, 70, 65, 100, 85, 95, 55, 75, 15, 110, 170, 55, 60, 60, 60, 75, 75, 60, 70,
				60, 60, 60, 70, 70, 60, 80, 120, 125, 130, 135, 140, 145, 150, 155, 160, 165, 170, 175, 180, 185, 190,
				20, 20, 20 };
		// The third star comes when the elapsed seconds are at or under this mission's limit.
		// Example: mission 7's limit is 60, so finishing in 60 seconds earns it. Missions 0 and 89
		// get three stars regardless.
		if (MyGameCanvas.CurGetStarTime <= GuanqiaZhifenTime[MyGameCanvas.CurMission]) {
			CurGetStar++;
		}
		if (MyGameCanvas.CurMission == 0 || MyGameCanvas.CurMission == 89) {
			CurGetStar = 3;
		}

		switch (MyGameCanvas.Mission[MyGameCanvas.CurMission])// 根据此关以前的通关情况发放金币。
		{
		// Mission value 1 means opened but not yet cleared. It pays the full table coins, then
		// stores stars plus 2, so a stored 3, 4 or 5 means one, two or three stars.
		case 1:
			RewardMoney = GuanqiaJinbi[MyGameCanvas.CurMission / 15][CurGetStar - 1];
			MyGameCanvas.Mission[MyGameCanvas.CurMission] = CurGetStar + 2;
			break;
		// Previously one star: another one-star clear pays a tenth of the one-star coins. Two or
		// three stars pay that tenth plus a fifth of the three-star coins per extra star and
		// upgrade the record. Example on row {180,240,300}: 2 stars pay 18 + 60 = 78 and 3 stars
		// pay 18 + 120 = 138.
		case 3:
			switch (CurGetStar) {
			case 1:
				RewardMoney = GuanqiaJinbi[MyGameCanvas.CurMission / 15][CurGetStar - 1] / 10;
				break;
			case 2:
			case 3:
				RewardMoney = GuanqiaJinbi[MyGameCanvas.CurMission / 15][0] / 10
						+ (GuanqiaJinbi[MyGameCanvas.CurMission / 15][2] * (CurGetStar - 1)) / 5;
				MyGameCanvas.Mission[MyGameCanvas.CurMission] = CurGetStar + 2;
				break;
			}
			break;
		// Previously two stars: one or two stars pay a tenth of that star count's coins. Three
		// stars pay 24 + 60 = 84 on row {180,240,300} and upgrade the record to 5.
		case 4:
			switch (CurGetStar) {
			case 1:
			case 2:
				RewardMoney = GuanqiaJinbi[MyGameCanvas.CurMission / 15][CurGetStar - 1] / 10;
				break;
			case 3:
				RewardMoney = GuanqiaJinbi[MyGameCanvas.CurMission / 15][1] / 10
						+ (GuanqiaJinbi[MyGameCanvas.CurMission / 15][2] * (CurGetStar - 2)) / 5;
				MyGameCanvas.Mission[MyGameCanvas.CurMission] = CurGetStar + 2;
				break;
			}
			break;
		// Already three stars: only a tenth is paid and the record stays at 5.
		case 5:
			switch (CurGetStar) {
			case 1:
			case 2:
			case 3:
				RewardMoney = GuanqiaJinbi[MyGameCanvas.CurMission / 15][CurGetStar - 1] / 10;
				break;
			}
			break;

		}
		// On mission 1 with sms_RMS[0] at or below 0, the record is set to 4 and mission 2 is
		// closed again and saved, whatever the code above opened.
		if (MyGameCanvas.CurMission == 1 && BillingResult.sms_RMS[0] <= 0) {
			MyGameCanvas.Mission[MyGameCanvas.CurMission] = 4;
			MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] = 0;
			MyGameCanvas.me.updateData(1, "Mission" + (MyGameCanvas.CurMission + 1),
					"" + MyGameCanvas.Mission[MyGameCanvas.CurMission + 1]);
		}

		// Money and this mission's record are saved last, after the reward branches have set them.
		MyGameCanvas.me.updateData(1, "Money", "" + MyGameCanvas.Money);// 更新金币信息
		MyGameCanvas.me.updateData(1, "Mission" + MyGameCanvas.CurMission,
				"" + MyGameCanvas.Mission[MyGameCanvas.CurMission]);// 更新此关卡通关记录
	}

	void init(int index) {
		// Stepwise setup keyed by index. 2 creates the role before 3 initialises it, 4 resets the
		// rocker, 5 creates the effect manager and 6 the map objects; other indexes do nothing.
		// initGame1 clears effect.EffectV and initBlock uses mapTile and map, so 5 and 6 must run
		// before them.
		switch (index) {
		case 2:
			role = new GameRole(this);
			break;
		case 3:
			role.init();
			break;
		case 4:
			GameRocker.initGameRocker();
			break;
		case 5:
			effect = new GameEffect();
			break;
		case 6:
			mapTile = new GameMapTile();
			map = new GameMap(this);
			break;
		default:
			break;
		}
	}

	public void initAstar() {
		// Copies the first 120 prop cells row-major (cell i*15+j) into AstarMap, and marks props
		// 59, 60, 51, 61 and 62 as -1. runChubing treats 59 as the player respawn cell, 60 as an
		// enemy spawn cell and 51 as a boss-spawn point.
		for (int i = 0; i < AstarMap.length; i++) {
			for (int j = 0; j < AstarMap[i].length; j++) {
				AstarMap[i][j] = mapTile.propData[(i * 15) + (j % 15)];
				if (AstarMap[i][j] == 59 || AstarMap[i][j] == 60 || AstarMap[i][j] == 51 || AstarMap[i][j] == 61
						|| AstarMap[i][j] == 62) {
					AstarMap[i][j] = -1;
				}
			}
		}
		aStar = new AStar(AstarMap);
	}

	public void initBlock() {
		// Rebuilds the map for gameRank, then creates one Block per cell whose prop is in the
		// listed sets, placed at the cell's bottom-centre. Props 51, 52, 55, 56, 59, 60, -1 and
		// anything above 76 produce no block.
		mapTile.initMapTile();
		map.init(gameRank);
		for (int i = 0; i < mapTile.propData.length; i++) {
			int[] xy = getXY(i);
			switch (mapTile.propData[i]) {

			case 67:
				// Prop 67 takes its last constructor argument from its row neighbours: 3 when
				// neither the left nor the right cell holds prop 39, otherwise 1.
				if (mapTile.propData[i - 1] != 39 && mapTile.propData[i + 1] != 39) {
					blocks.add(new Block(xy[0], xy[1], mapTile.propData[i], i, 3));
				} else {
					blocks.add(new Block(xy[0], xy[1], mapTile.propData[i], i, 1));
				}
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 53:
			case 54:
			case 57:
			case 58:
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 68:
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
				blocks.add(new Block(xy[0], xy[1], mapTile.propData[i], i));
				break;
			}
		}

	}

	public void initChubing() {
		// Chooses the list table by mission range: 0-14, 15-29, 30-44, 45-59, 60-74 or 75-89. Boss
		// missions get empty lists, so the regular spawn gate in runChubing never opens on them.
		if (MyGameCanvas.CurMission <= 14)
			Curchubing = initCurguankaEnemy1_15(MyGameCanvas.CurMission);
		else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29)
			Curchubing = initCurguankaEnemy16_30(MyGameCanvas.CurMission);
		else if (MyGameCanvas.CurMission > 29 && MyGameCanvas.CurMission <= 44)
			Curchubing = initCurguankaEnemy31_45(MyGameCanvas.CurMission);
		else if (MyGameCanvas.CurMission > 44 && MyGameCanvas.CurMission <= 59)
			Curchubing = initCurguankaEnemy45_60(MyGameCanvas.CurMission);
		else if (MyGameCanvas.CurMission > 59 && MyGameCanvas.CurMission <= 74)
			Curchubing = initCurguankaEnemy61_75(MyGameCanvas.CurMission);
		else if (MyGameCanvas.CurMission > 74 && MyGameCanvas.CurMission <= 89)
			Curchubing = initCurguankaEnemy76_90(MyGameCanvas.CurMission);

		MyGameCanvas.AppearEnemyNum = 0;// 当前出现的敌人数初始化为0。

	}

	public int[][] initCurguankaEnemy16_30(int Curguanka)// 当前关卡的出兵列表。
	{
		// Missions 22 and 29 have empty lists. Any mission outside 15..29 returns null.
		int[][] chubing = null;
		switch (Curguanka) {
		case 15:
			chubing = new int[][] { { 502 }, { 500 }, { 505 }, { 500 }, { 506 }, { 501 }, { 502 }, { 501 }, { 505 },
					{ 507 } };
			break;
		case 16:
			chubing = new int[][] { { 505 }, { 500 }, { 505 }, { 507 }, { 500 }, { 504 }, { 501 }, { 507 }, { 501 },
					{ 502 }, { 502 }, { 506 } };
			break;
		case 17:
			chubing = new int[][] { { 505 }, { 500 }, { 500 }, { 504 }, { 507 }, { 506 }, { 505 }, { 501 }, { 507 },
					{ 501 }, { 502 }, { 504 } };
			break;
		case 18:
			chubing = new int[][] { { 500 }, { 505 }, { 500 }, { 502 }, { 501 }, { 508 }, { 506 }, { 504 }, { 507 },
					{ 505 } };
			break;
		case 19:
			chubing = new int[][] { { 505 }, { 501 }, { 507 }, { 500 }, { 506 }, { 502 }, { 504 }, { 500 }, { 510 } };
			break;
		case 20:
			chubing = new int[][] { { 505 }, { 500 }, { 500 }, { 502 }, { 500 }, { 504 }, { 502 }, { 505 }, { 507 },
					{ 506 }, { 507 }, { 510 }, { 501 }, { 501 } };
			break;
		case 21:
			chubing = new int[][] { { 500 }, { 504 }, { 501 }, { 505 }, { 501 }, { 505 }, { 507 }, { 502 }, { 506 },
					{ 500 }, { 510 } };
			break;
		case 22:
			chubing = new int[][] {};
			break;
		case 23:
			chubing = new int[][] { { 505 }, { 500 }, { 500 }, { 501 }, { 506 }, { 507 }, { 505 }, { 503 }, { 502 },
					{ 501 }, { 510 }, { 502 }, { 504 } };
			break;
		case 24:
			chubing = new int[][] { { 500 }, { 510 }, { 500 }, { 505 }, { 503 }, { 502 }, { 506 }, { 501 }, { 502 },
					{ 505 }, { 501 }, { 506 }, { 507 }, { 507 }, { 504 } };
			break;
		case 25:
			chubing = new int[][] { { 505 }, { 500 }, { 502 }, { 501 }, { 502 }, { 504 }, { 506 }, { 510 }, { 505 },
					{ 500 }, { 507 }, { 503 } };
			break;
		case 26:
			chubing = new int[][] { { 501 }, { 502 }, { 505 }, { 507 }, { 504 }, { 500 }, { 501 }, { 505 }, { 503 },
					{ 506 }, { 501 }, { 502 }, { 504 }, { 505 }, { 506 }, { 510 }, { 502 }, { 500 }, { 500 },
					{ 508 } };
			break;
		case 27:
			chubing = new int[][] { { 502 }, { 500 }, { 505 }, { 506 }, { 501 }, { 502 }, { 507 }, { 504 }, { 503 },
					{ 501 }, { 505 }, { 506 }, { 507 }, { 508 }, { 510 }, { 500 } };
			break;
		case 28:
			chubing = new int[][] { { 501 }, { 500 }, { 505 }, { 503 }, { 507 }, { 502 }, { 500 }, { 507 }, { 508 },
					{ 505 }, { 502 }, { 506 }, { 501 }, { 502 }, { 510 }, { 504 } };
			break;
		case 29:
			chubing = new int[][] {};
			break;
		default:
			break;
		}
		return chubing;

	}

	public int[][] initCurguankaEnemy1_15(int Curguanka)// 当前关卡的出兵列表。
	{
		int[][] chubing = null;
		switch (Curguanka) {
		case 0:
			chubing = new int[][] { { 500 }, { 500 }, { 500 } };
			break;
		case 1:
			// Mission 1 uses the 5-enemy list only once teaching has reached step 1500 and
			// sms_RMS[0] is at least 1. initTarget tests the same condition to pick its goal.
			if (MyGameCanvas.TeachStep >= 1500 && BillingResult.sms_RMS[0] >= 1) {
				chubing = new int[][] { { 500 }, { 500 }, { 501 }, { 500 }, { 501 } };
			} else {
				chubing = new int[][] { { 500 }, { 500 }, { 501 }, { 500 }, { 501 }, { 500 }, { 500 }, { 501 },
						{ 500 }, { 501 }, { 500 }, { 500 }, { 501 }, { 500 }, { 501 } };
			}
			break;
		case 2:
			chubing = new int[][] { { 500 }, { 500 }, { 501 }, { 501 }, { 501 }, { 501 } };
			break;
		case 3:
			chubing = new int[][] { { 500 }, { 500 }, { 501 }, { 501 }, { 501 }, { 505 } };
			break;
		case 4:
			chubing = new int[][] { { 500 }, { 500 }, { 505 }, { 501 }, { 505 }, { 505 } };
			break;
		case 5:
			chubing = new int[][] { { 500 }, { 501 }, { 505 }, { 502 }, { 505 }, { 500 }, { 501 } };
			break;
		case 6:
			chubing = new int[][] { { 507 }, { 500 }, { 500 }, { 505 }, { 501 }, { 502 }, { 502 }, { 505 }, { 501 },
					{ 505 } };
			break;
		case 7:
			chubing = new int[][] {};
			break;
		case 8:
			chubing = new int[][] { { 505 }, { 501 }, { 500 }, { 505 }, { 502 }, { 502 }, { 501 }, { 507 }, { 507 },
					{ 505 } };
			break;
		case 9:
			chubing = new int[][] { { 500 }, { 502 }, { 505 }, { 501 }, { 501 }, { 500 }, { 507 }, { 502 }, { 505 },
					{ 505 } };
			break;
		case 10:
			chubing = new int[][] { { 500 }, { 501 }, { 501 }, { 500 }, { 505 }, { 505 }, { 502 }, { 501 }, { 510 },
					{ 502 }, { 505 }, { 500 }, { 507 } };
			break;
		case 11:
			chubing = new int[][] { { 500 }, { 500 }, { 506 }, { 502 }, { 505 }, { 502 }, { 501 }, { 501 }, { 501 },
					{ 505 }, { 507 }, { 507 } };
			break;
		case 12:
			chubing = new int[][] { { 500 }, { 501 }, { 501 }, { 507 }, { 505 }, { 502 }, { 502 }, { 506 } };
			break;
		case 13:
			chubing = new int[][] { { 500 }, { 501 }, { 507 }, { 505 }, { 507 }, { 502 }, { 502 }, { 506 } };
			break;
		case 14:
			chubing = new int[][] {};
			break;
		default:
			break;
		}
		return chubing;

	}

	public int[][] initCurguankaEnemy31_45(int Curguanka)// 当前关卡的出兵列表。
	{
		int[][] chubing = null;
		switch (Curguanka) {
		case 30:
			chubing = new int[][] { { 500 }, { 502 }, { 501 }, { 505 }, { 506 }, { 500 }, { 507 }, { 504 }, { 505 },
					{ 501 }, { 505 }, { 501 }, { 502 }, { 502 } };
			break;
		case 31:
			chubing = new int[][] { { 505 }, { 500 }, { 507 }, { 501 }, { 502 }, { 500 }, { 502 }, { 501 }, { 505 },
					{ 510 } };
			break;
		case 32:
			chubing = new int[][] { { 501 }, { 503 }, { 500 }, { 500 }, { 510 }, { 506 }, { 505 }, { 501 }, { 504 },
					{ 500 }, { 505 }, { 502 }, { 501 }, { 500 }, { 500 }, { 501 } };
			break;
		case 33:
			chubing = new int[][] { { 502 }, { 501 }, { 505 }, { 500 }, { 504 }, { 507 }, { 505 }, { 500 }, { 501 },
					{ 508 } };
			break;
		case 34:
			chubing = new int[][] { { 505 }, { 500 }, { 507 }, { 501 }, { 504 }, { 500 }, { 506 }, { 505 }, { 501 },
					{ 501 }, { 507 }, { 503 }, { 510 } };
			break;
		case 35:
			chubing = new int[][] { { 502 }, { 500 }, { 504 }, { 506 }, { 501 }, { 508 }, { 501 }, { 500 }, { 505 },
					{ 507 }, { 501 }, { 507 }, { 500 }, { 505 }, { 503 }, { 505 } };
			break;
		case 36:
			chubing = new int[][] { { 502 }, { 500 }, { 510 }, { 501 }, { 505 }, { 506 }, { 502 }, { 507 }, { 501 },
					{ 500 }, { 503 }, { 505 }, { 504 }, { 505 }, { 502 }, { 502 } };
			break;
		case 37:
			chubing = new int[][] {};
			break;
		case 38:
			chubing = new int[][] { { 505 }, { 501 }, { 500 }, { 505 }, { 502 }, { 501 }, { 500 }, { 507 }, { 505 },
					{ 504 }, { 502 }, { 508 }, { 501 }, { 500 }, { 503 }, { 510 } };
			break;
		case 39:
			chubing = new int[][] { { 505 }, { 502 }, { 501 }, { 500 }, { 502 }, { 505 }, { 501 }, { 504 }, { 508 },
					{ 506 }, { 501 }, { 500 }, { 507 }, { 510 }, { 505 }, { 506 } };
			break;
		case 40:
			chubing = new int[][] { { 505 }, { 500 }, { 502 }, { 504 }, { 507 }, { 510 }, { 501 }, { 501 }, { 508 },
					{ 500 }, { 505 }, { 503 } };
			break;
		case 41:
			chubing = new int[][] { { 502 }, { 507 }, { 501 }, { 500 }, { 505 }, { 504 }, { 503 }, { 510 }, { 503 },
					{ 501 }, { 500 }, { 505 }, { 502 }, { 508 } };
			break;
		case 42:
			chubing = new int[][] { { 505 }, { 510 }, { 501 }, { 500 }, { 507 }, { 502 }, { 503 }, { 510 }, { 501 },
					{ 502 }, { 507 }, { 505 }, { 507 }, { 504 }, { 508 }, { 506 }, { 510 }, { 500 }, { 502 },
					{ 506 } };
			break;
		case 43:
			chubing = new int[][] { { 505 }, { 502 }, { 504 }, { 502 }, { 502 }, { 501 }, { 500 }, { 503 }, { 507 },
					{ 504 }, { 508 }, { 506 }, { 510 }, { 510 }, { 507 }, { 503 }, { 500 }, { 508 }, { 502 },
					{ 505 }, { 502 }, { 501 }, { 505 } };
			break;
		case 44:
			chubing = new int[][] {};
			break;
		default:
			break;
		}
		return chubing;

	}

	public int[][] initCurguankaEnemy45_60(int Curguanka)// 当前关卡的出兵列表。
	{
		int[][] chubing = null;
		switch (Curguanka) {
		case 45:
			chubing = new int[][] { { 502 }, { 501 }, { 500 }, { 507 }, { 505 }, { 506 }, { 503 }, { 505 }, { 502 },
					{ 501 }, { 500 }, { 510 }, { 508 }, { 505 }, { 501 }, { 500 } };
			break;
		case 46:
			chubing = new int[][] { { 505 }, { 502 }, { 503 }, { 500 }, { 501 }, { 504 }, { 506 }, { 505 }, { 502 },
					{ 501 }, { 500 }, { 508 } };
			break;
		case 47:
			chubing = new int[][] { { 502 }, { 505 }, { 506 }, { 500 }, { 507 }, { 506 }, { 501 }, { 506 }, { 506 },
					{ 500 }, { 504 }, { 508 }, { 506 } };
			break;
		case 48:
			chubing = new int[][] { { 503 }, { 505 }, { 500 }, { 510 }, { 501 }, { 507 }, { 502 }, { 501 }, { 504 },
					{ 502 }, { 502 }, { 506 }, { 507 }, { 505 }, { 500 }, { 508 } };
			break;
		case 49:
			chubing = new int[][] { { 502 }, { 500 }, { 504 }, { 501 }, { 503 }, { 505 }, { 502 }, { 506 }, { 501 },
					{ 505 }, { 502 }, { 510 }, { 508 }, { 507 }, { 500 } };
			break;
		case 50:
			chubing = new int[][] { { 504 }, { 502 }, { 500 }, { 506 }, { 507 }, { 510 }, { 505 }, { 501 }, { 503 },
					{ 504 }, { 501 }, { 505 }, { 502 }, { 508 }, { 500 }, { 510 } };
			break;
		case 51:
			chubing = new int[][] { { 500 }, { 507 }, { 504 }, { 505 }, { 503 }, { 506 }, { 500 }, { 502 }, { 504 },
					{ 510 }, { 508 }, { 501 }, { 506 }, { 506 } };
			break;
		case 52:
			chubing = new int[][] {};
			break;
		case 53:
			chubing = new int[][] { { 502 }, { 502 }, { 500 }, { 501 }, { 503 }, { 506 }, { 505 }, { 505 }, { 507 },
					{ 502 }, { 504 }, { 506 }, { 508 }, { 510 }, { 510 }, { 508 } };
			break;
		case 54:
			chubing = new int[][] { { 500 }, { 504 }, { 504 }, { 503 }, { 502 }, { 506 }, { 501 }, { 501 }, { 507 },
					{ 500 }, { 510 }, { 502 }, { 503 }, { 507 }, { 510 }, { 505 }, { 505 }, { 508 }, { 510 },
					{ 508 } };
			break;
		case 55:
			chubing = new int[][] { { 501 }, { 504 }, { 503 }, { 500 }, { 505 }, { 502 }, { 502 }, { 504 }, { 507 },
					{ 500 }, { 506 }, { 506 }, { 504 }, { 505 }, { 507 }, { 508 }, { 507 }, { 510 }, { 503 },
					{ 510 } };
			break;
		case 56:
			chubing = new int[][] { { 506 }, { 500 }, { 505 }, { 507 }, { 504 }, { 504 }, { 506 }, { 507 }, { 503 },
					{ 506 }, { 501 }, { 508 }, { 505 }, { 504 }, { 510 }, { 508 }, { 502 }, { 508 }, { 502 },
					{ 510 } };
			break;
		case 57:
			chubing = new int[][] { { 502 }, { 502 }, { 501 }, { 506 }, { 504 }, { 503 }, { 500 }, { 503 }, { 508 },
					{ 506 }, { 502 }, { 504 }, { 507 }, { 507 }, { 510 }, { 505 }, { 508 }, { 510 }, { 508 },
					{ 506 } };
			break;
		case 58:
			chubing = new int[][] { { 501 }, { 501 }, { 502 }, { 505 }, { 504 }, { 506 }, { 500 }, { 502 }, { 503 },
					{ 510 }, { 507 }, { 510 }, { 508 }, { 502 }, { 506 }, { 503 }, { 503 }, { 506 }, { 506 },
					{ 505 }, { 504 }, { 504 }, { 510 }, { 508 }, { 508 } };
			break;
		case 59:
			chubing = new int[][] {};
			break;
		default:
			break;
		}
		return chubing;

	}

	public int[][] initCurguankaEnemy61_75(int Curguanka)// 当前关卡的出兵列表。
	{
		// initTarget gives missions 60..74 the kill-all goal, so each list's length is that
		// level's kill target.
		int[][] chubing = null;
		switch (Curguanka) {
		case 60:
			chubing = new int[][] { { 500 }, { 500 }, { 501 }, { 501 }, { 501 }, { 505 }, { 505 }, { 502 }, { 504 },
					{ 503 }, { 508 }, { 510 } };
			break;
		case 61:
			chubing = new int[][] { { 500 }, { 501 }, { 501 }, { 505 }, { 502 }, { 508 }, { 505 }, { 507 }, { 504 },
					{ 502 }, { 506 }, { 503 }, { 510 }, { 502 }, { 502 }, { 502 } };
			break;
		case 62:
			chubing = new int[][] { { 500 }, { 507 }, { 501 }, { 502 }, { 504 }, { 505 }, { 503 }, { 506 }, { 502 },
					{ 504 }, { 507 }, { 510 }, { 506 }, { 505 }, { 508 }, { 502 }, { 500 }, { 507 } };
			break;
		case 63:
			chubing = new int[][] { { 500 }, { 500 }, { 505 }, { 505 }, { 506 }, { 506 }, { 510 }, { 508 }, { 503 },
					{ 507 }, { 504 }, { 506 }, { 507 }, { 508 }, { 507 }, { 506 }, { 501 }, { 501 } };
			break;
		case 64:
			chubing = new int[][] { { 501 }, { 506 }, { 508 }, { 507 }, { 504 }, { 507 }, { 501 }, { 505 }, { 503 },
					{ 508 }, { 507 }, { 503 }, { 506 }, { 502 }, { 502 }, { 504 }, { 502 }, { 506 }, { 502 },
					{ 505 }, { 506 } };
			break;
		case 65:
			chubing = new int[][] { { 500 }, { 507 }, { 504 }, { 506 }, { 503 }, { 506 }, { 507 }, { 506 }, { 508 },
					{ 503 }, { 506 }, { 500 }, { 501 }, { 502 }, { 504 }, { 507 }, { 507 }, { 506 }, { 504 },
					{ 504 } };
			break;
		case 66:
			chubing = new int[][] { { 502 }, { 504 }, { 507 }, { 506 }, { 502 }, { 510 }, { 505 }, { 504 }, { 506 },
					{ 508 }, { 502 }, { 510 }, { 502 }, { 505 }, { 507 }, { 506 }, { 504 }, { 506 }, { 504 },
					{ 507 } };
			break;
		case 67:
			chubing = new int[][] { { 500 }, { 500 }, { 505 }, { 510 }, { 503 }, { 507 }, { 510 }, { 510 }, { 501 },
					{ 505 }, { 507 }, { 510 }, { 503 }, { 507 }, { 510 }, { 510 }, { 503 }, { 501 }, { 507 },
					{ 510 }, { 501 }, { 507 }, { 507 } };
			break;
		case 68:
			chubing = new int[][] { { 500 }, { 500 }, { 508 }, { 501 }, { 505 }, { 503 }, { 507 }, { 507 }, { 508 },
					{ 510 }, { 503 }, { 507 }, { 506 }, { 507 }, { 501 }, { 508 }, { 508 }, { 505 }, { 510 },
					{ 505 }, { 501 }, { 508 }, { 501 } };
			break;
		case 69:
			chubing = new int[][] { { 500 }, { 500 }, { 502 }, { 508 }, { 505 }, { 503 }, { 503 }, { 507 }, { 507 },
					{ 504 }, { 505 }, { 502 }, { 504 }, { 503 }, { 504 }, { 510 }, { 502 }, { 505 }, { 504 },
					{ 510 }, { 503 }, { 504 }, { 510 }, { 500 } };
			break;
		case 70:
			chubing = new int[][] { { 506 }, { 502 }, { 510 }, { 508 }, { 502 }, { 510 }, { 504 }, { 506 }, { 510 },
					{ 502 }, { 505 }, { 503 }, { 503 }, { 502 }, { 506 }, { 505 }, { 508 }, { 504 }, { 502 },
					{ 510 }, { 502 }, { 506 }, { 504 }, { 508 } };
			break;
		case 71:
			chubing = new int[][] { { 508 }, { 506 }, { 507 }, { 504 }, { 505 }, { 503 }, { 506 }, { 510 }, { 504 },
					{ 505 }, { 507 }, { 507 }, { 506 }, { 505 }, { 504 }, { 505 }, { 508 }, { 507 }, { 506 },
					{ 506 }, { 503 }, { 505 }, { 510 }, { 508 }, { 504 }, { 503 }, { 505 } };
			break;
		case 72:
			chubing = new int[][] { { 501 }, { 502 }, { 508 }, { 510 }, { 506 }, { 504 }, { 503 }, { 507 }, { 510 },
					{ 508 }, { 501 }, { 504 }, { 502 }, { 503 }, { 506 }, { 505 }, { 508 }, { 506 }, { 505 },
					{ 502 }, { 504 }, { 507 }, { 503 }, { 506 }, { 504 }, { 510 }, { 508 }, { 503 } };
			break;
		case 73:
			chubing = new int[][] { { 505 }, { 502 }, { 508 }, { 504 }, { 510 }, { 503 }, { 508 }, { 506 }, { 507 },
					{ 508 }, { 506 }, { 503 }, { 507 }, { 508 }, { 504 }, { 506 }, { 504 }, { 503 }, { 501 },
					{ 501 }, { 506 }, { 504 }, { 510 }, { 503 } };
			break;
		case 74:
			chubing = new int[][] { { 502 }, { 501 }, { 508 }, { 503 }, { 505 }, { 508 }, { 503 }, { 506 }, { 510 },
					{ 503 }, { 501 }, { 504 }, { 504 }, { 503 }, { 508 }, { 503 }, { 505 }, { 508 }, { 506 },
					{ 502 }, { 510 }, { 502 }, { 506 }, { 508 }, { 506 }, { 510 }, { 504 }, { 504 }, { 503 } };
			break;
		default:
			break;
		}
		return chubing;

	}

	public int[][] initCurguankaEnemy76_90(int Curguanka) {
		// Every mission from 75 to 89 gets the same three-enemy list. initTarget gives these
		// missions the boss goal.
		int[][] chubing = null;
		switch (Curguanka) {
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
			chubing = new int[][] { { 502 }, { 501 }, { 500 } };
			break;
		default:
			break;
		}
		return chubing;

	}

	public void initGame1()// 进入关卡时的初始化
	{
		// Clears every actor list except sprites and resets the clock, kill counters, countdown,
		// timed-item state and target panel. CurUseTime starts from the mission's CurTotalTime,
		// and lives start at 2.
		DBdate.initEnemy();
		effect.EffectV.clear();
		items.clear();
		blocks.clear();
		sprites2.clear();
		enemys.clear();
		bullets.clear();
		lvdaiyins.clear();
		jiasuguangquans.clear();

		MyGameCanvas.CurGetStarTime = 0;
		MyGameCanvas.CurUseTime = MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission];// 当前关卡可剩余时间
		MyGameCanvas.CurScore = 0;// 当前关卡积分
		MyGameCanvas.CurLifeNum = 2;
		MyGameCanvas.EnemyTankDeadNum = 0;
		MyGameCanvas.SoldierDeadNum = 0;
		MyGameCanvas.EnemyJidiDeadNum = 0;
		MyGameCanvas.EnemyPaotaiDeadNum = 0;
		ChubingTime = 0;

		isDaojishi = false;
		DaojishiTime = 0;
		DaojishiScale = 0;
		DaojishiImageIndex = 0;
		MyGameCanvas.WinTime = 0;
		isEatDingshi = false;
		EatDingshiTime = 0;
		NotimeScale = 255;
		isBOSS = false;

		TargetX = 400;
		TargetY = 240;
		// The panel restarts at the screen centre with scale 0, so drawTarget's grow-and-slide
		// plays again.
		ScaleTarget = 0f;

		isTargetBigOrMove = 0;
		isTargetBigOrMoveTime = 0;

		isXuli = 0;
		MyGameCanvas.isjihuoShop = false;
		if (MyGameCanvas.isCanSave) {
			MainActivity.payFuhuoMoney = 1000;
		}
	}

	public void initGame2() {
		// Cooldown slots 2, 3 and 4 reset, while slots 0 and 1 keep any remaining time.
		MyGameCanvas.CoolingTime[2] = 0;
		MyGameCanvas.CoolingTime[3] = 0;
		MyGameCanvas.CoolingTime[4] = 0;
		ani220 = null;
		ani230 = null;
		ani470 = null;
		ani490 = null;
		ani492 = null;
		ani494 = null;
		ani220 = new MyAnimation(133, GameData.data_tankechusheng);
		ani230 = new MyAnimation(133, GameData.data_tankechusheng);
		ani470 = new MyAnimation(30, GameData.data_Bullet_dian);
		ani490 = new MyAnimation(30, GameData.data_Bullet_dian);
		ani492 = new MyAnimation(30, GameData.data_Bullet_dian);
		ani494 = new MyAnimation(30, GameData.data_Bullet_dian);

	}

	public void initPixMap() {

	}

	public void initTarget()// 目标列表的初始化
	{
		int[] mubiao = new int[] { 8, 10, 5, 12, 8, 4, 15, 10, 5, 27, 16, 8, 30, 14, 7, 38, 16, 4, 41, 14, 6, 50, 16, 4,
				54, 20, 8, };// 每3个元素一组:关卡编号、歼敌坦克数量、歼敌士兵数量
		// Goal lines start grey. isGetTarget turns each one green as it is met.
		TargetColor[0] = 0;
		TargetColor[1] = 0;
		TargetColor[2] = 0;

		// Maps the mission to a goal code and its counts. EnemyJidiNum and EnemyPaotaiNum count
		// what is on the map right now, so blocks and enemies for this level must already be in
		// place.
		switch (MyGameCanvas.CurMission) {
		case 0:
		case 6:
		case 16:
		case 24:
		case 32:
		case 42:
		case 45:
			Target = 1;
			TargetNum[0] = Curchubing.length;
			break;
		case 1:
			if (MyGameCanvas.TeachStep >= 1500 && BillingResult.sms_RMS[0] >= 1) {
				Target = 1;
				TargetNum[0] = Curchubing.length;
			} else {
				Target = 9;
			}
			break;
		case 2:
		case 11:
			Target = 2;
			TargetNum[0] = EnemyJidiNum();
			break;
		case 3:
		case 19:
		case 31:
		case 47:
		case 57:
			Target = 6;
			TargetNum[0] = EnemyJidiNum();
			break;
		case 4:
		case 9:
		case 13:
		case 21:
		case 26:
		case 39:
		case 49:
			Target = 5;
			TargetNum[0] = EnemyPaotaiNum();
			break;
		case 5:
		case 28:
		case 43:
		case 53:
		case 58:
			Target = 10;
			TargetNum[0] = Curchubing.length;
			TargetNum[1] = EnemyJidiNum();
			break;
		case 7:
		case 14:
		case 22:
		case 29:
		case 37:
		case 44:
		case 52:
		case 59:
			Target = 9;// BOSS关
			break;
		case 8:
		case 15:
		case 30:
		case 38:
		case 54:
			Target = 7;
			// Takes the triple whose first value is this mission. Example: mission 15 needs 10
			// tanks and 5 soldiers. A mission not listed in mubiao keeps the previous TargetNum
			// values.
			for (int i = 0; i < mubiao.length; i += 3) {
				if (mubiao[i] == MyGameCanvas.CurMission) {
					TargetNum[0] = mubiao[i + 1];
					TargetNum[1] = mubiao[i + 2];
				}
			}
			break;
		case 10:
		case 20:
		case 36:
			Target = 4;
			TargetNum[0] = Curchubing.length;
			break;
		case 12:
		case 27:
		case 41:
		case 50:
			Target = 8;
			for (int i = 0; i < mubiao.length; i += 3) {
				if (mubiao[i] == MyGameCanvas.CurMission) {
					TargetNum[0] = mubiao[i + 1];
					TargetNum[1] = mubiao[i + 2];
				}
			}
			break;
		case 17:
		case 18:
		case 25:
		case 35:
		case 40:
		case 46:
		case 48:
			Target = 11;
			TargetNum[0] = Curchubing.length;
			break;
		case 23:
		case 34:
		case 55:
			Target = 12;
			TargetNum[0] = EnemyPaotaiNum();
			break;
		case 33:
		case 51:
		case 56:
			Target = 13;
			TargetNum[0] = Curchubing.length;
			TargetNum[1] = EnemyJidiNum();
			break;
		}
		// Applied after the switch: missions 60..74 are overridden to kill-all and 75..89 to the
		// boss goal.
		if (MyGameCanvas.CurMission >= 60 && MyGameCanvas.CurMission < 75) {
			Target = 1;
			TargetNum[0] = Curchubing.length;
		}
		if (MyGameCanvas.CurMission >= 75 && MyGameCanvas.CurMission <= 89) {
			Target = 9;
		}

		int[][] texiao = new int[][] { { 307, 9, 122, 81 }, { 305, 101, 123, 27 }, { 305, 141, 122, 55 },
				{ 303, 207, 124, 28 }, { 304, 249, 129, 56 }, { 303, 314, 125, 55 }, { 304, 381, 127, 76 },
				{ 446, 13, 127, 76 }, { 443, 99, 123, 79 }, { 442, 193, 125, 27 }, { 18, 9, 118, 76 },
				{ 17, 100, 117, 22 }, { 16, 141, 118, 49 }, { 15, 207, 119, 22 }, { 15, 249, 125, 50 },
				{ 15, 313, 119, 50 }, { 14, 380, 124, 72 }, { 157, 12, 125, 72 }, { 154, 98, 120, 75 },
				{ 152, 192, 123, 23 }, { 520, 263, 131, 108 } };
		int[][] mubiaolist = new int[][] { { 24, 12, 121, 51 }, { 26, 72, 122, 49 }, { 25, 134, 122, 26 },
				{ 26, 175, 124, 74 }, { 28, 265, 122, 49 }, { 27, 321, 123, 76 }, { 24, 403, 118, 99 },
				{ 152, 409, 130, 94 }, { 303, 443, 125, 27 }, { 162, 13, 125, 100 }, { 165, 129, 124, 77 },
				{ 165, 229, 122, 78 },

				{ 312, 17, 113, 101 }, { 444, 12, 119, 48 }, { 444, 67, 119, 48 }, { 443, 123, 120, 25 },
				{ 442, 163, 121, 71 }, { 440, 254, 119, 48 }, { 441, 311, 119, 75 }, { 443, 403, 116, 96 },
				{ 575, 388, 128, 93 }, { 730, 431, 124, 25 },

				{ 578, 10, 123, 98 }, { 582, 126, 120, 74 }, { 581, 226, 120, 75 },

				{ 728, 13, 111, 100 }, { 868, 32, 131, 127 }, };

		switch (MyGameCanvas.CurMission) {
		case 0:
		case 6:
		case 12:
		case 18:
		case 24:
		case 27:
		case 30:
		case 38:
		case 41:
		case 43:
		case 50:
		case 56:
			TargetIndex = 3;
			break;
		case 1:
		case 7:
		case 14:
		case 22:
		case 29:
		case 37:
		case 44:
		case 52:
		case 59:
			TargetIndex = 9;
			break;
		case 2:
		case 5:
		case 11:
		case 19:
		case 28:
		case 34:
		case 47:
			TargetIndex = 1;
			break;
		case 3:
		case 23:
		case 31:
		case 54:
			TargetIndex = 7;
			break;
		case 4:
		case 9:
		case 13:
		case 21:
		case 26:
		case 39:
		case 49:
		case 55:
		case 58:
			TargetIndex = 5;
			break;
		case 8:
		case 42:
		case 51:
			TargetIndex = 0;
			break;
		case 10:
		case 16:
		case 36:
		case 53:
			TargetIndex = 8;
			break;
		case 15:
		case 33:
		case 57:
			TargetIndex = 6;
			break;
		case 17:
		case 25:
		case 35:
		case 40:
		case 46:
		case 48:
			TargetIndex = 2;
			break;
		case 20:
		case 32:
		case 45:
			TargetIndex = 4;
			break;
		}

	}

	public void initTeach() {

	}

	public boolean isBOSSguanka()// 判断当前关卡是否为BOSS关。
	{
		// True for missions 1, 2, 3, 4, 7, 14, 22, 29, 37, 44, 52 and 59. Diaoxiaoren uses it to
		// cancel drops on those missions.
		return MyGameCanvas.CurMission == 1 || MyGameCanvas.CurMission == 7 || MyGameCanvas.CurMission == 14
				|| MyGameCanvas.CurMission == 22 || MyGameCanvas.CurMission == 29 || MyGameCanvas.CurMission == 37
				|| MyGameCanvas.CurMission == 44 || MyGameCanvas.CurMission == 52 || MyGameCanvas.CurMission == 59
				|| MyGameCanvas.CurMission == 2 || MyGameCanvas.CurMission == 3 || MyGameCanvas.CurMission == 4;
	}

	boolean isGetTarget()// 返回是否完成目标列表的目标。
	{
		// Besides answering, it turns finished goal lines green through TargetColor, which
		// drawTarget reads each frame. Codes 7, 8, 10 and 13 colour each part separately and pass
		// only when both parts are met.
		switch (Target) {
		case 1:
			if (MyGameCanvas.EnemyTankDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		case 2:
			if (MyGameCanvas.EnemyJidiDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		case 4:
			if (MyGameCanvas.EnemyTankDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		case 5:
			if (MyGameCanvas.EnemyPaotaiDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		case 6:
			if (MyGameCanvas.EnemyJidiDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		case 7:
		case 8:
			if (MyGameCanvas.EnemyTankDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
			}
			if (MyGameCanvas.SoldierDeadNum >= TargetNum[1]) {
				TargetColor[1] = 1;
			}
			if (MyGameCanvas.EnemyTankDeadNum >= TargetNum[0] && MyGameCanvas.SoldierDeadNum >= TargetNum[1]) {
				return true;
			}
			break;
		// The boss type is chosen by mission, and the goal passes when that boss reaches BOSSBoom
		// 2. A mission not listed here never passes.
		case 9:
			switch (MyGameCanvas.CurMission) {
			case 1:
			case 7:
			case 22:
			case 37:
			case 52:
			case 75:
			case 77:
			case 81:
			case 87:
				return Target_击败BOSS(515);
			case 14:
			case 76:
			case 84:
			case 85:
				return Target_击败BOSS(512);
			case 29:
			case 78:
			case 79:
				return Target_击败BOSS(513);
			case 44:
			case 80:
			case 82:
			case 86:
			case 88:
				return Target_击败BOSS(514);
			case 59:
			case 83:
			case 89:
				return Target_击败BOSS(516);
			default:
				return false;
			}
		case 10:
		case 13:
			// These codes compare tank kills with the spawn list length directly. initTarget sets
			// TargetNum[0] to that same length for them.
			if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length) {
				TargetColor[0] = 1;
			}
			if (MyGameCanvas.EnemyJidiDeadNum >= TargetNum[1]) {
				TargetColor[1] = 1;
			}
			if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length && MyGameCanvas.EnemyJidiDeadNum >= TargetNum[1]) {
				return true;
			}
			break;
		case 11:
			if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		case 12:
			if (MyGameCanvas.EnemyPaotaiDeadNum >= TargetNum[0]) {
				TargetColor[0] = 1;
				return true;
			}
			break;
		}

		return false;
	}

	boolean isHaveChubingdian()// 是否有出兵点。
	{
		boolean isHave = false;
		for (int i = 0; i < mapTile.propData.length; i++) {
			if (mapTile.propData[i] == 60) {
				isHave = true;
				break;
			}
		}
		return isHave;
	}

	public boolean isPressAttack(int x, int y)// 触点是否在子弹开火按钮内。
	{
		return M3DMath.bInCircle(x, y, AttackQuanX, AttackQuanY, Attackbanjing);

	}

	public boolean isPressDown(int x, int y)// 触点是否在摇杆圈的下方。
	{
		// Down covers angles strictly between 225 and 315 inside the 206 zone. The four direction
		// tests split the circle into quarters at 45, 135, 225 and 315.
		return M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 206)
				&& GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) > 225
				&& GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) < 315;
	}

	public boolean isPressFly(int x, int y)// 触点是否在飞机全屏攻击按钮内。
	{
		return M3DMath.bInCircle(x, y, FlyQuanX, FlyQuanY, FlyQuanBanjing);

	}

	public boolean isPressIce(int x, int y)// 触点是否在冰冻按钮内。
	{
		return M3DMath.bInCircle(x, y, SnowQuanX, SnowQuanY, SnowQuanBanjing);

	}

	public boolean isPressLeft(int x, int y)// 触点是否在摇杆圈的左侧。
	{
		return M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 206)
				&& GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) > 135
				&& GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) < 225;
	}

	public boolean isPressRight(int x, int y)// 触点是否在摇杆圈的右侧。
	{
		return M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 206)
				&& (GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) > 315
						|| GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) < 45);
	}

	public boolean isPressUp(int x, int y)// 触点是否在摇杆圈的上方。
	{
		return M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, 206)
				&& GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) > 45
				&& GameMath.getAngle(YaoGanYuanxinX, YaoGanYuanxinY, x, y) < 135;
	}

	public boolean isPressWudi(int x, int y)// 触点是否在无敌按钮内。
	{
		return M3DMath.bInCircle(x, y, WudiQuanX, WudiQuanY, WudiQuanBanjing);

	}

	public boolean isPressXuli(int x, int y)// 触点是否在蓄力按钮内。
	{
		return M3DMath.bInCircle(x, y, XuliQuanX, XuliQuanY, XuliQuanBanjing);

	}

	public boolean isSpriteFanxiang() {
		// One reversed sprite is enough to swap joystick directions for every sprite.
		for (int j = 0; j < sprites.size(); j++) {
			Sprite sprite = sprites.get(j);
			if (sprite.isfanxiang) {
				return true;
			}
		}
		return false;
	}

	boolean is_我方基地被摧毁()// 我方基地是否被摧毁。
	{
		// The own base is a block of type 53 whose hp is at or below 0.
		boolean is_我方基地被摧毁 = false;
		for (int i = 0; i < blocks.size(); i++) {
			Block block = blocks.get(i);
			if (block.type == 53 && block.hp <= 0) {
				is_我方基地被摧毁 = true;
				break;
			}
		}

		return is_我方基地被摧毁;
	}

	boolean is_没命() {
		// Both must hold: no lives left and no tank on the field. While a tank is still alive,
		// zero lives is not yet a loss.
		return MyGameCanvas.CurLifeNum <= 0 && sprites.size() <= 0;
	}

	boolean is_超时()// 时间是否到了。
	{
		return MyGameCanvas.CurUseTime <= 0;
	}

	boolean isjiaoxuebuchubing()// 是否为教学中不出兵的步骤。
	{
		// Mission 0 spawns no regular enemies at the listed teaching steps, and runChubing checks
		// this before anything else in its spawn gate.
		int TeachStep = MyGameCanvas.TeachStep;
		return MyGameCanvas.CurMission == 0
				&& (TeachStep == 200 || TeachStep == 202 || TeachStep == 210 || TeachStep == 220 || TeachStep == 230
						|| TeachStep == 250 || TeachStep == 260 || TeachStep == 1250 || TeachStep == 270
						|| TeachStep == 280 || TeachStep == 290 || TeachStep == 294 || TeachStep == 300
						|| TeachStep == 310 || TeachStep == 400 || TeachStep == 410 || TeachStep == 420
						|| TeachStep == 430 || TeachStep == 442 || TeachStep == 452 || TeachStep == 450);
	}

	public void moveShot(Vector<int[]> shot) {
		// Walks from the end so removals keep earlier indexes valid. Type-30 records move when
		// slot 8 is positive and never age. Other types move the same way, add one to slot 8 per
		// call, and are removed when it reaches exactly 30.
		for (int i = shot.size() - 1; i >= 0; i--) {
			int[] r = shot.elementAt(i);
			switch (r[2]) {
			case 30:
				if (r[8] > 0) {
					r[0] += r[4];
					r[1] += r[5];
				}

				break;
			default:
				if (r[8] > 0) {
					r[0] += r[4];
					r[1] += r[5];
				}
				r[8]++;
				if (r[8] == 30)
					shot.removeElementAt(i);
				break;
			}
		}
	}

	public void pointMove_PLAY(int x, int y) {
		// Steering and attack are handled first, and then cannotMove may cancel movement if the
		// drag has left the pad.
		PressCircle(x, y);
		PressAttack(x, y);
		cannotMove(x, y);
	}

	public void pointMove_Teach(int x, int y) {
		// Only steps 220 and 230 accept dragging, and then only for steering.
		switch (MyGameCanvas.TeachStep) {
		case 220:
		case 230:
			PressCircle(x, y);
			break;
		}
	}

	public void pointerPressed_PLAY(int x, int y) {
		// The press point is recorded before steering so cannotMove can later tell where this
		// press began. Every button test sees the same touch, and each one checks only its own
		// circle.
		GetYaoganPressPoint(x, y);// 获得摇杆的触点。
		PressCircle(x, y);
		PressAttack(x, y);
		PressFly(x, y);
		PressIce(x, y);
		PressWudi(x, y);
		PressXuli(x, y);
		// Hit test against the 60 by 60 box at the top-right; pointerReleased_PLAY acts on it.
		MyGameCanvas.pointMenu = GameFunction.getPoint(new int[][] { { 740, 0, 60, 60 }, }, x, y);
		switch (MyGameCanvas.pointMenu) {
		case 0:
			break;
		}
	}

	public void pointerPressed_Teach(int x, int y) {
		switch (MyGameCanvas.TeachStep) {
		case 297:
			PressFly(x, y);
			break;
		}

		// The rect list is empty, so no menu can be hit during teaching.
		MyGameCanvas.pointMenu = GameFunction.getPoint(new int[][] {}, x, y);
		switch (MyGameCanvas.pointMenu) {
		case 0:
			break;
		}
	}

	public void pointerReleased_PLAY(int x, int y) {

		// If some finger is still down and the release point is outside the knob radius, movement
		// stops and the knob recentres. A release inside the knob radius leaves movement alone
		// while another finger is down.
		if (((Gdx.input.isTouched(0) && !Gdx.input.isTouched(1)) || (!Gdx.input.isTouched(0) && Gdx.input.isTouched(1))
				|| (Gdx.input.isTouched(0) && Gdx.input.isTouched(1)))
				&& !M3DMath.bInCircle(x, y, YaoGanYuanxinX, YaoGanYuanxinY, banjing)) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.MoveStatus = -1;
				YaoGanX = YaoGanYuanxinX;
				YaoGanY = YaoGanYuanxinY;
			}
		}
		// With no finger left down, movement stops whatever the release point was.
		if (!Gdx.input.isTouched(0) && !Gdx.input.isTouched(1)) {
			Iterator<Sprite> sitr = sprites.iterator();
			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.MoveStatus = -1;
				YaoGanX = YaoGanYuanxinX;
				YaoGanY = YaoGanYuanxinY;
			}
		}

		MyGameCanvas.pointMenu = -1;
		// A release inside the box saves money and switches the canvas to state 3.
		switch (GameFunction.getPoint(new int[][] { { 740, 0, 60, 60 }, }, x, y)) {
		case 0:// 暂停按钮
			MyGameCanvas.me.updateData(1, "Money", "" + MyGameCanvas.Money);// 更新金币信息
			MyGameCanvas.setST((byte) 3);
			break;
		}

	}

	public void pointerReleased_Teach(int x, int y) {
		MyGameCanvas.pointMenu = -1;
		// A tap anywhere advances prompts that have been up for more than TotaltishiteachTime
		// ticks and resets the counter. Steps 260 and 310 advance without that wait.
		switch (GameFunction.getPoint(new int[][] { { 0, 0, 800, 480 }, }, x, y)) {
		case 0:
			switch (MyGameCanvas.TeachStep) {
			case 202:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 210;
				}
				break;
			case 210:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 220;
				}
				break;
			case 250:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 1250;
				}
				break;
			case 260:
				MyGameCanvas.TeachStep = 270;
				break;
			case 280:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 1282;
				}
				break;
			case 284:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 1284;
				}
				break;
			case 285:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 286;
					jiaoxue286Time = 0;
				}
				break;
			case 300:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 1310;
					// Step 300 also saves the new step.
					MyGameCanvas.me.updateData(1, "TeachStep", "" + MyGameCanvas.TeachStep);
				}
				break;
			case 310:
				MyGameCanvas.TeachStep = 1310;
				break;
			case 400:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 410;
				}
				break;
			case 420:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 430;
				}
				break;
			case 430:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 440;
				}
				break;
			case 442:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 1442;
				}
				break;
			case 452:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 454;
				}
				break;
			case 490:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 500;
					// Leaving step 490 also puts type-515 enemies into status 19, so RoleDead's
					// boss handling takes them from there.
					for (int i = 0; i < enemys.size(); i++) {
						Enemy enemy = enemys.get(i);
						if (enemy.type == 515) {
							enemy.setStatus(19);
						}
					}
				}
				break;
			case 492:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 494;
				}
				break;
			case 494:
				if (tishiteachTime > TotaltishiteachTime) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 500;
				}
				// Unlike the other steps, this loop runs on every tap at step 494, timer or not.
				// It moves type-515 enemies to x 400 and gives them status 19.
				for (int i = 0; i < enemys.size(); i++) {
					Enemy enemy = enemys.get(i);
					if (enemy.type == 515) {
						enemy.x = 400;
						enemy.setStatus(19);
					}
				}
				break;
			}
			break;
		}
	}

	void runBOSSIntro() {
		// Looks for a boss whose isFirstPlayBOSS entry is still 0 or less, then switches the
		// canvas to state 91 with BossIntroNum 0..4 for types 512..516. The scan does not stop
		// early, so with two such bosses the later one's index wins. The first-play flag is not
		// changed here.
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.get(i);
			if (enemy.type == 512 && MyGameCanvas.isFirstPlayBOSS[0] <= 0) {
				BossIntroNum = 0;
				MyGameCanvas.me.BossNum = 0;
				MyGameCanvas.setST((byte) 91);
			} else if (enemy.type == 513 && MyGameCanvas.isFirstPlayBOSS[1] <= 0) {
				BossIntroNum = 1;
				MyGameCanvas.me.BossNum = 0;
				MyGameCanvas.setST((byte) 91);
			} else if (enemy.type == 514 && MyGameCanvas.isFirstPlayBOSS[2] <= 0) {
				BossIntroNum = 2;
				MyGameCanvas.me.BossNum = 0;
				MyGameCanvas.setST((byte) 91);
			} else if (enemy.type == 515 && MyGameCanvas.isFirstPlayBOSS[3] <= 0) {
				BossIntroNum = 3;
				MyGameCanvas.me.BossNum = 0;
				MyGameCanvas.setST((byte) 91);
			} else if (enemy.type == 516 && MyGameCanvas.isFirstPlayBOSS[4] <= 0) {
				BossIntroNum = 4;
				MyGameCanvas.me.BossNum = 0;
				MyGameCanvas.setST((byte) 91);
			}
		}

	}

	public void runChubing() {
		// Spawning is driven off ChubingTime, which grows by one on each call.
		ChubingTime++;

		// 玩家没有坦克时，在出生点附近清场并播放出生特效。
		if (ChubingTime % 60 == 5 && MyGameCanvas.CurLifeNum > 0 && sprites.size() <= 0) {
			// Uses the first prop-59 cell. A non-tank enemy other than types 511, 509 and 515..517
			// within 150 of it moves the respawn to a random cell. Tanks and the excluded types
			// within 80 are instead given 9999 damage.
			for (int j = 0; j < mapTile.propData.length; j++) {
				if (mapTile.propData[j] == 59) {

					int[] r2 = getXYMidMid(j);
					for (int k = 0; k < enemys.size(); k++) {
						Enemy enem = enemys.get(k);
						if (!enem.isTank() && enem.type != 511 && enem.type != 509 && enem.type != 515
								&& enem.type != 516 && enem.type != 517) {
							if (M3DMath.GetDistance(enem.x, enem.y - 30, r2[0], r2[1]) <= 150) {
								// 出生点被占时，随机另找一个空地。
								int rand = GameRandom.result(120);
								// A replacement cell must hold prop -1, lie more than 200 from
								// that enemy, and sit in rows 1..6 and columns 2..12 of the
								// 15-wide grid. Enemies later in the list are measured against the
								// new cell.
								while (mapTile.propData[rand] != -1
										|| M3DMath.GetDistance(enem.x - 60, enem.y - 60, getXYMidMid(rand)[0],
												getXYMidMid(rand)[1]) <= 200
										|| rand / 15 <= 0 || rand / 15 >= 7 || rand % 15 <= 1 || rand % 15 >= 13) {
									MyGameCanvas.me.PRINT("敌人出兵循环");
									rand = GameRandom.result(120);
								}
								r2 = getXYMidMid(rand);
							}
						} else if (M3DMath.GetDistance(enem.x, enem.y - 30, r2[0], r2[1]) <= 80) {
							enem.InjureEnemy(9999, 2, true, null);
						}
					}
					effect.addEffect(r2[0], r2[1], GameEffect.EFFECT_生成主坦克);
					break;
				}
			}
		}
		// Regular spawn gate: not a paused teaching step, entries still left in Curchubing, fewer
		// than four live enemies not counting turrets (509) and soldiers (511), and fewer than
		// five effects of kind 10.
		if (!isjiaoxuebuchubing() && MyGameCanvas.AppearEnemyNum < Curchubing.length
				&& (enemys.size() - EnemyPaotaiNum() - SoldierNum()) < 4 && Effect_出兵NUM() < 5) {
			// A spawn is tried on ticks where ChubingTime % 10 is 5. A random prop-60 cell is
			// drawn, and the attempt is dropped for this tick if an enemy is within 40 or a player
			// sprite within 100 of it. The effect is given the cell index.
			if (ChubingTime % 10 == 5 && isHaveChubingdian()) {
				int rand = GameRandom.result(120);
				while (mapTile.propData[rand] != 60) {
					MyGameCanvas.me.PRINT("敌人出兵循环2222");
					rand = GameRandom.result(120);
				}
				for (int k = 0; k < enemys.size(); k++) {
					Enemy enem = enemys.get(k);
					if (M3DMath.GetDistance(enem.x, enem.y - 30, getXYMidMid(rand)[0], getXYMidMid(rand)[1]) <= 40) {
						return;
					}
				}
				for (int k = 0; k < sprites.size(); k++) {
					Sprite enem = sprites.get(k);
					if (M3DMath.GetDistance(enem.x, enem.y - 30, getXYMidMid(rand)[0], getXYMidMid(rand)[1]) <= 100) {
						return;
					}
				}
				int[] r2 = getXYMidMid(rand);
				effect.addEffect(r2[0], r2[1], GameEffect.EFFECT_生成敌人坦克, rand);// 出兵点渲染
			}
		}

		switch (MyGameCanvas.CurMission) {
		case 1:
			// Mission 1 at teaching step 440 shows the warning and moves teaching to 1440.
			if (MyGameCanvas.TeachStep < 1500 && MyGameCanvas.TeachStep == 440) {
				effect.addEffect(400, 240, GameEffect.EFFECT_警告);
				MyGameCanvas.TeachStep = 1440;
			}
			break;
		case 7:
		case 14:
		case 22:
		case 29:
		case 37:
		case 44:
		case 52:
		case 59:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
			// Boss missions flash the warning once, on the tick where ChubingTime equals twice
			// (int)(40*BILI).
			if (ChubingTime == (int) (40.0F * MyScreen.BILI) * 2) {
				effect.addEffect(400, 240, GameEffect.EFFECT_警告);
			}
			break;
		}

		// While isBOSS is set, the next tick where ChubingTime % (int)(40*BILI) is 5 queues this
		// mission's boss-spawn effect. It goes either at a fixed point or at the top-left of each
		// prop-51 cell. Clearing isBOSS makes it happen once.
		if (ChubingTime % (int) (40.0F * MyScreen.BILI) == 5 && isBOSS) {
			switch (MyGameCanvas.CurMission) {
			case 1:
			case 7:
			case 22:
			case 37:
			case 52:
			case 75:
			case 77:
			case 81:
			case 87:
				effect.addEffect(690, 100, GameEffect.EFFECT_生成BOSS4);
				break;
			case 14:
			case 76:
			case 84:
			case 85:
				for (int j = 0; j < mapTile.propData.length; j++) {
					if (mapTile.propData[j] == 51) {
						int[] r2 = getXY3(j);
						effect.addEffect(r2[0], r2[1], GameEffect.EFFECT_生成BOSS1);
					}
				}
				break;
			case 29:
			case 78:
			case 79:
				for (int j = 0; j < mapTile.propData.length; j++) {
					if (mapTile.propData[j] == 51) {
						int[] r2 = getXY3(j);
						effect.addEffect(r2[0], r2[1], GameEffect.EFFECT_生成BOSS2);
					}
				}
				break;
			case 44:
			case 80:
			case 82:
			case 86:
			case 88:
				for (int j = 0; j < mapTile.propData.length; j++) {
					if (mapTile.propData[j] == 51) {
						int[] r2 = getXY3(j);
						effect.addEffect(r2[0], r2[1], GameEffect.EFFECT_生成BOSS3);
					}
				}
				break;
			case 59:
			case 83:
			case 89:
				effect.addEffect(690, 100, GameEffect.EFFECT_生成BOSS5);
				break;
			}
			isBOSS = false;
		}
	}

	public void runCoolingTime()// 各技能按钮的冷却。
	{

		// Takes one tick off each active cooldown. At 0 the slot is cleared and its button works
		// again.
		for (int i = 0; i < MyGameCanvas.isCoolingTime.length; i++) {
			if (MyGameCanvas.isCoolingTime[i]) {
				MyGameCanvas.CoolingTime[i]--;

				if (MyGameCanvas.CoolingTime[i] <= 0) {
					MyGameCanvas.CoolingTime[i] = 0;
					MyGameCanvas.isCoolingTime[i] = false;
				}
			}
		}

	}

	void runDaojishi()// 获得目标后，倒计时动画。
	{
		// Each digit grows by 0.06 per tick until it clamps at 1 (17 ticks), then holds for 25
		// ticks, about 42 ticks per image. Moving from image 3 to 4 silences all audio and plays
		// sound 23. Once image 4 has held, the countdown ends, movement stops, the canvas goes to
		// state 78 and money is saved.
		if (isDaojishi) {
			TargetColor[0] = 1;
			TargetColor[1] = 1;
			TargetColor[2] = 1;
			int[][] daojishi = { { 25, 20, 61, 92 }, { 122, 21, 66, 91 }, { 227, 20, 61, 93 }, { 338, 18, 62, 92 },
					{ 447, 20, 39, 90 } };

			DaojishiScale += 0.06f;
			if (DaojishiScale >= 1f) {
				DaojishiScale = 1f;
				DaojishiTime++;
				if (DaojishiTime >= 25) {
					if (DaojishiImageIndex < daojishi.length - 1) {
						if (DaojishiImageIndex == daojishi.length - 2) {
							Log.i("TEST", "调用了gameengine的rundaojishi()的方法");
							SoundPlayerUtil.closeAllSoundAndMusic();
							SoundPlayerUtil.playSound(23);
						}
						DaojishiImageIndex++;
					} else if (DaojishiImageIndex == daojishi.length - 1) {
						isDaojishi = false;
						for (int j = 0; j < sprites.size(); j++) {
							Sprite sprite = sprites.get(j);
							sprite.MoveStatus = -1;
						}

						MyGameCanvas.setST((byte) 78);
						MyGameCanvas.me.updateData(1, "Money", "" + MyGameCanvas.Money);// 更新金币信息
					}
					DaojishiTime = 0;
					DaojishiScale = 0f;

					// Runs at every image change, not only at the end, so enemies and bullets of
					// type 2200 and up keep being cleared during the countdown.
					AllEnemyDead();

				}
			}
		}
	}

	public void runDingshi()// 定时道具的计时。
	{
		// While active, each enemy not yet marked gets is_定时 with its timer at 0, including
		// enemies that appear during the effect. Statuses 62/69, 64/70, 66/71 and 68/72 fall back
		// to 61, 63, 65 and 67.
		if (isEatDingshi) {
			EatDingshiTime++;
			for (int i = 0; i < enemys.size(); i++) {
				Enemy enemy = enemys.get(i);
				if (!enemy.is_定时) {
					enemy.is_定时 = true;
					enemy.Time_定时 = 0;
					switch (enemy.curStatus) {
					case 62:
					case 69:
						enemy.setStatus(61);
						break;
					case 64:
					case 70:
						enemy.setStatus(63);
						break;
					case 66:
					case 71:
						enemy.setStatus(65);
						break;
					case 68:
					case 72:
						enemy.setStatus(67);
						break;
					}
				}
			}
			// After 200*BILI ticks the marked enemies get Time_定时 9999 and the effect ends.
			if (EatDingshiTime >= (int) (200.0F * MyScreen.BILI)) {
				for (int i = 0; i < enemys.size(); i++) {
					Enemy enemy = enemys.get(i);
					if (enemy.is_定时) {
						enemy.Time_定时 = 9999;
					}
				}

				EatDingshiTime = 0;
				isEatDingshi = false;
			}
		}
	}

	public void runGame() {
		// WinOrLose runs before runRole and RoleDead, so win and loss are judged on the lists as
		// the previous tick left them. Cooldowns, clock, charge bar, timed item, release check and
		// shake come after the actors.
		runTeachPlay();
		runChubing();
		WinOrLose();
		runRole();
		RoleDead();
		runCoolingTime();
		runScoreAndUseTime();
		runXuliTiao();
		runDingshi();
		runSongkai();
		RunZhenPing();
	}

	public void runPrePlay() {

	}

	void runRole() {
		for (Sprite sprite : sprites) {
			sprite.run();
		}
		for (SpritePaotai sprite : sprites2) {
			sprite.run();
		}
		for (Enemy enemy : enemys) {
			enemy.run();
		}
		for (Item item : items) {
			item.run();
		}
		// Bullets are walked by index, so bullets appended while bullets run are also run in this
		// pass.
		for (int j = 0; j < bullets.size(); j++) {
			Bullet bullet = bullets.get(j);
			bullet.run();
		}
		for (Block block : blocks) {
			block.run();
		}
		for (Lvdaiyin lvdaiyin : lvdaiyins) {
			lvdaiyin.run();
		}
		for (JiasuGuangquan jiasuguangquan : jiasuguangquans) {
			jiasuguangquan.run();
		}
	}

	public void runScoreAndUseTime()// 关卡计时
	{
		// The clock steps once every MyScreen.LimitFPS ticks, on the tick whose remainder is 10,
		// and the countdown pauses it. For example, with LimitFPS 30 the steps fall on ticks 10,
		// 40, 70 and so on. CurGetStarTime counts up for the star check while CurUseTime counts
		// down and clamps at 0.
		RunGameTime++;

		if (RunGameTime % MyScreen.LimitFPS == 10 && !isDaojishi) {

			MyGameCanvas.CurGetStarTime++;

			MyGameCanvas.CurUseTime--;
			if (MyGameCanvas.CurUseTime <= 0)
				MyGameCanvas.CurUseTime = 0;

		}

		// NotimeScale fades by 3 per tick in the last seconds and clamps at 0, for the warning
		// banner.
		if (MyGameCanvas.CurUseTime <= 9 && MyGameCanvas.CurUseTime >= 2) {
			NotimeScale -= 3;
			if (NotimeScale <= 0)
				NotimeScale = 0;
		}

	}

	public void runSongkai() {
		boolean isSonglei = false;// 手指是否全部松开。
		// Counts all fingers as up only when both Gdx.input and the Point press flags agree. Then
		// the knob recentres and every sprite stops.
		if (!Gdx.input.isTouched() && !Point.isPress0 && !Point.isPress1) {
			isSonglei = true;
		}
		if (isSonglei) {
			YaoGanX = YaoGanYuanxinX;
			YaoGanY = YaoGanYuanxinY;

			Iterator<Sprite> sitr = sprites.iterator();

			while (sitr.hasNext()) {
				Sprite sprite = sitr.next();
				sprite.MoveStatus = -1;
			}
		}

	}

	public void runTeachPlay()// 教学的运行状况。
	{
		// Advances TeachStep by polling game state once per tick. Prompt steps only count
		// tishiteachTime for the tap handler. Other steps wait for a condition, such as a tank
		// reaching a marked cell, a kill count or an empty enemy list, and then set the next step.
		switch (MyGameCanvas.TeachStep) {
		case 200:
			if (sprites.size() > 0) {
				MyGameCanvas.TeachStep = 202;
			}
			break;
		case 202:
			tishiteachTime++;
			break;
		case 210:
			tishiteachTime++;
			break;
		case 220: {
			int[] r = getXYMidMid(67);
			for (int k = 0; k < sprites.size(); k++) {
				Sprite enem = sprites.get(k);
				// The tank's 56 by 56 box above its feet must touch a 6-pixel square at cell 67's
				// centre.
				if (GameHit.hit2(enem.x - 28, enem.y - 56, 56, 56, r[0] - 3, r[1] - 3, 6, 6)) {
					MyGameCanvas.TeachStep = 230;
				}
			}
			break;
		}
		case 230: {
			int[] r2 = getXYMidMid(40);
			for (int k = 0; k < sprites.size(); k++) {
				Sprite enem = sprites.get(k);
				// A narrower 20-pixel box is used here, and reaching cell 40 also stops the tank.
				if (GameHit.hit2(enem.x - 10, enem.y - 56, 20, 56, r2[0] - 3, r2[1] - 3, 6, 6)) {
					MyGameCanvas.TeachStep = 240;
					enem.MoveStatus = -1;
				}
			}
			break;
		}
		case 240:
			if (enemys.size() > 0) {
				MyGameCanvas.TeachStep = 250;
			}
			break;
		case 250:
			tishiteachTime++;
			break;
		case 270:
			// Waits until every bullet is gone.
			if (bullets.size() <= 0) {
				MyGameCanvas.TeachStep = 280;
			}
			break;
		case 280:
			tishiteachTime++;
			break;
		case 282:
			for (int k = 0; k < bullets.size(); k++) {
				Bullet bullet = bullets.get(k);
				// A type-2040 bullet reaching status 19 moves teaching on to 1282.
				if (bullet.type == 2040 && bullet.curStatus == 19) {
					MyGameCanvas.TeachStep = 1282;
				}
			}
			break;
		case 283: {
			// 教学中放出的道具:格子编号和道具类型。
			int[][] bao5 = new int[][] { { 33, 2500 }, { 35, 2540 }, { 37, 2510 }, { 39, 2520 }, { 41, 2530 }, };
			// On a 40*BILI beat, five items go on cells 33 to 41 with the listed types. The step
			// then becomes 284, so they are placed only once.
			if (MyGameCanvas.gameTime % (int) (40.0F * MyScreen.BILI) == 5) {
				for (int j = 0; j < bao5.length; j++) {
					int[] r3 = getXY(bao5[j][0]);
					items.add(new Item(r3[0], r3[1], bao5[j][1]));
					if (j == bao5.length - 1) {
						MyGameCanvas.TeachStep = 284;
					}
				}
			}
			break;
		}
		case 284:
			tishiteachTime++;
			break;
		case 285:
			tishiteachTime++;
			break;
		case 286: {
			// Six enemies spawn, one every 7*BILI ticks, on the tick where the remainder is 2, and
			// jiaoxue286Time / interval walks 0..5. With an interval of 7 they land on ticks 2, 9,
			// 16, 23, 30 and 37. The step ends when at least five enemies exist and six intervals
			// plus 10 ticks have passed.
			int[] 出兵NUM = new int[] { 31, 61, 93, 100, 83, 60, };
			int 出兵InterTime = (int) (7.0F * MyScreen.BILI);
			jiaoxue286Time++;
			if (jiaoxue286Time % 出兵InterTime == 2 && jiaoxue286Time < 出兵NUM.length * 出兵InterTime) {
				int[] r3 = getXYMidMid(出兵NUM[jiaoxue286Time / 出兵InterTime]);
				effect.addEffect(r3[0], r3[1], GameEffect.EFFECT_生成敌人坦克2, 500);
			}
			if (enemys.size() >= 出兵NUM.length - 1 && jiaoxue286Time >= 出兵NUM.length * 出兵InterTime + 10) {
				MyGameCanvas.TeachStep = 1286;
			}
			break;
		}
		case 295: {
			// Uses up to twelve cells, and a spawn is skipped while more than six enemies exist.
			// The effect is added once per sprite farther than 120 from the cell, so with no
			// sprite nothing spawns and with two distant sprites two effects are queued.
			int[] 出兵NUM2 = new int[] { 31, 34, 39, 61, 93, 100, 83, 60, 67, 70, 41, 71 };
			int 出兵InterTime2 = (int) (7.0F * MyScreen.BILI);
			jiaoxue295Time++;
			if (jiaoxue295Time % 出兵InterTime2 == 2 && jiaoxue295Time < 出兵NUM2.length * 出兵InterTime2
					&& enemys.size() <= 6) {

				int[] r3 = getXYMidMid(出兵NUM2[jiaoxue295Time / 出兵InterTime2]);
				for (int j = 0; j < sprites.size(); j++) {
					Sprite enem1 = sprites.get(j);
					if (M3DMath.GetDistance(r3[0], r3[1], enem1.x, enem1.y - 30) > 120) {
						effect.addEffect(r3[0], r3[1], GameEffect.EFFECT_生成敌人坦克2, 500);
					}
				}
			}
			// Moves on when six enemies exist and six intervals plus 5 ticks have passed.
			if (enemys.size() >= 6 && jiaoxue295Time >= 出兵InterTime2 * 6 + 5) {
				MyGameCanvas.TeachStep = 1295;
			}
			break;
		}
		case 300:
			tishiteachTime++;
			break;
		case 400:
			tishiteachTime++;
			break;
		case 410:
			for (int j = 0; j < sprites.size(); j++) {
				Sprite sprite = sprites.get(j);
				// The +5000 layer bump also serves as a once-only guard, so the transform effect
				// plays once per sprite.
				if (sprite.drawLevel < 5000) {
					sprite.drawLevel += 5000;
					effect.addEffect(sprite.x, sprite.y, GameEffect.EFFECT_变身神之坦克, 4000);
				}
			}
			break;
		case 420:
			tishiteachTime++;
			break;
		case 430:
			tishiteachTime++;
			break;
		case 442:
			tishiteachTime++;
			break;
		case 444:
			tishiteachTime++;
			break;
		case 450:
		// The bars slide in for 10 ticks, then the step becomes 452. Later steps keep calling
		// JuqingBlackYchuxian, so the bars still finish at 60.
		case 1450:
			tishiteachTime++;
			JuqingBlackYchuxian();
			if (tishiteachTime >= 10) {
				MyGameCanvas.TeachStep = 452;
				tishiteachTime = 0;
			}
			break;
		case 452:
			tishiteachTime++;
			break;
		case 454:
			tishiteachTime++;
			JuqingBlackYchuxian();
			if (tishiteachTime >= 10) {
				MyGameCanvas.TeachStep = 460;
				tishiteachTime = 0;
			}
			break;
		case 460:
			JuqingBlackYchuxian();

			for (int j = 0; j < enemys.size(); j++) {
				Enemy enemy = enemys.get(j);
				if (enemy.type == 515) {
					enemy.speedX = 0;
					// Boss 515 is held still in status 70. A type-2400 bullet in status 10 moves
					// teaching on to 470.
					if (enemy.curStatus != 70) {
						enemy.setStatus(70);
					}

					for (int k = 0; k < bullets.size(); k++) {
						Bullet bullet = bullets.get(k);
						if (bullet.type == 2400 && bullet.curStatus == 10) {
							MyGameCanvas.TeachStep = 470;
						}
					}
				}

			}
			break;
		case 470:
			JuqingBlackYchuxian();
			for (int j = 0; j < enemys.size(); j++) {
				Enemy enemy = enemys.get(j);
				if (enemy.type == 515) {
					enemy.setStatus(70);
				}
			}
			// Every 10*BILI ticks a blast lands at a random point with x between 80 and 720 and y
			// between 200 and 430. The tenth blast moves teaching on to 480.
			if (MyGameCanvas.gameTime % (int) (10.0F * MyScreen.BILI) == 0) {
				effect.addEffect(GameRandom.result(80, 720), GameRandom.result(200, 430), GameEffect.EFFECT_全屏轰炸);
				jiaoxue470Time++;
				if (jiaoxue470Time >= 10) {
					jiaoxue470Time = 0;
					MyGameCanvas.TeachStep = 480;
				}
			}

			break;
		case 480:
			// 爆炸特效未播完前不继续。
			for (int k = 0; k < effect.EffectV.size(); k++) {
				int[] r8 = effect.EffectV.get(k);
				// return leaves runTeachPlay for this tick, so jiaoxue480Time stands still while
				// any kind-3 effect remains.
				if (r8[2] == 3)
					return;
			}
			jiaoxue480Time++;
			// At 5*BILI ticks each block with isZidanCanHit is destroyed and its map cell is set
			// to -1, so later scans of propData no longer see that prop there.
			if (jiaoxue480Time == (int) (5.0F * MyScreen.BILI)) {
				for (int i = 0; i < blocks.size(); i++) {
					Block block = blocks.get(i);

					if (block.isZidanCanHit) {
						block.hp = 0;
						mapTile.propData[block.MapIndex] = -1;
						effect.addEffect(block.x, block.y - 30, GameEffect.EFFECT_坦克爆炸, block.drawLevel + block.y + 100);
					}
				}
			}
			// At 30*BILI ticks, sprites below layer 2000 are raised by 2000 and play the revert
			// effect. At 100*BILI ticks the step becomes 490.
			if (jiaoxue480Time == (int) (30.0F * MyScreen.BILI)) {
				for (int j = 0; j < sprites.size(); j++) {
					Sprite sprite = sprites.get(j);
					if (sprite.drawLevel < 2000) {
						sprite.drawLevel += 2000;
						effect.addEffect(sprite.x, sprite.y, GameEffect.EFFECT_变回原坦克, 4000);
					}
				}
			}
			if (jiaoxue480Time >= (int) (100.0F * MyScreen.BILI)) {
				MyGameCanvas.TeachStep = 490;
			}
			break;
		case 490:
		case 492:
		case 494:
			tishiteachTime++;
			JuqingBlackYchuxian();
			// Boss 515 is held in status 70 through all three prompts.
			for (int j = 0; j < enemys.size(); j++) {
				Enemy enemy = enemys.get(j);
				if (enemy.type == 515) {
					enemy.setStatus(70);
				}
			}
			break;
		case 500:
			// The bars take one step back and step 1500 is saved. In mission 1, step 1500 keeps
			// retracting them.
			JuqingBlackYtuihui();
			MyGameCanvas.TeachStep = 1500;
			MyGameCanvas.me.updateData(1, "TeachStep", "" + MyGameCanvas.TeachStep);
			break;
		case 600: {
			int[][] teach600 = { { 17, 16, 300, 183 }, { 6, 258, 300, 183 }, { 19, 662, 300, 160 },
					{ 13, 461, 300, 160 }, { 363, 60, 80, 100 } };
			// The hint grows by 0.05 per tick up to full size. At 90*BILI ticks the counter jumps
			// to 100 to start the fly-off.
			jiaoxue600Time++;
			if (jiaoxue600Time < 100) {
				Scalejiaoxue600 += 0.05f;
				if (Scalejiaoxue600 >= 1)
					Scalejiaoxue600 = 1;
				if (jiaoxue600Time >= (int) (90.0F * MyScreen.BILI))
					jiaoxue600Time = 100;
			} else if (jiaoxue600Time >= 100) {
				// 提示图缩小并飞向无敌按钮。
				if (jiaoxue600Time == 101) {
					// Step sizes are fixed at tick 101 so the hint covers the distance in about 30
					// ticks. From (400,240) to the shield button at (640,425), integer division
					// gives 8 and 6 pixels per tick.
					Speedjiaoxue600X = ((WudiQuanX - jiaoxue600X) / 30);
					Speedjiaoxue600Y = ((WudiQuanY - jiaoxue600Y) / 30);
				}
				if (jiaoxue600Time > 101) {
					jiaoxue600X += Speedjiaoxue600X;
					jiaoxue600Y += Speedjiaoxue600Y;
					// Scale loses 1/30 per tick, and at 0 the step becomes 610.
					Scalejiaoxue600 -= (1f / 30);
					if (Scalejiaoxue600 <= 0) {
						MyGameCanvas.TeachStep = 610;
					}
				}
			}
			break;
		}
		case 1250:
			// Returns to step 280 once the field has no enemies.
			if (enemys.size() <= 0) {
				MyGameCanvas.TeachStep = 280;
			}
			break;
		case 1282:
			if (MyGameCanvas.EnemyTankDeadNum >= 3) {
				MyGameCanvas.TeachStep = 283;
			}
			break;
		case 1284:
			tishiteachTime++;
			for (int i = 0; i < sprites.size(); i++) {
				Sprite sprite = sprites.get(i);
				// Waits until the counter reaches 20 and some sprite's type is no longer 1000.
				// Then the five teaching items get a huge ExistTime, start fading and vanish in
				// smoke.
				if (sprite.type != 1000 && tishiteachTime >= 20) {
					tishiteachTime = 0;
					MyGameCanvas.TeachStep = 285;
					for (int j2 = 0; j2 < items.size(); j2++) {
						Item item = items.get(j2);
						if (item.type == 2500 || item.type == 2540 || item.type == 2510 || item.type == 2520
								|| item.type == 2530) {
							item.ExistTime = 9999999;
							item.alphaSub = 50;
							effect.addEffect(item.x, item.y, GameEffect.EFFECT_道具变烟雾消失, 1800);
						}
					}
				}
			}
			break;
		case 1286:
			// When only turrets and soldiers remain, each sprite's Time_变身 is set to 9999969 and
			// the step becomes 295.
			if (enemys.size() - EnemyPaotaiNum() - SoldierNum() <= 0) {
				for (int i = 0; i < sprites.size(); i++) {
					Sprite sprite = sprites.get(i);
					sprite.Time_变身 = 9999969;
				}
				MyGameCanvas.TeachStep = 295;
				jiaoxue295Time = 0;
			}
			break;
		case 1295:
			jiaoxue295Time++;
			// After 100*BILI ticks with five or fewer enemies, teaching moves to step 297, the
			// step PressFly listens for.
			if (jiaoxue295Time >= (int) (100.0F * MyScreen.BILI) && enemys.size() <= 5) {
				MyGameCanvas.TeachStep = 297;
			}
			break;
		case 1297:
			if (enemys.size() <= 0) {
				MyGameCanvas.TeachStep = 1310;
			}
			break;
		case 1310:
			// In mission 1 only, two tank kills bring up step 400 and stop the tanks.
			if (MyGameCanvas.EnemyTankDeadNum >= 2 && MyGameCanvas.CurMission == 1) {
				MyGameCanvas.TeachStep = 400;
				for (int j = 0; j < sprites.size(); j++) {
					Sprite sprite = sprites.get(j);
					sprite.MoveStatus = -1;
				}
			}
			break;
		case 1410:
			if (MyGameCanvas.EnemyTankDeadNum >= Curchubing.length && MyGameCanvas.CurMission == 1) {
				MyGameCanvas.TeachStep = 420;
			}
			break;
		case 1500:
			if (MyGameCanvas.CurMission == 1) {
				JuqingBlackYtuihui();
			} else if (MyGameCanvas.CurMission == 2) {
				jiaoxue1500Time++;
				// Mission 2 pulses Scalejiaoxue1500 between 1 and 0.9, switching every 10*BILI
				// ticks. At 150*BILI ticks step 1600 is saved.
				if (jiaoxue1500Time / (int) (10.0F * MyScreen.BILI) % 2 == 0) {
					Scalejiaoxue1500 = 1f;
				} else if (jiaoxue1500Time / (int) (10.0F * MyScreen.BILI) % 2 == 1) {
					Scalejiaoxue1500 = 0.9f;
				}
				if (jiaoxue1500Time >= (int) (150.0F * MyScreen.BILI)) {
					MyGameCanvas.TeachStep = 1600;
					MyGameCanvas.me.updateData(1, "TeachStep", "" + MyGameCanvas.TeachStep);
				}
			}
			break;
		default:
			break;
		}
	}

	void runXuliTiao() {
		// Charging is allowed only while at least one sprite exists, every sprite is type 1000 and
		// Sprite.CurPaoguan is not 1220. Otherwise isXuli is set to 0.
		for (int i = 0; i < sprites.size(); i++) {
			Sprite sprite = sprites.get(i);
			if (Sprite.CurPaoguan == 1220) {
				isXuli = 0;
				return;
			} else if (sprite.type != 1000) {
				isXuli = 0;
				return;
			}
		}
		if (sprites.size() <= 0)
			isXuli = 0;
		// State 1 fills one tick at a time up to TotalXuliTiaoTime, then flips to 2. States 2 and
		// 3 swing the frame alpha by 10 between 50 and 255. Example with BILI at 1: the bar fills
		// in 160 ticks.
		switch (isXuli) {
		case 0:
			XuliTiaoTime = 0;
			break;
		case 1:
			XuliTiaoTime++;
			if (XuliTiaoTime >= TotalXuliTiaoTime) {
				XuliTiaoTime = TotalXuliTiaoTime;
				isXuli = 2;
			}
			break;
		case 2:
			XuliTiaoGuangquanScale += 10;
			if (XuliTiaoGuangquanScale >= 255) {
				XuliTiaoGuangquanScale = 255;
				isXuli = 3;
			}
			break;
		case 3:
			XuliTiaoGuangquanScale -= 10;
			if (XuliTiaoGuangquanScale <= 50) {
				XuliTiaoGuangquanScale = 50;
				isXuli = 2;
			}
			break;
		}
	}
}
