package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {

	public boolean isChuancied;//是否被穿

	boolean IsChongciCD;

	public boolean isBingdong;
	public boolean isDianSlow;
	byte ADDspeed;

	int JituiX;
	int JituiY;

	boolean isBeiGongji;
	int JTfangxiang;
	boolean isbianse;

	public boolean isChixuDiaoXue;
	boolean isGuangjian2;
	boolean isHurtbianse;

	int isInCenter;
	boolean isGuangjian1;

	int AttackStyle;
	int moveStyle;

	/**
	 * Elite override, with rows of {type, mission, hp, attack}. Type 504 in mission 16 gets hp
	 * 1600 and attack 480; with no match, hp and attack stay as they were.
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
	 * Sets the knockback step: 0, 62 and 69 move up 5, 1, 64 and 70 move down, 2, 66 and 71 move
	 * left, and 3, 68 and 72 move right. Other values keep the previous step. The argument is
	 * returned unchanged.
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
		// Knockback is cancelled when the 50x50 box at (x-25, y-55) overlaps the 60x60 box around
		// any blocked tile centre.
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
	 * 502 fires four directional shots around its body. 514 picks its pattern from its health band
	 * and AttackStyle; an AttackStyle not listed for the current band fires nothing.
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
						GameEngine.bullets.add(new Bullet(x, y-10-60, 2340, 300, false, 62, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x, y, 2340, 300, false, 64, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x-30, y-40, 2340, 300, false, 66, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
						GameEngine.bullets.add(new Bullet(x+30, y-40, 2340, 300, false, 68, ADDspeed, 0,double_attack,double_attack_gailv,mingzhonglv));
					}
					else if(AttackStyle==210)
					{
						// Diagonals use 7 so every shot has about the same speed: 7*7+7*7 is 98,
						// close to 10*10.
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
	 * Maps the facing statuses 61, 63, 65 and 67 to attacks 62, 64, 66 and 68; any other status
	 * stays unchanged.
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
	 * Same facings mapped to attacks 69 to 72.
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

	public void InjureEnemy(int damage, int attackType, boolean bullet, GameInterface attacker)
	{
		// Hits are ignored while injureTime is positive, in status 19 (set on death below) or 8,
		// or once hp is zero or less, so a dead enemy is never scored or dropped twice.
		if (injureTime <= 0 && curStatus != 19 && curStatus != 8 && hp > 0)
		{
			int result;
			// With an attacker, defence scales damage by damage/(defend+damage): damage 100
			// against defend 100 gives 50, before the critical bonus and dodge.
			if (attacker == null)
			{
				// With no attacker the damage is rolled within a fifth either side: damage 100
				// gives 80 to 120.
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
			// Any of these flags zeroes the damage, but thresholds, effects and status handling
			// below still run.
			if (isGuangjian1 || isGuangjian2 || isbianse)
			{
				result = 0;
			}
			// At this tutorial step every hit deals 9999, whatever the flags above set.
			if (MyGameCanvas.TeachStep == 290)
			{
				result = 9999;
			}
			if (result > 0)
			{
				isHurtbianse = true;
			}
			for (int i = 0; i < GameEngine.sprites.size(); i++)
			{
				Sprite sprite = GameEngine.sprites.get(i);
				if (!isNear() && !IsChongciCD && !isBeiGongji)
				{
					isBeiGongji = true;
				}
			}
			// isInCenter is set only while it is 0: moveStyle 1000 or 4000 gives 110, 2000, 3000
			// or 5000 gives 120, and any other style leaves it at 0.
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
				// During these tutorial steps hp cannot fall below a third of hp_max; reaching
				// that floor moves the tutorial to step 1442.
				if ((MyGameCanvas.TeachStep == 1440 || MyGameCanvas.TeachStep == 442) && hp <= hp_max / 3)
				{
					hp = hp_max / 3;
					MyGameCanvas.TeachStep = 1442;
				}
				// In these steps hp is held at 1, so the enemy cannot die.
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
				// Boss health stages fire once each and at most one per hit, because of the
				// else-if chain. The stages are 0 to 10 at 80%, up to 20 to 30 at 50%, and up to
				// 40 to 50 at 20%. With hp_max 1000 they trigger at 800, 500 and 200. A hit from
				// full to 100 only reaches stage 10; the next hit reaches 30. AttackStyle resets
				// to 0 at each stage.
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
				// Each 517 loses the same result, but the stage checks use this 516's own hp and
				// hp_max.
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
								enemy.isReach80Or50Or20 = 10;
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
				if (result <= 0)
				{
					GameEngine.effect.addEffect(x, y - 30, (byte) 15, drawLevel + y + 10);
				}
				else if (result <= (1 - defend / 100) * damage && result > 0 && type != 511)
				{
					GameEngine.effect.addEffect(x, y - 30, (byte) 34, drawLevel + y + 10, result);
				}
				else if (result > (1 - defend / 100) * damage && type != 511)
				{
					GameEngine.effect.addEffect(x, y - 30, (byte) 35, drawLevel + y + 10, result);
				}
				// Restarts the health bar display timer, which starts at 1000.
				ShowBloodTime = 0;
				if (hp <= 0)
				{
					DropItem();
					if (type == 509)
					{
						int mapIndex = GameEngine.mapTile.getMapIndex(x, y - 30);
						// A dead 509 clears the map prop at its own cell, which is looked up at
						// y-30.
						GameEngine.mapTile.propData[mapIndex] = -1;
						MyGameCanvas.EnemyPaotaiDeadNum++;
						SoundPlayerUtil.playSound(20);
					}
					else if (type == 511)
					{
						MyGameCanvas.SoilderDeadNum++;
					}
					else
					{
						MyGameCanvas.EnemyTankDeadNum++;
						GameEngine.IsZhengping = 0;
						SoundPlayerUtil.playSound(20);
					}
					// attacker is dereferenced only when bullet is false, so a null attacker must
					// come with bullet true.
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
							GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 4, drawLevel + y + 10);
							break;
						case 2020:
						case 2030:
						case 2070:
						case 2080:
							GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 23, drawLevel + y + 10);
							break;
						case 2039:
						case 2040:
							GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 21, drawLevel + y + 10);
							break;
						case 2050:
						case 2060:
							GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 22, drawLevel + y + 10);
							break;
						case 2100:
							// isChuancied makes the pierce effect for 2100, 2110 and 2120 play
							// only once per enemy.
							if (!isChuancied)
							{
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30, (byte) 25, drawLevel + y + 10);
							}
							break;
						case 2110:
							if (!isChuancied)
							{
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
							}
							break;
						case 2120:
							if (!isChuancied)
							{
								isChuancied = true;
								GameEngine.effect.addEffect(x, y - 30, (byte) 22, drawLevel + y + 10);
							}
							break;
						case 2140:
							GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
							break;
						default:
							break;
						}
						GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
					}
					else
					{
						switch (attackType)
						{
						case 2:
							GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
							break;
						case 8:
							GameEngine.effect.addEffect(x, y, (byte) 7, drawLevel + y + 100);
							break;
						default:
							break;
						}
					}
					// Each 517 is killed with bullet true and a null attacker, so the attacker
					// branch is never dereferenced for it.
					if (type == 516)
					{
						for (int i = 0; i < GameEngine.enemys.size(); i++)
						{
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517)
							{
								enemy.InjureEnemy(9999, 0, true, null);
							}
						}
					}
					// Score grows with max health: hp_max 550 adds 100.
					MyGameCanvas.CurScore += hp_max * 10 / 55;
					setStatus(19);
					return;
				}
				// Non-lethal hits by attacker type: 2030 starts damage over time, 2040 freezes and
				// 2060 slows; every case returns.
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
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 4, drawLevel + y + 10);
						return;
					case 2020:
					case 2070:
					case 2080:
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 23, drawLevel + y + 10);
						return;
					case 2030:
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 23, drawLevel + y + 10);
						isChixuDiaoXue = true;
						return;
					case 2039:
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 21, drawLevel + y + 10);
						return;
					case 2040:
						isBingdong = true;
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 21, drawLevel + y + 10);
						return;
					case 2050:
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 22, drawLevel + 10);
						return;
					case 2060:
						GameEngine.effect.addEffect(attacker.x, attacker.y, (byte) 22, drawLevel + 10);
						isDianSlow = true;
						return;
					case 2100:
						if (!isChuancied)
						{
							isChuancied = true;
							GameEngine.effect.addEffect(x, y - 30, (byte) 25, drawLevel + y + 10);
						}
						return;
					case 2110:
						if (!isChuancied)
						{
							isChuancied = true;
							GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
						}
						return;
					case 2120:
						if (!isChuancied)
						{
							isChuancied = true;
							GameEngine.effect.addEffect(x, y - 30, (byte) 22, drawLevel + y + 10);
						}
						return;
					case 2140:
						GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
						return;
					default:
						return;
					}
				}
			}
			return;
		}
	}
	
	int drawLevel = 1100; //人物默认的基础渲染放在此变量上；
	
	int ShowBloodTime=1000;//显示血条持续时间
	
	int isReach80Or50Or20;//记录血量80%,50%,20%
	private MyAnimation enemy;
}
