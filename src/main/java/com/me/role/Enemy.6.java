package com.me.role;
import com.me.Math.M3DMath;
import com.me.Math.Node;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.DBdate;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.ArrayList;

//敌人类
public class Enemy extends GameInterface implements ImageName{
	int moveStyle;
	private MyAnimation enemy; // 敌人动画图

	int ExistTime;

	int drawLevel = 1100; // 设置敌人绘制的优先级

	byte iszhixian;

	int TargetX;
	int TargetY;

	boolean isJiansuGuangquan;// 是否在激光范围中减速

	int specialAttackGailv;
	int AttackJiange;
	int AttackStyle;

	boolean isBaxin3;
	boolean isBaxin2;
	boolean isBaxin1;

	int isInCenter;
	int slowIndex;// 用于帧变速慢的一个参数

	int Speed_帧变数_小人人;
	int Speed_帧变数;

	void dropMoneyAndXunZhang1(int x, int y, int w, int h) {
		// Item count is area/700, truncated. A 60x40 area drops 3 items; an area under 700 drops
		// none.
		int n = w * h / 700;
		for (int i = 0; i < n; i++) {
			int nx = GameRandom.result(x, x + w);
			int ny = GameRandom.result(y, y + h);
			GameEngine.items.add(new Item(nx, ny, 2650, DropMoneyNum()));
		}
	}

