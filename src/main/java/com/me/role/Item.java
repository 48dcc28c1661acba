/*
 * Item is a pickup that sits at a map point, animates from the motion table its type selects, and
 * ends at status 19 by one of three paths: collection, a timeout fade, or (for type 2650 only)
 * landing on certain tile types. Each tick, run() advances the existence counter and then, in a
 * fixed order, steps the frames, checks the tile, runs the collection fly-out, the timeout fade
 * and the pull toward sprites. Collection and timeout both lower the shared alpha and scale
 * fields. Every setStatus call reruns initData, which rebuilds the animation and resets per-type
 * fields such as drawLevel.
 */
package com.me.role;

import com.me.Math.GameMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.MyAnimation;

public class Item extends GameInterface {
	/**
	 * Base draw-order key; paint adds y to it, plus 1 for the shine layer and 2 for the extra
	 * icon.
	 */
	int drawLevel=1050;
	
	public int ExistTime;//存在时间
	public boolean isAlreadyHit;//拾取了
	int alpha=255;
	float scale=1f;
	private MyAnimation animation;
	
	int MoveX;
	int MoveY;
	
	public boolean isBeixi;
	
	int slowIndex=0;
	
	public int alphaSub=2;
	
	
	public Item(int x, int y, int type) {
		super();
		this.x = x;
		this.y = y;
		this.type = type;
		this.curStatus = 21;
		initData(type);
	}

	/**
	 * Ticks before the timeout fade starts (600 when BILI is 1); runDisappear raises it to 9999999
	 * in mission 0.
	 */
	public int TotalExistTime=(int) (600*MyScreen.BILI);
	
	int MoneyNum;

	public Item(int x, int y, int type,int money) {
		super();
		this.x = x;
		this.y = y;
		this.type = type;
		// When the current mission's entry in Mission is 3 or more, the money argument is ignored
		// and the drop is worth 1.
		if(MyGameCanvas.Mission[MyGameCanvas.CurMission]>=3)
			this.MoneyNum=1;
		else
			this.MoneyNum=money;
		this.curStatus = 21;
		initData(type);
		// Runs after initData, so it replaces the 1400 that initData sets for type 2650; paint
		// then adds y again, giving a key of 2y+1100.
		drawLevel=y+1100;
	}
	
	public boolean isQianghua;
	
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

	@Override
	public void init() {

	}

	@Override
	public void initData(int type) {
		// Each case sets the frame delay (10 ticks when BILI is 1), the image and the frame
		// tables. An unknown type leaves the previous values, and the animation below is still
		// rebuilt from them.
		switch (type) {
		case 2500:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身十字坦克;
			break;
		case 2510:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身激光坦克;
			break;
		case 2520:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身穿刺坦克;
			break;
		case 2530:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身双发坦克;
			break;
		case 2540:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身火焰坦克;
			break;
		case 2542:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身神之坦克;
			break;
		case 2550:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_定时;
			break;
		case 2560:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_防御罩;
			break;
		case 2570:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加速;
			break;
		case 2580:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加血;
			break;
		case 2590:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加命;
			break;
		case 2600:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_铁墙;
			break;
		case 2610:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_隐身;
			break;
		case 2630:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_勋章;
			break;
		case 2640:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_浮游炮;
			break;
		case 2650:
			drawLevel=1050+350;
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 31;
			data = GameData.data_dropgold;
			motion = GameData.motion_Item_金币;
			break;
		case 2660:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_星星;
			break;
		case 2670:
			role_帧变速 = (int)(10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_磁铁;
			break;
		}
		animation=new MyAnimation(imgIndex, data);
	}
	
	@Override
	public void initProp(int type) {
		
	}

	@Override
	public void move() {
		// Motion rows hold the status in column 0, the follow-up status in column 1 and frame ids
		// from column 2. Index advances once every role_帧变速 ticks, so with BILI 1 a 4-frame row
		// lasts 40 ticks.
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
			
			// Past the last frame, a row whose follow-up equals itself loops from frame 0; any
			// other row switches to its follow-up status.
			if (index == motion[statu].length - 2) {
				if (motion[statu][0] == motion[statu][1]) {
					index = 0;		
				}else{
					setStatus(motion[statu][1]);
				}
			}
		}
	}

	@Override
	public void paint(){
		GameDraw.renderAnimPic2(animation, curIndex, x,y, data, isLeft, drawLevel+y, 0, scale, scale, alpha);
		if(data==GameData.data_item){
			// 16 帧的闪光叠加层，从第 192 帧开始
			GameDraw.renderAnimPic2(animation, ExistTime/(int)(13 * MyScreen.BILI)%16+192, x,y, data, isLeft, drawLevel+y+1, 0, scale, scale, alpha);
		}
		
		switch (type) {
		case 2570:
			if(isQianghua){
				// Rows are source rectangles in image 72; type 2570 draws row 1 and type 2660
				// draws row 0.
				int[][] coxD={{0,2,68,24},{1,32,68,23}};
				GameDraw.add_ImageRota(72, x, y, coxD[1], 2, 0, drawLevel+y+2, 0);
			}
			break;
		case 2660:
			if(isQianghua){
				int[][] coxD={{0,2,68,24},{1,32,68,23}};
				GameDraw.add_ImageRota(72, x, y, coxD[0], 2, 0, drawLevel+y+2, 0);
			}
			break;
		}
		
	}

