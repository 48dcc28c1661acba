package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName {
	private MyAnimation role;
	byte ADDspeed;// 临时攻速
	public int Jiangetime;// 普通攻击间隔
	int SecondJiange;// 终弹的间隔
	public int Attacksudu;// 攻速
	public int runTime;
	public boolean isfanxiang;
	int FanxiangTime;
	MyAnimation fanxiangAni;

	public static int CurYinqing;
	public static int CurZhuangjia;
	public static int CurLvdai;
	public static int CurPaoguan;
	public static int CurPeijian;

	int AttackLv;
	int InYanjiangTime;
	int Lvdai_换装_Alpha;
	int Lvdai_换装_X;
	int Paoguan_换装_Alpha;
	int Paoguan_换装_X;
	int Peijian_换装_Alpha;
	int Peijian_换装_X;
	int Time_变身神之坦克;
	int Time_浮游炮;
	int init_Attacksudu;
	int init_attack;
	int init_defend;
	int init_double_attack;
	int init_double_attack_gailv;
	int init_hp;
	int init_hp_max;
	int init_huifuli;
	int init_mingzhonglv;
	int init_shanbilv;
	int init_speedX;
	int init_speedY;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;
	boolean is_变身神之坦克;
	boolean is_浮游炮;

	float Scale = 1.0f;
	public int drawLevel = 1100;
	public int alpha = 0xff;
	int color = 0xffffffff;
	int[][] shuxing;
	MyAnimation XuliAni;
	MyAnimation XulihouAni;
	MyAnimation Ani变身神之坦克;

	/**
	 * Recomputes attack and fire cooldown from AttackLv. Base attack is init_attack plus column 0
	 * of shuxing rows 0 to 4, so shuxing needs at least five rows. Any AttackLv outside 0 to 4
	 * changes nothing.
	 */
	void eatStar() {

		int tempAttack = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0]
				+ shuxing[4][0];

		switch (AttackLv) {
		case 0:
			SecondJiange = 0;
			ADDspeed = 0;
			attack = tempAttack;
			// With Attacksudu 12 and BILI 1.0 this gives 28 ticks. A higher Attacksudu shortens
			// the cooldown.
			GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
			break;
		case 1:
			SecondJiange = 0;
			ADDspeed = 6;
			attack = tempAttack;
			// The cast to int comes before the 5/6 scaling, so it truncates twice. For example,
			// 28*5/6 gives 23.
			GameState.TotalCoolingTime[0] = ((int) ((40 - Attacksudu) * MyScreen.BILI)) * 5 / 6;
			break;

		case 2:
			SecondJiange = 40;
			ADDspeed = 0;
			// Levels 2 to 4 turn on the second-shot interval of 40 but cut each hit to 70% or 65%
			// of base.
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
			// Level 4 also starts the 浮游炮 effect, with its timer reset to 0.
			is_浮游炮 = true;
			Time_浮游炮 = 0;
			GameState.TotalCoolingTime[0] = ((int) ((40 - Attacksudu) * MyScreen.BILI)) * 13 / 14;
			break;
		}

	}

	/**
	 * The transformation animation cycles 4 frames of 5*BILI ticks each. The sprites are
	 * re-equipped once, two ticks before the animation ends. The equality test means this only
	 * happens if Time_变身神之坦克 lands exactly on that value. This method does not advance the timer.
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
					// The current static gear is stored in the engine's Last fields before the
					// Change calls replace it.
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
					// Stats are rebuilt only after all five parts have been swapped.
					mySprite.initShuxing();
				}
				return;
			}
		}
	}

	void drawYanjiangBaozha() {
		if (InYanjiangTime > 0) {
			// Spawns one explosion per 13*BILI cycle, when the remainder is 5. It lands at a
			// random spot from x-28 to x+28 and from y-56 to y-2.
			if (InYanjiangTime % ((int) (13 * MyScreen.BILI)) == 5) {
				GameEngine.effect.addEffect(GameRandom.result(x - 28, x - 28
						+ 28 * 2), GameRandom.result(y - 56, y - 2),
						(byte) 40, drawLevel + y + 110 + 100);
			}
		}
	}

	public void drawXuli() {
		// 蓄力特效
		if (MyGameCanvas.engine.isXuli > 0) {
			// Only the non-firing statuses show the charge effect. 62, 64, 66 and 68 are the
			// firing ones. Since the switch below covers exactly these four, XuliAni_BuFrame is
			// never null.
			if (curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67) {
				int[] XuliAni_BuFrame = null;
				// Slot 0 keeps its default of 0, so the glow loop cycles frames 0 to 6.
				int[] imgIndex = new int[7];

				imgIndex[1] = 1;
				imgIndex[2] = 2;
				imgIndex[3] = 3;
				imgIndex[4] = 4;
				imgIndex[5] = 5;
				imgIndex[6] = 6;

				int f = (int) (4 * MyScreen.BILI);

				// These two engines step the charge animation faster, at 3 ticks per frame instead
				// of 4.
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

	public void drawZhuTanke() {
		// Statuses 61 to 64 and 65 to 68 use two layer orders for the same parts. Only the 65 to
		// 68 layout applies the 换装 x offsets and alpha deltas used while equipment changes.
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
			if (curStatus == 62 || curStatus == 61) {
				GameDraw.renderAnimPic2(role, runTime / 7 % 3 + 750, x, y,
						data, isLeft, drawLevel + y,
						0, Scale, Scale, alpha);
			}
			// The muzzle flash shows only for the first 18 ticks after a shot: 3 frames of 6 ticks
			// each. It is drawn 200 above the body's depth so it stays on top.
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
			GameDraw.add_ImageRotaScaleAlpha(156, x, y - GameEngine.mapTile.tileHight / 2, 166, 61,
					12 + 31, 0 + 43, 2, 0, drawLevel + y + 20, 0, 0.9f, 0.9f,
					200);
		}
	}

	/**
	 * Box sizes are fixed. Hit areas come from data[1] for the current frame. If reading them
	 * throws, the error is printed and the previous boxes remain.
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
		// Speed is divided by BILI and truncated. With BILI at 1.0 it is 4.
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

		// Tutorial boost: mission 1 before step 1500 starts with 3000 hp.
		if (MyGameCanvas.TeachStep < 1500 && MyGameCanvas.CurMission == 1) {
			hp *= 10;
			hp_max *= 10;

			init_hp *= 10;
			init_hp_max *= 10;
		}
		// Mission 0 before step 1310 starts with 30000 hp.
		if (MyGameCanvas.TeachStep < 1310 && MyGameCanvas.CurMission == 0) {
			hp *= 100;
			hp_max *= 100;

			init_hp *= 100;
			init_hp_max *= 100;
		}
	}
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

	public void fanzhuan() {
		// The statuses that face left differ by type: 67 and 68 for 1030, 1050 and 1060, but 65
		// and 66 for 1000 and 1040. Other types keep isLeft unchanged.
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

	public void initEquip() {
		init_炮管();
		init_履带();
		init_装甲();
		init_配件();
		init_引擎();
	}

	public void initEquip_临时() {
		init_炮管_临时();
		init_履带_临时();
		init_装甲_临时();
		init_配件_临时();
		init_引擎_临时();
	}

	/**
	 * Restarts every part's animation counter together, so the layers stay in sync.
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

}
