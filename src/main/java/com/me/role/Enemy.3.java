package com.me.role;
import com.me.Math.GameMath;
import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;

/**
 * Enemy movement and firing. Types 500 to 510 fire one bullet using attack. Types 512 to 517
 * choose bullets by the is80_100 to is0_20 checks and by AttackStyle, and take damage from
 * BOSSAtk.
 */
public class Enemy extends GameInterface implements ImageName {
	byte ADDspeed;
	int X_子弹偏移=0;
	int Y_子弹偏移=0;
	public int ID;
	int CurZidan;
	
	int moveStyle;
	int AttackStyle;
	 int BOSSzidanXSpeed,BOSSzidanYSpeed;
	boolean  isJiansuGuangquan,isfanxiangGuangquan;
	 int isInCenter;
	 int ExistTime;

	public void ENEMY_绿move() {
		// switch to chasing when a sprite is within range in the facing direction
		if (moveStyle == 3000 || moveStyle == 4000 || moveStyle == 5000) {
			// Each MoveStatus keeps a 270-degree window and ignores one 90-degree band. Status 0
			// ignores angles between 225 and 315, status 1 between 45 and 135, status 2 below 45
			// or above 315, and status 3 between 135 and 225. Both points are taken 30 pixels
			// above y.
			switch (MoveStatus) {
			case 0:
				// The loop does not stop on a match; one sprite in range is enough to set state
				// 320.
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if ((GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) <= 225
							|| GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) >= 315)
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			case 1:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if ((GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) <= 45
							|| GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) >= 135)
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			case 2:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) <= 315
							&& GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) >= 45
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			case 3:
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if ((GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) <= 135
							|| GameMath.getAngel(x, y - 30, sprite.x, sprite.y - 30) >= 225)
							&& M3DMath.GetDistance(x, y - 30, sprite.x, sprite.y - 30) <= 120) {
						isInCenter = 320;
					}
				}
				break;
			default:
				break;
			}
		}
		// Detection runs before this check, so a sprite seen this frame starts the chase in the
		// same frame. The exception is when idDingdian() holds: it sets MoveStatus to -1 and skips
		// every state below. States from 1001 to 2000, and any value not listed, move nothing.
		if (idDingdian()) {
			MoveStatus = -1;
		} else if (isInCenter == 0) {
			// The enemy walks to a cell centre first only when both x+20 and y are off the
			// 60-pixel grid; if either one is aligned it moves at random. Example: x=40, y=70
			// gives 60%60=0, so moveRandom runs.
			if ((x + 20) % 60 != 0 && y % 60 != 0) {
				isInCenter = 100;
			} else {
				moveRandom();
			}
		} else if (isInCenter == 100 || isInCenter == 110 || isInCenter == 120) {
			moveToCenter();
		} else if (isInCenter == 310) {
			moveAstar2();
		} else if (isInCenter == 320) {
			moveAstarSizhui();
		} else if (isInCenter > 1000 && isInCenter <= 2000) {
			// nothing to do in this state
		}
	}

	public void FaZidan() {

		switch (type) {

		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 510: {
			zidanTypeAndPianyiAndYinxiao();
			break;
		}
		case 508: {
			zidanTypeAndPianyiAndYinxiao();
			break;
		}
		
		case 512:
            if(is80_100()){
                if(AttackStyle==10){
                    CurZidan=2302;
                }else if(AttackStyle==20){
                    CurZidan=2310;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }else if(is50_80()){
                CurZidan=2302;
            }else if(is20_50()){
                if(AttackStyle==40){
                    CurZidan=2302;
                }else if(AttackStyle==30){
                    CurZidan=2311;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }else if(is0_20()){
                if(AttackStyle==40){
                    CurZidan=2302;
                }else if(AttackStyle==30){
                    CurZidan=2311;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }
            if(AttackStyle==60&&isfanxiangGuangquan==false){
                isfanxiangGuangquan=true;
            }
            break;

        case 513:
            if(AttackStyle==100||AttackStyle==102){
                CurZidan=2330;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }
            if(AttackStyle==170&&isJiansuGuangquan==false){
                isJiansuGuangquan=true;
            }
            break;
        case 515:
            if(is80_100()){
                CurZidan=2350;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is50_80()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2370;
                Y_子弹偏移=60;
            }else if(is20_50()){
                // Here and in the 0-20 band, an AttackStyle of exactly 20 or above 30 matches no
                // branch. CurZidan and Y_子弹偏移 then keep their last values.
                if(AttackStyle<10){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2370;
                    Y_子弹偏移=60;
                }else if(AttackStyle>=10&&AttackStyle<20){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=60;
                }else if(AttackStyle>20&&AttackStyle<=30){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2350;
                    Y_子弹偏移=0;
                }
            }else if(is0_20()){
                if(AttackStyle<10){
                    // ExistTime repeats every 180 ticks, and 101 of those ticks (40 to 140) fire
                    // 2360 while the rest fire 2370. Example: ExistTime 400 gives 40, so 2360.
                    if(ExistTime%180>=40&&ExistTime%180<=140){
                        SoundPlayerUtil.playSound(0);
                        CurZidan=2360;
                        Y_子弹偏移=60;
                    }else{
                        SoundPlayerUtil.playSound(0);
                        CurZidan=2370;
                        Y_子弹偏移=60;
                    }
                }else if(AttackStyle>=10&&AttackStyle<20){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=60;
                }else if(AttackStyle>20&&AttackStyle<=30){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2350;
                    Y_子弹偏移=0;
                }
            }
            // This check comes last, so tutorial step 460 replaces whatever the bands above picked
            // with 2400 and sound 9.
            if(MyGameCanvas.TeachStep==460){
                SoundPlayerUtil.playSound(9);
                CurZidan=2400;
                Y_子弹偏移=0;
            }
                break;

        case 516:
            if(is80_100()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2430;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is50_80()){
                switch (curStatus) {
                case 66:
                    CurZidan=2430;
                    break;
                case 69:
                    CurZidan=2410;
                    break;
                default:
                    break;
                }
                SoundPlayerUtil.playSound(0);
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is20_50()){
                switch (curStatus) {
                case 64:
                    CurZidan=2400;
                    break;
                case 66:
                    CurZidan=2430;
                    break;
                case 71:
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=40;
                    break;
                default:
                    break;
                }
                SoundPlayerUtil.playSound(0);
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is0_20()){
                switch (curStatus) {
                case 64:
                    SoundPlayerUtil.playSound(9);
                    CurZidan=2400;
                    break;
                case 66:
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2430;
                    break;
                case 68:
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2360;
                    Y_子弹偏移=40;
                    break;
                default:
                    break;
                }
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }
            break;
        case 517:
            if(is80_100()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2420;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is50_80()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2370;
                Y_子弹偏移=40;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is20_50()){
                SoundPlayerUtil.playSound(0);
                CurZidan=2370;
                Y_子弹偏移=40;
                zidanTypeAndPianyiAndYinxiao2(CurZidan);
            }else if(is0_20()){
                if(AttackStyle>=10&&AttackStyle<20){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2420;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }else if(AttackStyle>=20&&AttackStyle<30){
                    SoundPlayerUtil.playSound(0);
                    CurZidan=2370;
                    Y_子弹偏移=40;
                    zidanTypeAndPianyiAndYinxiao2(CurZidan);
                }
            }
            break;
		}

		// Spawning reads CurZidan, X_子弹偏移 and Y_子弹偏移 as the first switch left them, so that switch
		// must run first. These are fields, so a branch above that assigns nothing fires the type
		// and offset kept from the previous call.
		switch (type) {

		case 500:
		case 501:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 510: {
			int i=0;
			// Only type 510 passes its ID in this slot; the rest of this group and type 508 pass
			// 0.
			if(type==510){
				i=ID;
			}
			GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y + Y_子弹偏移,
					CurZidan, attack, false,
					curStatus,ADDspeed,i, double_attack,double_attack_gailv,mingzhonglv));
			
			break;
		}
		case 508: {
			GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y + Y_子弹偏移,
					CurZidan, attack, false,
					curStatus,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
			break;
		}
		
			case 512:
				
				// AttackStyle 60 fires nothing; in that case the first switch only raises
				// isfanxiangGuangquan, once.
				if (AttackStyle!=60) {
					switch(CurZidan){
					// 2302 becomes a three-shot volley of 2301, 2302 and 2303. Each shot is
					// created right after the call for its own type, so any offset or speed that
					// call sets applies to that shot. All three take the damage of 2302 through
					// BOSSAtk(CurZidan).
					case 2302:
						zidanTypeAndPianyiAndYinxiao2(2301);
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2301, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
								
						zidanTypeAndPianyiAndYinxiao2(2302);
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2302, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
								
						zidanTypeAndPianyiAndYinxiao2(2303);
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2303, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					case 2310:
						
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								CurZidan, BOSSAtk(CurZidan), false, curStatus, ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
						break;
						
					case 2311:
						GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
								2311, BOSSAtk(CurZidan), false, BOSSzidanXSpeed, BOSSzidanYSpeed, ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
						break;
					
					}
				}
				
				break;
			
	     case 513:
	         // Only AttackStyle 100 or 102 spawns, and only with CurZidan 2330. Style 170 raises
	         // isJiansuGuangquan once instead.
	         if(AttackStyle!=170){
	             if(AttackStyle==100||AttackStyle==102){
	                 switch(CurZidan){
	                 
	                 case 2330:
	                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y + Y_子弹偏移,
	                             CurZidan, BOSSAtk(CurZidan), false, curStatus, ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
	                     break;
	                 }
	             }
	         }
	         break;
         case 515:
             
             // 2400 spawns at y-10-60+170 = y+100 and passes 64, the curStatus value under which
             // type 516 also picks 2400.
             if(CurZidan==2400){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +170,
                         CurZidan, BOSSAtk(CurZidan), false,64,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2350){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y + Y_子弹偏移,
                         CurZidan, BOSSAtk(CurZidan), false,64,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
             }else {
                 // This variant needs hp above 0 and below hp_max/5 (hp_max 1000 gives 200), x%180
                 // from 50 to 140, and AttackStyle under 10. When all hold, it passes 30 instead
                 // of 0 in the last int slot.
                 if(hp>0&&hp<hp_max/5&&x%180>=50&&x%180<=140&&AttackStyle<10){
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));

                 }else{
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                 }
             }
             
                 break;

         case 516:
             // Three 2430 shots are spaced 20 pixels apart at y-10-60+100 = y+30. All pass 0,6 in
             // the slots where type 512 passes BOSSzidanXSpeed and BOSSzidanYSpeed.
             if(CurZidan==2430){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-20,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+20,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0, double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2400){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +170,
                         CurZidan, BOSSAtk(CurZidan), false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2410){
                 // 2410 fans out: the middle shot passes 0 in the first of those slots and the
                 // outer shots pass -2 and 2.
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-20,y-10-2*30 +50*2,
                         CurZidan, BOSSAtk(CurZidan), false,-2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移,y-10-2*30 +50*2,
                         CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+20,y-10-2*30 +50*2,
                         CurZidan, BOSSAtk(CurZidan), false,2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
             }else if(CurZidan==2360){
                 // 2360 spawns only in the two lowest bands; the 0-20 band passes 30 in the last
                 // int slot and the 20-50 band passes 0.
                 if(is0_20()){
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));
                 }else if(is20_50()){
                     GameEngine.bullets.add(new Bullet(x + X_子弹偏移, y-10-2*30 + Y_子弹偏移,
                             CurZidan, BOSSAtk(CurZidan), false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 }
             }
             
                 break;
         case 517:
             // Both 517 types fire a pair 100 pixels either side of x at y+30. 2370 passes 0,2 in
             // the speed slots and 2420 passes 0,6.
             if(CurZidan==2370){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
                         
             }else if(CurZidan==2420){
                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移-100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));

                 GameEngine.bullets.add(new Bullet(x + X_子弹偏移+100,y-10-2*30 +2*50,
                         CurZidan, BOSSAtk(CurZidan), false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
             }

                 break;
	}

	}

}