	@Override
	public void run() {
		// ExistTime is incremented before the fade checks, so runDisappear compares against the
		// count that includes this tick.
		ExistTime++;
		move();
		runInRiverDisappear();
		runAlreadyHit();
		runDisappear();
		runBeiXi();
	}
	
	void runAlreadyHit() {
		if (isAlreadyHit) {
			// Clearing isBeixi stops runBeiXi from pulling a collected item off its path.
			isBeixi=false;
			int TotalTime=(int) (20 * MyScreen.BILI);
			drawLevel=1500;
			if(type==2650){
				// Direction is fixed on the first collected tick only, also after a timeout fade
				// has lowered alpha. With BILI 1 and x=30 it moves (430-30)/20 = 20 px a tick.
				if (MoveX==0&&MoveY==0) {
					MoveX=(430-x)/TotalTime;
					MoveY=(30-y)/TotalTime;
				}
				x+=MoveX;
				y+=MoveY;
				// With BILI 1, scale drops by 1/30 a tick and alpha by 255/30 = 8 a tick (integer
				// division). Scale reaches zero first, after about 30 ticks.
				scale-=(1f/(TotalTime+10));
				alpha-=(255 /(TotalTime+10));
			}
			else if(type==2630){
				if (MoveX==0&&MoveY==0) {
					MoveX=(580-x)/TotalTime;
					MoveY=(30-y)/TotalTime;
				}
				x+=MoveX;
				y+=MoveY;
				scale-=(1f/(TotalTime+10));
				alpha-=(255 /(TotalTime+10));
			}else if(type==2590){
				if (MoveX==0&&MoveY==0) {
					MoveX=(690-x)/TotalTime;
					MoveY=(30-y)/TotalTime;
				}
				x+=MoveX;
				y+=MoveY;
				scale-=(1f/(TotalTime+10));
				alpha-=(255 /(TotalTime+10));
			}
			else {
				// Any other type rises 1 px a tick; 255 minus 16 per tick passes zero after 16
				// ticks.
				y--;
				alpha-=16;
			}
			if (alpha <= 0||scale<=0) {
				alpha = 0;
				scale=0;
				setStatus(19);
			}
		}
	}
	
	
	public void runBeiXi() {
		if (isBeixi) {
			// The step is 10 px when BILI is 1. The y step uses the angle recomputed from the
			// already-moved x, and the item takes one step per sprite in the list each tick.
			int speed=(int) (10/MyScreen.BILI);
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s=GameEngine.sprites.get(i);
				x = (int) (x + speed * Math.cos(GameMath.getRad(x, y-20, s.x, s.y-30)));
				y = (int) (y + speed * Math.sin(GameMath.getRad(x, y-20, s.x, s.y-30)));
			}
		}
	}
	
	public void runDisappear() {
		if (MyGameCanvas.CurMission==0) {
			this.TotalExistTime=9999999;
		}
		
		if( ExistTime>=TotalExistTime){
			// With the default alphaSub of 2, the fade from 255 takes 128 ticks. Scale toggles
			// every 6*BILI ticks to blink the item.
			alpha-=alphaSub;
			if(((ExistTime/(int) (6*MyScreen.BILI))%2)==0){
				scale=1f;
			}
			else if(((ExistTime/(int) (6*MyScreen.BILI))%2)==1){
				// Kept above 0 because runAlreadyHit ends the item as soon as scale is 0 or less.
				scale=0.0001f;
			}
			
				
			if (alpha<=0) {
				alpha=0;
				setStatus(19);
			}
		}
	}
	
	void runInRiverDisappear() {
		if (type==2650&&!isAlreadyHit) {
			// The tile is sampled 20 px above y. A negative index skips the check, and collected
			// coins are exempt so the fly-out can finish.
			int mapIndex= GameEngine.mapTile.getMapIndex(x, y-20);
			if (mapIndex>=0) {
				short tiletype = GameEngine.mapTile.propData[mapIndex];
				if (tiletype==49||tiletype==50||tiletype==45||tiletype==46||tiletype==47||tiletype==48||tiletype==39||tiletype==76||tiletype==54||tiletype==53) {
					setStatus(19);
					alpha=0;
				}
			}
			
		}
	}
	
	@Override
	public void setStatus(int curStatus) {
		// Resetting index and rerunning initData restarts the frame sequence and rebuilds the
		// animation for the new row.
		this.nextStatus = curStatus;
		index = 0;
		this.curStatus = curStatus;
		initData(type);
	}

	public void setType(byte type) {
		// Frames are reset only on a real change of type; initData reads the argument, so it can
		// run before the field is assigned.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}
	
}
