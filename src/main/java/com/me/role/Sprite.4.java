package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;

/**
 * A unit whose type code picks its firing pattern in Kouxue and its animation handling in
 * NextStatus. Effects are layered at drawLevel + y plus an offset.
 */
public class Sprite extends GameInterface implements ImageName {
	public int drawLevel = 1100;
	public boolean is_无敌;
	boolean is_吸收伤害;
	boolean isHurtbianse;
	boolean isAtk;
	public boolean isChuancied;
	public int Jiangetime;
	public int ExistTime;
	int SecondJiange;
	int AttackLv;
	byte ADDspeed;
	public int ID;
	int CurZidan;
	int InShandianTime;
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
			offsetX=zidanXYPainyi(0, 0)[0];
			// The second call gets the offsetX just returned, so the Y offset may depend on it.
			offsetY=zidanXYPainyi(offsetX, 0)[1];
			break;
		case 1060:
			MyGameCanvas.sound.playSound(14);
			Zidan = 2140;
			break;
		}
		int targetID = 0;
		// Only these two bullet kinds, fired by types 1030 and 1060, carry this sprite's ID as
		// target; all others pass 0.
		if (Zidan == 2140 || Zidan == 2110) {
			targetID = ID;
		}
		// Shots for status 62 or 69 start 70 above y (10 plus compenHeight).
		int compenHeight = 60;
		switch (curStatus) {
		case 62:
		case 69:
			// InShandianTime cuts damage by that percent: attack 200 with InShandianTime 25 fires
			// for 150.
			GameEngine.bullets.add(new Bullet(x + offsetX, y - 10 - compenHeight
					+ offsetY, Zidan, attack - attack * InShandianTime / 100,
					false, curStatus, ADDspeed, targetID,double_attack,double_attack_gailv,mingzhonglv));
			// From AttackLv 2 on, small bullets fire a second copy shifted by SecondJiange. Status
			// 62 adds it to y, 64 subtracts it from y, 66 adds it to x and 68 subtracts it from x.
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
	 * Only type 1020 fires here: one 2000 bullet each for statuses 62, 64, 66 and 68.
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
			// The extra volley checks CurZidan rather than the 2000 bullet it fires, and passes 20
			// where the first four pass 0.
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
	 * Damage is applied only while injureTime is 0 or less, and only to a sprite that is not in
	 * status 8 or 19 and still has hp.
	 */
	public void InjureSprite(int avgAtk, int AttackTyoe, boolean isWangxin,
			GameInterface noundInterface) {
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
			if (noundInterface == null)
				realAtk = GameRandom.result(avgAtk - avgAtk / 5, avgAtk
						+ avgAtk / 5);

			else {
				// Base damage is avgAtk*avgAtk/(defend+avgAtk), so avgAtk 100 and defend 100 give
				// 50, and defend 0 gives avgAtk itself. The double_attack percentage is added on
				// top only when the second roll passes.
				realAtk = (int) (ZeroOrOne(GameRandom.result(100),
						noundInterface.mingzhonglv)
						* (((float) avgAtk * avgAtk / (defend + avgAtk))
								+ ((float) avgAtk * avgAtk / (defend + avgAtk))
								* noundInterface.double_attack
								/ 100
								* ZeroOrOne(GameRandom.result(100),
										noundInterface.double_attack_gailv)) * (1 - ZeroOrOne(
						GameRandom.result(100), shanbilv)));

			}
			if (is_吸收伤害) {
				// Integer scaling keeps 4/5 of the hit: 100 becomes 80, and 7 becomes 5.
				realAtk = realAtk * 4 / 5;
			}
			if (injureTime <= 0) {
				if (is_无敌)
					realAtk = 0;
				// While ExistTime is 60 or less every hit deals 0 and shows effect 15.
				if (ExistTime <= 60)
					realAtk = 0;
				// hp is reduced before realAtk is clamped to 0 just below.
				hp -= realAtk;
				if (realAtk <= 0) {
					realAtk = 0;
					GameEngine.effect.addEffect(x, y-30, (byte) 15, drawLevel
							+ y + 10);
				} else if (realAtk <= (1 - defend / 100) * avgAtk && realAtk>0) {
					GameEngine.effect.addEffect(x, y-30, (byte) 34, drawLevel
							+ y + 10,realAtk);
				}else if(realAtk>((1 - defend / 100) * avgAtk)){
					GameEngine.effect.addEffect(x, y-30, (byte) 35, drawLevel
							+ y + 10,realAtk);
				}

				if (realAtk > 0) {
					isHurtbianse = true;
				}
				// On death the upgrade levels drop to 0 and are saved through updateData before
				// the death effects play.
				if (hp <= 0) {
					MyGameCanvas.sound.playSound(20);
					MyGameCanvas.CurSpeedLv = 0;
					MyGameCanvas.CurAttackLv = 0;
					MyGameCanvas.me.updateData(1, "CurSpeedLv", "" + MyGameCanvas.CurSpeedLv);
					MyGameCanvas.me.updateData(1, "CurAttackLv", "" + MyGameCanvas.CurAttackLv);
					if (type == 1010) {
						// Type 1010 clears the prop entry of the map tile it stood on.
						int i = GameEngine.mapTile.getMapIndex(x, y - 30);
						GameEngine.mapTile.propData[i] = -1;
					}
					// noundInterface.type is read here, so a caller passing a null source must
					// also pass isWangxin true.
					if (!isWangxin) {
						switch (noundInterface.type) {
						case 511:
						case 2280:
						case 2331:
						case 2332:
							GameEngine.effect.addEffect(x, y - 30,
									(byte) 4,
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
									noundInterface.x,
									noundInterface.y,
									(byte) 4, drawLevel
											+ y + 10);
							break;
						case 2230:
							// isChuancied limits these effects to one per sprite, however many
							// hits it takes.
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										(byte) 22,  drawLevel+10);
							}
							break;
						case 2250:
							GameEngine.effect.addEffect(noundInterface.x,
									noundInterface.y,
									(byte) 5, drawLevel + y
											+ 10);
							break;
						case 2290:
						case 2400:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										(byte) 4,
										drawLevel + y+ 10);
							}
							break;
						case 2330:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										(byte) 24,  drawLevel+10);
							}
							break;
						case 2390:
							GameEngine.effect.addEffect(noundInterface.x,
									noundInterface.y,
									(byte) 21,  drawLevel + 10);
							break;
						case 2410:
							GameEngine.effect.addEffect(noundInterface.x,
									noundInterface.y,
									(byte) 25,  drawLevel + 10);
							break;
						case 2430:
							GameEngine.effect.addEffect(noundInterface.x,
									noundInterface.y,
									(byte) 23,  drawLevel + 10);
							break;
						}
					}
					GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
					// Status 19 makes every later call return early, so a dead sprite is counted
					// and resets levels only once.
					setStatus(19);
					MyGameCanvas.SpriteDeadNum++;
				} else {
					if (!isWangxin) {
						switch (noundInterface.type) {
						case 511:
						case 2280:
						case 2331:
						case 2332:
							GameEngine.effect.addEffect(x, y - 30,
									(byte) 4,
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
									noundInterface.x,
									noundInterface.y,
									(byte) 4, drawLevel
											+ y + 10);
							break;
						case 2230:
						case 2290:
						case 2330:
						case 2400:
							if (!isChuancied) {
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30,
										(byte) 4,
										drawLevel + y+ 10);
							}
							break;
						case 2250:
							GameEngine.effect.addEffect(noundInterface.x,
									noundInterface.y,
									(byte) 5, drawLevel + y
											+ 10);
							break;
						}
					}

				}
			}
		}
	}

	public void Kouxue(Enemy Enemy) {

		Jiangetime++;
		switch (type) {
		case 1000:
			// Jiangetime rises on every call, so these types fire only on the call where it is
			// exactly 2. isAtk blocks a second shot until a call sees another count.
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
			// Types 1050 and 1060 fire on fixed animation frames. isAtk re-arms on any other
			// frame, so a frame held across calls fires once.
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

	void NextStatus() {
		switch (type) {
		case 1000:
			// When a part reaches the row's length - 2 frame, it loops to frame 0 if the row's
			// first two entries are equal; otherwise it switches to the status stored in entry 1.
			if (index_阴影 == motion_阴影[getStatusNum(curStatus, motion_阴影)].length - 2) {
				if (motion_阴影[getStatusNum(curStatus, motion_阴影)][0] == motion_阴影[getStatusNum(
						curStatus, motion_阴影)][1]) {
					index_阴影 = 0;
				} else {
					setStatus(motion_阴影[getStatusNum(curStatus, motion_阴影)][1]);
				}
			}
			// For type 1000 every part checks its own row in turn. A setStatus from an earlier
			// part changes curStatus, so later parts look up rows for the new status.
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
}
