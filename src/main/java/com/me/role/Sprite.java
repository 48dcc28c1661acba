package com.me.role;

import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

/**
 * Sprite built from five part ids. Each Change method picks its motions and writes one row of the
 * stat tables. Note the five Cur ids are static, so they are shared by every Sprite instance.
 */
public class Sprite extends GameInterface implements ImageName {

	public static int CurPeijian;//配件
	public static int CurLvdai;//履带
	public static int CurYinqing;//引擎
	public static int CurPaoguan;//炮管
	public static int CurZhuangjia;//装甲
	//数值
	public int hp_临时;
	public int hp_max_临时;
	public int attack_临时;
	public int defend_临时;
	public int double_attack;
	public int double_attack_gailv_临时;
	public int Attacksudu_临时;
	public int mingzhonglv_临时;
	public int shanbilv_临时;
	public int huifuli_临时;

	public int Attacksudu;//攻速
	public int Jiangetime;//间隔时间
	public int ExistTime;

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

	int X_火焰偏移;
	int Y_火焰偏移;
	public short Is_换装;

	public int alpha = 255;
	float Scale = 1.0F;
	public int drawLevel = 1100;
	int color = -1;
	int Lvdai_换装_X;
	int Paoguan_换装_X;
	int Peijian_换装_X;

	int Peijian_换装_Alpha;
	int Lvdai_换装_Alpha;
	int Paoguan_换装_Alpha;
	int AttackLv;
	int SpeedLv;
	byte ADDspeed;
	public boolean is_临时;
	int peijianSpeed;
	int lvdaiSpeed;
	int lvdaiTime;
	int quanquanTime;

	//======================================
	boolean isHurtbianse;
	int Lastyanse;
	int HurtbianseTime;
	boolean isHuixue;
	int huixueTime;
	public boolean isChuancied;
	int ChuanciTime;
	/**
	 * Truncated toward zero after scaling. For example, a BILI of 1.5 gives 15.
	 */
	final int TotalChuanciTime = (int) (10.0F * MyScreen.BILI);
	boolean isDibu;
	boolean isEquip_peijian_圈圈_速度增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	int SecondJiange;

	//======================================
	public boolean isJiansu;
	int JiansuTime;
	public int SnowJiansu;
	int[] Uppianyi;
	int[] Downpianyi;
	int[] Leftpianyi;
	int[] Rightpianyi;
	public boolean isZhuangqiang;
	public int runTime;
	int RoadLine;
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
	 * 40 * 12 = 480 before scaling by BILI, then truncated.
	 */
	int TotalTime_变身 = (int) (40 * 12 * MyScreen.BILI);
	public int Time_变身;

	//变身神之坦克
	boolean is_变身神之坦克;
	int Time_变身神之坦克;

	//吸收伤害
	boolean is_吸收伤害;
	int Time_吸收伤害;
	/**
	 * 30 * 3000 * 1000 = 90,000,000, which still fits in an int.
	 */
	final int TotalTime_吸收伤害 = 30 * 3000 * 1000;

	//无敌
	public boolean is_无敌;
	int Time_无敌;
	/**
	 * 3 * 60 = 180. Unlike the other durations here, it is not scaled by BILI.
	 */
	int TotalTime_无敌 = (int) (3 * 60);

	//浮游炮
	boolean is_浮游炮;
	int Time_浮游炮;
	final int TotalTime_浮游炮 = 30 * 3000 * 1000;
	float angel_浮游炮;

	//激光炮弹
	boolean is_激光炮弹;
	
	public boolean isfanxiang;
	int FanxiangTime;
	/**
	 * Five rows of nine values, one row per part. ChangePaoguan writes row 0 and ChangeLvdai
	 * writes row 2.
	 */
	int[][] shuxing = {new int[9], new int[9], new int[9], new int[9], new int[9]};//性能
	/**
	 * Same shape as shuxing. It is written instead of shuxing whenever is_临时 is true.
	 */
	int[][] shuxing_临时 = {new int[9], new int[9], new int[9], new int[9], new int[9]};//性能

	final int PenzhangWucha = 15;

	private MyAnimation role;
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
	 * Field initializers run before the constructor body. This copies attack as it stands then,
	 * before init, initData or initProp can change it.
	 */
	int CurAtk = attack;
	public int kaishiGongji = (int) (40.0F * MyScreen.BILI);//开始攻击时间
	final int TotalTinshentime = (int) (240 * MyScreen.BILI);
	boolean isCanZhuangtuiEnemy;
	int CitieTime = 0;
	public int ID;
	int CurZidan;
	
	public Sprite(int _x, int _y, int _type) {
		x = _x;
		y = _y;
		// Sprites created on the same gameTime value get the same ID.
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 67;
		type = _type;
		CurZidan = 2000;
		
		// Order matters: init, then initData and initProp for the given type. The block below may
		// then override type and parts.
		init();
		initData(type);
		initProp(type);
		
		if (MyGameCanvas.gameStatus == 78) {
			drawLevel = 2300;
		}
		
		// Replaces the constructed type with 1000 and re-equips the engine's last five parts. The
		// part rows are all written before initShuxing runs.
		if (MyGameCanvas.engine.isTeachToMaxStar && MyGameCanvas.gameStatus == 7) {
			setType(1000);
			ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			ChangePeijian(MyGameCanvas.engine.LastPeijian);
			ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			initShuxing();
			ToMinXingXing();
			// Removes the 2000 offset, so 2300 becomes 300.
			if (drawLevel > 2000) {
				drawLevel -= 2000;
			}
		}
	}
	
	/**
	 * Differs from the other constructor: curStatus 61, stores mapIndex and calls initLv. It never
	 * raises drawLevel to 2300.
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
	 * Sets the static track id and loads its motions, lvdaiSpeed and row 2 of the active stat
	 * table. An id with no case still becomes CurLvdai, but motions, speed and row 2 keep their
	 * previous values. The switch runs even when the id is unchanged, so re-calling it after
	 * toggling is_临时 fills the other table.
	 */
	public void ChangeLvdai(int id) {
		if (CurLvdai != id) {
			CurLvdai = id;
		}
		
		switch(CurLvdai){
		// Base track: row 2 is all zeros and lvdaiSpeed is 0.
		case 1000:
			motion_履带1 = GameData.motion_Sprite_履带1_kind1;
			motion_履带2 = GameData.motion_Sprite_履带2_kind1;
			lvdaiSpeed = 0;
			// Only the table chosen by is_临时 is written; the other keeps its old row.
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
		// Same motions as 1000; it only adds stats and speed 1.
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
		// Only this track gives lvdaiSpeed 2.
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
	 * Sets the static barrel id and loads its motion and row 0 of the active stat table. An id
	 * with no case leaves the motion and row 0 unchanged but still stores the id.
	 */
	public void ChangePaoguan(int id) {
		if (CurPaoguan != id) {
			CurPaoguan = id;
		}
		
		switch(CurPaoguan){
		// Base barrel: row 0 is all zeros.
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
		// Shares its motion with 1220 and differs only in stats.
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
}
