package com.me.role;

import com.me.Math.GameMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.DBdate;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {
	boolean isJiansuGuangquan;
	boolean isfanxiangGuangquan;
	public boolean isBingdong;
	int JiansuguangquanTime;
	int FanxiangguangquanTime;
	int BingdongTime;
	Sprite spr;
	int AttackStyle;
	int RoadLine;
	int AttackTime;// 攻发计数
	int AttackJiange;// 攻发间隔
	boolean isAtk;
	boolean isCanAttack;
	boolean isDibu;
	MyAnimation ChixudiaoxueAni;
	MyAnimation BingdongAni;
	MyAnimation DianAni;
	MyAnimation fanxiangAni;
	MyAnimation JiansuAni;
	MyAnimation GuangjianAni;
	public int Jiangetime;
	int isInCenter;
	boolean isGuangjian1;
	boolean isGuangjian2;
	int GuangjianTime;
	int AlphaDibu;
	public boolean isChixuDiaoXue;
	int ChixuDiaoXueTime;
	public boolean isDianSlow;
	int DianSlowTime;

	int Speed_帧变数;
	int slowIndex;

	int drawLevel = 1100;
	int TotalShowBloodTime =(int) (80 * MyScreen.BILI);
	int ShowBloodTime = 1000;

	void TankAtk() {
		if (isTank() || type == 509) {
			// The compound assignment converts the float product back to int. Example: on mission
			// 10 the factor is 1 + 10 / 25 = 1.4, so 50 attack becomes 70. Mission 0 leaves attack
			// unchanged.
			attack *= 1 + MyGameCanvas.CurMission / 5f / 5f;
		}
	}

	void TankBlood() {
		int[][] t_BLOOD = {{500,10,35},  {501,10,55},   {505,10,110},
						   {509,15,200}, {502,15,150},   {507,15,200},
						   {504,15,220}, {506,15,200} ,  {510,15, 300},
						   {508,15,350}, {503,15,400}  };
		for(int i =0;i<t_BLOOD.length;i++){
			if(type == t_BLOOD[i][0]){
				// Integer division truncates before the multiply, so hp grows in steps. Example:
				// type 500 on mission 25 gains 25 / 10 * 35 = 70, and below mission 10 it gains
				// nothing.
				hp += MyGameCanvas.CurMission/ t_BLOOD[i][1]* t_BLOOD[i][2]; 
			}
		}
		if(type == 500||type == 501){
			if(MyGameCanvas.TeachStep<1500){
				if(MyGameCanvas.CurMission == 1){
					// This replaces the hp set above rather than adding to it. The row index type
					// - 500 relies on types 500 and 501 mapping to rows 0 and 1.
					hp = DBdate.enemyDataBase[type - 500][6]*3;
				}
			}
		}
	}

	public void TankeMoveStyle(int spriteType) {
		// Types not listed leave moveStyle unchanged.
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

	public void MoveStyle(int moveStyle) {
		// Values not listed do nothing.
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

	void StopOrDiaotou(Sprite spr) {
		{
			if (spr != null) {
				int lv = GameRandom.result(100);
				int lvIndex = 80;
				// isTank() makes every sprite count as inside, so tanks keep the 80% chance. Other
				// enemies drop to 50% as soon as any sprite is outside the box. Type 514 always
				// uses 20%.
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
						// Each sprite is tested in turn, so with several sprites the steps add up
						// and the last sprite sets the status. An angle of exactly 45, 135, 225 or
						// 315 matches no branch.
						if (GameMath.getAngel(x, y - 30, s.x, s.y - 30) > 45
								&& GameMath.getAngel(x, y - 30, s.x, s.y - 30) < 135) {
							y += speedY*2;
							setStatus(61);
						} else if (GameMath
								.getAngel(x, y - 30, s.x, s.y - 30) > 225
								&& GameMath.getAngel(x, y - 30, s.x, s.y - 30) < 315) {
							y -= speedY*2;
							setStatus(63);
						} else if (GameMath
								.getAngel(x, y - 30, s.x, s.y - 30) > 135
								&& GameMath.getAngel(x, y - 30, s.x, s.y - 30) < 225) {
							x += speedX*2;
							setStatus(65);
						} else if (GameMath
								.getAngel(x, y - 30, s.x, s.y - 30) > 315
								|| GameMath
										.getAngel(x, y - 30, s.x, s.y - 30) < 45) {
							x -= speedX*2;
							setStatus(67);
						}
					}
				} else {
					isInCenter = 2000;
					// Each call flips MoveStatus 0/1 or 2/3, which reverses the direction. The
					// double step is taken only while the target is within 40 px on that axis.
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

	void StopOrDiaotouPT(SpritePaotai spt) {
		{
			// This flips the direction like StopOrDiaotou but always takes the double step, with
			// no distance check.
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

	int moveStyle;

	public void Kouxue(Sprite spr) {

		switch (type) {
		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
			// isAtk latches so each listed frame index fires only once, even if curIndex stays on
			// that frame for several ticks. Any other frame re-arms it.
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

	public void chongcihoufazidan() {
		
		// Type 512 picks its style by hp band. The two lowest bands share style 40, and other
		// types keep their current style.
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

	public int Time_定时;
	public boolean  is_定时;
	void ToSide() {
		// This clamps the position to x 40..760 and y 60..480.
		if (y >= 480)
			y = 480;
		if (y <= 60)
			y = 60;
		if (x >= 760)
			x = 760;
		if (x <= 40)
			x = 40;
	}
	void ToSide2() {
		// This is a tighter clamp, to x 70..730 and y 60..420.
		if (y >= 420)
			y = 420;
		if (y <= 60)
			y = 60;
		if (x >= 730)
			x = 730;
		if (x <= 70)
			x = 70;
	}

	int ZeroOrOne(int a, int Index) {
		// The result is 1 when a is at most Index, otherwise 0.
		if (a <= Index) {
			return 1;
		} else {
			return 0;
		}
	}

	// only types 508 and 510 switch their move direction here
	public void ToMove(int direction) {
		if (type == 508 || type == 510) {
			switch (direction) {
			case 61:
				MoveStatus = 0;
				// This changes isInCenter from 320 to 120 only when x + 20 is off the 60 px grid
				// while y is on it.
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
		// Speed_帧变数 must be non-zero, or the modulo throws ArithmeticException.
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

	public void checkAttack() {
		switch (type) {
		case 511:
			if (!isBingdong && !is_定时) {
				// AttackJiange must be non-zero. The turn happens 20 ticks before each interval
				// ends. Example: with an interval of 100 it fires at counts 80, 180 and so on.
				if (isNear() && AttackTime % AttackJiange == AttackJiange - 20) {
					for (int i = 0; i < GameEngine.sprites.size(); i++) {
						Sprite s = GameEngine.sprites.get(i);
						if (GameMath.getAngel(x, y - 5, s.x, s.y - 30) >= 45
								&& GameMath
										.getAngel(x, y - 5, s.x, s.y - 30) < 135) {
							setStatus(62);
						} else if (GameMath.getAngel(x, y - 5, s.x, s.y - 30) >= 225
								&& GameMath.getAngel(x, y - 5, s.x, s.y - 30) < 315) {
							setStatus(64);
						} else if (GameMath.getAngel(x, y - 5, s.x, s.y - 30) >= 135
								&& GameMath.getAngel(x, y - 5, s.x, s.y - 30) < 225) {
							setStatus(66);
						} else if (GameMath.getAngel(x, y - 5, s.x, s.y - 30) >= 315
								|| GameMath.getAngel(x, y - 5, s.x, s.y - 30) < 45) {
							setStatus(68);
						}
					}
				}
			}
			break;
		case 509:
			if (isCanAttack && !isBingdong && !is_定时) {
				
				int index = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
				for (Sprite s : GameEngine.sprites) {
					int indexT = GameEngine.mapTile.getMapIndex(s.x, s.y - GameEngine.mapTile.tileHight / 2);
					// Map indices here assume 15 tiles per row. A difference that is a multiple of
					// 15 means the same column, and equal index / 15 means the same row. The break
					// makes the first matching sprite decide the facing. isCanAttack stays false
					// until set again elsewhere.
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
				int index = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
				for (Sprite s : GameEngine.sprites) {
					int indexT = GameEngine.mapTile.getMapIndex(s.x, s.y - GameEngine.mapTile.tileHight / 2);
					// This works like type 509 but only reacts to sprites closer than 240.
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
		// Types 515 to 517 skip AttackStyle, but they still reach Kouxue below.
		if(type==515||type==516||type==517){
}else{
		AttackStyle(AttackStyle);
}
		// Damage and shots only happen in attack statuses and never while frozen.
		if ((curStatus == 10 || curStatus == 62 || curStatus == 64
				|| curStatus == 66 || curStatus == 68 || curStatus == 69
				|| curStatus == 70 || curStatus == 71 || curStatus == 72)
				&& !isBingdong) {
			Kouxue(spr);

		}
		
		CheckSpriteStopMove();
		CheckBlock();
		
	}

	void dropMoneyAndXunZhang(int x, int y, int width, int length) {
		// One drop is made per 600 square px. Example: 60 by 40 gives 4 items, and any area under
		// 600 drops nothing.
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
			if(JiansuguangquanTime <= 19*3){
				// (int)(3 * MyScreen.BILI) must be at least 1 or this divides by zero. The same
				// holds for the other overlay draws. The halo is drawn only while the timer is at
				// or below 57, cycling through 5 frames.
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
	
	void drawJingying() {
		int[][] t_Jinyin = { {502 , 5, 880 , 160}, {505 , 3, 880 , 240},
				             {504 , 16 , 1600 , 360}, {508 , 18, 2000, 360},
				             {510 ,10 ,1200 ,360}};
		// The marker is drawn only in game status 7, and only when both the type and the mission
		// match a row. AlphaDibu swings between 100 and 255 in steps of 10.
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
					
					GameDraw.add_myImage(297, x, y - 20, 13f, 13f, 85f, 70, 2 , 0 , y + 1070);
					
				}
			}
		}

	}

	public void drawHitArea(int g_transX, int g_transY) {
		GameDraw.add_Rect((int) (attackBox[0] + g_transX), (int)(attackBox[1] + g_transY + RoadLine), attackBox[2],
				attackBox[3], false, 1 , 0xffff0000 , 1000);
		GameDraw.add_Rect((int) (coxBox[0] + g_transX), (int)(coxBox[1] + g_transY + RoadLine), coxBox[2],
				coxBox[3], false, 1 , 0xffFFff00 , 1000);
	}

	public void drawHp() {
		if (type == 512 || type == 513 || type == 514 || type == 515
				|| type == 516) {
			int[][] bossBarClip = {{2, 1, 459, 60}, {10, 104, 342, 14}};
			
			GameDraw.add_myImage(295, 170, 10, 2, 1, 459, 60, 1f, 1f, 0f, 0, 0, 1980, 255);
		
			// The fill width scales to 342 px. Example: 500 of 1000 hp gives 171. hp_max must be
			// non-zero.
			GameDraw.add_myImage(295, 275, 40, 10, 104, hp * 342 / hp_max, 14, 1f, 1f, 0f, 0, 0, 1990, 255);
			
		} else {
		
			// ShowBloodTime starts at 1000, so the bar stays hidden until the counter is set below
			// 80 * BILI.
			if (ShowBloodTime < TotalShowBloodTime) {
				
				// The fill is inset 1 px inside the 65 px frame and drawn on a higher layer, so it
				// sits on top of the frame.
				GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 +1, y - GameEngine.mapTile.tileHight - 10+1, 3, 26, hp*63/hp_max,9, 1f, 1f, 0f, 0,0,
						  drawLevel + y + 200, 255);
				GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 , y - GameEngine.mapTile.tileHight - 10, 2, 37, 65,11, 1f, 1f, 0f, 0,0  ,   drawLevel + y + 190, 255);
			
			}

		}

	}
}
