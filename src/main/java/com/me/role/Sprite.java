/*
 * Models the player's tank and the other types it can switch to, handling movement, firing, damage
 * taken, pickups, timed effects and layered drawing each tick. run is the per-tick entry point: it
 * applies the snow slowdown, then move advances frames and position, getBox rebuilds hit boxes,
 * and a chain of runXxx methods ticks every effect timer; checkAttack separately handles firing,
 * enemy contact, walls and items, and paint draws the body and its overlays. Equipment ids are
 * five static fields shared by every instance; each ChangeXxx call fills one row of the shuxing
 * (or shuxing_临时) bonus table, and initShuxing must run afterwards to fold those rows into the
 * live stats. Charge state, cooldowns, bullet, item and effect lists are shared through static
 * fields of MyGameCanvas, GameEngine and GameState.
 */
package com.me.role;

import com.me.Math.M3DMath;
import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName {

	/**
	 * Equipment ids are static, so every Sprite instance sees the same values; the ChangeXxx
	 * methods assign them, and draw变身神之坦克 copies them into the engine's Last* fields before
	 * overwriting them.
	 */
	public static int CurPeijian;//配件
	public static int CurLvdai;//履带
	public static int CurYinqing;//引擎
	public static int CurPaoguan;//炮管
	public static int CurZhuangjia;//装甲
	//数值
	public int hp_临时;
	/**
	 * The *_临时 stat fields hold a preview set computed by init_临时_Shuxing from shuxing_临时; nothing
	 * in this class copies them into the live stats.
	 */
	public int hp_max_临时;
	public int attack_临时;
	public int defend_临时;
	public int double_attack;
	public int double_attack_临时;
	public int double_attack_gailv_临时;
	public int Attacksudu_临时;
	public int mingzhonglv_临时;
	public int shanbilv_临时;
	public int huifuli_临时;

	/**
	 * Sum of init_Attacksudu and column 8 of the five bonus rows; cooldowns use 40 - Attacksudu,
	 * so a larger value gives a shorter period, e.g. 13 at BILI 1 gives 27 ticks.
	 */
	public int Attacksudu;//攻速
	/**
	 * Incremented once per Kouxue call; types 1000-1040 fire when it equals 2, and drawZhuTanke
	 * shows muzzle-flash frames while it is below 18.
	 */
	public int Jiangetime;//间隔时间
	/**
	 * Ticks since creation, counted in run; InjureSprite zeroes damage while it is at most 60, and
	 * runYinshen cancels invisibility during the first 10.
	 */
	public int ExistTime;

	/**
	 * Base stats written only by init; initShuxing, eatStar and the XingXing methods add equipment
	 * bonuses on top of them, so equipment changes never alter these values.
	 */
	int init_attack;
	int init_defend;
	int init_hp;
	int init_hp_max;
	int init_double_attack_gailv;
	int init_double_attack;
	int init_Attacksudu;
	int init_mingzhonglv;
	int init_shanbilv;
	int init_huifuli;
	int init_speedX;
	int init_speedY;

	/**
	 * Boost-flame offset, rewritten by drawJiasuHuoyan from MoveStatus and the current flame frame
	 * on each call.
	 */
	int X_火焰偏移;
	int Y_火焰偏移;
	/**
	 * Phase code for runHuanzhuang: 0 idle, 1-100 barrel sliding out, 101-200 barrel returning,
	 * 201-300 and 301-400 the same for the treads, 401-500 and 501-600 for the attachment.
	 */
	public short Is_换装;

	public int alpha = 255;
	float Scale = 1.0F;
	public int drawLevel = 1100;
	int color = -1;
	/**
	 * Horizontal slide offsets of the swap animation, added to the x of the matching parts when
	 * drawZhuTanke draws a side facing.
	 */
	int Lvdai_换装_X;
	int Paoguan_换装_X;
	int Peijian_换装_X;

	/**
	 * Alpha deltas added to alpha for the swapped parts; they run from 0 down to -255 so the part
	 * fades while sliding out.
	 */
	int Peijian_换装_Alpha;
	int Lvdai_换装_Alpha;
	int Paoguan_换装_Alpha;
	/**
	 * Attack star level 0-4, raised by item 2660 and loaded from the global level in initLv;
	 * eatStar maps it to damage, second-bullet gap, bullet speed and cooldown, and at 2 or more
	 * small bullets are fired in pairs.
	 */
	int AttackLv;
	int SpeedLv;
	/**
	 * Extra speed value passed to every Bullet this class creates; eatStar and the XingXing
	 * methods set it from the attack level.
	 */
	byte ADDspeed;
	/**
	 * Selects which table the ChangeXxx methods write: shuxing_临时 when true, shuxing otherwise.
	 * The init_*_临时 loaders do not set it themselves, so it has to be set before they run.
	 */
	public boolean is_临时;
	/**
	 * Speed bonuses added to the base speed by initShuxing and by initLv at level 0: lvdaiSpeed is
	 * 0-2 from ChangeLvdai and peijianSpeed 0 or 1 from ChangePeijian.
	 */
	int peijianSpeed;
	int lvdaiSpeed;
	int lvdaiTime;
	int quanquanTime;

	//======================================
	boolean isHurtbianse;
	/**
	 * Colour saved when a hurt flash starts and put back when it ends.
	 */
	int Lastyanse;
	int HurtbianseTime;
	boolean isHuixue;
	int huixueTime;
	/**
	 * Set by InjureSprite for piercing attacker types so their hit effect appears only once per
	 * window; runChuanci clears it after TotalChuanciTime ticks.
	 */
	public boolean isChuancied;
	int ChuanciTime;
	/**
	 * Length of that window, scaled by MyScreen.BILI like most timers here, e.g. BILI 1.5 gives 15
	 * ticks.
	 */
	final int TotalChuanciTime = (int) (10.0F * MyScreen.BILI);
	boolean isDibu;
	boolean isEquip_peijian_圈圈_速度增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	/**
	 * Gap in pixels between the two bullets of a double shot, placed behind the first along the
	 * firing axis; 0 at attack levels 0-1 and 40 from level 2.
	 */
	int SecondJiange;

	//======================================
	public boolean isJiansu;
	int JiansuTime;
	/**
	 * 0, -1 or -2, written by runSnowJiansu and added to the step size in move, so a negative
	 * value shortens each step.
	 */
	public int SnowJiansu;
	/**
	 * Spawn-offset triples {status, dx, dy} per facing, nulled and rebuilt by FaZidan on every
	 * shot from the chosen bullet id.
	 */
	int[] Uppianyi;
	int[] Downpianyi;
	int[] Leftpianyi;
	int[] Rightpianyi;
	/**
	 * True when the latest wall or enemy check pushed the tank back; move clears it at the start
	 * of each step, and runJiasuPeijian emits no rings while it is set.
	 */
	public boolean isZhuangqiang;
	public int runTime;
	int RoadLine;
	/**
	 * Percentage cut applied to outgoing bullet damage, 0-50, maintained by runShandianDimian.
	 */
	int InShandianTime;
	int InYanjiangTime;
	boolean isYinshen;
	int YinshenTime;
	boolean isAtk;
	Enemy eny;

	int rotahuoyan;
	//变身
	public boolean is_变身;
	public boolean is_变身ing;
	/**
	 * Transform duration in ticks, 480*BILI; runBianshen replaces it with 9999999 while in mission
	 * 0.
	 */
	int TotalTime_变身 = (int) (40 * 12 * MyScreen.BILI);
	public int Time_变身;

	//变身神之坦克
	boolean is_变身神之坦克;
	/**
	 * Ticks since the 2542 transform started; drawing uses its first 4*(5*BILI) ticks and
	 * runBianshen神之坦克 ends it at 480*BILI.
	 */
	int Time_变身神之坦克;

	//吸收伤害
	boolean is_吸收伤害;
	int Time_吸收伤害;
	/**
	 * 90,000,000 ticks, the same figure runJianShang compares against as a literal.
	 */
	final int TotalTime_吸收伤害 = 30 * 3000 * 1000;

	//无敌
	public boolean is_无敌;
	int Time_无敌;
	/**
	 * Initial invincibility length; runWudi overwrites it each tick for ItemLv[2] levels 1-5, and
	 * drawWudi begins blinking 60 ticks before the end.
	 */
	int TotalTime_无敌 = 3 * 60;

	//浮游炮
	boolean is_浮游炮;
	int Time_浮游炮;
	/**
	 * Also 90,000,000, the literal runFuyoupao uses to switch the floating guns off.
	 */
	final int TotalTime_浮游炮 = 30 * 3000 * 1000;
	float angle_浮游炮;

	//激光炮弹
	boolean is_激光炮弹;
	
	/**
	 * Shown by drawfanxiang and timed out by runFanxiang after 200*BILI ticks.
	 */
	public boolean isfanxiang;
	int FanxiangTime;
	/**
	 * Bonus table, one row per slot (0 ChangePaoguan, 1 ChangePeijian, 2 ChangeLvdai, 3
	 * ChangeZhuangjia, 4 ChangeYinqing) and one column per stat in initShuxing's order: attack,
	 * double_attack_gailv, double_attack, defend, mingzhonglv, hp_max, huifuli, shanbilv,
	 * Attacksudu.
	 */
	int[][] shuxing = {new int[9], new int[9], new int[9], new int[9], new int[9]};//性能
	/**
	 * Same layout for the preview set, summed by init_临时_Shuxing.
	 */
	int[][] shuxing_临时 = {new int[9], new int[9], new int[9], new int[9], new int[9]};//性能

	final int PenzhangWucha = 15;

	private MyAnimation role;
	/**
	 * Tick counter that paces frames in move: counters advance when it is a multiple of role_帧变速,
	 * and it returns to 0 once it passes 10000.
	 */
	int slowIndex = 0;//减速系数
	MyAnimation XuliAni = new MyAnimation(161, GameData.data_Sprite_zhutanke);
	MyAnimation XulihouAni = new MyAnimation(158, GameData.data_xuliguangquan);
	MyAnimation JianShangAni = new MyAnimation(155, GameData.data_xixuehuzhao);
	MyAnimation WudiAni = new MyAnimation(44, GameData.data_fangyuzhao);
	MyAnimation FuyoupaoAni = new MyAnimation(47, GameData.data_Bullet_fuyoupao);
	MyAnimation fanxiangAni = new MyAnimation(156, GameData.data_xuanyun);
	
	MyAnimation CitieAni = new MyAnimation(27, GameData.data_citie);
	int AlphaDibu = 255;

	MyAnimation Ani变身神之坦克 = new MyAnimation(8, GameData.data_bianshenyan);
	MyAnimation JiasuAni = new MyAnimation(55, GameData.data_jiasu);
	final int TotalJiange = 6;
	/**
	 * Damage FaZidan puts on main-gun bullets; runXuli sets it every tick to attack, or to attack
	 * plus the charge bonus.
	 */
	int CurAtk = attack;
	public int kaishiGongji = (int) (40.0F * MyScreen.BILI);//开始攻击时间
	/**
	 * Invisibility length, 240*BILI ticks; runYinshen starts blinking at 200*BILI.
	 */
	final int TotalTinshentime = (int) (240 * MyScreen.BILI);
	/**
	 * Enables knock-back in zhuangtuiEnemy; ChangeYinqing clears it for engines 1165, 1170 and
	 * 1190 and leaves it as it was for the others.
	 */
	boolean isCanZhuangtuiEnemy;
	/**
	 * Countdown set to 400 by item 2670; while positive, runCitie flags nearby money items and
	 * drawCitie plays its animation.
	 */
	int CitieTime = 0;
	/**
	 * MyGameCanvas.gameTime plus 10000 at creation, so two sprites made on the same tick share an
	 * ID; FaZidan2 hands it to bullets 2140 and 2110.
	 */
	public int ID;
	/**
	 * Bullet id of the latest main-gun shot; starts at 2000, and FaZidan4side checks it for the
	 * double-shot rule.
	 */
	int CurZidan;
	
	/**
	 * Creates a sprite at (x, y) in status 67. The order matters: init sets base stats, initData
	 * loads art for the type, and initProp loads owned equipment and folds it into stats for type
	 * 1000. Unlike the other constructor it does not load the saved star levels.
	 */
	public Sprite(int _x, int _y, int _type) {
		x = _x;
		y = _y;
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 67;
		type = _type;
		CurZidan = 2000;
		
		init();
		initData(type);
		initProp(type);
		
		// In game status 78 the tank draws at depth 2300 instead of 1100.
		if (MyGameCanvas.gameStatus == 78) {
			drawLevel = 2300;
		}
		
		// With isTeachToMaxStar in game status 7, reapplies the equipment ids held in the engine,
		// recomputes stats and drops to star level 0; a depth above 2000 is lowered by 2000.
		if (MyGameCanvas.engine.isTeachToMaxStar && MyGameCanvas.gameStatus == 7) {
			setType(1000);
			ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			ChangePeijian(MyGameCanvas.engine.LastPeijian);
			ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			initShuxing();
			ToMinXingXing();
			if (drawLevel > 2000) {
				drawLevel -= 2000;
			}
		}
	}
	
	/**
	 * Variant that also stores a map index, starts in status 61 and runs initLv, which copies the
	 * global speed and attack levels and applies them after equipment is loaded.
	 */
	public Sprite(int _x, int _y, int _type, int _mapIndex) {
		x = _x;
		y = _y;
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 61;
		type = _type;
		mapIndex = _mapIndex;
		CurZidan = 2000;
		
		init();
		initData(type);
		initProp(type);
		initLv();
		
		if (MyGameCanvas.engine.isTeachToMaxStar && MyGameCanvas.gameStatus == 7) {
			setType(1000);
			ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			ChangePeijian(MyGameCanvas.engine.LastPeijian);
			ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			initShuxing();
			ToMinXingXing();
			if (drawLevel > 2000) {
				drawLevel -= 2000;
			}
		}
	}

	/**
	 * Sets the static tread id, chooses the tread motions and lvdaiSpeed, and fills row 2 of the
	 * bonus table (shuxing_临时 when is_临时). An id with no case changes only the stored id. Stats
	 * and speed stay as they are until initShuxing or initLv runs.
	 */
	public void ChangeLvdai(int id) {
		if (CurLvdai != id) {
			CurLvdai = id;
		}
		
		// Example: 1020 adds 6 attack, 45 hp_max and 1 Attacksudu once initShuxing folds the row
		// in; 1040 is the only tread with lvdaiSpeed 2.
		switch(CurLvdai){
		case 1000:
			motion_履带1 = GameData.motion_Sprite_履带1_kind1;
			motion_履带2 = GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed = 0;
			if (is_临时) {
				shuxing_临时[2][0] = 0;
				shuxing_临时[2][1] = 0;
				shuxing_临时[2][2] = 0;
				shuxing_临时[2][3] = 0;
				shuxing_临时[2][4] = 0;
				shuxing_临时[2][5] = 0;
				shuxing_临时[2][6] = 0;
				shuxing_临时[2][7] = 0;
				shuxing_临时[2][8] = 0;
			} else {
				shuxing[2][0] = 0;
				shuxing[2][1] = 0;
				shuxing[2][2] = 0;
				shuxing[2][3] = 0;
				shuxing[2][4] = 0;
				shuxing[2][5] = 0;
				shuxing[2][6] = 0;
				shuxing[2][7] = 0;
				shuxing[2][8] = 0;
			}
			break;
		case 1001:
			motion_履带1 = GameData.motion_Sprite_履带1_kind1;
			motion_履带2 = GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed = 1;
			if (is_临时) {
				shuxing_临时[2][0] = 2;
				shuxing_临时[2][1] = 1;
				shuxing_临时[2][2] = 2;
				shuxing_临时[2][3] = 4;
				shuxing_临时[2][4] = 1;
				shuxing_临时[2][5] = 15;
				shuxing_临时[2][6] = 0;
				shuxing_临时[2][7] = 4;
				shuxing_临时[2][8] = 1;
			} else {
				shuxing[2][0] = 2;
				shuxing[2][1] = 1;
				shuxing[2][2] = 2;
				shuxing[2][3] = 4;
				shuxing[2][4] = 1;
				shuxing[2][5] = 15;
				shuxing[2][6] = 0;
				shuxing[2][7] = 4;
				shuxing[2][8] = 1;
			}
			break;
		case 1010:
			motion_履带1 = GameData.motion_Sprite_履带1_闪避;
			motion_履带2 = GameData.motion_Sprite_履带2_闪避;
			lvdaiSpeed = 1;
			if (is_临时) {
				shuxing_临时[2][0] = 4;
				shuxing_临时[2][1] = 2;
				shuxing_临时[2][2] = 4;
				shuxing_临时[2][3] = 6;
				shuxing_临时[2][4] = 1;
				shuxing_临时[2][5] = 25;
				shuxing_临时[2][6] = 1;
				shuxing_临时[2][7] = 10;
				shuxing_临时[2][8] = 1;
			} else {
				shuxing[2][0] = 4;
				shuxing[2][1] = 2;
				shuxing[2][2] = 4;
				shuxing[2][3] = 6;
				shuxing[2][4] = 1;
				shuxing[2][5] = 25;
				shuxing[2][6] = 1;
				shuxing[2][7] = 10;
				shuxing[2][8] = 1;
			}
			break;
		case 1020:
			motion_履带1 = GameData.motion_Sprite_履带1_雷霆;
			motion_履带2 = GameData.motion_Sprite_履带2_雷霆;
			lvdaiSpeed = 1;
			if (is_临时) {
				shuxing_临时[2][0] = 6;
				shuxing_临时[2][1] = 3;
				shuxing_临时[2][2] = 6;
				shuxing_临时[2][3] = 8;
				shuxing_临时[2][4] = 2;
				shuxing_临时[2][5] = 45;
				shuxing_临时[2][6] = 2;
				shuxing_临时[2][7] = 6;
				shuxing_临时[2][8] = 1;
			} else {
				shuxing[2][0] = 6;
				shuxing[2][1] = 3;
				shuxing[2][2] = 6;
				shuxing[2][3] = 8;
				shuxing[2][4] = 2;
				shuxing[2][5] = 45;
				shuxing[2][6] = 2;
				shuxing[2][7] = 6;
				shuxing[2][8] = 1;
			}
			break;
		case 1030:
			motion_履带1 = GameData.motion_Sprite_履带1_雷火;
			motion_履带2 = GameData.motion_Sprite_履带2_雷火;
			lvdaiSpeed = 1;
			if (is_临时) {
				shuxing_临时[2][0] = 8;
				shuxing_临时[2][1] = 4;
				shuxing_临时[2][2] = 8;
				shuxing_临时[2][3] = 10;
				shuxing_临时[2][4] = 3;
				shuxing_临时[2][5] = 55;
				shuxing_临时[2][6] = 2;
				shuxing_临时[2][7] = 8;
				shuxing_临时[2][8] = 2;
			} else {
				shuxing[2][0] = 8;
				shuxing[2][1] = 4;
				shuxing[2][2] = 8;
				shuxing[2][3] = 10;
				shuxing[2][4] = 3;
				shuxing[2][5] = 55;
				shuxing[2][6] = 2;
				shuxing[2][7] = 8;
				shuxing[2][8] = 2;
			}
			break;
		case 1040:
			motion_履带1 = GameData.motion_Sprite_履带1_神;
			motion_履带2 = GameData.motion_Sprite_履带2_神;
			lvdaiSpeed = 2;
			if (is_临时) {
				shuxing_临时[2][0] = 8;
				shuxing_临时[2][1] = 5;
				shuxing_临时[2][2] = 8;
				shuxing_临时[2][3] = 10;
				shuxing_临时[2][4] = 3;
				shuxing_临时[2][5] = 70;
				shuxing_临时[2][6] = 2;
				shuxing_临时[2][7] = 10;
				shuxing_临时[2][8] = 2;
			} else {
				shuxing[2][0] = 8;
				shuxing[2][1] = 5;
				shuxing[2][2] = 8;
				shuxing[2][3] = 10;
				shuxing[2][4] = 3;
				shuxing[2][5] = 70;
				shuxing[2][6] = 2;
				shuxing[2][7] = 10;
				shuxing[2][8] = 2;
			}
			break;
		}
	}

	/**
	 * Sets the static barrel id, its barrel motion and row 0 of the bonus table. The same id picks
	 * bullet ids in FaZidan and doubles the charge bonus in runXuli for 1270. Example: 1240 adds
	 * 60 attack and 20 hp_max, so base attack 40 becomes 100 after initShuxing if other rows add
	 * nothing.
	 */
	public void ChangePaoguan(int id) {
		if (CurPaoguan != id) {
			CurPaoguan = id;
		}
		
		switch(CurPaoguan){
		case 1220:
			motion_炮管 = GameData.motion_Sprite_炮管_单管;
			if (is_临时) {
				shuxing_临时[0][0] = 0;
				shuxing_临时[0][1] = 0;
				shuxing_临时[0][2] = 0;
				shuxing_临时[0][3] = 0;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 0;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 0;
			} else {
				shuxing[0][0] = 0;
				shuxing[0][1] = 0;
				shuxing[0][2] = 0;
				shuxing[0][3] = 0;
				shuxing[0][4] = 0;
				shuxing[0][5] = 0;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 0;
			}
			break;
		case 1230:
			motion_炮管 = GameData.motion_Sprite_炮管_单管;
			if (is_临时) {
				shuxing_临时[0][0] = 15;
				shuxing_临时[0][1] = 0;
				shuxing_临时[0][2] = 4;
				shuxing_临时[0][3] = 1;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 10;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 1;
			} else {
				shuxing[0][0] = 15;
				shuxing[0][1] = 0;
				shuxing[0][2] = 4;
				shuxing[0][3] = 1;
				shuxing[0][4] = 0;
				shuxing[0][5] = 10;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 1;
			}
			break;
		case 1240:
			motion_炮管 = GameData.motion_Sprite_炮管_大口径单管;
			if (is_临时) {
				shuxing_临时[0][0] = 60;
				shuxing_临时[0][1] = 1;
				shuxing_临时[0][2] = 6;
				shuxing_临时[0][3] = 1;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 20;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 1;
			} else {
				shuxing[0][0] = 60;
				shuxing[0][1] = 1;
				shuxing[0][2] = 6;
				shuxing[0][3] = 1;
				shuxing[0][4] = 0;
				shuxing[0][5] = 20;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 1;
			}
			break;
		case 1250:
			motion_炮管 = GameData.motion_Sprite_炮管_双管;
			if (is_临时) {
				shuxing_临时[0][0] = 108;
				shuxing_临时[0][1] = 2;
				shuxing_临时[0][2] = 8;
				shuxing_临时[0][3] = 2;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 30;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 1;
			} else {
				shuxing[0][0] = 108;
				shuxing[0][1] = 2;
				shuxing[0][2] = 8;
				shuxing[0][3] = 2;
				shuxing[0][4] = 0;
				shuxing[0][5] = 30;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 1;
			}
			break;
		case 1260:
			motion_炮管 = GameData.motion_Sprite_炮管_回血双管;
			if (is_临时) {
				shuxing_临时[0][0] = 154;
				shuxing_临时[0][1] = 4;
				shuxing_临时[0][2] = 10;
				shuxing_临时[0][3] = 3;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 40;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 2;
			} else {
				shuxing[0][0] = 154;
				shuxing[0][1] = 4;
				shuxing[0][2] = 10;
				shuxing[0][3] = 3;
				shuxing[0][4] = 0;
				shuxing[0][5] = 40;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 2;
			}
			break;
		case 1270:
			motion_炮管 = GameData.motion_Sprite_炮管_神;
			if (is_临时) {
				shuxing_临时[0][0] = 218;
				shuxing_临时[0][1] = 10;
				shuxing_临时[0][2] = 12;
				shuxing_临时[0][3] = 6;
				shuxing_临时[0][4] = 1;
				shuxing_临时[0][5] = 60;
				shuxing_临时[0][6] = 1;
				shuxing_临时[0][7] = 1;
				shuxing_临时[0][8] = 3;
			} else {
				shuxing[0][0] = 218;
				shuxing[0][1] = 10;
				shuxing[0][2] = 12;
				shuxing[0][3] = 6;
				shuxing[0][4] = 1;
				shuxing[0][5] = 60;
				shuxing[0][6] = 1;
				shuxing[0][7] = 1;
				shuxing[0][8] = 3;
			}
			break;
		}
	}

	//换装备，自动把属性改掉了
	public void ChangePeijian(int index){
		// Sets the attachment id, which attachment parts drawZhuTanke shows, peijianSpeed and row
		// 1 of the bonus table. 1160 turns on all four part flags including the boost rings and
		// flame; 1110 turns all of them off.
		if(CurPeijian!=index){
			CurPeijian=index;
		}
		switch (CurPeijian) {
		case 1110:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 0;
				shuxing_临时[1][1] = 0;
				shuxing_临时[1][2] = 0;
				shuxing_临时[1][3] = 0;
				shuxing_临时[1][4] = 0;
				shuxing_临时[1][5] = 0;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 0;
				shuxing_临时[1][8] = 0;
			}else{
				shuxing[1][0] = 0;
				shuxing[1][1] = 0;
				shuxing[1][2] = 0;
				shuxing[1][3] = 0;
				shuxing[1][4] = 0;
				shuxing[1][5] = 0;
				shuxing[1][6] = 0;
				shuxing[1][7] = 0;
				shuxing[1][8] = 0;
			}
			break;
		case 1120:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =true;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 4;
				shuxing_临时[1][1] = 4;
				shuxing_临时[1][2] = 4;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 2;
				shuxing_临时[1][5] = 20;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 1;
				shuxing_临时[1][8] = 5;
			}else{
				shuxing[1][0] = 4;
				shuxing[1][1] = 4;
				shuxing[1][2] = 4;
				shuxing[1][3] = 1;
				shuxing[1][4] = 2;
				shuxing[1][5] = 20;
				shuxing[1][6] = 0;
				shuxing[1][7] = 1;
				shuxing[1][8] = 5;
			}
			break;
		case 1130:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 12;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 4;
				shuxing_临时[1][5] = 40;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 2;
				shuxing_临时[1][8] = 2;
			}else{
				shuxing[1][0] = 12;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 1;
				shuxing[1][4] = 4;
				shuxing[1][5] = 40;
				shuxing[1][6] = 0;
				shuxing[1][7] = 2;
				shuxing[1][8] = 2;
			}
			break;
		case 1140:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed=1;
			if(is_临时){
				shuxing_临时[1][0] = 18;
				shuxing_临时[1][1] = 12;
				shuxing_临时[1][2] = 6;
				shuxing_临时[1][3] = 2;
				shuxing_临时[1][4] = 8;
				shuxing_临时[1][5] = 60;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 3;
			}else{
				shuxing[1][0] = 18;
				shuxing[1][1] = 12;
				shuxing[1][2] = 6;
				shuxing[1][3] = 2;
				shuxing[1][4] = 8;
				shuxing[1][5] = 60;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 3;
			}
			break;
		case 1150:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 14;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 12;
				shuxing_临时[1][3] = 3;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 80;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 4;
			}else{
				shuxing[1][0] = 14;
				shuxing[1][1] = 20;
				shuxing[1][2] = 12;
				shuxing[1][3] = 3;
				shuxing[1][4] = 18;
				shuxing[1][5] = 80;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 4;
			}
			break;
		case 1160:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =true;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
			isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed=1;
			if(is_临时){
				shuxing_临时[1][0] = 28;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 5;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 100;
				shuxing_临时[1][6] = 1;
				shuxing_临时[1][7] = 5;
				shuxing_临时[1][8] = 5;
			}else{
				shuxing[1][0] = 28;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 5;
				shuxing[1][4] = 18;
				shuxing[1][5] = 100;
				shuxing[1][6] = 1;
				shuxing[1][7] = 5;
				shuxing[1][8] = 5;
			}
			break;
		}
	}

	/**
	 * Sets the engine id, the absorb flag, the charge cooldown TotalCoolingTime[4] and row 4. The
	 * id is read elsewhere too: 1180 and 1220 charge faster in runXuli and drawXuli, 1190 and 1220
	 * double picked-up money, and drawJianShang shows the shield only for 1220.
	 */
	public void ChangeYinqing(int index){
		if(CurYinqing!=index){
			CurYinqing=index;
		}
		switch (CurYinqing) {
		case 1165:
			is_吸收伤害 = false;
			isCanZhuangtuiEnemy=false;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 0;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 0;
				shuxing_临时[4][3] = 0;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 0;
				shuxing_临时[4][6] = 0;
				shuxing_临时[4][7] = 0;
				shuxing_临时[4][8] = 0;
			}else{
				shuxing[4][0] = 0;
				shuxing[4][1] = 0;
				shuxing[4][2] = 0;
				shuxing[4][3] = 0;
				shuxing[4][4] = 0;
				shuxing[4][5] = 0;
				shuxing[4][6] = 0;
				shuxing[4][7] = 0;
				shuxing[4][8] = 0;
			}
			break;
		case 1170:
			is_吸收伤害 = true;
			isCanZhuangtuiEnemy=false;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 5;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 2;
				shuxing_临时[4][3] = 1;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 15;
				shuxing_临时[4][6] = 1;
				shuxing_临时[4][7] = 2;
				shuxing_临时[4][8] = 1;
			}else{
				shuxing[4][0] = 5;
				shuxing[4][1] = 0;
				shuxing[4][2] = 2;
				shuxing[4][3] = 1;
				shuxing[4][4] = 0;
				shuxing[4][5] = 15;
				shuxing[4][6] = 1;
				shuxing[4][7] = 2;
				shuxing[4][8] = 1;
			}
			break;
		case 1180:
			is_吸收伤害 = false;
			// Shortened charge cooldown of XuLiTime*3/5, e.g. 100 gives 60; multiplying before
			// dividing keeps integer precision.
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime*3/5;
			if(is_临时){
				shuxing_临时[4][0] = 9;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 4;
				shuxing_临时[4][3] = 2;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 35;
				shuxing_临时[4][6] = 2;
				shuxing_临时[4][7] = 4;
				shuxing_临时[4][8] = 1;
			}else{
				shuxing[4][0] = 9;
				shuxing[4][1] = 0;
				shuxing[4][2] = 4;
				shuxing[4][3] = 2;
				shuxing[4][4] = 0;
				shuxing[4][5] = 35;
				shuxing[4][6] = 2;
				shuxing[4][7] = 4;
				shuxing[4][8] = 1;
			}
			break;
		case 1190:
			is_吸收伤害 = false;
			isCanZhuangtuiEnemy=false;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 11;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 8;
				shuxing_临时[4][3] = 3;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 55;
				shuxing_临时[4][6] = 0;
				shuxing_临时[4][7] = 5;
				shuxing_临时[4][8] = 2;
			}else{
				shuxing[4][0] = 11;
				shuxing[4][1] = 0;
				shuxing[4][2] = 8;
				shuxing[4][3] = 3;
				shuxing[4][4] = 0;
				shuxing[4][5] = 55;
				shuxing[4][6] = 0;
				shuxing[4][7] = 5;
				shuxing[4][8] = 2;
			}
			break;
		case 1200:
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			is_吸收伤害 = false;
			if(is_临时){
				shuxing_临时[4][0] = 25;
				shuxing_临时[4][1] = 2;
				shuxing_临时[4][2] = 12;
				shuxing_临时[4][3] = 4;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 75;
				shuxing_临时[4][6] = 4;
				shuxing_临时[4][7] = 8;
				shuxing_临时[4][8] = 2;
			}else{
				shuxing[4][0] = 25;
				shuxing[4][1] = 2;
				shuxing[4][2] = 12;
				shuxing[4][3] = 4;
				shuxing[4][4] = 0;
				shuxing[4][5] = 75;
				shuxing[4][6] = 4;
				shuxing[4][7] = 8;
				shuxing[4][8] = 2;
			}
			break;
		case 1220:
			is_吸收伤害 = true;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime*3/5;
			if(is_临时){
				shuxing_临时[4][0] = 35;
				shuxing_临时[4][1] = 4;
				shuxing_临时[4][2] = 18;
				shuxing_临时[4][3] = 6;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 100;
				shuxing_临时[4][6] = 6;
				shuxing_临时[4][7] = 10;
				shuxing_临时[4][8] = 2;
			}else{
				shuxing[4][0] = 35;
				shuxing[4][1] = 4;
				shuxing[4][2] = 18;
				shuxing[4][3] = 6;
				shuxing[4][4] = 0;
				shuxing[4][5] = 100;
				shuxing[4][6] = 6;
				shuxing[4][7] = 10;
				shuxing[4][8] = 2;
			}
			break;
		}
	}

	/**
	 * Sets the armour id, hull and turret motions, isHuixue and row 3 of the bonus table. Column 5
	 * feeds hp_max, e.g. 1090 adds 408.
	 */
	public void ChangeZhuangjia(int index){
		if(CurZhuangjia!=index){
			CurZhuangjia=index;
		}
		switch (CurZhuangjia) {
		case 1050:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_黄;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_黄1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_黄2;
			motion_炮台=GameData.motion_Sprite_炮台_黄;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 0;
				shuxing_临时[3][1] = 0;
				shuxing_临时[3][2] = 0;
				shuxing_临时[3][3] = 0;
				shuxing_临时[3][4] = 0;
				shuxing_临时[3][5] = 0;
				shuxing_临时[3][6] = 0;
				shuxing_临时[3][7] = 0;
				shuxing_临时[3][8] = 0;
			}else{
				shuxing[3][0] = 0;
				shuxing[3][1] = 0;
				shuxing[3][2] = 0;
				shuxing[3][3] = 0;
				shuxing[3][4] = 0;
				shuxing[3][5] = 0;
				shuxing[3][6] = 0;
				shuxing[3][7] = 0;
				shuxing[3][8] = 0;
			}
			break;
		case 1060:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_生命绿;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_生命绿1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_生命绿2;
			motion_炮台=GameData.motion_Sprite_炮台_生命绿;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 2;
				shuxing_临时[3][1] = 1;
				shuxing_临时[3][2] = 1;
				shuxing_临时[3][3] = 1;
				shuxing_临时[3][4] = 1;
				shuxing_临时[3][5] = 248;
				shuxing_临时[3][6] = 1;
				shuxing_临时[3][7] = 1;
				shuxing_临时[3][8] = 0;
			}else{
				shuxing[3][0] = 2;
				shuxing[3][1] = 1;
				shuxing[3][2] = 1;
				shuxing[3][3] = 1;
				shuxing[3][4] = 1;
				shuxing[3][5] = 248;
				shuxing[3][6] = 1;
				shuxing[3][7] = 1;
				shuxing[3][8] = 0;
			}
			break;
		case 1070:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_防御白;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_防御白1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_防御白2;
			motion_炮台=GameData.motion_Sprite_炮台_防御白;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 6;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 288;
				shuxing_临时[3][6] = 2;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 0;
			}else{
				shuxing[3][0] = 6;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 24;
				shuxing[3][4] = 2;
				shuxing[3][5] = 288;
				shuxing[3][6] = 2;
				shuxing[3][7] = 2;
				shuxing[3][8] = 0;
			}
			break;
		case 1080:
			motion_履带中间的横板 =  GameData.motion_Sprite_履带中间的横板_攻击红;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_攻击红1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_攻击红2;
			motion_炮台=GameData.motion_Sprite_炮台_攻击红;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 8;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 338;
				shuxing_临时[3][6] = 3;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 1;
			}else{
				shuxing[3][0] = 40;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 8;
				shuxing[3][4] = 2;
				shuxing[3][5] = 338;
				shuxing[3][6] = 3;
				shuxing[3][7] = 2;
				shuxing[3][8] = 1;
			}
			break;
		case 1090:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_回血蓝;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_回血蓝1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_回血蓝2;
			motion_炮台=GameData.motion_Sprite_炮台_回血蓝;
			isHuixue=true;
			if(is_临时){
				shuxing_临时[3][0] = 10;
				shuxing_临时[3][1] = 4;
				shuxing_临时[3][2] = 4;
				shuxing_临时[3][3] = 16;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 408;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 6;
				shuxing_临时[3][8] = 1;
			}else{
				shuxing[3][0] = 10;
				shuxing[3][1] = 4;
				shuxing[3][2] = 4;
				shuxing[3][3] = 16;
				shuxing[3][4] = 3;
				shuxing[3][5] = 408;
				shuxing[3][6] = 12;
				shuxing[3][7] = 6;
				shuxing[3][8] = 1;
			}
			break;
		case 1100:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_神;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_神1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_神2;
			motion_炮台=GameData.motion_Sprite_炮台_神;
			isHuixue=true;
			if(is_临时){
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 6;
				shuxing_临时[3][2] = 5;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 528;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 8;
				shuxing_临时[3][8] = 2;
			}else{
				shuxing[3][0] = 40;
				shuxing[3][1] = 6;
				shuxing[3][2] = 5;
				shuxing[3][3] = 24;
				shuxing[3][4] = 3;
				shuxing[3][5] = 528;
				shuxing[3][6] = 12;
				shuxing[3][7] = 8;
				shuxing[3][8] = 2;
			}
			break;
		}
	}

	/**
	 * Probes two points just past the leading edge for the current MoveStatus plus a screen bound;
	 * on contact it snaps the moving coordinate to the position of the tile under (x, y-30) via
	 * getXY and sets isZhuangqiang. The probes are inset 15 px from the corners so they test the
	 * path ahead rather than the tiles beside it.
	 */
	public void CheckBlock() {
		switch (MoveStatus) {
		case 0:
			// Up: probes 2 px above the top edge, and also stops when y falls below one tile
			// height.
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+15,
					y-GameEngine.mapTile.tileHeight-2)
					||GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-15,
					y-GameEngine.mapTile.tileHeight-2)
					||y<GameEngine.mapTile.tileHeight){//如果撞墙了
					y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[1];
					
					isZhuangqiang = true;
			}
			break;
		case 1:
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+15,
					y+2)
					||GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-15,
					y+2)
					||y>480){//如果撞墙了
					// Down: probes 2 px below y, and also stops once y passes 480.
					y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[1];
					isZhuangqiang = true;
			}
			break;
		case 2:
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2,
					y-GameEngine.mapTile.tileHeight+15)
					||GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2,
					y-15)
					||x<GameEngine.mapTile.tileWidth/2+10){//如果撞墙了
					// Left: probes 2 px beyond the left edge near its top and bottom, and also
					// stops when x drops under half a tile plus 10.
					x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[0];
					isZhuangqiang = true;
			}
			break;
		case 3:
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2,
					y-GameEngine.mapTile.tileHeight+15)
					||GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2,
					y-15)
					||x>800-GameEngine.mapTile.tileWidth/2-10){//如果撞墙了
					// Right: the mirror of left, bounded at 800 minus half a tile minus 10.
					x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[0];
					isZhuangqiang = true;
			}
			break;
		}
	}


	/**
	 * Tests the tank's 56x56 box, anchored at its bottom centre, against each enemy's box. An
	 * overlapping type 511 enemy not already in status 19 is killed with a 9999 hit, status 19 and
	 * death effects; any other overlapping enemy makes the tank step back via Diaotouyidong.
	 */
	public void CheckEnemy() {
		int[] box;
		for(int i=0;i<GameEngine.enemys.size();i++){
			Enemy enemy = GameEngine.enemys.get(i);
			
			//敌人碰撞框:偏移X,偏移Y,宽,高
			box=new int[]{28,56,56,56};
			// Types 512, 513 and 514 use a 116-px box centred on the enemy point; 511 uses a small
			// 16x27 box anchored at its bottom centre.
			if (enemy.type==512||enemy.type==514) {
				box=new int[]{58,58,116,116};
			} else if (enemy.type==513) {
				box=new int[]{58,58,116,116};
			} else if (enemy.type==511) {
				box=new int[]{8,27,16,27};
			}
			
			if(GameHit.hit2(x-28, y-56, 56, 56,enemy.x-box[0], enemy.y-box[1], box[2], box[3])){
				if (enemy.type==511&&enemy.curStatus!=19) {
					enemy.InjureEnemy(9999, 0, true, this);
					enemy.setStatus(19);
					
					MyGameCanvas.sound.playSound(19);
					
					GameEngine.effect.addEffect(enemy.x,enemy.y,GameEffect.EFFECT_小人人倒下,MoveStatus);
					GameEngine.effect.addEffect(enemy.x,enemy.y,GameEffect.EFFECT_爆血浆);
				}else {//否则掉头移动
					Diaotouyidong(enemy);     
				}
			}
		}
	}

	/**
	 * Applies the first overlapping item not yet consumed, marks it isAlreadyHit and leaves the
	 * loop, so at most one item is taken per call. Both the 40x40 item box and the 58x58 tank box
	 * are anchored at their bottom centres.
	 */
	public void CheckItem() {
		for(Item item:GameEngine.items){
			if(GameHit.hit2(item.x-20, item.y-40, 40, 40,x-29, y-58, 58, 58)){
				if (item.isAlreadyHit) {//如果已经击中了
					continue;
				}
				switch (item.type) {
				case 2500:
					alpha=0;
					is_变身ing=true;
					// Transform pickups 2500-2540 hide the tank (alpha 0), set is_变身ing, fire any
					// held charge shot first, and spawn the transform effect with 1020-1060 as its
					// last argument, the values initData handles as types.
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,GameEffect.EFFECT_变身坦克,drawLevel+y+10,1020);
					break;
				case 2510:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,GameEffect.EFFECT_变身坦克,drawLevel+y+10,1030);
					break;
				case 2520:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,GameEffect.EFFECT_变身坦克,drawLevel+y+10,1040);
					break;
				case 2530:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,GameEffect.EFFECT_变身坦克,drawLevel+y+10,1050);
					break;
				case 2540:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,GameEffect.EFFECT_变身坦克,drawLevel+y+10,1060);
					break;
				// 2542 only raises the flag; draw变身神之坦克 performs the switch and runBianshen神之坦克
				// restores the equipment later.
				case 2542://则变身神之坦克
					if (!is_变身神之坦克) {//如果不是神之坦克，则变身为神之坦克
						is_变身神之坦克=true;
					}
					MyGameCanvas.sound.playSound(2);
					break;
				case 2550:
					GameEngine.isEatDingshi=true;
					MyGameCanvas.sound.playSound(4);
					break;
				case 2570:
					MyGameCanvas.sound.playSound(4);
					// Speed star: below level 4, raises the local and global speed level, reports
					// it through updateData and lifts speed to at least 5, 6 or 7 for levels 1-3,
					// e.g. speedX 4 becomes 5 at level 1 while 8 stays 8; level 4 also starts
					// invisibility. isQianghua is set only when the level rises.
					if (SpeedLv<4) {
						item.isQianghua=true;
						
						SpeedLv++;
						MyGameCanvas.CurSpeedLv++;
						MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv+"");
						
						switch (SpeedLv) {
						case 0:
							speedX=init_speedX+lvdaiSpeed+peijianSpeed;
							speedY=init_speedY+lvdaiSpeed+peijianSpeed;
							break;
						case 1:
							if (speedX<5) {
								speedX=5;
								speedY=5;
							}
							break;
						case 2:
							if (speedX<6) {
								speedX=6;
								speedY=6;
							}
							break;
						case 3:
							if (speedX<7) {
								speedX=7;
								speedY=7;
							}
							break;
						case 4:
							if (speedX<7) {
								speedX=7;
								speedY=7;
							}
							isYinshen=true;
							YinshenTime=0;
							break;				
						}
					}	
					break;
				case 2580:
					MyGameCanvas.sound.playSound(4);
					
					// Heals a third of hp_max, capped at hp_max, e.g. 150 of 300 becomes 250,
					// while 250 of 300 stops at 300.
					hp+=hp_max/3;
					if (hp>=hp_max) {
						hp=hp_max;
					}
					
					
					GameEngine.effect.addEffect(x,y,GameEffect.Effect_持续加血,drawLevel+y+10,hp_max/3);
					break;
				case 2590:
					MyGameCanvas.sound.playSound(4);
					
					// Lives rise only while below 2, so this pickup never takes the count above 2.
					if (MyGameCanvas.CurLifeNum<2) {
						MyGameCanvas.CurLifeNum++;
					}
					
					GameEngine.effect.addEffect(x,y-30,GameEffect.EFFECT_加命,drawLevel+y+10);
					break;
				case 2600:
					MyGameCanvas.sound.playSound(4);
					break;
				case 2610:
					MyGameCanvas.sound.playSound(4);
					isYinshen=true;
					YinshenTime=0;
					break;
				case 2620:
					MyGameCanvas.sound.playSound(4);					
					is_激光炮弹=true;
					break;
				case 2630:
					MyGameCanvas.sound.playSound(5);					
					break;
				case 2650:
					MyGameCanvas.sound.playSound(5);
					// Money pickup, doubled for engines 1190 and 1220.
					if (CurYinqing==1190||CurYinqing==1220) {//双倍钱币
						MyGameCanvas.Money+=item.MoneyNum*2;
					}else {
						MyGameCanvas.Money+=item.MoneyNum;
					}
					break;
				case 2660:
					MyGameCanvas.sound.playSound(4);
					// Attack star: below level 4, raises the local and global level, reports it
					// through updateData, then eatStar reapplies the level table.
					if (AttackLv<4) {
						item.isQianghua=true;
						AttackLv++;
						MyGameCanvas.CurAttackLv++;
						MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv+"");
						
						eatStar();
					}
					break;
				case 2670:
					MyGameCanvas.sound.playSound(4);
					// Starts the 400-tick CitieTime window that runCitie counts down.
					CitieTime=400;
					break;
				}
				// Set after the switch, so item types with no case are consumed too.
				item.isAlreadyHit=true;
				break;
			}
		}
	}

	
	/**
	 * Undoes one movement step when the enemy sits in the same 60-px band as the tank or the next
	 * band ahead, and within 55 px on the other axis. Example moving left with x 100 and enemy x
	 * 50: (150)/60 = 2 and (100)/60 = 1, a difference of 1, so the tank moves back by speedX if
	 * the y gap is at most 55.
	 */
	void Diaotouyidong(Enemy enemy) {
		if(enemy!=null){
			int myIndex,enemyIndex;
			switch (MoveStatus) {
			case 0:
				myIndex=(y-GameEngine.mapTile.tileHeight/2)/60;
				enemyIndex=(enemy.y-GameEngine.mapTile.tileHeight/2)/60;
				if((myIndex-enemyIndex==1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.x-x)<=55){
					y+=speedY;
					isZhuangqiang = true;
				}
				break;
			case 1:
				myIndex=(y-GameEngine.mapTile.tileHeight/2)/60;
				enemyIndex=(enemy.y-GameEngine.mapTile.tileHeight/2)/60;
				if((myIndex-enemyIndex==-1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.x-x)<=55){
					y-=speedY;
					isZhuangqiang = true;
				}
				break;
			case 2:
				myIndex=(x+50)/60;
				enemyIndex=(enemy.x+50)/60;
				if((myIndex-enemyIndex==1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.y-y)<=55){
					x+=speedX;
					isZhuangqiang = true;
				}
				break;
			case 3:
				myIndex=(x+50)/60;
				enemyIndex=(enemy.x+50)/60;
				if((myIndex-enemyIndex==-1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.y-y)<=55){
					x-=speedX;
					isZhuangqiang = true;
				}
				break;
			}
		}
	}

	/**
	 * Fires the main gun. It picks the bullet id from CurPaoguan and whether a charge is held
	 * (isXuli), then the spawn offsets for that id, then adds one bullet in the facing given by
	 * curStatus and, for small bullet ids at AttackLv 2 or more, a second one SecondJiange pixels
	 * behind it. Statuses other than 62, 64, 66 and 68 add no bullet. A held charge is consumed
	 * and starts cooldown slot 4.
	 */
	public void FaZidan() {
		//0  方向,1  偏移X,2  偏移Y  
		Uppianyi=null;
		Downpianyi=null;
		Leftpianyi=null;
		Rightpianyi=null;
		
		switch (CurPaoguan) {
		case 1220:
			MyGameCanvas.sound.playSound(0);
			CurZidan = 2000;
			break;
		case 1230:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2039;
			}else {
				CurZidan = 2040;
			}
			break;
		case 1240:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2050;
			}else {
				CurZidan = 2060;
			}
			break;
		case 1250:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2070;
			}else {
				CurZidan = 2080;
			}
			break;
		case 1260:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2020;
			}else {
				CurZidan = 2030;
			}
			break;
		case 1270:
			if (MyGameCanvas.engine.isXuli==0) {
				MyGameCanvas.sound.playSound(1);				
				CurZidan = 2090;
			}else {
				MyGameCanvas.sound.playSound(26);				
				CurZidan = 2100;	
			}
			break;
		}
		
		switch (CurZidan) {
		case 2000:
		case 2039:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
			Uppianyi=new int[]{62,0,-70};
			Downpianyi=new int[]{64,0,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		case 2020:
			Uppianyi=new int[]{62,-10,-70};
			Downpianyi=new int[]{64,-10,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		case 2030:
			Uppianyi=new int[]{62,-15,-70};
			Downpianyi=new int[]{64,-15,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		case 2040:
			Uppianyi=new int[]{62,5,-70};
			Downpianyi=new int[]{64,5,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		}
			
		switch (curStatus) {
		case 62://向上
			// Damage is CurAtk less InShandianTime percent: CurAtk 80 with InShandianTime 50 gives
			// 80 - 40 = 40.
			GameEngine.bullets.add(new Bullet(x+Uppianyi[1],y+Uppianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// The second bullet starts SecondJiange pixels further back along the firing axis
			// (here lower on screen for an upward shot) and passes 20 instead of 0 in the eighth
			// argument.
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Uppianyi[1],y+Uppianyi[2]+SecondJiange,CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 64:
			GameEngine.bullets.add(new Bullet(x+Downpianyi[1],y+Downpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Downpianyi[1],y+Downpianyi[2]-SecondJiange,CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 66:
			GameEngine.bullets.add(new Bullet(x+Leftpianyi[1],y+Leftpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Leftpianyi[1]+SecondJiange,y+Leftpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 68:
			GameEngine.bullets.add(new Bullet(x+Rightpianyi[1],y+Rightpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Rightpianyi[1]-SecondJiange,y+Rightpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		}
		
		// Consumes the charge and starts the charge cooldown with the length ChangeYinqing chose
		// for the current engine.
		if (MyGameCanvas.engine.isXuli>0) {
			MyGameCanvas.engine.isXuli=0;
			
			MyGameCanvas.isCoolingTime[4]=true;
			MyGameCanvas.CoolingTime[4]=MyGameCanvas.TotalCoolingTime[4];
		}
	}

	/**
	 * Fires for the other types: type chooses sound and bullet id, facing chooses spawn offsets,
	 * and statuses 69-72 fire like 62, 64, 66 and 68. Damage uses attack, not CurAtk, so charging
	 * does not affect these shots. A type with no case leaves the bullet id at 0.
	 */
	public void FaZidan2() {
		int Zidan = 0;
		int offsetX = 0, offsetY = 0;
		switch (type) {
		case 1030:
			MyGameCanvas.sound.playSound(8);
			Zidan = 2110;
			break;
		case 1040:
			MyGameCanvas.sound.playSound(0);
			Zidan = 2120;
			switch (curStatus) {
			case 62:
				offsetX = 0;
				offsetY = 0;
				break;
			case 64:
				offsetX = 0;
				offsetY = 0;
				break;
			case 66:
				offsetX = 0;
				offsetY = -45;
				break;
			case 68:
				offsetX = 0;
				offsetY = -50;
				break;
			}
			break;
		case 1050:
			MyGameCanvas.sound.playSound(0);
			Zidan = 2130;
			offsetX=zidanXYPianyi(0, 0)[0];
			offsetY=zidanXYPianyi(offsetX, 0)[1];
			break;
		case 1060:
			MyGameCanvas.sound.playSound(14);
			Zidan = 2140;
			break;
		}
		// Bullets 2140 and 2110 receive this sprite's ID in the argument slot where FaZidan passes
		// 0 or 20; setStatus later re-aims bullets of those types when the facing changes.
		int targetID = 0;
		if (Zidan == 2140 || Zidan == 2110) {
			targetID = ID;
		}
		// Upward shots start 70 px above y (10 + 60), the same height as the main gun's upward
		// offset.
		int compenHeight = 60;
		switch (curStatus) {
		case 62:
		case 69:
			GameEngine.bullets.add(new Bullet(x + offsetX, y - 10 - compenHeight
					+ offsetY, Zidan, attack - attack * InShandianTime / 100,
					false, curStatus, ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			if (isXiaozidan(Zidan)&&AttackLv>=2) {
				GameEngine.bullets.add(new Bullet(x + offsetX, y - 10
						- compenHeight + offsetY+SecondJiange, Zidan, attack
						- attack * InShandianTime / 100, false, curStatus,
						ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		case 64:
		case 70:
			GameEngine.bullets.add(new Bullet(x + offsetX, y + offsetY, Zidan,
					attack - attack * InShandianTime / 100, false, curStatus,
					ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			if (isXiaozidan(Zidan)&&AttackLv>=2) {
				GameEngine.bullets.add(new Bullet(x + offsetX,
						y + offsetY-SecondJiange, Zidan, attack
								- attack * InShandianTime / 100, false,
								curStatus, ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		case 66:
		case 71:
			GameEngine.bullets.add(new Bullet(x - 30 + offsetX, y + offsetY,
					Zidan, attack - attack * InShandianTime / 100, false,
					curStatus, ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			if (isXiaozidan(Zidan)&&AttackLv>=2) {
				GameEngine.bullets.add(new Bullet(x - 30 + offsetX
						+ SecondJiange, y + offsetY, Zidan, attack
						- attack * InShandianTime / 100, false, curStatus,
						ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		case 68:
		case 72:
			GameEngine.bullets.add(new Bullet(x + 30 + offsetX, y + offsetY,
					Zidan, attack - attack * InShandianTime / 100, false,
					curStatus, ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			if (isXiaozidan(Zidan)&&AttackLv>=2) {
				GameEngine.bullets.add(new Bullet(x + 30 + offsetX
						- SecondJiange, y + offsetY, Zidan, attack
						- attack * InShandianTime / 100, false, curStatus,
						ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		}
	}


	/**
	 * Type 1020 fires bullet 2000 in all four directions at once; the double-shot check tests
	 * CurZidan, the main gun's latest bullet id, rather than 2000.
	 */
	void FaZidan4side() {
		switch (type) {
		case 1020:
			MyGameCanvas.sound.playSound(0);
			GameEngine.bullets.add(new Bullet(x, y - 10 - 60, 2000, attack
					- attack * InShandianTime / 100, false, 62,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			
			GameEngine.bullets.add(new Bullet(x, y, 2000, attack
					- attack * InShandianTime / 100, false, 64,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2000, attack
					- attack * InShandianTime / 100, false, 66,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2000, attack
					- attack * InShandianTime / 100, false, 68,
					ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
			if (isXiaozidan(CurZidan)&&AttackLv>=2) {
				GameEngine.bullets.add(new Bullet(x, y - 10 - 60 + SecondJiange,
						2000, attack - attack * InShandianTime / 100, false,
						62, ADDspeed, 20,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y  -  SecondJiange,
						2000, attack - attack * InShandianTime / 100, false,
						64, ADDspeed, 20,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x - 30+ SecondJiange, y - 40, 2000, attack
						- attack * InShandianTime / 100, false, 66,
						ADDspeed, 20,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(x + 30 - SecondJiange, y - 40, 2000, attack
						- attack * InShandianTime / 100, false, 68,
						ADDspeed, 20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		}
	}


	/**
	 * Applies one hit unless injureTime is positive, the tank is in status 8 or 19, or hp is
	 * already at or below 0. With an attacker, damage is hit * base * (1 + crit bonus) * (1 -
	 * dodge), where base = avgAtk^2 / (defend + avgAtk). Example: avgAtk 100 and defend 10 give
	 * base 90.9; a critical with double_attack 50 gives 136 after truncation, and absorb lowers
	 * that to 108.
	 */
	public void InjureSprite(int avgAtk, int attackType, boolean isWangxin,
			GameInterface attacker) {
		if (injureTime <= 0)

		{
			int realAtk;
			if (curStatus == 8)
				return;
			if (curStatus == 19)
				return;
			if (hp <= 0)
				return;
			// without a source the damage is avgAtk +/- 20%; otherwise hit, critical and dodge rolls apply
			if (attacker == null)
				realAtk = GameRandom.result(avgAtk - avgAtk / 5, avgAtk
						+ avgAtk / 5);

			else {
				// ZeroOrOne turns each roll into 0 or 1: a failed hit roll zeroes the damage, a
				// successful dodge roll zeroes it too, and the critical bonus is added only when
				// its roll succeeds.
				realAtk = (int) (ZeroOrOne(GameRandom.result(100),
						attacker.mingzhonglv)
						* (((float) avgAtk * avgAtk / (defend + avgAtk))
								+ ((float) avgAtk * avgAtk / (defend + avgAtk))
								* attacker.double_attack
								/ 100
								* ZeroOrOne(GameRandom.result(100),
										attacker.double_attack_gailv)) * (1 - ZeroOrOne(
						GameRandom.result(100), shanbilv)));

			}
			if (is_吸收伤害) {
				realAtk = realAtk * 4 / 5;
			}
			// Invincibility and the first 60 ticks of life zero the damage after absorb, which
			// then takes the MISS branch.
			if (injureTime <= 0) {
				if (is_无敌)
					realAtk = 0;
				if (ExistTime <= 60)
					realAtk = 0;
				// hp is reduced before the number effect is chosen, so a zero hit still leaves hp
				// unchanged.
				hp -= realAtk;
				if (realAtk <= 0) {
					realAtk = 0;
					GameEngine.effect.addEffect(x, y-30, GameEffect.EFFECT_MISS, drawLevel
							+ y + 10);
				} else if (realAtk <= (1 - defend / 100) * avgAtk && realAtk>0) {
					// defend / 100 is integer division, so the factor is 1 for any defend below
					// 100: hits up to avgAtk show the normal number and larger hits the critical
					// number.
					GameEngine.effect.addEffect(x, y-30, GameEffect.EFFECT_普通掉血量, drawLevel
							+ y + 10,realAtk);
				}else if(realAtk>((1 - defend / 100) * avgAtk)){
					GameEngine.effect.addEffect(x, y-30, GameEffect.EFFECT_暴击掉血量, drawLevel
							+ y + 10,realAtk);
				}

				if (realAtk > 0) {
					isHurtbianse = true;
				}
				// On death: resets both global star levels and reports them through updateData,
				// clears the map prop under the tank for type 1010, plays the attacker's hit
				// effect, then the explosion, status 19 and the SpriteDeadNum count.
				if (hp <= 0) {
					MyGameCanvas.sound.playSound(20);
					MyGameCanvas.CurSpeedLv = 0;
					MyGameCanvas.CurAttackLv = 0;
					MyGameCanvas.me.updateData(1, "CurSpeedLv", "" + MyGameCanvas.CurSpeedLv);
					MyGameCanvas.me.updateData(1, "CurAttackLv", "" + MyGameCanvas.CurAttackLv);
					if (type == 1010) {
						int i = GameEngine.mapTile.getMapIndex(x, y - 30);
						GameEngine.mapTile.propData[i] = -1;
					}
					// attacker.type is read here, so a caller passing a null source must
					// also pass isWangxin true.
					if (!isWangxin) {
						switch (attacker.type) {
						case 511:
						case 2280:
						case 2331:
						case 2332:
							GameEngine.effect.addEffect(x, y - 30,
									GameEffect.EFFECT_攻击特效1,
									drawLevel + y+ 10);
							break;
						case 2200:
						case 2210:
						case 2220:
						case 2240:
						case 2260:
						case 2270:
						case 2301:
						case 2302:
						case 2303:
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
						case 2420:
							GameEngine.effect.addEffect(
									attacker.x,
									attacker.y,
									GameEffect.EFFECT_攻击特效1, drawLevel
											+ y + 10);
							break;
						case 2230:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										GameEffect.EFFECT_深蓝色子弹攻击特效,  drawLevel+10);
							}
							break;
						case 2250:
							GameEngine.effect.addEffect(attacker.x,
									attacker.y,
									GameEffect.EFFECT_地雷爆炸, drawLevel + y
											+ 10);
							break;
						case 2290:
						case 2400:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										GameEffect.EFFECT_攻击特效1,
										drawLevel + y+ 10);
							}
							break;
						case 2330:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										GameEffect.EFFECT_绿子弹攻击特效,  drawLevel+10);
							}
							break;
						case 2390:
							GameEngine.effect.addEffect(attacker.x,
									attacker.y,
									GameEffect.EFFECT_浅蓝色子弹攻击特效,  drawLevel + 10);
							break;
						case 2410:
							GameEngine.effect.addEffect(attacker.x,
									attacker.y,
									GameEffect.EFFECT_紫子弹攻击特效,  drawLevel + 10);
							break;
						case 2430:
							GameEngine.effect.addEffect(attacker.x,
									attacker.y,
									GameEffect.EFFECT_红子弹攻击特效,  drawLevel + 10);
							break;
						}
					}
					GameEngine.effect.addEffect(x, y - 30, GameEffect.EFFECT_坦克爆炸, drawLevel + y + 100);
					setStatus(19);
					MyGameCanvas.SpriteDeadNum++;
				} else {
					// On survival, the same attacker-type table chooses the hit effect, with the
					// piercing types limited to one effect per isChuancied window.
					if (!isWangxin) {
						switch (attacker.type) {
						case 511:
						case 2280:
						case 2331:
						case 2332:
							GameEngine.effect.addEffect(x, y - 30,
									GameEffect.EFFECT_攻击特效1,
									drawLevel + y+ 10);
							break;
						case 2200:
						case 2210:
						case 2220:
						case 2240:
						case 2260:
						case 2270:
						case 2301:
						case 2302:
						case 2303:
						case 2310:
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
							GameEngine.effect.addEffect(
									attacker.x,
									attacker.y,
									GameEffect.EFFECT_攻击特效1, drawLevel
											+ y + 10);
							break;
						case 2230:
						case 2290:
						case 2330:
						case 2400:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										GameEffect.EFFECT_攻击特效1,
										drawLevel + y+ 10);
							}
							break;
						case 2250:
							GameEngine.effect.addEffect(attacker.x,
									attacker.y,
									GameEffect.EFFECT_地雷爆炸, drawLevel + y
											+ 10);
							break;
						}
					}

				}
			}
		}
	}


	/**
	 * Called while in an attack status. Types 1000-1040 fire when Jiangetime reaches 2: the first
	 * call counts to 1 and arms isAtk, the second fires and disarms it. Types 1050 and 1060 fire
	 * on specific animation frames of curIndex instead, re-arming whenever the frame is not one of
	 * them, so each listed frame fires once.
	 */
	public void Kouxue(Enemy Enemy) {

		Jiangetime++;
		switch (type) {
		case 1000:
			if (Jiangetime == 2) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 1020:
			if (Jiangetime == 2) {
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 1030:
		case 1040:
			if (Jiangetime == 2) {
				if (isAtk) {
					FaZidan2();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 1050:
			if (curIndex == 3 || curIndex == 9 || curIndex == 15) {
				if (isAtk) {
					FaZidan2();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		case 1060:
			if (curIndex == 5 || curIndex == 14 || curIndex == 23) {
				if (isAtk) {
					FaZidan2();
					isAtk = false;
				}
			} else {
				isAtk = true;
			}
			break;
		}
	}


	/**
	 * Handles the end of each animation row. Motion rows are [status, next status, frames...];
	 * when a part's counter reaches length-2, one past its last frame, it loops to 0 if next
	 * equals status, otherwise setStatus switches to the next status. Type 1000 checks each part
	 * table; other types use the single motion table.
	 */
	void NextStatus() {
		switch (type) {
		case 1000:
			if (index_阴影 == motion_阴影[getStatusNum(curStatus, motion_阴影)].length - 2) {
				if (motion_阴影[getStatusNum(curStatus, motion_阴影)][0] == motion_阴影[getStatusNum(
						curStatus, motion_阴影)][1]) {
					index_阴影 = 0;
				} else {
					setStatus(motion_阴影[getStatusNum(curStatus, motion_阴影)][1]);
				}
			}
			if (index_履带1 == motion_履带1[getStatusNum(curStatus, motion_履带1)].length - 2) {
				if (motion_履带1[getStatusNum(curStatus, motion_履带1)][0] == motion_履带1[getStatusNum(curStatus, motion_履带1)][1]) {
					index_履带1 = 0;
				}

				else {
					setStatus(motion_履带1[getStatusNum(curStatus, motion_履带1)][1]);
				}
			}
			if (index_履带2 == motion_履带2[getStatusNum(curStatus, motion_履带2)].length - 2) {
				if (motion_履带2[getStatusNum(curStatus, motion_履带2)][0] == motion_履带2[getStatusNum(curStatus, motion_履带2)][1]) {
					index_履带2 = 0;
				}

				else {
					setStatus(motion_履带2[getStatusNum(curStatus, motion_履带2)][1]);
				}
			}
			if (index_履带中间的横板 == motion_履带中间的横板[getStatusNum(curStatus,
					motion_履带中间的横板)].length - 2) {
				if (motion_履带中间的横板[getStatusNum(curStatus, motion_履带中间的横板)][0] == motion_履带中间的横板[getStatusNum(
						curStatus, motion_履带中间的横板)][1]) {
					index_履带中间的横板 = 0;
				}

				else {
					setStatus(motion_履带中间的横板[getStatusNum(curStatus, motion_履带中间的横板)][1]);
				}
			}
			if (index_盖在履带上的板子1 == motion_盖在履带上的板子1[getStatusNum(curStatus,
					motion_盖在履带上的板子1)].length - 2) {
				if (motion_盖在履带上的板子1[getStatusNum(curStatus, motion_盖在履带上的板子1)][0] == motion_盖在履带上的板子1[getStatusNum(
						curStatus, motion_盖在履带上的板子1)][1]) {
					index_盖在履带上的板子1 = 0;
				}

				else {
					setStatus(motion_盖在履带上的板子1[getStatusNum(curStatus, motion_盖在履带上的板子1)][1]);
				}
			}
			if (index_盖在履带上的板子2 == motion_盖在履带上的板子2[getStatusNum(curStatus,
					motion_盖在履带上的板子2)].length - 2) {
				if (motion_盖在履带上的板子2[getStatusNum(curStatus, motion_盖在履带上的板子2)][0] == motion_盖在履带上的板子2[getStatusNum(
						curStatus, motion_盖在履带上的板子2)][1]) {
					index_盖在履带上的板子2 = 0;
				}

				else {
					setStatus(motion_盖在履带上的板子2[getStatusNum(curStatus, motion_盖在履带上的板子2)][1]);
				}
			}
			if (index_炮管 == motion_炮管[getStatusNum(curStatus, motion_炮管)].length - 2) {
				if (motion_炮管[getStatusNum(curStatus, motion_炮管)][0] == motion_炮管[getStatusNum(curStatus, motion_炮管)][1]) {
					index_炮管 = 0;
				}

				else {
					setStatus(motion_炮管[getStatusNum(curStatus, motion_炮管)][1]);
				}
			}
			if (index_尾翼1 == motion_尾翼1[getStatusNum(curStatus, motion_尾翼1)].length - 2) {
				if (motion_尾翼1[getStatusNum(curStatus, motion_尾翼1)][0] == motion_尾翼1[getStatusNum(curStatus, motion_尾翼1)][1]) {
					index_尾翼1 = 0;
				}

				else {
					setStatus(motion_尾翼1[getStatusNum(curStatus, motion_尾翼1)][1]);
				}
			}
			if (index_尾翼1上的翅膀 == motion_尾翼1上的翅膀[getStatusNum(curStatus,
					motion_尾翼1上的翅膀)].length - 2) {
				if (motion_尾翼1上的翅膀[getStatusNum(curStatus, motion_尾翼1上的翅膀)][0] == motion_尾翼1上的翅膀[getStatusNum(
						curStatus, motion_尾翼1上的翅膀)][1]) {
					index_尾翼1上的翅膀 = 0;
				}

				else {
					setStatus(motion_尾翼1上的翅膀[getStatusNum(curStatus, motion_尾翼1上的翅膀)][1]);
				}
			}
			if (index_尾翼2 == motion_尾翼2[getStatusNum(curStatus, motion_尾翼2)].length - 2) {
				if (motion_尾翼2[getStatusNum(curStatus, motion_尾翼2)][0] == motion_尾翼2[getStatusNum(curStatus, motion_尾翼2)][1]) {
					index_尾翼2 = 0;
				}

				else {
					setStatus(motion_尾翼2[getStatusNum(curStatus, motion_尾翼2)][1]);
				}
			}
			if (index_尾翼2上的翅膀 == motion_尾翼2上的翅膀[getStatusNum(curStatus,
					motion_尾翼2上的翅膀)].length - 2) {
				if (motion_尾翼2上的翅膀[getStatusNum(curStatus, motion_尾翼2上的翅膀)][0] == motion_尾翼2上的翅膀[getStatusNum(
						curStatus, motion_尾翼2上的翅膀)][1]) {
					index_尾翼2上的翅膀 = 0;
				}

				else {
					setStatus(motion_尾翼2上的翅膀[getStatusNum(curStatus, motion_尾翼2上的翅膀)][1]);
				}
			}
			if (index_炮台 == motion_炮台[getStatusNum(curStatus, motion_炮台)].length - 2) {
				if (motion_炮台[getStatusNum(curStatus, motion_炮台)][0] == motion_炮台[getStatusNum(curStatus, motion_炮台)][1]) {
					index_炮台 = 0;
				}

				else {
					setStatus(motion_炮台[getStatusNum(curStatus, motion_炮台)][1]);
				}
			}
			if (index_炮台上的命中 == motion_炮台上的命中[getStatusNum(curStatus,
					motion_炮台上的命中)].length - 2) {
				if (motion_炮台上的命中[getStatusNum(curStatus, motion_炮台上的命中)][0] == motion_炮台上的命中[getStatusNum(
						curStatus, motion_炮台上的命中)][1]) {
					index_炮台上的命中 = 0;
				}

				else {
					setStatus(motion_炮台上的命中[getStatusNum(curStatus, motion_炮台上的命中)][1]);
				}
			}
			break;
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			// move has already read this tick's frame, so the wrap here happens before the next
			// read can go past the row.
			if (index == motion[getStatusNum(curStatus, motion)].length - 2) {
				if (motion[getStatusNum(curStatus, motion)][0] == motion[getStatusNum(curStatus, motion)][1]) {
					index = 0;
				}

				else {
					setStatus(motion[getStatusNum(curStatus, motion)][1]);
				}
			}
			break;
		}

	}

	
	
	

	
	/**
	 * Jumps straight to level 4 values: double shot, bullet speed 4, attack at 13/20 of the summed
	 * base and floating guns on, e.g. summed attack 100 gives 65. SecondJiange is 40 by then, so
	 * the cooldown is (40 - Attacksudu)*BILI*7/8, e.g. Attacksudu 13 at BILI 1 gives 27*7/8 = 23.
	 */
	public void ToMaxXingXing()
	{
		int xing = init_attack+ shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
		AttackLv = 4;
		MyGameCanvas.CurAttackLv = 4;
		SecondJiange = 40;
		ADDspeed = 4;
		
		attack = xing*13/20  ;
		GameState.TotalCoolingTime[0] = (int) ((SecondJiange-Attacksudu) * MyScreen.BILI)*7/8;
		
		is_浮游炮 = true;
		Time_浮游炮 = 0;
		
	}

	/**
	 * Resets to level 0 values without touching the bonus rows; the constructors call it after
	 * reloading saved equipment.
	 */
	public void ToMinXingXing()
	{
		int xing = init_attack+ shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
		AttackLv = 0;
		MyGameCanvas.CurAttackLv = 0;
		SecondJiange = 0;
		ADDspeed = 0; 
		attack = xing;
		GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu ) * MyScreen.BILI);
		
		is_浮游炮 = false;
		Time_浮游炮 = 0;
		
	}

	
	/**
	 * Returns 1 when the roll x is at most the rate y, so a rate of 90 succeeds for any roll up to
	 * 90.
	 */
	int ZeroOrOne(int x , int y)
	{
		if(x<=y)return 1;
		else return 0;
	}

	
	
	/**
	 * Per-tick combat pass: fire while in an attack status, then enemy contact, walls and items,
	 * in that order.
	 */
	public void checkAttack() {
		int type = this.type;
		// 四个方向的攻击状态下扣血
		if (curStatus == 62 || curStatus == 64 || curStatus == 66 || curStatus == 68) {
			Kouxue(eny);
		}
		CheckEnemy();
		CheckBlock();
		CheckItem();
	}

	/**
	 * For types 1060 and 1030, scans the motion table row by row and returns the column (past the
	 * two header columns) of the first cell equal to index; for other types, or with no match,
	 * returns 0. The move methods use it to restore index after setStatus zeroes it.
	 */
	int curIndex() {
		int re = 0;
		if (type == 1060)// 火焰
		{
			//i,j是小怪在动作数组中的坐标
			for (int i = 0; i < GameData.motion_Enemy_火焰.length; i++)
			{
				for (int j = 0; j < GameData.motion_Enemy_火焰[i].length; j++)
				{
					//如果小怪的动作与动作数组中的某个序号相同,那么记录小怪的列
					if(GameData.motion_Enemy_火焰[i][j] == index && j > 1)
					{
						re = j;
						return re;
					}
				}
			}
			
		}
		else if (type == 1030) {// 激光

			for (int i = 0; i < GameData.motion_sprite_激光.length; i++) {
				for (int j = 0; j < GameData.motion_sprite_激光[i].length; j++) {
					if (GameData.motion_sprite_激光[i][j] == index && j > 1) {
						re = j;
						return re;
					}
				}
			}

		}
		return re;
	}

	
	

	/**
	 * Draws one icon per attack level, 20 px apart and centred on x, 75 px above y, e.g. level 3
	 * at x-20, x and x+20.
	 */
	void drawAttackLv(){
		
		switch(AttackLv){
		case 1:
			GameDraw.add_ImageRota(4, x ,y-75, 1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		case 2:
			GameDraw.add_ImageRota(4, x -10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		case 3:
			GameDraw.add_ImageRota(4, x -20,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x ,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +20,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		case 4:
			GameDraw.add_ImageRota(4, x -30,y-75,1,2, 18 ,16 ,2 ,0, y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x -10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +30,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		default:
			break;
		}
	}

	
	/**
	 * Frame = CitieTime / (6*BILI) mod 8, so the 8-frame loop plays backwards as the timer counts
	 * down.
	 */
	void drawCitie(){
		if( CitieTime > 0 ){
			GameDraw.renderAnimPic2(CitieAni, CitieTime / (int)(6*MyScreen.BILI) % 8, x, y-30, GameData.data_citie, false,y + drawLevel + 20,0);
		}
	}

	
	/**
	 * In game status 7 pulses the marker's alpha by 10 per frame between 100 and 255; isDibu is
	 * true while it fades down.
	 */
	void drawDibu(){
		
		if(MyGameCanvas.gameStatus == 7){
			if(isDibu){
				AlphaDibu -= 10;
				if(AlphaDibu <= 100){ 
					AlphaDibu = 100;
					isDibu = false;
				}
			}else if(!isDibu){
				AlphaDibu += 10;
				if(AlphaDibu >= 255){
					AlphaDibu = 255;
					isDibu = true;
				}
			}
			GameDraw.add_myImage(296, x, y-20, 13, 13, 85, 70, 1f, 1f, 0, 2, 0,y + 1070, AlphaDibu);
			
		}
	}

	
	/**
	 * Draws four guns on a 40-px circle around (x, y-30), a quarter turn apart (1.57, 3.14 and
	 * 4.71 radians back), turning 7*BILI degrees per frame. It also fires them, so bullets from
	 * the floating guns depend on this draw call running.
	 */
	void drawFuyoupao(){
		
		if(is_浮游炮){
			angle_浮游炮 += 7 * MyScreen.BILI;
			if(angle_浮游炮 >= 360)angle_浮游炮 = 0;
			// Degrees to radians.
			float angleTemp = (angle_浮游炮 * 3.1415925F / 180);
			int fuyox1 = (int) (40.0*Math.cos(angleTemp));
			int fuyoy1 = (int) (40.0*Math.sin(angleTemp));
			int fuyox2 = (int) (40.0*Math.cos(angleTemp-1.57F));
			int fuyoy2 = (int) (40.0*Math.sin(angleTemp-1.57F));
			int fuyox3 = (int) (40.0*Math.cos(angleTemp-3.14F));
			int fuyoy3 = (int) (40.0*Math.sin(angleTemp-3.14F));
			int fuyox4 = (int) (40.0*Math.cos(angleTemp-4.71F));
			int fuyoy4 = (int) (40.0*Math.sin(angleTemp-4.71F));
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox1 , y - 30 + fuyoy1 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox2 , y - 30 + fuyoy2 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox3 , y - 30 + fuyoy3 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox4 , y - 30 + fuyoy4 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			// The modulus is taken in float because BILI is float; at BILI 1 the guns fire on
			// ticks 10, 40, 70 and so on.
			if(Time_浮游炮 % (30 * MyScreen.BILI) == 10){
				MyGameCanvas.sound.playSound(7);
				// Each floating-gun bullet carries a fifteenth of attack, e.g. 150 gives 10.
				int attack_加成 = attack / 15;
				switch(curStatus){
				case	61	:
				case	62	:
					
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				case	63	:
				case	64	:
					
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				case	65	:
				case	66	:
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				case	67	:
				case	68	:
					
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				}
			}
		}
	}


	/**
	 * Outlines attackBox in red and coxBox in yellow, shifted by the given offsets and RoadLine.
	 */
	public void drawHitArea(int offx, int offy) {
		GameDraw.add_Rect(attackBox[0] + offx, attackBox[1] + offy + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000 );
		GameDraw.add_Rect(coxBox[0] + offx, coxBox[1] + offy + RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000  );
	
	}


	/**
	 * Fill width is hp*63/hp_max, e.g. 150 of 300 gives 31 px, drawn over a 65-px frame.
	 */
	void drawHp() {
		GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 +1, y - GameEngine.mapTile.tileHeight - 10 + 1, 3, 1, (hp*63)/ hp_max, 8+1, 1, 1, 0, 0,0, drawLevel + y + 200, 255);
		GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 , y - GameEngine.mapTile.tileHeight - 10 , 2, 11 +1, 65, 11, 1, 1, 0, 0,0, drawLevel + y + 190, 255);
	}


	/**
	 * While weakened in game status 7, draws an icon beside the tank that bobs 0-5 px with
	 * runTime.
	 */
	void drawInShandian() {
		
		
		if (InShandianTime > 0 && MyGameCanvas.gameStatus == 7) {
			int[][] data_ =new int[][]{{0, 0, 70,22},{70, 0, 26,31},};
				GameDraw.add_ImageRota(150, x + 30, y - GameEngine.mapTile.tileHeight + runTime / (int) (3 * MyScreen.BILI) % 6, data_[1], 2, 0, drawLevel + y + 210,0);
		}
	}


	/**
	 * Shown only with absorb on and engine 1220. The frame is Time_吸收伤害 / (5*BILI) mod 5; the down
	 * and side facings rotate the shield and add a per-frame offset looked up by frame number in
	 * their tables.
	 */
	void drawJianShang() {
		if (is_吸收伤害 && CurYinqing == 1220) {
			
			switch(curStatus){
			case	61	:
			case	62	:
				
				GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5, x	, y , GameData.data_xixuehuzhao, false, y + drawLevel + 100,0,1.1f,1.1f, 255);
				break;
			case	63	:
			case	64	:
				int[][] data = new int[][] {{0,-3,-20},{1,2,6},{2,0,-2},{3,-4,-1},{4,-3,4},{5,-5,0}};

				for(int i=0;i<data.length;i++){
					if(Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 == data[i][0]){
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 , x + data[i][1] , y + data[i][2],
								GameData.data_xixuehuzhao, false, y + drawLevel + 100 , 180,1.1f,1.1f,255);
					}
				}
				break;
			case	65	:
			case	66	:
				
				int[][] data1 = new int[][] {{0,10,-10},{1,-1,5},{2,5,0},{3,2,-2},{4,-2,2},{5,0,0}};

				for(int i=0;i<data1.length;i++){
					if(Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 == data1[i][0]){
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5, x + data1[i][1] , y + data1[i][2],
								GameData.data_xixuehuzhao, false, y + drawLevel + 100,90,1.1f,1.1f, 255);
					}
				}
				break;
			case	67	:
			case	68	:
				
				int[][] data2 = new int[][] {{0,-11,-6},{1,6,1},{2,0,-1},{3,-1,0},{4,1,0},{5,25,25}};
				
				for(int i=0;i<data2.length;i++){
					if(Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 == data2[i][0]){
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5, x + data2[i][1] , y + data2[i][2],
								GameData.data_xixuehuzhao, false, y + drawLevel + 100,-90,1.1f,1.1f, 255);
					}
				}
				break;
			}
			
		}
	}

	
	
	/**
	 * Draws the boost flame behind the tank when the speed attachment flag is on; the frame
	 * alternates 2 and 3 every 3*BILI ticks, and the up and down facings shift the flame on frame
	 * 3.
	 */
	public void drawJiasuHuoyan(){
		
		if( isEquip_peijian_圈圈_速度增幅 ){
			
			switch(MoveStatus){
			case 0:
				X_火焰偏移 = 5;Y_火焰偏移 = 8;
				// The down facing draws the flame 50 depth units under the body, the others 50
				// above.
				if((runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2 == 3){X_火焰偏移 = 2;Y_火焰偏移 = 6;}
				rotahuoyan = 90;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel + 50 , rotahuoyan , 1 , 1 , 255);
				break;
			case 1:
				X_火焰偏移 = 5;Y_火焰偏移 = -70;
				if((runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2 == 3){X_火焰偏移 = 2;Y_火焰偏移 = -72;}
				rotahuoyan = 270;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel - 50 , rotahuoyan , 1 , 1 , 255);
				break;
			case 2:
				X_火焰偏移 = 45;Y_火焰偏移 = -25;
				rotahuoyan = 180;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel + 50 , rotahuoyan , 1 , 1 , 255);
				break;
			case 3:
				X_火焰偏移 = -35;Y_火焰偏移 = -25;
				rotahuoyan = 1;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel + 50 , rotahuoyan , 1 , 1 , 255);
				break;
			}
		}
		
	}

	
	
	/**
	 * Ground shadow at one depth unit below the body's depth.
	 */
	void drawTouying() {
			GameDraw.add_myImage(390, x , y- 20 , 16, 5, 60, 52, 1, 1, 0, 2, 0, drawLevel + y - 1, 255);
	}


	/**
	 * Draws the shield while invincible; during the last 60 ticks it shows only in alternating
	 * 4*BILI-tick windows, which makes it blink.
	 */
	void drawWudi() {
		if (is_无敌) {
			boolean isplay = false;
			// 无敌快结束时闪烁
			if (Time_无敌 >= TotalTime_无敌 - (60)) {
				if (Time_无敌 / (int) (MyScreen.BILI * 4) % 2 != 0)
					isplay = true;
			} else
				isplay = true;
			if (isplay == false)
				return;

			GameDraw.renderAnimPic2(WudiAni, Time_无敌 / (int)(MyScreen.BILI * 4) % 4, x	, y + 17 - 20 , GameData.data_fangyuzhao, false, y + drawLevel + 110 , 0 , 1 , 1 , 255);

		}

	}


	/**
	 * Recomputes attack from the base plus all bonus rows and applies the AttackLv table. With
	 * summed attack 100 and Attacksudu 13 at BILI 1 (base cooldown 27): level 1 keeps 100 and
	 * cools in 22, level 2 fires pairs of 70 every 27, level 3 pairs of 65 every 25, and level 4
	 * adds the floating guns.
	 */
	void eatStar() {

		int tempAttack = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0]
				+ shuxing[4][0];

		switch (AttackLv) {
		case 0:
			SecondJiange = 0;
			ADDspeed = 0;
			attack = tempAttack;
			GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
			break;
		case 1:
			SecondJiange = 0;
			ADDspeed = 6;
			attack = tempAttack;
			GameState.TotalCoolingTime[0] = ((int) ((40 - Attacksudu) * MyScreen.BILI)) * 5 / 6;
			break;

		case 2:
			SecondJiange = 40;
			ADDspeed = 0;
			attack = tempAttack * 7 / 10;
			GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
			break;
		case 3:
			SecondJiange = 40;
			ADDspeed = 4;
			attack = tempAttack * 13 / 20;
			GameState.TotalCoolingTime[0] = ((int) ((40 - Attacksudu) * MyScreen.BILI)) * 13 / 14;
			break;
		case 4:
			SecondJiange = 40;
			ADDspeed = 4;
			attack = tempAttack * 13 / 20;
			is_浮游炮 = true;
			Time_浮游炮 = 0;
			GameState.TotalCoolingTime[0] = ((int) ((40 - Attacksudu) * MyScreen.BILI)) * 13 / 14;
			break;
		}

	}


	/**
	 * During the first four 5*BILI windows draws the transform flash. On tick 4*(5*BILI)-2 each
	 * sprite in GameEngine.sprites becomes type 1000 with ids 1270, 1040, 1100, 1160 and 1220 and
	 * recomputed stats, after the current ids are written to the engine's Last* fields for
	 * runBianshen神之坦克 to restore.
	 */
	void draw变身神之坦克() {
		if (is_变身神之坦克) {
			if (Time_变身神之坦克 < ((int) (5 * MyScreen.BILI)) * 4) {
				GameDraw.add_ImageRotaScaleAlpha(147, x - 35, y, 12, 12, 80 + 8,
						79 + 360, 1, 0, 8000, 0, 1, 1, 255);
				GameDraw.renderAnimPic2(Ani变身神之坦克, (Time_变身神之坦克
						/ ((int) (5 * MyScreen.BILI)) % 4), x, y,
						GameData.data_bianshenyan, false, 8000, 0);
			}
			if (Time_变身神之坦克 == ((int) (5 * MyScreen.BILI)) * 4 - 2) {
				for (int s = 0; s < GameEngine.sprites.size(); s++) {
					Sprite mySprite = GameEngine.sprites.get(s);
					mySprite.setType(1000);
					MyGameCanvas.engine.LastPaoguan = CurPaoguan;
					MyGameCanvas.engine.LastLvdai = CurLvdai;
					MyGameCanvas.engine.LastZhuangjia = CurZhuangjia;
					MyGameCanvas.engine.LastPeijian = CurPeijian;
					MyGameCanvas.engine.LastYinqing = CurYinqing;
					mySprite.ChangePaoguan(1270);
					mySprite.ChangeLvdai(1040);
					mySprite.ChangeZhuangjia(1100);
					mySprite.ChangePeijian(1160);
					mySprite.ChangeYinqing(1220);
					mySprite.initShuxing();
				}
				return;
			}
		}
	}


	/**
	 * While on lava, spawns a small explosion at a random point inside the 56x56 body box each
	 * time the count mod 13*BILI equals 5.
	 */
	void drawYanjiangBaozha() {
		if (InYanjiangTime > 0) {
			if (InYanjiangTime % ((int) (13 * MyScreen.BILI)) == 5) {
				GameEngine.effect.addEffect(GameRandom.result(x - 28, x - 28
						+ 28 * 2), GameRandom.result(y - 56, y - 2),
						GameEffect.EFFECT_岩浆小爆炸, drawLevel + y + 110 + 100);
			}
		}
	}


	/**
	 * While a charge is held and the tank is in status 61, 63, 65 or 67, plays the facing's
	 * 8-frame charge-up at one frame per f ticks, then loops the full-charge ring by gameTime. f
	 * is 4*BILI, or 3*BILI with engines 1180 and 1220. Example with f 4: XuliTiaoTime 10 shows
	 * frame 10/4 = 2, i.e. 732 for status 61.
	 */
	public void drawXuli() {
		// 蓄力特效
		if (MyGameCanvas.engine.isXuli > 0) {
			if (curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67) {
				int[] XuliAni_BuFrame = null;
				int[] imgIndex = new int[7];

				imgIndex[1] = 1;
				imgIndex[2] = 2;
				imgIndex[3] = 3;
				imgIndex[4] = 4;
				imgIndex[5] = 5;
				imgIndex[6] = 6;

				int f = (int) (4 * MyScreen.BILI);

				if (CurYinqing == 1180 || CurYinqing == 1220) {
					f = (int) (3 * MyScreen.BILI);
				}

				switch (curStatus) {

				case 61:
					XuliAni_BuFrame = new int[] { 730, 731, 732, 733, 734, 735,
							736, 737 };
					break;

				case 63:
					XuliAni_BuFrame = new int[] { 739, 740, 741, 742, 743, 744,
							745, 746 };
					break;
				case 65:
					XuliAni_BuFrame = new int[] { 721, 722, 723, 724, 725, 726,
							727, 728 };
					break;

				case 67:
					XuliAni_BuFrame = new int[] { 721, 722, 723, 724, 725, 726,
							727, 728 };
					break;
				}

				// 蓄力中播放蓄力动画，蓄满后循环播放光圈
				if (MyGameCanvas.engine.XuliTiaoTime < XuliAni_BuFrame.length * f) {
					GameDraw.renderAnimPic2(XuliAni, XuliAni_BuFrame[MyGameCanvas.engine.XuliTiaoTime
							/ f], x, y, GameData.data_Sprite_zhutanke, isLeft,
							drawLevel + y + 100, 0, Scale, Scale, 0xff);
				} else {
					GameDraw.renderAnimPic2(XulihouAni, imgIndex[MyGameCanvas.gameTime
							/ f % imgIndex.length], x, y,
							GameData.data_xuliguangquan, isLeft, drawLevel + y
									+ 100, 0, Scale, Scale, 0xff);
				}
			}
		}
	}


	/**
	 * Draws the layered parts in a fixed order for each facing group; the side facings add each
	 * swappable part's slide offset and alpha delta. Attachment parts draw only when ChangePeijian
	 * set their flags. The charge effect and boost flame are drawn last.
	 */
	public void drawZhuTanke() {
		switch (curStatus) {
		case 61:
		case 62:
		case 63:
		case 64:
			GameDraw.renderAnimPic2(role, curIndex_阴影, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_履带中间的横板, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_履带1, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_履带2, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子1, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_炮管, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_炮台, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha, color);
			}
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1上的翅膀, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha, color);
			}
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha, color);
			}
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2上的翅膀, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha, color);
			}
			if (isEquip_peijian_炮台上的命中_命中增幅) {
				GameDraw.renderAnimPic2(role, curIndex_炮台上的命中, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha, color);
			}
			// Up-facing overlay cycling three frames every 7 runTime ticks.
			if (curStatus == 62 || curStatus == 61) {
				GameDraw.renderAnimPic2(role, runTime / 7 % 3 + 750, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha);
			}
			// Muzzle flash while Jiangetime is below 18, six counts per frame.
			if (curStatus == 62) {// 攻击
				if (Jiangetime < 18) {
					GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 169, x,
							y, data, isLeft, drawLevel + y + 200,
							0, Scale, Scale, alpha);
				}
			}
			if (curStatus == 64) {// 攻击
				if (Jiangetime < 18) {
					GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 173, x,
							y, data, isLeft, drawLevel + y + 200,
							0, Scale, Scale, alpha);
				}
			}
			drawXuli();
			drawJiasuHuoyan();
			break;
		case 65:
		case 66:
		case 67:
		case 68:
			GameDraw.renderAnimPic2(role, curIndex_阴影, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_履带1, x + Lvdai_换装_X, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha + Lvdai_换装_Alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子1, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_履带中间的横板, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_履带2, x + Lvdai_换装_X, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha + Lvdai_换装_Alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_炮管, x + Paoguan_换装_X, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha + Paoguan_换装_Alpha, color);
			GameDraw.renderAnimPic2(role, curIndex_盖在履带上的板子2, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1, x + Peijian_换装_X, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha + Peijian_换装_Alpha, color);
			}
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼1上的翅膀, x
						+ Peijian_换装_X, y, data,
						isLeft, drawLevel + y, 0, Scale, Scale, alpha
								+ Peijian_换装_Alpha, color);
			}
			GameDraw.renderAnimPic2(role, curIndex_炮台, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha, color);
			if (isEquip_peijian_尾翼_暴击伤害增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2, x + Peijian_换装_X, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha + Peijian_换装_Alpha, color);
			}
			if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
				GameDraw.renderAnimPic2(role, curIndex_尾翼2上的翅膀, x
						+ Peijian_换装_X, y, data,
						isLeft, drawLevel + y, 0, Scale, Scale, alpha
								+ Peijian_换装_Alpha, color);
			}
			if (isEquip_peijian_炮台上的命中_命中增幅) {
				GameDraw.renderAnimPic2(role, curIndex_炮台上的命中, x
						+ Peijian_换装_X, y, data,
						isLeft, drawLevel + y, 0, Scale, Scale, alpha
								+ Peijian_换装_Alpha, color);
			}
			GameDraw.renderAnimPic2(role, runTime / 10 % 3 + 747, x, y,
					data, isLeft, drawLevel + y, 0,
					Scale, Scale, alpha);
			if (curStatus == 66 || curStatus == 68) {// 攻击
				if (Jiangetime < 18) {
					GameDraw.renderAnimPic2(role, Jiangetime / 6 % 3 + 165, x,
							y, data, isLeft, drawLevel + y + 200,
							0, Scale, Scale, alpha);
				}
			}
			drawXuli();
			drawJiasuHuoyan();
			break;
		}
	}


	void drawfanxiang() {
		if (isfanxiang) {
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangTime
					/ ((int) (3 * MyScreen.BILI)) % 5, x, y - 60,
					GameData.data_xuanyun, false, drawLevel + y + 20, 0);
			GameDraw.add_ImageRotaScaleAlpha(156, x, y - GameEngine.mapTile.tileHeight / 2, 166, 61,
					12 + 31, 0 + 43, 2, 0, drawLevel + y + 20, 0, 0.9f, 0.9f,
					200);
		}
	}


	/**
	 * Resets the base box sizes, then asks hitArea for the attack and collision boxes of the
	 * current frame, mirrored unless isLeft. If hitArea throws, the trace is printed and the boxes
	 * keep their previous values.
	 */
	public void getBox() {
		rx = 18;
		lx = 18;
		bh = 8;
		by = 0;
		ty = 0;
		w = 30;
		h = 40;

		try {
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Linear search for the row whose first cell equals status; -1 when nothing matches or the
	 * table is null. move uses -1 to stop before reading frames, so a part without that status
	 * halts the whole step.
	 */
	@Override
	public int getStatusNum(int status, short[][] Status) {
		if (Status != null) {
			for (int i = 0; i < Status.length; i++) {
				if (Status[i][0] == status) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}

	/**
	 * Sets live and base stats to defaults. Speed is 4/BILI truncated, so at BILI 1.5 it is 2.
	 * Tutorial rules multiply hp by 10 in mission 1 before step 1500 and by 100 in mission 0
	 * before step 1310.
	 */
	@Override
	public void init() {
		hp = 300;
		hp_max = 300;
		attack = 40;
		defend = 10;
		double_attack_gailv = 10;
		double_attack = 50;
		mingzhonglv = 90;
		shanbilv = 5;
		huifuli = 0;
		speedX = (int) (((float) 4) / MyScreen.BILI);
		speedY = (int) (((float) 4) / MyScreen.BILI);
		Attacksudu = 12;

		init_hp = 300;
		init_hp_max = 300;
		init_attack = 40;
		init_defend = 10;
		init_double_attack_gailv = 10;
		init_double_attack = 50;
		init_mingzhonglv = 90;
		init_shanbilv = 5;
		init_huifuli = 0;
		init_speedX = (int) (((float) 4) / MyScreen.BILI);
		init_speedY = (int) (((float) 4) / MyScreen.BILI);
		init_Attacksudu = 12;

		if (MyGameCanvas.TeachStep < 1500 && MyGameCanvas.CurMission == 1) {
			hp *= 10;
			hp_max *= 10;

			init_hp *= 10;
			init_hp_max *= 10;
		}
		if (MyGameCanvas.TeachStep < 1310 && MyGameCanvas.CurMission == 0) {
			hp *= 100;
			hp_max *= 100;

			init_hp *= 100;
			init_hp_max *= 100;
		}
	}

	/**
	 * Chooses frame data, motion tables and image per type and rebuilds role. Type 1000's tread,
	 * hull and barrel tables come from the ChangeXxx methods, the rest from here; other types use
	 * one motion table. An unlisted type keeps the previous data but still gets a new MyAnimation.
	 */
	@Override
	public void initData(int type) {
		switch (type) {
		case 1000:
			role_帧变速 = (int) (7.0f * MyScreen.BILI);
			imgIndex = 161;
			data = GameData.data_Sprite_zhutanke;
			motion_阴影 = GameData.motion_Sprite_阴影;
			motion_尾翼1 = GameData.motion_Sprite_尾翼1;
			motion_尾翼1上的翅膀 = GameData.motion_Sprite_尾翼1上的翅膀;
			motion_尾翼2 = GameData.motion_Sprite_尾翼2;
			motion_尾翼2上的翅膀 = GameData.motion_Sprite_尾翼2上的翅膀;
			motion_炮台上的命中 = GameData.motion_Sprite_炮台上的命中;
			motion_开火 = GameData.motion_Sprite_开火;
			break;
		case 1060:
			role_帧变速 = (int) (7.0f * MyScreen.BILI);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			motion = GameData.motion_Enemy_火焰;
			break;
		case 1050:
			role_帧变速 = (int) (7.0f * MyScreen.BILI);
			imgIndex = 36;
			data = GameData.data_Enemy_深蓝;
			motion = GameData.motion_Enemy_深蓝;
			break;
		case 1040:
			role_帧变速 = (int) (7.0f * MyScreen.BILI);
			imgIndex = 42;
			data = GameData.data_Enemy_穿刺导弹;
			motion = GameData.motion_Enemy_穿刺导弹;
			break;
		case 1030:
			role_帧变速 = (int) (7.0f * MyScreen.BILI);
			imgIndex = 40;
			data = GameData.data_Enemy_激光;
			motion = GameData.motion_sprite_激光;
			break;
		case 1020:
			role_帧变速 = (int) (7.0f * MyScreen.BILI);
			imgIndex = 34;
			data = GameData.data_Enemy_十字;
			motion = GameData.motion_Enemy_十字;
			break;

		}
		role = new MyAnimation(imgIndex, data);
	}


	/**
	 * Sets the mirror flag: types 1030, 1050 and 1060 mirror in statuses 67 and 68, types 1000 and
	 * 1040 in 65 and 66; type 1020 keeps its current flag.
	 */
	public void fanzhuan() {
		switch (type) {
		case 1030:
		case 1060:
		case 1050:

			if (curStatus == 67 || curStatus == 68)

			{
				isLeft = true;
			} else {
				isLeft = false;
			}
			break;
		case 1040:
		case 1000:
			if (curStatus == 65 || curStatus == 66)

			{
				isLeft = true;
			} else {
				isLeft = false;
			}
			break;
		}
	}


	/**
	 * Loads owned equipment into the shuxing rows in the order barrel, treads, armour, attachment,
	 * engine.
	 */
	public void initEquip() {
		init_炮管();
		init_履带();
		init_装甲();
		init_配件();
		init_引擎();
	}


	/**
	 * Loads the selected preview equipment; the ChangeXxx calls write shuxing_临时 only if is_临时 is
	 * already true.
	 */
	public void initEquip_临时() {
		init_炮管_临时();
		init_履带_临时();
		init_装甲_临时();
		init_配件_临时();
		init_引擎_临时();
	}


	/**
	 * Zeroes every frame counter; setStatus and setType call it so a new row starts at its first
	 * frame.
	 */
	public void initIndex() {
		index = 0;
		index_阴影 = 0;
		index_履带1 = 0;
		index_履带2 = 0;
		index_履带中间的横板 = 0;
		index_盖在履带上的板子1 = 0;
		index_盖在履带上的板子2 = 0;
		index_炮管 = 0;
		index_尾翼1 = 0;
		index_尾翼1上的翅膀 = 0;
		index_尾翼2 = 0;
		index_尾翼2上的翅膀 = 0;
		index_炮台 = 0;
		index_炮台上的命中 = 0;
		index_开火 = 0;
	}


	/**
	 * Copies the global speed and attack levels, raises speed to the level's floor and reapplies
	 * the attack table through eatStar. Floors scale by 1/BILI, e.g. level 2 at BILI 1 means at
	 * least 6.
	 */
	public void initLv() {// 玩家初始化等级属性
		SpeedLv = MyGameCanvas.CurSpeedLv;
		AttackLv = MyGameCanvas.CurAttackLv;
		switch (SpeedLv) {
		case 0:
			speedX = init_speedX + lvdaiSpeed + peijianSpeed;
			speedY = init_speedY + lvdaiSpeed + peijianSpeed;
			break;
		case 1:
			if (speedX < 5.0F / MyScreen.BILI) {
				speedX = (int) (5.0F / MyScreen.BILI);
				speedY = (int) (5.0F / MyScreen.BILI);
			}
			break;
		case 2:
			if (speedX < 6.0F / MyScreen.BILI) {
				speedX = (int) (6.0F / MyScreen.BILI);
				speedY = (int) (6.0F / MyScreen.BILI);
			}
			break;
		case 3:
			if (speedX < 7.0F / MyScreen.BILI) {
				speedX = (int) (7.0F / MyScreen.BILI);
				speedY = (int) (7.0F / MyScreen.BILI);
			}
			break;
		case 4:
			if (speedX < 7.0F / MyScreen.BILI) {
				speedX = (int) (7.0F / MyScreen.BILI);
				speedY = (int) (7.0F / MyScreen.BILI);
			}
			isYinshen = true;
			YinshenTime = 0;
			break;

		default:
			break;
		}
		eatStar();
	}


	/**
	 * Only type 1000 loads equipment and recomputes stats here; other types keep init's defaults.
	 */
	@Override
	public void initProp(int type) {
		switch (type) {
		case 1000:
			initEquip();// 默认初始化为角色所有装备
			initShuxing();// 根据装备属性初始化角色属性
			AtkDistance = 800;
			break;
		default:
			break;
		}
	}


	/**
	 * Folds the five bonus rows into the live stats column by column, refills hp to the new
	 * hp_max, recomputes speed and sets the main-gun cooldown to (40 - Attacksudu)*BILI. Example:
	 * base 40 with rows adding 15 and 60 gives attack 115. Star levels are not applied; the
	 * constructors follow it with ToMinXingXing.
	 */
	public void initShuxing() {// 初始化角色属性
		// 攻击 暴击率 暴击类型 防御 命中率 血上限 回复力 闪避率 攻击速度
		attack = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0]
				+ shuxing[3][0] + shuxing[4][0];
		// 暴击
		double_attack_gailv = init_double_attack_gailv + shuxing[0][1]
				+ shuxing[1][1] + shuxing[2][1] + shuxing[3][1] + shuxing[4][1];
		double_attack = init_double_attack + shuxing[0][2] + shuxing[1][2]
				+ shuxing[2][2] + shuxing[3][2] + shuxing[4][2];
		// 防御
		defend = init_defend + shuxing[0][3] + shuxing[1][3] + shuxing[2][3]
				+ shuxing[3][3] + shuxing[4][3];
		// 命中
		mingzhonglv = init_mingzhonglv + shuxing[0][4] + shuxing[1][4]
				+ shuxing[2][4] + shuxing[3][4] + shuxing[4][4];
		// 血上限
		hp_max = init_hp_max + shuxing[0][5] + shuxing[1][5] + shuxing[2][5]
				+ shuxing[3][5] + shuxing[4][5];
		// 回复
		hp = hp_max;
		huifuli = init_huifuli + shuxing[0][6] + shuxing[1][6] + shuxing[2][6]
				+ shuxing[3][6] + shuxing[4][6];
		// 闪避
		shanbilv = init_shanbilv + shuxing[0][7] + shuxing[1][7]
				+ shuxing[2][7] + shuxing[3][7] + shuxing[4][7];
		// 攻击速度
		Attacksudu = init_Attacksudu + shuxing[0][8] + shuxing[1][8]
				+ shuxing[2][8] + shuxing[3][8] + shuxing[4][8];
		// Level 0 speed; initLv or a speed star may raise it later.
		speedX = init_speedX + lvdaiSpeed + peijianSpeed;
		speedY = init_speedY + lvdaiSpeed + peijianSpeed;

		// 攻速
		GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
	}


	/**
	 * Same sums over shuxing_临时 into the *_临时 fields, leaving speed and cooldown alone.
	 */
	public void init_临时_Shuxing() {// 初始化临时角色属性
		// 攻击 暴击率 暴击类型 防御 命中率 血上限 回复力 闪避率 攻击速度
		attack_临时 = init_attack + shuxing_临时[0][0] + shuxing_临时[1][0]
				+ shuxing_临时[2][0] + shuxing_临时[3][0] + shuxing_临时[4][0];
		// 暴击
		double_attack_gailv_临时 = init_double_attack_gailv
				+ shuxing_临时[0][1] + shuxing_临时[1][1] + shuxing_临时[2][1]
				+ shuxing_临时[3][1] + shuxing_临时[4][1];
		double_attack_临时 = init_double_attack + shuxing_临时[0][2]
				+ shuxing_临时[1][2] + shuxing_临时[2][2] + shuxing_临时[3][2]
				+ shuxing_临时[4][2];
		// 防御
		defend_临时 = init_defend + shuxing_临时[0][3] + shuxing_临时[1][3]
				+ shuxing_临时[2][3] + shuxing_临时[3][3] + shuxing_临时[4][3];
		// 命中
		mingzhonglv_临时 = init_mingzhonglv + shuxing_临时[0][4]
				+ shuxing_临时[1][4] + shuxing_临时[2][4] + shuxing_临时[3][4]
				+ shuxing_临时[4][4];
		// 血上限
		hp_max_临时 = init_hp_max + shuxing_临时[0][5] + shuxing_临时[1][5]
				+ shuxing_临时[2][5] + shuxing_临时[3][5] + shuxing_临时[4][5];
		// 回复
		hp_临时 = hp_max_临时;
		huifuli_临时 = init_huifuli + shuxing_临时[0][6] + shuxing_临时[1][6]
				+ shuxing_临时[2][6] + shuxing_临时[3][6] + shuxing_临时[4][6];
		// 闪避
		shanbilv_临时 = init_shanbilv + shuxing_临时[0][7] + shuxing_临时[1][7]
				+ shuxing_临时[2][7] + shuxing_临时[3][7] + shuxing_临时[4][7];
		// 攻击速度
		Attacksudu_临时 = init_Attacksudu + shuxing_临时[0][8]
				+ shuxing_临时[1][8] + shuxing_临时[2][8] + shuxing_临时[3][8]
				+ shuxing_临时[4][8];
	}


	/**
	 * For each owned entry (isPayItem[2][j] == 2) finds the duiyingzhuangbei row with j in column
	 * 0 and equips the id in column 3; later matches override earlier ones, so the last owned
	 * entry wins.
	 */
	void init_履带() {// 自身装备属性
		for (int j = 0; j < MyGameCanvas.isPayItem[2].length; j++) {
			if (MyGameCanvas.isPayItem[2][j] != 2)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangeLvdai(MyGameCanvas.duiyingzhuangbei[i][3]);
					break;
				}
			}
		}
	}


	/**
	 * Preview variant: entries selected with value 1 in isSelectItem[2].
	 */
	void init_履带_临时() {// 临时装备属性
		for (int j = 0; j < MyGameCanvas.isSelectItem[2].length; j++) {
			if (MyGameCanvas.isSelectItem[2][j] != 1)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangeLvdai(MyGameCanvas.duiyingzhuangbei[i][3]);
					break;
				}
			}
		}
	}


	/**
	 * Same scan over slot 4, equipping column 5.
	 */
	void init_引擎() {// 自身
		for (int j = 0; j < MyGameCanvas.isPayItem[4].length; j++) {
			if (MyGameCanvas.isPayItem[4][j] != 2)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangeYinqing(MyGameCanvas.duiyingzhuangbei[i][5]);
					break;
				}
			}
		}
	}


	/**
	 * Preview variant over isSelectItem[4].
	 */
	void init_引擎_临时() {// 临时
		for (int j = 0; j < MyGameCanvas.isSelectItem[4].length; j++) {
			if (MyGameCanvas.isSelectItem[4][j] != 1)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangeYinqing(MyGameCanvas.duiyingzhuangbei[i][5]);
					break;
				}
			}
		}
	}


	/**
	 * Ends any swap animation at once and clears every slide offset and alpha delta.
	 */
	public void init_换装() {
		Is_换装 = 0;
		Paoguan_换装_X = 0;
		Paoguan_换装_Alpha = 0;
		Lvdai_换装_X = 0;
		Lvdai_换装_Alpha = 0;
		Peijian_换装_X = 0;
		Peijian_换装_Alpha = 0;
	}


	/**
	 * Same scan over slot 0, equipping column 1.
	 */
	void init_炮管() {// 自身
		for (int j = 0; j < MyGameCanvas.isPayItem[0].length; j++) {
			if (MyGameCanvas.isPayItem[0][j] != 2)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangePaoguan(MyGameCanvas.duiyingzhuangbei[i][1]);
					break;
				}
			}
		}

	}


	/**
	 * Preview variant over isSelectItem[0].
	 */
	void init_炮管_临时() {// 临时
		for (int j = 0; j < MyGameCanvas.isSelectItem[0].length; j++) {
			if (MyGameCanvas.isSelectItem[0][j] != 1)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangePaoguan(MyGameCanvas.duiyingzhuangbei[i][1]);
					break;
				}
			}
		}

	}


	/**
	 * Same scan over slot 3, equipping column 4.
	 */
	void init_装甲() {// 自身
		for (int j = 0; j < MyGameCanvas.isPayItem[3].length; j++) {
			if (MyGameCanvas.isPayItem[3][j] != 2)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangeZhuangjia(MyGameCanvas.duiyingzhuangbei[i][4]);
					break;
				}
			}
		}
	}


	/**
	 * Preview variant over isSelectItem[3].
	 */
	void init_装甲_临时() {// 临时
		for (int j = 0; j < MyGameCanvas.isSelectItem[3].length; j++) {
			if (MyGameCanvas.isSelectItem[3][j] != 1)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangeZhuangjia(MyGameCanvas.duiyingzhuangbei[i][4]);
					break;
				}
			}
		}
	}


	/**
	 * Same scan over slot 1, equipping column 2.
	 */
	void init_配件() {// 自身
		for (int j = 0; j < MyGameCanvas.isPayItem[1].length; j++) {
			if (MyGameCanvas.isPayItem[1][j] != 2)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangePeijian(MyGameCanvas.duiyingzhuangbei[i][2]);
					break;
				}
			}
		}
	}


	/**
	 * Preview variant over isSelectItem[1].
	 */
	void init_配件_临时() {// 临时
		for (int j = 0; j < MyGameCanvas.isSelectItem[1].length; j++) {
			if (MyGameCanvas.isSelectItem[1][j] != 1)
				continue;

			for (int i = 0; i < MyGameCanvas.duiyingzhuangbei.length; i++) {
				if (MyGameCanvas.duiyingzhuangbei[i][0] == j) {
					ChangePeijian(MyGameCanvas.duiyingzhuangbei[i][2]);
					break;
				}
			}
		}
	}


	// 是否为小子弹类型
	boolean isXiaozidan(int IDs) {
		// True for the uncharged bullet ids FaZidan chooses and for 2120 and 2130 from FaZidan2,
		// so a charged shot never gets a second bullet.
		return (IDs == 2000 || IDs == 2039 || IDs == 2050 || IDs == 2070
				|| IDs == 2020 || IDs == 2090 || IDs == 2130 || IDs == 2120);
	}


	// 移动纠正
	@Override
	public void move() {
		// Per tick: reads the current frames, advances frame counters on the pace tick, steps by
		// speed plus snow slowdown, then lets NextStatus handle row ends. If a needed table has no
		// row for curStatus the method returns before moving.
		switch (type) {
		case 1000:
			if (getStatusNum(curStatus, motion_阴影) != -1) {
				curIndex_阴影 = motion_阴影[getStatusNum(curStatus, motion_阴影)][index_阴影 + 2];
				if (getStatusNum(curStatus, motion_履带1) != -1) {
					curIndex_履带1 = motion_履带1[getStatusNum(curStatus,
							motion_履带1)][index_履带1 + 2];
					if (getStatusNum(curStatus, motion_履带2) != -1) {
						curIndex_履带2 = motion_履带2[getStatusNum(curStatus,
								motion_履带2)][index_履带2 + 2];
						if (getStatusNum(curStatus, motion_履带中间的横板) != -1) {
							curIndex_履带中间的横板 = motion_履带中间的横板[getStatusNum(
									curStatus, motion_履带中间的横板)][index_履带中间的横板 + 2];
							if (getStatusNum(curStatus, motion_盖在履带上的板子1) != -1) {
								curIndex_盖在履带上的板子1 = motion_盖在履带上的板子1[getStatusNum(
										curStatus, motion_盖在履带上的板子1)][index_盖在履带上的板子1 + 2];
								if (getStatusNum(curStatus, motion_盖在履带上的板子2) != -1) {
									curIndex_盖在履带上的板子2 = motion_盖在履带上的板子2[getStatusNum(
											curStatus, motion_盖在履带上的板子2)][index_盖在履带上的板子2 + 2];
									if (getStatusNum(curStatus, motion_炮管) != -1) {
										curIndex_炮管 = motion_炮管[getStatusNum(
												curStatus, motion_炮管)][index_炮管 + 2];
										if (getStatusNum(curStatus, motion_尾翼1) != -1) {
											curIndex_尾翼1 = motion_尾翼1[getStatusNum(
													curStatus, motion_尾翼1)][index_尾翼1 + 2];
											if (getStatusNum(curStatus, motion_尾翼1上的翅膀) != -1) {
												curIndex_尾翼1上的翅膀 = motion_尾翼1上的翅膀[getStatusNum(
														curStatus, motion_尾翼1上的翅膀)][index_尾翼1上的翅膀 + 2];
												if (getStatusNum(curStatus,
														motion_尾翼2) != -1) {
													curIndex_尾翼2 = motion_尾翼2[getStatusNum(
															curStatus, motion_尾翼2)][index_尾翼2 + 2];
													if (getStatusNum(curStatus,
															motion_尾翼2上的翅膀) != -1) {
														curIndex_尾翼2上的翅膀 = motion_尾翼2上的翅膀[getStatusNum(
																curStatus,
																motion_尾翼2上的翅膀)][index_尾翼2上的翅膀 + 2];
														if (getStatusNum(
																curStatus,
																motion_炮台) != -1) {
															curIndex_炮台 = motion_炮台[getStatusNum(
																	curStatus,
																	motion_炮台)][index_炮台 + 2];
															if (getStatusNum(
																	curStatus,
																	motion_炮台上的命中) != -1) {
																curIndex_炮台上的命中 = motion_炮台上的命中[getStatusNum(
																		curStatus,
																		motion_炮台上的命中)][index_炮台上的命中 + 2];
															} else
																return;
														} else
															return;
													} else
														return;
												} else
													return;
											} else
												return;
										} else
											return;
									} else
										return;
								} else
									return;
							} else
								return;
						} else
							return;
					} else
						return;
				} else
					return;
			} else
				return;
			break;
		case 1020:
		case 1030:
		case 1040:
		case 1050:
		case 1060:
			if (getStatusNum(curStatus, motion) != -1) {// 逻辑校验
				curIndex = motion[getStatusNum(curStatus, motion)][index + 2];
			} else
				return;
			break;
		}

		// All counters advance together every role_帧变速 ticks, e.g. 7 at BILI 1 gives one frame per
		// 7 ticks.
		slowIndex++;
		if (slowIndex <= 10000) {
			if (slowIndex % role_帧变速 == 0) {
				index++;
				index_阴影++;
				index_履带1++;
				index_履带2++;
				index_履带中间的横板++;
				index_盖在履带上的板子1++;
				index_盖在履带上的板子2++;
				index_炮管++;
				index_尾翼1++;
				index_尾翼1上的翅膀++;
				index_尾翼2++;
				index_尾翼2上的翅膀++;
				index_炮台++;
				index_炮台上的命中++;
			}
		} else {
			slowIndex = 0;
		}

		switch (MoveStatus) {
		case 0:
			// SnowJiansu is 0 or negative, so speed 4 with -2 on snow moves 2 px.
			y -= speedY + SnowJiansu;
			isZhuangqiang = false;
			// Corner correction: when the leading corner is blocked but a point 15 px inward can
			// be entered, x is snapped to the tile column under the tank; otherwise nothing
			// happens here.
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHeight)) {
				if (!GameEngine.mapTile.canRun(x
						- GameEngine.mapTile.tileWidth / 2 + 15, y
						- GameEngine.mapTile.tileHeight)) {
				} else {
					x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y
							- GameEngine.mapTile.tileHeight / 2))[0];
				}
			}
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHeight)) {
				if (!GameEngine.mapTile.canRun(x
						+ GameEngine.mapTile.tileWidth / 2 - 15, y
						- GameEngine.mapTile.tileHeight)) {
				} else {
					x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y
							- GameEngine.mapTile.tileHeight / 2))[0];
				}
			}
			break;
		case 1:
			y += speedY + SnowJiansu;
			isZhuangqiang = false;
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile
						.canRun(
								x - GameEngine.mapTile.tileWidth / 2
										+ 15, y)) {
				} else {
					x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(
							x, y - GameEngine.mapTile.tileHeight / 2))[0];
				}
			}
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile
						.canRun(
								x + GameEngine.mapTile.tileWidth / 2
										- 15, y)) {
				} else {
					x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(
							x, y - GameEngine.mapTile.tileHeight / 2))[0];
				}
			}
			break;
		case 2:
			x -= speedX + SnowJiansu;
			isZhuangqiang = false;
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHeight)) {
				if (!GameEngine.mapTile.canRun(x
						- GameEngine.mapTile.tileWidth / 2, y
						- GameEngine.mapTile.tileHeight + 15)) {
				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHeight / 2))[1]
							+ GameEngine.mapTile.tileHeight / 2;
				}
			}
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile.canRun(x
						- GameEngine.mapTile.tileWidth / 2, y - 15)) {
				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHeight / 2))[1]
							+ GameEngine.mapTile.tileHeight / 2;
				}
			}
			break;
		case 3:
			x += speedX + SnowJiansu;
			isZhuangqiang = false;
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHeight)) {
				if (!GameEngine.mapTile.canRun(x
						+ GameEngine.mapTile.tileWidth / 2, y
						- GameEngine.mapTile.tileHeight + 15)) {
				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHeight / 2))[1]
							+ GameEngine.mapTile.tileHeight / 2;
				}
			}
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile.canRun(x
						+ GameEngine.mapTile.tileWidth / 2, y - 15)) {

				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHeight / 2))[1]
							+ GameEngine.mapTile.tileHeight / 2;
				}
			}
			break;
		}
		// Row ends are handled after the frame counters advance, so the next tick reads a valid
		// frame.
		NextStatus();

		// hp is clamped to hp_max after every step.
		if (hp >= hp_max) {
			hp = hp_max;
		}
	}



	/**
	 * Turns downward: statuses 61, 65 and 67 become 63; attack statuses 62, 66 and 68 become 64
	 * with index restored from curIndex so the attack animation continues. Other statuses are left
	 * as they are.
	 */
	public void moveDown()
	{
		if(MoveStatus!=1)MoveStatus=1;
		switch(curStatus)
		{
			case 61:case 65:case 67:
			setStatus(63);
			break;
			case 62:case 66:case 68:
			// curIndex must be read before setStatus, which zeroes index.
			int index=curIndex();
			setStatus(64);
			this.index=index;
			break;
		}
	}


	/**
	 * Turns left the same way: 61, 63, 67 become 65 and 62, 64, 68 become 66.
	 */
	public void moveLeft()
	{
		if(MoveStatus!=2)MoveStatus=2;
		switch(curStatus)
		{
			case 61:case 63:case 67:
			setStatus(65);
			break;
			case 62:case 64:case 68:
			int index=curIndex();
			setStatus(66);
			this.index=index;
			break;
		}
	}


	/**
	 * Turns right the same way: 61, 63, 65 become 67 and 62, 64, 66 become 68.
	 */
	public void moveRight()
	{
		if(MoveStatus!=3)MoveStatus=3;
		
		switch(curStatus)
		{
			case 61:case 63:case 65:
			setStatus(67);
			break;
			case 62:case 64:case 66:
			int index=curIndex();
			setStatus(68);
			this.index=index;
			break;
		}
	}


	/**
	 * Turns up the same way: 63, 65, 67 become 61 and 64, 66, 68 become 62.
	 */
	public void moveUp()
	{
		if(MoveStatus!=0)MoveStatus=0;
		switch(curStatus)
		{
			case 63:case 65:case 67:
			setStatus(61);
			break;
			case 64:case 66:case 68:
			int index=curIndex();
			setStatus(62);
			this.index=index;
			break;
		}
	}


	/**
	 * Draws the body (layered for type 1000, one animation for 1020-1060), then the overlays in a
	 * fixed order; the HP bar and stars appear only in game status 7 and not mid-transform.
	 * drawFuyoupao and draw变身神之坦克 also fire bullets and switch equipment.
	 */
	@Override
	public void paint()
	{
		switch(type)
		{
			case 1000:
			drawZhuTanke();
			break;
			case 1020:case 1030:case 1040:case 1050:case 1060:
			GameDraw.renderAnimPic2(role, curIndex, x, y, data, isLeft,drawLevel+y, 0,1, 1,alpha, color);
			break;
		}
drawJianShang();drawWudi();drawFuyoupao();drawfanxiang();drawInShandian();drawYanjiangBaozha();
		drawCitie();drawTouying();drawDibu();draw变身神之坦克();
		if(MyGameCanvas.gameStatus==7&&!is_变身ing)
		{
			drawHp();
			drawAttackLv();
		}
	}


	/**
	 * Per-tick update. The snow slowdown is computed before move so the step uses it, and hit
	 * boxes after move so they match the new frame. In mission 1 tutorial steps 452-999, outside
	 * game status 78, it returns before the floating-gun timer, skipping the hurt flash, regen,
	 * hazards, part swaps, cooldown refresh and CitieTime countdown.
	 */
	@Override
	public void run()
	{
		runTime++;
		ExistTime++;
		runSnowJiansu();
		move();

		getBox();

		runXuli();

		runChuanci();

		runYinshen();

		runJiasuPeijian();

		runBianshen();

		runBianshen神之坦克();
		runJianShang();

		runWudi();

		runjiaguangpaodan();

		runFanxiang();

		runjiansu();

		if(MyGameCanvas.gameStatus!=78)
		{
		  if(MyGameCanvas.CurMission==1&&MyGameCanvas.TeachStep>=452&&MyGameCanvas.TeachStep<1000)return;
		  runFuyoupao();
		}

		runHurtBianse();

		runHuixue();

		runShandianDimian();
		runYanjiang();

		runHuanzhuang();

		runHuoyanGongjiJiange();

		runCitie();
	}

	/**
	 * Slow effect: speed drops by 2 on the second tick and is restored after 120*BILI ticks;
	 * setting isJiansu again while it is active neither stacks nor restarts the reduction.
	 */
	void runjiansu()
	{
		if(isJiansu)
		{
			JiansuTime++;
			if(JiansuTime==2)
			{
				speedX-=2;
				speedY-=2;
			}
			if(JiansuTime>=(int)(120*MyScreen.BILI))
			{
			speedX+=2;
			speedY+=2;
			JiansuTime=0;
			isJiansu=false;
			}

		}	}






	/**
	 * Recomputed every tick: (40 - Attacksudu)*BILI, or for type 1060 (40 -
	 * Attacksudu)*(int)(6*BILI)/3, about twice as long; e.g. Attacksudu 13 at BILI 1 gives 27 or
	 * 54.
	 */
	void runHuoyanGongjiJiange()
	{
		if(type==1060)
		{
			GameState.TotalCoolingTime[0]=((40-Attacksudu)*(int)(MyScreen.BILI*6))/3;
		}
		else
		 GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
	}

	/**
	 * On map prop 62 in game status 7 without treads 1020-1040, the weaken percentage is 49 on the
	 * first tick, which shows the text once, and 50 from the second; leaving the tile resets it to
	 * 0. Game status 34 skips the check and keeps the value.
	 */
	void runShandianDimian()
	{
		if(MyGameCanvas.gameStatus==34)
		{
		}
		else
		{
			if(GameEngine.mapTile.propData!=null)
			if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x,y-30)]==62&&MyGameCanvas.gameStatus==7&&CurLvdai!=1020&&CurLvdai!=1030&&CurLvdai!=1040)
			{
				InShandianTime+=49;
				if(InShandianTime==49)
				GameEngine.effect.addEffect(x,y-60,GameEffect.EFFECT_弱化攻击字,drawLevel+y+210);
				if(InShandianTime>=50)InShandianTime=50;
			}
			else
			{
				InShandianTime=0;
			}			}
	}

	/**
	 * Counts ticks on map prop 61 in game status 7 unless the treads are 1030 or 1040;
	 * drawYanjiangBaozha reads the count.
	 */
	void runYanjiang()
	{
		if(MyGameCanvas.gameStatus==34)
		{
		}
		else
		{
			if(GameEngine.mapTile.propData!=null)
			if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x,y-30)]==61&&MyGameCanvas.gameStatus==7&&CurLvdai!=1030&&CurLvdai!=1040)
			{
				InYanjiangTime++;
			}
			else
			{
				InYanjiangTime=0;
			}			}
	}



	/**
	 * Adds huifuli when the counter mod 20*BILI is 1, so the first heal lands on tick 1 and then
	 * every 20*BILI ticks.
	 */
	void runHuixue()
	{
		huixueTime++;
		if(huixueTime%(int)(20*MyScreen.BILI)==1)
		{
			hp+=huifuli;
			if(hp>=hp_max)hp=hp_max;
		}}


	/**
	 * Floating guns stay on until 90,000,000 ticks or until ToMinXingXing turns them off.
	 */
	void runFuyoupao()
	{
		if(is_浮游炮)
		{
			Time_浮游炮++;
			if(Time_浮游炮>=90000000)
			{
				Time_浮游炮=0;
				is_浮游炮=false;
			}
		}
	}


	/**
	 * Counts the transform; in its last 15 ticks the type alternates every tick between lastStatus
	 * and 1000, and at the end it returns to 1000. In mission 0 the duration is reset to 9999999
	 * on every tick.
	 */
	void runBianshen()
	{
		if(is_变身)
		{
			Time_变身++;
			 if(MyGameCanvas.CurMission==0)
			{TotalTime_变身=9999999;}

			if(Time_变身>=TotalTime_变身-15)
			{
				if(Time_变身%2==0)
				{
					setType(lastStatus);
				}
				else if(Time_变身%2==1)
				{
					setType(1000);
				}
			}
			if(Time_变身>=TotalTime_变身)
			{
				Time_变身=0;
				is_变身=false;
				setType(1000);
			}
		}
	}

	/**
	 * After 480*BILI ticks restores type 1000 and the equipment ids saved in the engine, then
	 * recomputes stats.
	 */
	void runBianshen神之坦克()
	{

		if(is_变身神之坦克)
		{
			Time_变身神之坦克++;
			if(Time_变身神之坦克>=(int)(480*MyScreen.BILI))
			{
				is_变身神之坦克=false;
				Time_变身神之坦克=0;
				setType(1000);
				ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
				ChangeLvdai(MyGameCanvas.engine.LastLvdai);
				ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
				ChangePeijian(MyGameCanvas.engine.LastPeijian);
				ChangeYinqing(MyGameCanvas.engine.LastYinqing);
				initShuxing();

			}
		}
	}

	/**
	 * One shot: fires one laser bullet of 999 damage in the facing direction and clears the flag.
	 */
	void runjiaguangpaodan()
	{
		if(is_激光炮弹)
		{
			switch(curStatus)
			{
				case 61:case 62:
				GameEngine.bullets.add(new Bullet(x,y-110,2150,999,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
				case 63:case 64:
				GameEngine.bullets.add(new Bullet(x,y+90,2160,999,false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
				case 65:case 66:
				GameEngine.bullets.add(new Bullet(x,y,2170,999,false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
				case 67:case 68:
				GameEngine.bullets.add(new Bullet(x,y,2180,999,false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
			}
			is_激光炮弹=false;
		}

	}



	/**
	 * Applies only when the map's layer 0 image is 52: the layer 0 value under (x, y-30) minus 78
	 * decides, and any result other than 10 slows by 2 when speedX is at least 5/BILI, otherwise
	 * by 1. Game status 34 keeps the previous value, and a null mapData returns early.
	 */
	void runSnowJiansu()
	{
		if(MyGameCanvas.gameStatus!=34)
		{
			if(GameEngine.mapTile.mapData==null)return;
			int imageIndex0=GameEngine.mapTile.mapData[0][GameEngine.mapTile.getMapIndex(x,y-30)]-77-1;
			// 雪地减速
			if(GameEngine.mapTile.imgIndex_layer0==52)
			{
				if(imageIndex0!=10)
				{
					if(speedX>=5/MyScreen.BILI)SnowJiansu=-2;
					else SnowJiansu=-1;
				}
				else
				{
					SnowJiansu=0;
				}

			}
			else
			{
				SnowJiansu=0;
			}
		}
	}



	/**
	 * Each tick takes the duration from ItemLv[2] levels 1-5 (120 to 520 times BILI); other levels
	 * keep the current length. Then it counts and times out.
	 */
	void runWudi()
	{
		if(is_无敌)
		{

			switch(MyGameCanvas.ItemLv[2])
			{
				case 1:
				TotalTime_无敌=(int)(120*MyScreen.BILI);
				break;
				case 2:
				TotalTime_无敌=(int)(160*MyScreen.BILI);
				break;
				case 3:
				TotalTime_无敌=(int)(240*MyScreen.BILI);
				break;
				case 4:
				TotalTime_无敌=(int)(360*MyScreen.BILI);
				break;
				case 5:
				TotalTime_无敌=(int)(520*MyScreen.BILI);
				break;
			}

			Time_无敌++;
			if(Time_无敌>=TotalTime_无敌)
			{
				Time_无敌=0;
				is_无敌=false;
			}
		}
	}




	/**
	 * Absorb stays on until 90,000,000 ticks; the same counter drives the shield frames in
	 * drawJianShang.
	 */
	void runJianShang()
	{
		if(is_吸收伤害)
		{
			Time_吸收伤害++;
			if(Time_吸收伤害>=90000000)
			{
				Time_吸收伤害=0;
				is_吸收伤害=false;
			}
		}
	}



	/**
	 * Flash after damage: keeps the saved colour while the count is below 3*BILI, tints for the
	 * next 3*BILI, restores, and ends at 9*BILI. At BILI 1 ticks 1-2 are normal, 3-5 tinted, 6-8
	 * normal, and tick 9 ends with the saved colour.
	 */
	void runHurtBianse()
	{
		if(isHurtbianse)
		{
			if(HurtbianseTime==0)Lastyanse=color;
			HurtbianseTime++;
			if(HurtbianseTime/(int)(MyScreen.BILI*3)%2==1)
			{
				color=0xffffa14e;
			}
			else if(HurtbianseTime/(int)(MyScreen.BILI*3)%2==0)
			{
				color=Lastyanse;
			}
			if(HurtbianseTime>=(int)(MyScreen.BILI*9))
			{
				color=Lastyanse;
				isHurtbianse=false;
				HurtbianseTime=0;
			}		}
	}


	/**
	 * Ends the fanxiang state after 200*BILI ticks.
	 */
	void runFanxiang()
	{
		if(isfanxiang)
		{
			FanxiangTime++;
			if(FanxiangTime>=(int)(200*MyScreen.BILI))
			{
				FanxiangTime=0;
				isfanxiang=false;
			}
		}
	}


	/**
	 * Advances the swap animation one step per tick according to Is_换装's range: each part slides
	 * out while fading, MyGameCanvas.me.initEquip() runs while the part is hidden, then it slides
	 * back. A swap starts when Is_换装 is set to 1, 201 or 401.
	 */
	void runHuanzhuang()
	{
		if(Is_换装>=1&&Is_换装<=100)
		{
			// Slide-out phase: X grows to 90 and alpha falls by 40 until it clamps at -255 on tick
			// 7. Two more ticks raise Is_换装 from 1 to 3, then it jumps to 101 and initEquip runs.
			Paoguan_换装_X+=20;Paoguan_换装_Alpha+=-40;
			if(Paoguan_换装_X>=90)Paoguan_换装_X=90;
			if(Paoguan_换装_Alpha<=-255)Paoguan_换装_Alpha=-255;
			if(Paoguan_换装_Alpha==-255)
			{
				Is_换装++;
				if(Is_换装>=3)
				{
					Is_换装=101;
					MyGameCanvas.me.initEquip();
				}
			}
		}
		else if(Is_换装>=101&&Is_换装<=200)
		{
			// Return phase: X falls by 20 and alpha rises by 60 per tick, alpha capped at 0; from
			// 90 it ends on the fifth tick (70, 50, 30, 10, -10).
			Paoguan_换装_X-=20;Paoguan_换装_Alpha+=60;
			if(Paoguan_换装_Alpha>=(byte)0)Paoguan_换装_Alpha=0;
			if(Paoguan_换装_X<=0)
			{Is_换装=0;Paoguan_换装_Alpha=0;Paoguan_换装_X=0;}
		}
		else if(Is_换装>=201&&Is_换装<=300)
		{
			// Tread phase, same steps and midpoint as the barrel phase.
			Lvdai_换装_X+=20;Lvdai_换装_Alpha+=-40;
			if(Lvdai_换装_X>=90)Lvdai_换装_X=90;
			if(Lvdai_换装_Alpha<=-255)Lvdai_换装_Alpha=-255;
			if(Lvdai_换装_Alpha==-255)
			{
				Is_换装++;
				if(Is_换装>=203)
				{
					Is_换装=301;
					MyGameCanvas.me.initEquip();
				}
			}
		}
		else if(Is_换装>=301&&Is_换装<=400)
		{
			Lvdai_换装_X-=20;Lvdai_换装_Alpha+=60;
			if(Lvdai_换装_Alpha>=(byte)0)Lvdai_换装_Alpha=0;
			if(Lvdai_换装_X<=0)
			{Is_换装=0;Lvdai_换装_Alpha=0;Lvdai_换装_X=0;}
		}
		else if(Is_换装>=401&&Is_换装<=500)
		{
			// The attachment slides left, so X runs to -90 and comes back in +20 steps.
			Peijian_换装_X-=20;Peijian_换装_Alpha+=-40;
			if(Peijian_换装_X<=-90)Peijian_换装_X=-90;
			if(Peijian_换装_Alpha<=-255)Peijian_换装_Alpha=-255;
			if(Peijian_换装_Alpha==-255)
			{
				Is_换装++;
				if(Is_换装>=403)
				{
					Is_换装=501;
					MyGameCanvas.me.initEquip();
				}
			}
		}
		else if(Is_换装>=501&&Is_换装<=600)
		{
			Peijian_换装_X+=20;Peijian_换装_Alpha+=60;
			if(Peijian_换装_Alpha>=(byte)0)Peijian_换装_Alpha=0;
			if(Peijian_换装_X>=0)
			{Is_换装=0;Peijian_换装_Alpha=0;Peijian_换装_X=0;}
		}
	}




	/**
	 * Returns {x, y}: for statuses 62 and 64 the arguments are replaced by (0, 0), for 66 and 68
	 * by (0, -40); for other statuses they pass through.
	 */
	int[]zidanXYPianyi(int x,int y)
	{
		int[] xxyy=new int[2];
		switch(curStatus)
		{
			case 62:
			x=0;y=0;
			break;
			case 64:
			x=0;y=0;
			break;
			case 66:
			x=0;y=-40;
			break;
			case 68:
			x=0;y=-40;
			break;
		}
		xxyy[0]=x;
		xxyy[1]=y;
		return xxyy;
	}







	/**
	 * Switches animation row: stores nextStatus, zeroes frame counters, reloads the type's data (a
	 * new MyAnimation each call) and the mirror flag. For types 1060 and 1030 it also turns every
	 * bullet of type 2140 or 2110 in GameEngine.bullets to the new status and reinitialises it.
	 */
	@Override
	public void setStatus(int status)
	{
		nextStatus=status;
		initIndex();
		curStatus=status;
		initData(type);
		fanzhuan();
		if(type==1060)
		{
			for(int i=0;i<GameEngine.bullets.size();i++)
			{
				Bullet b=GameEngine.bullets.get(i);
				if(b.type==2140)
				{
					b.MoveStatus=curStatus;
					b.initData(2140);
					continue;
				}
			}
		}
		else if(type==1030)
		{
			for(int i=0;i<GameEngine.bullets.size();i++)
			{
				Bullet b=GameEngine.bullets.get(i);
				if(b.type==2110)
				{
					b.MoveStatus=curStatus;
					b.initData(2110);
					continue;
				}
			}
		}
	}

	/**
	 * Changes the type and reloads its art and mirror flag, keeping curStatus.
	 */
	@Override
	public void setType(int type)
	{
		this.type=type;
		initIndex();
		initData(type);
		fanzhuan();
	}

	/**
	 * When enabled, knocks the enemy back and reverses it: each case accepts a MoveStatus 0-3 or a
	 * status code for the same direction and sends the enemy the opposite way, e.g. 0 sets curstu
	 * 63 and MoveStatus 1.
	 */
	public void zhuangtuiEnemy(Enemy enemy)
	{
		if(isCanZhuangtuiEnemy)
		{
			enemy.isJitui=true;
			enemy.Jituifangxiang(MoveStatus);
			switch(MoveStatus)
			{
				case 0:case 62:case 69:
				enemy.curstu=63;
				enemy.MoveStatus=1;
				break;
				case 1:case 64:case 70:
				enemy.curstu=61;
				enemy.MoveStatus=0;
				break;
				case 2:case 66:case 71:
				enemy.curstu=67;
				enemy.MoveStatus=3;
				break;
				case 3:case 68:case 72:
				enemy.curstu=65;
				enemy.MoveStatus=2;
				break;

			}
		}
	}

	/**
	 * Invisibility: alpha 50, blinking every 2 ticks from 200*BILI and ending at 240*BILI. Below
	 * speed level 4 any attack status ends it at once, and it is cleared during the first 10 ticks
	 * of life.
	 */
	void runYinshen()
	{
		if(ExistTime<=10)
		{
			isYinshen=false;
			YinshenTime=0;
		}

		if(isYinshen)
		{
			alpha=50;
			YinshenTime++;
			if(YinshenTime>=(int)(200*MyScreen.BILI))
			{
				if(YinshenTime/2%2==0)
				{
					alpha=255;
				}
				else if(YinshenTime/2%2==1)
				{
					alpha=50;
				}
			}
			if(SpeedLv<4)
			{
				if(curStatus==62||curStatus==64||curStatus==66||curStatus==68)
				{
					YinshenTime=0;
					isYinshen=false;
					alpha=255;
				}
			}
			if(YinshenTime>=TotalTinshentime)
			{
				YinshenTime=0;
				isYinshen=false;
				alpha=255;
			}
		}	}

	/**
	 * With the speed attachment and no blocking contact, adds a ring in the movement direction
	 * every 4*BILI ticks; in game status 45 it also adds one with direction 3 every 5*BILI ticks.
	 */
	void runJiasuPeijian()
	{
		if(isEquip_peijian_圈圈_速度增幅&&!isZhuangqiang)
		{
			quanquanTime++;
			switch(MoveStatus)
			{
				case 0:case 1:case 2:case 3:
				if(quanquanTime%(int)(4*MyScreen.BILI)==0)
				{
					GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,MoveStatus));
				}
				break;
			}
			if(MyGameCanvas.gameStatus==45)
			{
				if(quanquanTime%(int)(5*MyScreen.BILI)==0)
				{
					GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,3));
				}
			}
		}
	}


	/**
	 * Adds a tread mark every second tick unless transforming.
	 */
	public void runLvdaiyin()
	{
		if(!is_变身ing)
		{
			lvdaiTime++;
			int lvdaiyinDelay=2;

			switch(MoveStatus)
			{
				case 0:case 1:case 2:case 3:
				if(lvdaiTime%lvdaiyinDelay==0)
				{
					GameEngine.lvdaiyins.add(new Lvdaiyin(x,y,MoveStatus));
				}
				break;
			}
		}
	}

	/**
	 * While charging, CurAtk = mult*attack*XuliTiaoTime/TotalXuliTiaoTime + attack, with mult 2
	 * for barrel 1270. Example: attack 50 at 80 of 160 gives 75, or 100 with 1270. Engines 1180
	 * and 1220 cut the total to two-thirds, so the same charge time yields a larger bonus.
	 */
	void runXuli()
	{
		if(MyGameCanvas.engine.isXuli>0)
		{
			if(CurYinqing==1180||CurYinqing==1220)MyGameCanvas.engine.TotalXuliTiaoTime=(int)(MyScreen.BILI*160)*2/3;
			else
			MyGameCanvas.engine.TotalXuliTiaoTime=(int)(MyScreen.BILI*160);
			CurAtk=(CurPaoguan==1270?2:1)*attack*MyGameCanvas.engine.XuliTiaoTime/MyGameCanvas.engine.TotalXuliTiaoTime+attack;
		}
		else
		{
			CurAtk=attack;
		}
	}

	/**
	 * Clears isChuancied after TotalChuanciTime ticks so the next piercing hit shows its effect
	 * again.
	 */
	void runChuanci()
	{
		if(isChuancied)
		{
			ChuanciTime++;
			if(ChuanciTime>=TotalChuanciTime)
			{
				isChuancied=false;ChuanciTime=0;
			}
		}
	}


	/**
	 * Counts CitieTime down and flags each money item (2650) within 180 px of (x, y-30) as
	 * isBeixi, skipping items already picked up.
	 */
	void runCitie()
	{
		if(CitieTime>0)
		{
			CitieTime--;
			for(int i=0;i<GameEngine.items.size();i++)
			{
				Item item=GameEngine.items.get(i);
				if(item.type==2650)if(M3DMath.GetDistance(x,y-30,item.x,item.y-20)<=180)if(!item.isAlreadyHit)
				{
					item.isBeixi=true;
				}
				else continue;
				else continue;
				else continue;
			}
		}	}
}
