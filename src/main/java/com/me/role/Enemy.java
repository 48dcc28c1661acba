package com.me.role;
import com.me.Math.M3DMath;
import com.me.Math.Node;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.ArrayList;

/**
 * 敌人
 */
public class Enemy extends GameInterface implements ImageName {
	int AttackStyle;
	int alpha = 255;// 透明度

	public boolean isChuancied;// 是否存在穿刺中
	public boolean isJitui;// 击退

	public int ID;

	int isReach80Or50Or20;
	int lvdaiTime;
	int runTime;

	int color = 0xffffffff;
	int drawLevel = 1100;

	Sprite spr;

	int XXX, YYY;

	boolean isDibu;
	int AlphaDibu = 255;

	byte iszhixian;// 直线运动

	byte ADDspeed;// 临时速度增量

	/**
	 * Scaled by BILI and truncated. 80 with BILI 1.5 gives 120.
	 */
	int TotalShowBloodTime = (int) (80 * MyScreen.BILI);
	int ShowBloodTime = 1000;// 显示血条时间

	boolean isbianse;// 变色
	int HurtbianseTime;

	int ExistTime;

	public boolean isChixuDiaoXue;// 是否持续掉血
	int ChixuDiaoXueTime;
	final int TotalChixuDiaoXueTime = 100;
	MyAnimation ChixudiaoxueAni = new MyAnimation(
			56,
			GameData.data_Bullet_jiaxue);

	public boolean isBingdong;// 是否冰冻
	int BingdongTime;
	int TotalBingdongTime = (int) (160 * MyScreen.BILI);
	MyAnimation BingdongAni = new MyAnimation(
			11,
			GameData.data_bingdongxiaoguo);

	public boolean isDianSlow;// 电系减速
	int DianSlowTime;
	int TotalDianSlowTime = (int) (200 * MyScreen.BILI);
	MyAnimation DianAni = new MyAnimation(
			30,
			GameData.data_Bullet_dian);

	int ChuanciTime;
	final int TotalChuanciTime = (int) (15 * MyScreen.BILI);

	boolean isHurtbianse;// 是否被击中而变色
	int Lastyanse;

	// 敌人攻击
	int zidanNum;// 已发射的子弹数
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
	 * Rows here have 19 values, against 11 in zidanPianyi1, and several rows share the first value
	 * 512.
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
	 * Pairs of bullet type and its value.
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
	 * Each row is a leading value followed by three pairs of bullet type and value. The first row
	 * repeats the zidanAtk entries for 2350, 2360 and 2370, and later rows raise them.
	 */
	public static final int Dizeng[][] = {
	{ 7, 2350, 200, 2360, 210, 2370, 210 },
			{ 22, 2350, 250, 2360, 240, 2370, 240 },
			{ 37, 2350, 300, 2360, 270, 2370, 270 },
			{ 52, 2350, 350, 2360, 300, 2370, 300 } };
	public int BOSSBoom;// BOSS死亡剧情
	int BOSSBoomTime;// BOSS死亡

	// BOSS1的移动
	int StaySameplaceTime;// 在同一个地方呆的时间
	int AttackTime;// 攻击时间
	int ChongciCD;// 冲刺CD时间
	boolean IsChongciCD;
	int TargetX, TargetY;// 敌人移动的目标
	boolean isAtk;

	int GuangjianTime;// 光剑时间
	MyAnimation GuangjianAni = new MyAnimation(
			19,
			GameData.data_Bullet_boss3_guangjian);

	int JiansuguangquanTime;// 减速光圈持续的时间
	boolean isJiansuGuangquan;// 减速光圈
	MyAnimation JiansuAni = new MyAnimation(
			54,
			GameData.data_jiansu);

	int FanxiangguangquanTime;// 反向光圈持续时间
	boolean isfanxiangGuangquan;// 反向光圈
	MyAnimation fanxiangAni = new MyAnimation(
			45,
			GameData.data_fanxiang);

	int AttackJiange;// 攻击间隔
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

	int BeiGongjiTime;
	boolean isBeiGongji;
	boolean isCanAttack;// BOSS是否能攻击的状态

	int BOSSzidanXSpeed;
	int BOSSzidanYSpeed;

	public int Time_定时;
	public boolean is_定时;
	final int TotalTime_定时 = (int) (200 * MyScreen.BILI);
	public int Jiangetime;// 时间间隔

	// 冲刺间攻击
	int CurZidan;// 当前子弹
	int X_子弹偏移;
	int Y_子弹偏移;
	int TotalJiange = (int) (67 * MyScreen.BILI);// 攻击间隔

	int Speed_帧变数_小人人 = 4;// 帧变速度
	final int Speed_帧变数_坦克 = 1;// 帧变速度
	int Speed_帧变数 = 1;// 帧变速度
	int JituiX;
	int JituiY;
	int JituiTime;
	final int PerJitui = 5;// 击退

	final int totalBianseTime = (int) (90 * MyScreen.BILI);
	int BianseTime = totalBianseTime;
	int JTfangxiang;

	public int curstu;
	int slowIndex;
	int RoadLine;// 在路径编号线路上
	int isInCenter;

	/***
	 * 普通敌人
	 * @param x
	 * @param y
	 * @param type
	 */
	public Enemy(int x, int y, int type) {
		// Position and type are stored before the init calls, so those calls see them.
		this.x = x;
		this.y = y;
		this.type = type;
		// IDs come from the game clock, so enemies built on the same tick share one. A gameTime of
		// 250 gives -10250.
		ID = -MyGameCanvas.gameTime - 10000;
		initFangxiang();
		initData(type);
		initProp(type);
		TankeMoveStyle(type);
	}

