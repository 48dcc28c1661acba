/*
 * SpritePaotai is a stationary turret that marks its map tile with prop value 64 while alive. On
 * death it clears that tile and its GameMap.mapData cell. run() steps its animation, refreshes its
 * hit boxes and advances two timers: the attack interval and the pierce-effect cooldown.
 * checkAttack, which run does not call, picks a firing status (62, 64, 66 or 68) for the first
 * enemy found in a straight tile line. While the turret is in one of those statuses, Kouxue fires
 * on chosen frames through FaZidan, and setStatus mirrors the sprite for statuses 67 and 68.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

public class SpritePaotai extends GameInterface {

	boolean isCanAttack;
	boolean isAtk;
	float Scale = 1;
	int drawLevel = 1050+50;
	private MyAnimation animation;
	int RoadLine;
	Enemy eny;
	int slowIndex = 0;

	public SpritePaotai(int x, int y, int type ,int mapIndex ) {
		super();
		this.x = x;
		this.y = y;
		this.curStatus = 61;
		this.type = type;
		this.mapIndex=mapIndex;
		initData(type);
		initProp(type);
		// The tile is looked up half a tile above y, the same point used when the turret dies and
		// when it aims.
		int mapIndex0= GameEngine.mapTile.getMapIndex(x, y-(GameEngine.mapTile.tileHeight/2));

		GameEngine.mapTile.propData[mapIndex0]=64;
	}
	
	public boolean isChuancied;
	byte ADDspeed;

	/**
	 * Only type 1010 sets a bullet type and sound. The spawn point depends on status: 70 px above
	 * for 62, the turret point for 64, and 30 px left or right and 30 px up for 66 and 68.
	 */
	void FaZidan() {
		byte buer = 0;
		int bulletType=0;

		
		switch (this.type) {
		case 1010:
			SoundPlayerUtil.playSound(0);
			bulletType=2010;
			break;
		}
		
			
		switch (this.curStatus) {
		case 62:
			GameEngine.bullets.add(new Bullet(x, y - 10 - 60, bulletType, attack,false,curStatus,
					ADDspeed, buer,double_attack,double_attack_gailv,100));
			break;
		case 64:
			GameEngine.bullets.add(new Bullet(x,y, bulletType, attack,false,curStatus,
					ADDspeed, buer,double_attack,double_attack_gailv,100));
			break;
		case 66:
			GameEngine.bullets.add(new Bullet(x -30, y-30, bulletType, attack,false,curStatus,
					ADDspeed, buer,double_attack,double_attack_gailv,100));
			break;
		case 68:
			GameEngine.bullets.add(new Bullet(x +30, y-30, bulletType, attack,false,curStatus,
					ADDspeed, buer,double_attack,double_attack_gailv,100));
			break;
		}
	}
	
	public void InjureSprite(int hurt, int jieshan, boolean isBaoji,
			GameInterface roleInjure) {
		// Hits are ignored while injureTime is positive, in status 19 or 8, or once hp is gone.
		if (injureTime <= 0&&curStatus!=19&&curStatus!=8&&hp>0) {
			int allHurt;
			// Damage is varied by a fifth either way, so a hurt of 100 rolls between 80 and 120;
			// negative rolls become 0.
			allHurt=GameRandom.result(hurt-(hurt/5), hurt+(hurt/5));
			if(allHurt<=0) allHurt=0;
			if(injureTime<=0){
				hp -= allHurt;
				if(hp<=0){
					int mapIndex0= GameEngine.mapTile.getMapIndex(x, y-(GameEngine.mapTile.tileHeight/2));
					GameEngine.mapTile.propData[mapIndex0]=-1;
					
					switch (roleInjure.type) {
					// Types 508, 2200, 2210, 2220 and 2240 fall through to the 2260 effect.
					case 508:
						
					case 2200:
						
					case 2210:
						
					case 2220:
					case 2240:
						
					case 2260:
						GameEngine.effect.addEffect(roleInjure.x,roleInjure.y, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);
						break;
					case 2230:
						// For type 2230 the effect shows once, then is suppressed until runChuanci
						// clears isChuancied (35 ticks when BILI is 1).
						if(!isChuancied)
						{
							isChuancied=true;
							GameEngine.effect.addEffect(roleInjure.x,roleInjure.y, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);
						}
						break;
					case 2250:
						GameEngine.effect.addEffect(roleInjure.x,roleInjure.y, GameEffect.EFFECT_地雷爆炸, drawLevel+y+10);
						break;
					default:
						break;
					}
					setStatus(19);
					MyGameCanvas.SpriteDeadNum++;
					GameMap.mapData[GameEngine.map.getMapIndex(x, y-30)]=-1;
				}else{
					
					switch (roleInjure.type) {
					case 508:
						
					case 2200:
						
					case 2210:
						
					case 2220:
					case 2240:
						
					case 2260:
						GameEngine.effect.addEffect(roleInjure.x,roleInjure.y, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);
						break;
					case 2230:
						if(!isChuancied)
						{
							isChuancied=true;
							GameEngine.effect.addEffect(roleInjure.x,roleInjure.y, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);
						}
						break;
					case 2250:
						GameEngine.effect.addEffect(roleInjure.x,roleInjure.y, GameEffect.EFFECT_地雷爆炸, drawLevel+y+10);
						break;
					default:
						break;
					}
				}
			}
			
		}
	}
	
	
	public void Kouxue(Enemy es) {
		switch (type) {
		case 1010:
			// isAtk re-arms on any other frame, so each of frames 1, 5 and 9 fires exactly once,
			// however many ticks it stays on screen.
			if (curIndex==1||curIndex==5||curIndex==9) {
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}
			else
				isAtk = true;
			break;
		
		}
		switch (type) {
		case 1010:
			
		}
		
	}
	
	@SuppressWarnings("static-access")
	public void checkAttack() {
		switch (type) {
		case 1010:
			A:
			if (isCanAttack) {
				
				int mapIndex1= GameEngine.mapTile.getMapIndex(x, y-(GameEngine.mapTile.tileHeight/2));//炮台
				
				for (Enemy e : GameEngine.enemys) {
					int mapIndex2= GameEngine.mapTile.getMapIndex(e.x, e.y-(GameEngine.mapTile.tileHeight/2));//敌人
					
					// Tile indices are treated as rows of 15: a difference that is a multiple of
					// 15 means the same column, and an equal quotient means the same row. With the
					// turret on 47, an enemy on 17 gives status 62 and one on 45 gives status 66.
					// The labelled break stops at the first enemy in list order.
					if ((mapIndex1>mapIndex2)&&(mapIndex1-mapIndex2)%15==0) {
						setStatus(62);
						// Zeroing Jiangetime starts a new full interval before isCanAttack can be
						// set again.
						isCanAttack=false;Jiangetime=0;
						break A;
					}
					 if ((mapIndex1<mapIndex2)&&(mapIndex1-mapIndex2)%15==0) {
							setStatus(64);
							isCanAttack=false;Jiangetime=0;
							break A;
					 }
					 if ((mapIndex1>mapIndex2)&&(mapIndex1/15)==(mapIndex2/15)) {
							setStatus(66);
							isCanAttack=false;Jiangetime=0;
							break A;
					 }
					 if ((mapIndex1<mapIndex2)&&(mapIndex1/15)==(mapIndex2/15)) {
							setStatus(68);
							isCanAttack=false;Jiangetime=0;
							break A;
					 }
				}
				
			}
			break;
		default:
			break;
		}
		
		if (curStatus==62||curStatus==64||curStatus==66||curStatus==68) {
			Kouxue(eny);
		}
	}

	public void drawHitArea(int offsetX, int offsetY) {
		// Debug outlines: the attack box in red and the body box in yellow, both shifted by
		// RoadLine.
		GameDraw.add_Rect(attackBox[0]+offsetX, attackBox[1]+offsetY+RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000,
				1000);
		GameDraw.add_Rect(coxBox[0]+offsetX, coxBox[1]+offsetY+RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}
	
	@Override
	public void paint() {
		GameDraw.renderAnimPic2(animation, curIndex, x,y, data, isLeft, drawLevel+y, 0, Scale, Scale, 255);
	}

	@Override
	public void init() {

	}

	@Override
	public void initData(int type) {
		switch (type) {
		case 1010:
			role_帧变速 = (int)(7 * MyScreen.BILI);
			imgIndex = 130;
			data = GameData.data_Sprite_炮台;
			motion = GameData.motion_Sprite_炮台;
			break;
		}
		animation=new MyAnimation(imgIndex, data);
	}
	
	/** 等待时间 */
	public int Jiangetime;
	/**
	 * 66 ticks when BILI is 1; runAttackJiange sets isCanAttack each time Jiangetime reaches a
	 * multiple of it.
	 */
	final int TotalJiange=(int) (66*MyScreen.BILI);
	/** 击破等待时间 */
	int ChuanciTime;
	final int TotalChuanciTime=(int) (35*MyScreen.BILI);
	
	@Override
	public void initProp(int type) {
		switch (type) {
		case 1010:
			this.speedX = 0;
			this.speedY = 0;
			this.attack = 120;
			this.hp = 400;
			this.AtkDistance = 800;
			break;
		}
		
		// hp_max records the starting hp; move clamps any later hp gain to it.
		hp_max = hp;
	}

	@Override
	public void move() {
		int statu = getStatusNum(curStatus, motion);
		if (statu != -1) {
			curIndex = motion[statu][index + 2];
			
			slowIndex++;

			if (slowIndex <= 10000) {
				if (slowIndex % role_帧变速 == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}
			
			if (index == motion[statu].length - 2) {
				if (motion[statu][0] == motion[statu][1]) {
					index = 0;		
				}else{
					setStatus(motion[statu][1]);
				}
			}
			
			if (hp >= hp_max) {
				hp = hp_max;
			}
		}
		
		
	}

	@Override
	public void run() {
		move();
		getBox();
		runChuanci();
		runAttackJiange();
	}

	void runAttackJiange(){
			Jiangetime++;
			if (Jiangetime%TotalJiange==0) {
				isCanAttack=true;
				//可以攻击
			}
	}

	void runChuanci() {
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime>=TotalChuanciTime) {
				isChuancied=false;
				ChuanciTime=0;
			}
		}
	}
	
	
	@Override
	public void setStatus(int curStatus) {
		this.nextStatus = curStatus;
		index = 0;
		this.curStatus = curStatus;
		initData(type);
		// Facing is recomputed on every status change, so statuses 67 and 68 always draw mirrored.
		fanzhuan();
	}

	@Override
	public int getStatusNum(int curStatus, short[][] motion) {
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curStatus) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}

	public void setType(byte type) {
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}
	//方向
		public void fanzhuan() {
			switch (type) {
			case 1010:
				
				switch (curStatus) {
				case 67:
				case 68:
					isLeft=true;
					break;
				default:
					isLeft=false;
					break;
				}
				
				
				break;
			default:
				break;
			}
		}
		
	public void getBox() {
		rx = (short) 18;
		lx = (short) 18;
		w = (short) 30;
		bh = (short) 8;

		by = (short) (0);
		ty = (short) (0);

		h = (short) 40;
		
		try {
			// Boxes come from the frame data for the current frame. If hitArea throws, the trace
			// is printed and the previous boxes stay in use.
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
