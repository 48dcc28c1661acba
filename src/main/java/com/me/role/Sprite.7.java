package com.me.role;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName {

	public int hp_max_临时, hp_临时, attack_临时, defend_临时, mingzhonglv_临时, shanbilv_临时,
			double_attack_临时, double_attack_gailv_临时, huifuli_临时;

	int init_hp_max, init_defend, init_attack, init_mingzhonglv, init_shanbilv,
			init_double_attack, init_double_attack_gailv, init_huifuli,
			init_Attacksudu, init_speedX, init_speedY;

	public int Attacksudu, Attacksudu_临时;
	public int SnowJiansu;

	public boolean isZhuangqiang;

	public short Is_换装;
	int Paoguan_换装_X, Paoguan_换装_Alpha, Lvdai_换装_X, Lvdai_换装_Alpha,
			Peijian_换装_X, Peijian_换装_Alpha;

	int[][] shuxing;
	int[][] shuxing_临时;
	int slowIndex;

	int SpeedLv;
	int AttackLv;

	boolean isYinshen;
	int YinshenTime;

	int lvdaiSpeed, peijianSpeed;

	public void initLv() {// 玩家初始化等级属性
		SpeedLv = MyGameCanvas.CurSpeedLv;
		AttackLv = MyGameCanvas.CurAttackLv;
		// Level 0 resets speed to base plus track and accessory bonuses. Levels 1 to 3 only raise
		// speed to a floor of 5, 6 or 7 over BILI, never lower it. Only speedX is compared, and
		// speedY is set with it.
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
		// Level 4 uses the same floor as level 3 and also turns on isYinshen with its timer reset
		// to 0.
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
	 * Each stat is its base plus the five rows of shuxing, one per equipment slot, at the column
	 * listed below. shuxing needs at least 5 rows of 9 columns.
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
		// Speed is rebuilt from base plus the current lvdaiSpeed and peijianSpeed, so any level
		// floor from initLv is undone.
		speedX = init_speedX + lvdaiSpeed + peijianSpeed;
		speedY = init_speedY + lvdaiSpeed + peijianSpeed;

		// 攻速
		GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
	}

	/**
	 * Same sums as initShuxing over shuxing_临时 into the separate 临时 fields. Live stats, speed and
	 * the cooldown are left unchanged.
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

	void init_履带() {// 自身装备属性
		// Slot row 2 of isPayItem; each entry equal to 2 is matched by duiyingzhuangbei column 0,
		// and only the first match passes its column 3 to ChangeLvdai.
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

	void init_履带_临时() {// 临时装备属性
		// Like init_履带, but reads isSelectItem and treats entries equal to 1 as chosen.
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

	void init_引擎() {// 自身
		// Slot row 4; a matched row passes column 5 to ChangeYinqing.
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
	 * Resets every slot's change-equipment offset and alpha to 0.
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

	void init_炮管() {// 自身
		// Slot row 0; a matched row passes column 1 to ChangePaoguan.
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

	void init_装甲() {// 自身
		// Slot row 3; a matched row passes column 4 to ChangeZhuangjia.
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

	void init_配件() {// 自身
		// Slot row 1; a matched row passes column 2 to ChangePeijian.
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
		// True only for these bullet IDs.
		return (IDs == 2000 || IDs == 2039 || IDs == 2050 || IDs == 2070
				|| IDs == 2020 || IDs == 2090 || IDs == 2130 || IDs == 2120);
	}

	// 移动纠正
	@Override
	public void move() {
		switch (type) {
		case 1000:
			// Each part's frame is read only if every earlier part has a motion entry for
			// curStatus; the first missing one returns at once, so later parts keep old frames and
			// animation, movement, NextStatus and the hp clamp are all skipped this tick.
			if (getStatusNum(curStatus, motion_阴影) != -1) {
				// Frames start at column 2 of a motion row, so the first two entries are not frame
				// values.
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
			// Enemy types 1020 to 1060 use the single motion table; a missing entry for curStatus
			// returns before animation, movement, NextStatus and the hp clamp.
			if (getStatusNum(curStatus, motion) != -1) {// 逻辑校验
				curIndex = motion[getStatusNum(curStatus, motion)][index + 2];
			} else
				return;
			break;
		}

		// Frames advance once every role_帧变速 ticks, e.g. with 3 they step on ticks 3, 6 and 9.
		// Past 10000 the counter resets to 0 to stay bounded, and that tick advances no frame.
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
			// SnowJiansu is added to the step in every direction.
			y -= speedY + SnowJiansu;
			isZhuangqiang = false;
			// Moving up checks the left and right front corners one tile height ahead. If a corner
			// is blocked but a point 15 px inward can be driven, x snaps to the column of the tile
			// at the body's middle.
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHight)) {
				if (!GameEngine.mapTile.canRun(x
						- GameEngine.mapTile.tileWidth / 2 + 15, y
						- GameEngine.mapTile.tileHight)) {
				} else {
					x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y
							- GameEngine.mapTile.tileHight / 2))[0];
				}
			}
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHight)) {
				if (!GameEngine.mapTile.canRun(x
						+ GameEngine.mapTile.tileWidth / 2 - 15, y
						- GameEngine.mapTile.tileHight)) {
				} else {
					x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y
							- GameEngine.mapTile.tileHight / 2))[0];
				}
			}
			break;
		case 1:
			y += speedY + SnowJiansu;
			isZhuangqiang = false;
			// Moving down checks the corners at y itself and snaps x to the middle of the tile's
			// column.
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile
						.canRun(
								x - GameEngine.mapTile.tileWidth / 2
										+ 15, y)) {
				} else {
					x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(
							x, y - GameEngine.mapTile.tileHight / 2))[0];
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
							x, y - GameEngine.mapTile.tileHight / 2))[0];
				}
			}
			break;
		case 2:
			x -= speedX + SnowJiansu;
			isZhuangqiang = false;
			// Moving left checks the top and bottom of the leading edge. If a point 15 px inward
			// is free, y snaps to the tile's middle plus half a tile height.
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHight)) {
				if (!GameEngine.mapTile.canRun(x
						- GameEngine.mapTile.tileWidth / 2, y
						- GameEngine.mapTile.tileHight + 15)) {
				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHight / 2))[1]
							+ GameEngine.mapTile.tileHight / 2;
				}
			}
			if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile.canRun(x
						- GameEngine.mapTile.tileWidth / 2, y - 15)) {
				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHight / 2))[1]
							+ GameEngine.mapTile.tileHight / 2;
				}
			}
			break;
		case 3:
			x += speedX + SnowJiansu;
			isZhuangqiang = false;
			// Moving right applies the same corner checks and snapping to the right edge.
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y - GameEngine.mapTile.tileHight)) {
				if (!GameEngine.mapTile.canRun(x
						+ GameEngine.mapTile.tileWidth / 2, y
						- GameEngine.mapTile.tileHight + 15)) {
				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHight / 2))[1]
							+ GameEngine.mapTile.tileHight / 2;
				}
			}
			if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2,
					y)) {
				if (!GameEngine.mapTile.canRun(x
						+ GameEngine.mapTile.tileWidth / 2, y - 15)) {

				} else {
					y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x,
							y - GameEngine.mapTile.tileHight / 2))[1]
							+ GameEngine.mapTile.tileHight / 2;
				}
			}
			break;
		}
		NextStatus();

		// Keeps hp at or below hp_max after any change this tick.
		if (hp >= hp_max) {
			hp = hp_max;
		}
	}

}