	// 1,设置转向
	public void fanzhuan() {
		switch (type) {
		// These types face left in states 65/66/71; all others face left in 67/68/72.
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
		lx = 18;
		w = 30;
		h = 40;

		by = 0;
		ty = 0;

		by = 0;
		ty = -by;
		bh = 8;// 高度

		try {
			// Both boxes get the inverted facing.
			attackBox = hitArea2(data[1], curIndex, true, !isLeft);
			coxBox = hitArea2(data[1], curIndex, false, !isLeft ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getStatusNum(int curStatus, short[][] status_data) {
		// Returns -1 when the status is not in the table or the table is null. move() then skips
		// all animation and movement.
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

	// 得到攻击盒的位置和大小(与rx,ry没有关系)
	public int[] hitArea2(short[] data, int index, boolean isAttack, boolean isLeft) {
		int[] temp = new int[4];
		int dataIndex = 0;
		if (isAttack) {
			dataIndex = 4;
		} else {
			dataIndex = 0;
		}
		// Each frame uses 8 shorts: 0..3 hold the body box corners and 4..7 the attack box
		// corners. Width is |c0-c2| and height |c1-c3|. With c0=10, c2=30, c1=5, c3=25 the box is
		// 20x20 and y is 25. When the isLeft argument is false, x becomes 10+20=30 and is then
		// negated to -30.
		temp[0] = data[index * 8 + dataIndex + 0 + 0] + (isLeft ? 0 : Math.abs((data[index * 8 + dataIndex + 0 + 0]) - (data[index * 8 + dataIndex + 0 + 2])));

		temp[1] = data[index * 8 + dataIndex + 0 + 3];
		temp[2] = (Math.abs((data[index * 8 + dataIndex + 0 + 0]) - (data[index * 8 + dataIndex + 0 + 2])));
		temp[3] = (Math.abs((data[index * 8 + dataIndex + 0 + 1]) - (data[index * 8 + dataIndex + 0 + 3])));
		if (!isLeft) {
			temp[0] = -temp[0];
		}
		return temp;
	}

	// 是否站住不动
	boolean idDingdian() {
		// isInCenter in (500,1000] also counts as standing still.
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
			// The small unit copies its own frame-speed value and draws at a lower level than
			// other enemies.
			Speed_帧变数 = Speed_帧变数_小人人;
			break;
		case 512:// Boss1
			role_帧变速 = (int) (4 * MyScreen.BILI);
			// The frame speed depends on curStatus at the time of the call, so the status must be
			// set before this runs.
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
		// The animation is built from whatever data the switch left. An unlisted type keeps the
		// previous data.
		enemy = new MyAnimation(imgIndex, data);
	}

	/*----------------1.0 场景中怪物的朝向初始化-----------------*/
	public void initFangxiang() {
		if (type != 509) {// 判断怪物不是炮台的话
			int p = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
			short up;
			short left;
			short right;
			short down;
			int s = 0;
			// The map is 15 tiles wide. p<=14 is the first row, so there is no p-15 neighbour;
			// p>=105 is the last row, so there is no p+15 neighbour.
			if (p <= 14) {// 有3个方向
				up = GameEngine.mapTile.propData[p + 15];
				left = GameEngine.mapTile.propData[p - 1];
				right = GameEngine.mapTile.propData[p + 1];
				s = GameRandom.restlt_3(new short[] { up, left, right });
				// This redraws until a walkable value comes up, so at least one listed neighbour
				// must be walkable. Values are compared, not positions: if two neighbours hold the
				// same value, the earlier branch wins.
				while (isBlock(s)) {
					s = GameRandom.restlt_3(new short[] { up, left, right });
					MyGameCanvas.me.PRINT("出兵时敌人方向1");
				}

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
				s = GameRandom.restlt_3(new short[] { down, left, right });
				while (isBlock(s)) {
					s = GameRandom.restlt_3(new short[] { down, left, right });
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

				s = GameRandom.restlt_3(new short[] { down, up, left, right });
				while (isBlock(s)) {
					s = GameRandom.restlt_3(new short[] { down, up, left, right });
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
			// Bosses ignore the random pick and always start with a fixed direction.
			if (type == 515||type == 516||type == 517) {// 在起始地图中出兵描点方向
				MoveStatus = 2;
				curStatus = 67;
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
		// A row of enemyDataBase is indexed by type-500. Speed is divided by BILI.
		speedX = (int) (DBdate.enemyDataBase[type - 500][2] / MyScreen.BILI);
		speedY = (int) (DBdate.enemyDataBase[type - 500][2] / MyScreen.BILI);
		attack = DBdate.enemyDataBase[type - 500][4];
		hp = DBdate.enemyDataBase[type - 500][6];
		hp_max = DBdate.enemyDataBase[type - 500][6];
		AttackJiange = DBdate.enemyDataBase[type - 500][16];
		mingzhonglv = DBdate.enemyDataBase[type - 500][12];
		defend = DBdate.enemyDataBase[type - 500][8];
		double_attack = DBdate.enemyDataBase[type - 500][14];
		double_attack_gailv = DBdate.enemyDataBase[type - 500][15];
		shanbilv = DBdate.enemyDataBase[type - 500][10];
		TankBlood();
		BOSSBlood();
		TankAtk();
		JingYing();

		// Missions 7 and below never dodge.
		if (MyGameCanvas.CurMission <= 7) {
			shanbilv = 0;
		}
		// hp_max is reset to hp after the blood adjusters run, so the health bands use the
		// adjusted value.
		hp_max = hp;
	}

	// 血量判断
	boolean is0_20() {
		// Integer division: with hp_max=103 the bands split at 20, 51 and 82. hp<=0 falls in no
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

		// Takes a tile value, not a map index. It is true for anything outside the walkable set
		// that isCanMove uses.
		return !(i == -1 || i == -1 || i == 59 || i == 60 || i == 51 || i == 61 || i == 62);
	}

	// 能不能走到此
	public boolean isCanMove(int i) {
		return GameEngine.mapTile.propData[i] == -1 || GameEngine.mapTile.propData[i] == 59 || GameEngine.mapTile.propData[i] == 60 || GameEngine.mapTile.propData[i] == 51 || GameEngine.mapTile.propData[i] == 61 || GameEngine.mapTile.propData[i] == 62;
	}

	boolean isMoving() {
		return curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67 ;
	}

	// 判断敌人当前是否进入攻击范围
	boolean isNear() {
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
				// Sprites are measured at y-30. Bosses use their own y, while other enemies also
				// subtract 30. The first sprite in range returns true.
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

	public boolean isTank() {
		return !(type == 509 || type == 511 || type == 512 || type == 513 || type == 514 || type == 515 || type == 516 || type == 517);
	}

	/******************3.4 移动方法区*******************/
	public boolean isYiXian() {

		boolean on = true;

		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			// Checks run in order and the first match wins. Vertical triggers are asymmetric: 40
			// on one side, 100 on the other.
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

	@Override
	public void move() {

		/*---------------动画效果帧变速-----------------*/
		int index = getStatusNum(curStatus, motion);
		if (index != -1) {// 在动作未停止状态下
			// curIndex is read before this.index advances, so a new frame shows on the tick after
			// the counter steps.
			curIndex = motion[index][this.index + 2];// 根据索引获得数据中的索引值

			slowIndex++;
			// The counter wraps to 0 after 10000 ticks. The frame advances once every role_帧变速
			// ticks.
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

			// A motion row is [status, next status, frame indices...], so it has length-2 frames.
			// If the next status equals the current one the action loops; otherwise the next
			// status starts.
			if (this.index == motion[index].length - 2) {// 一个动作执行完后
				if (motion[index][0] == motion[index][1]) {// 看第二位
					this.index = 0;
				} else {
					setStatus(motion[index][1]);
				}
			}

			if (hp <= 0) {
				AttackStyle = 0;
			}
		}
	};

	// 用A*寻路走向目标格子
	public void moveAstar2(){
		// This runs only when the enemy sits exactly on a 60-pixel grid point, and only sprite 0
		// is used as the player.
		if ((x + 20) % 60 == 0 && y % 60 == 0) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (i == 0) {// 检测主角

					int myx, myy;
					myy = (y - GameEngine.mapTile.tileHight / 2) / 60;
					myx = (x + 50) / 60;

					// Arguments are passed as row, column, then TargetX, TargetY as they stand.
					ArrayList<Node> path = GameEngine.aStar.search(myy, myx, TargetX, TargetY);

					// With no path, isInCenter is cleared and the enemy falls back to random
					// movement.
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
		if ((x + 20) % 60 == 0 && y % 60 == 0) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (i == 0) {// 检测主角

					int myx, myy, shux, shuy;
					myy = (y - GameEngine.mapTile.tileHight / 2) / 60;
					myx = (x + 50) / 60;
					shuy = (s.y - GameEngine.mapTile.tileHight / 2) / 60;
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

	public void moveDown(Enemy e) {// 向下走
		// The status is not restarted while already in one of its walk or attack states, so the
		// animation is not reset every tick.
		if (e.curStatus != 63 && e.curStatus != 64 && e.curStatus != 70) {
			e.setStatus(63);
		}

		MoveStatus = 1;

		fanzhuan();
	}

	public void moveLeft(Enemy e) {// 向左走
		if (e.curStatus != 65 && e.curStatus != 66 && e.curStatus != 71) {
			e.setStatus(65);
		}

		MoveStatus = 2;

		fanzhuan();
	}

	// 随机移动策略
	public void moveRandom() {
		if (type != 509) {// 只在 ROW X COLUM 的位置改变方向
			switch (type) {
			case 512:
			case 513:
			case 514:
				// Bosses turn only when ExistTime mod (int)(140*BILI) is 50.
				if (ExistTime % (int) (70 * 2 * MyScreen.BILI)==50) {
					moveRandom2();
				}
				break;
			default:
				if ((x + 20) % 60 == 0 && y % 60 == 0) {
					if (iszhixian == 0) {
						int rate =50;
						int daoluGailv = GameRandom.result(100);
						int p = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
						switch (MoveStatus) {
						case 0:
							// 在不撞墙的前提下
							rate = ((p > 14 && isCanMove(p - 15)) ? 50 : 0);
							break;
						case 1:
							rate = ((p < 105 && isCanMove(p + 15)) ? 50 : 0);
							break;
						case 2:
							// p%15 checks the column so left and right moves stay inside the row.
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
						// A flagged turn happens here and clears the flag, so each grid point
						// triggers at most one turn.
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
}