	private void print(int pianyi[][], int i, int j, int itemy, int itemx,
			ArrayList<Node> nodes, Enemy entry) {

		for (Node node : nodes) {

			// Every node next to (i, j) moves the entry, so a list holding several neighbours
			// moves it more than once in one call. MoveStatus codes are 0 up, 1 down, 2 left, 3
			// right. Each step also calls fanzhuan and initAstar.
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

			// This runs once per node. isInCenter goes from 310 back to 0 only when (i, j) equals
			// the move point (itemy, itemx).
			if (j == itemx && itemy == i) {
				// 达到移动点
				if (isInCenter == 310) {
					isInCenter = 0;
				}
			}
		}
	}

	private void printSizhui(int pianyi[][], int i, int j, int itemy,
			int itemx, ArrayList<Node> nodes, Enemy entry) {
		for (Node node : nodes) {

			if (node.getCol() == j && i - node.getRow() == 1) {// 上走
				// When the move point lies one or two cells ahead along this step in the same
				// line, MoveStatus becomes -1 instead of the direction code.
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

			// isInCenter becomes 100 if any sprite is 300 or more away, measured with both y
			// values raised by 30. It is never cleared here.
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
		// Each timed case fires when ExistTime modulo a period of (int)(n * BILI) hits a set
		// remainder. BILI must keep every period at least 1, since % by zero throws
		// ArithmeticException. With BILI 1.5, (int)(27 * 1.5) is 40, so case 20 shoots at
		// remainder 5 of each 40-tick cycle.
		switch (style) {
			case 10:
				if (isNear()) {
					// This fires only if the period is greater than 70. With BILI 0.5 the period
					// is 50 and this case never shoots.
					if (ExistTime % (int) (100 * MyScreen.BILI) == 70) {
						Gongji2();
					}
					break;
				}
				AttackStyle = 0;
				break;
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
			case 40:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 0) {
					zidanNum++;
					Gongji1();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 20) == (int) (MyScreen.BILI * 20) - 1) {
					zidanNum = 0;
					// If no health band matches, the style stays 40 and the next cycle shoots
					// again with a fresh count.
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
			case 60:
				// The flag lets this case fire only once. It fires again only after
				// isfanxiangGuangquan is set back to false.
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1 && !isfanxiangGuangquan) {
					isfanxiangGuangquan = true;
					Gongji2();
				}
				break;
			case 100:
				if (ExistTime % (int) (MyScreen.BILI * 27) == 1) {
					zidanNum++;
					Gongji2();
				}
				// The phase change waits for isMoving(), so a standing boss keeps this style and
				// keeps counting shots past the end of the cycle.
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
					// Every bullet of type 2330 in the shared list gets status 19 on this
					// transition, whoever fired it.
					for (int index = 0; index < GameEngine.bullets.size(); index++) {
						Bullet bullet = GameEngine.bullets.get(index);
						if (bullet.type == 2330) {
							bullet.setStatus(19);
						}
					}
				}
				break;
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
			case 120:
				// These cases only raise a flag and leave AttackStyle as it is, so the flag is set
				// again on every call.
				isBaxin1 = true;
				break;
			case 130:
				isBaxin2 = true;
				break;
			case 160:
				isBaxin3 = true;
				break;
			case 170:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1 && !isJiansuGuangquan) {
					isJiansuGuangquan = true;
					Gongji2();
				}
				break;
			case 200:
				// When far and not hit, the style switches by band and there is no shot this call.
				// In the 20-50 and 0-20 bands it stays 200 without shooting until the boss is near
				// or hit.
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
			case 210:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 20) == (int) (MyScreen.BILI * 27) - 1) {
					zidanNum = 0;
					AttackStyle = 0;
					AttackStyle = 240;
				}
				break;
			case 220:
				if (ExistTime % (int) (MyScreen.BILI * 20) == 1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum >= 1 && ExistTime % (int) (MyScreen.BILI * 20) == (int) (MyScreen.BILI * 27) - 1
						&& isMoving()) {
					zidanNum = 0;
					AttackStyle = 210;
				}
				break;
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
			case 240:
				isGuangjian1 = true;
				break;
			case 250:
				isGuangjian2 = true;
				break;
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
			case 280:
				// Here zidanNum counts calls rather than shots. After (int)(120 * BILI) calls it
				// restarts, and in the 80-100 band the style stays 280.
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
		// Unless idDingdian is true, isInCenter values from 1001 to 2000 make this method do
		// nothing and leave MoveStatus as it was.
		if (idDingdian()) {
			MoveStatus = -1;
		} else if (isInCenter <= 1000 || isInCenter > 2000) {
			// Far and not hit gives style 0. Near or hit but not lined up gives 50. Lined up picks
			// moveStyle unless the dash cooldown is on.
			if (is80_100()) {
				if (!isNear() && !isBeiGongji) {
					MoveStyle(0);
				} else if (isNear() || isBeiGongji) {
					if (!isYiXian()) {
						MoveStyle(50);
					} else if (isYiXian()) {
						// Only in the 80-100 band does the dash also need AttackStyle 0. Otherwise
						// no MoveStyle is called on this tick.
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
							// In the lowest band the cooldown also switches attacks to style 200.
							AttackStyle = 200;
						}
					}
				}
			}
		}
	}

}
