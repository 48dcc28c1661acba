/*
 * Runs the animated main menu: run advances the timers each tick, paint queues the frame's images
 * from the current state, and the pointer handlers map touches to menu entries. After init, the
 * circle group slides to its resting point, then four menu items rotate open and fade in. Input
 * and the tank animation are enabled only once the items settle and isStop is set. Positions,
 * angles and alphas are plain fields shared by run, paint and the touch handlers, so paint and the
 * handlers show whatever run last computed.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.role.GameData;
import com.mo.mwgame.tank.MainActivity;
import com.wt.ui.MyAnimation;

public class GameMainMenu extends GameMenuInterface{
	/**
	 * MenuTime1 drives the circle glow angles, MenuTime2 drives the item opening, and MenuTime3
	 * counts the 20-tick delay before the opening starts.
	 */
	int MenuTime1;
	int MenuTime2;
	int MenuTime3;
	/**
	 * TankTime1 indexes the frame tables in drawTanke; TankTime2 is advanced and clamped alongside
	 * it.
	 */
	int TankTime1;
	int TankTime2;
	/**
	 * Counted by moveYuan; the slide starts only once this reaches 20.
	 */
	int firstStopTime;
	MyAnimation ani;
	//菜单的中间一个坐标
	int YuanxinX;
	int YuanxinY;
	final int finalYuanxinX = 60;
	final int finalYuanxinY = 310;

	//菜单的旋转角度
	int Rota_开始游戏;
	int Rota_帮助;
	int Rota_关于;
	int Rota_退出游戏;
	//菜单的透明度
	int Alpha_开始游戏;
	int Alpha_帮助;
	int Alpha_关于;
	int Alpha_退出游戏;
	int Alpha_蓝圆;
	/**
	 * Direction of the pulse in run_中间的圆: 0 while Alpha_蓝圆 rises and 1 while it falls. init does
	 * not reset it.
	 */
	int index_蓝圆;
	int Rota_绿圆光;
	int Rota_蓝圆光;
	//图片的移动信息
	boolean isMove;
	/**
	 * Set once the four items reach their final angles; it gates runTanke and both pointer
	 * handlers.
	 */
	boolean isStop;

	/**
	 * Builds two 92-entry tables and draws from them at TankTime1. y gives frame 1 for indices 8
	 * to 52 and frame 0 elsewhere. frame cycles 2, 3, 4 every five entries over 8 to 52, then
	 * holds 5, then 6, then 7 up to 85, and is 0 beyond that. For example, at TankTime1 20, y
	 * draws frame 1 at 620,300, and frame[20] is 4, which is drawn at 300,80.
	 */
	public void drawTanke() {
		int delta = 8;
		int[] y = new int[92];
		for (int i = delta; i < delta + 45; i++) {
			y[i] = 1;
		}
		int[] frame = new int[y.length];
		for (int i = delta; i < delta + 5; i++) {
			frame[i] = 2;
		}
		for (int i = delta + 5; i < delta + 10; i++) {
			frame[i] = 3;
		}
		for (int i = delta + 10; i < delta + 15; i++) {
			frame[i] = 4;
		}
		for (int i = delta + 15; i < delta + 20; i++) {
			frame[i] = 2;
		}
		for (int i = delta + 20; i < delta + 25; i++) {
			frame[i] = 3;
		}
		for (int i = delta + 25; i < delta + 30; i++) {
			frame[i] = 4;
		}
		for (int i = delta + 30; i < delta + 35; i++) {
			frame[i] = 2;
		}
		for (int i = delta + 35; i < delta + 40; i++) {
			frame[i] = 3;
		}
		for (int i = delta + 40; i < delta + 45; i++) {
			frame[i] = 4;
		}
		for (int i = delta + 45; i < delta + 60; i++) {
			frame[i] = 5;
		}
		for (int i = delta + 60; i < delta + 69; i++) {
			frame[i] = 6;
		}
		for (int i = delta + 69; i < delta + 78; i++) {
			frame[i] = 7;
		}
		// Clamping at 90 leaves the last step on index 90, where both tables hold 0, so the
		// animation holds that pose instead of wrapping.
		if(TankTime1>=y.length-2){
			TankTime1=y.length-2;
		}
		if(TankTime2>=frame.length-2){
			TankTime2=frame.length-2;
		}
		// The base layer shifts by 5,2 on the indices that isHoutuiyizhen reports.
		GameDraw.renderAnimPic2(ani, y[TankTime1%y.length], 620+(isHoutuiyizhen(y, TankTime1)?5:0), 300+(isHoutuiyizhen(y, TankTime1)?2:0),
				GameData.data_kaijitk,false, 1050, 0, 1, 1,255);
		// The overlay position depends on the group the frame value belongs to; a value of 0 is
		// drawn at the base position, including its shift.
		if(frame[TankTime1%frame.length]==0){
			GameDraw.renderAnimPic2(ani, frame[TankTime1%frame.length], 620+(isHoutuiyizhen(y, TankTime1)?5:0), 300+(isHoutuiyizhen(y, TankTime1)?2:0),
					GameData.data_kaijitk,false, 1050, 0, 1, 1,255);
		}else if(frame[TankTime1%frame.length]==2||frame[TankTime1%frame.length]==3||frame[TankTime1%frame.length]==4){
			GameDraw.renderAnimPic2(ani, frame[TankTime1%frame.length], 300, 80,
					GameData.data_kaijitk,false, 1050, 0, 1, 1,255);
		}else if(frame[TankTime1%frame.length]==5||frame[TankTime1%frame.length]==6||frame[TankTime1%frame.length]==7){
			GameDraw.renderAnimPic2(ani, frame[TankTime1%frame.length], 290, 70,
					GameData.data_kaijitk,false, 1050, 0, 1, 1,255);
		}
	}

	public GameMainMenu() {
	}

	/**
	 * Returns true when y[index] is 0 and one of the entries two to eight before it is 1; with
	 * drawTanke's table this holds for indices 53 to 60, just after the run of ones. The index>=8
	 * guard keeps index-8 from going negative.
	 */
	boolean isHoutuiyizhen(int[] y,int index){
		if(index>=8&&(y[index]==0&&y[index]==1
				||y[index]==0&&y[index-2]==1
				||y[index]==0&&y[index-3]==1
				||y[index]==0&&y[index-4]==1
				||y[index]==0&&y[index-5]==1
				||y[index]==0&&y[index-6]==1
				||y[index]==0&&y[index-7]==1
				||y[index]==0&&y[index-8]==1)){
			return true;
		}
		return false;
	}
	/**
	 * Resets the opening state: the center starts at -20,262, the item angles start at 300, 180,
	 * 180 and 60, and all item alphas start at 0.
	 */
	public void init() {
		MenuTime1=0;
		MenuTime2=0;
		MenuTime3=0;
		isMove=true;
		YuanxinX=finalYuanxinX-80;
		YuanxinY=finalYuanxinY-48;
		TankTime1=0;
		TankTime2=0;
		Rota_开始游戏=180+120;
		Rota_帮助=180;
		Rota_关于=180;
		Rota_退出游戏=180-120;
		
		Alpha_开始游戏=0;
		Alpha_帮助=0;
		Alpha_关于=0;
		Alpha_退出游戏=0;
		
		isStop=false;
		firstStopTime=0;
		ani=new MyAnimation(66, GameData.data_kaijitk);
	}

	/**
	 * After 20 ticks, this steps the center by 5,3 per tick. From -20,262 both coordinates land
	 * exactly on 60,310 after 16 steps, so isMove clears on the 35th call. The clamps hold each
	 * coordinate at its final value.
	 */
	void moveYuan(){
		firstStopTime++;
		if(isMove&&firstStopTime>=20){
			YuanxinX+=5;
			YuanxinY+=3;
			if(YuanxinX>=finalYuanxinX){
				YuanxinX=finalYuanxinX;
			}
			if(YuanxinY>=finalYuanxinY){
				YuanxinY=finalYuanxinY;
			}
			if(YuanxinX==finalYuanxinX && YuanxinY==finalYuanxinY){
				isMove=false;
			}
		}
	}
	/**
	 * Queues the tank first, then the fixed background, then the circle layers and the four item
	 * images, all placed around the moving center with their current angles and alphas.
	 */
	public void paint() {
		int[][] data =new int[][]{
				{0,0,800,480},
				{0,494,800,74},
				{18,606,70,79},
				{111,607,70,78},
				{199,608,79,77},
				{292,608,78,77},
		};
		drawTanke();
		GameDraw.add_ImageRota(74, 0, 0, data[0],0,0, 1000, 0);
		GameDraw.add_ImageRota(74, 0, 480, data[1],1,0, 1100, 0);
		GameDraw.add_ImageRota(74, 650, 430, data[2],2,0, 1200, 0);
		GameDraw.add_ImageRota(87, 590, 70,
				0, 13, 399, 125, 2,0, 1200, 0);


		int[][] data2={
				{430,7,220,220},//0
				{210,8,202,202},//1
				{5,6,200,200},//2
				{674,17,150,150},//3
				{871,179,122,122},//4
				{858,43,76,76},//5
				{13,255,278,94},//6
				{337,324,280,44},//7
				{333,432,280,63},//8
				{13,370,279,90},//9

				{309,275,187,30},//10
				{640,332,181,30},//11
				{636,440,181,30},//12
				{64,472,192,30},//13
		};
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				data2[0], 2, 0, 1100, 0,
				1,1,255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				data2[1], 2, 0, 1200, 0,
				1,1,255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				data2[2], 2, 0, 1300, Rota_绿圆光,
				1,1,255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				data2[3], 2, 0, 1400, 0,
				1,1,255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				data2[4], 2, 0, 1500, Rota_蓝圆光,
				1,1,255);
		GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
				data2[5], 2, 0, 1600, 0,
				1,1,Alpha_蓝圆);
        GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
                data2[6], 1, 0, 1350, Rota_开始游戏,
                1,1,Alpha_开始游戏);
        GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
                data2[7], 1, 0, 1350, Rota_帮助,
                1,1,Alpha_帮助);
        GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY-4,
                data2[8], 0, 0, 1350, Rota_关于,
                1,1,Alpha_关于);
        GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX, YuanxinY,
                data2[9], 0, 0, 1350, Rota_退出游戏,
                1,1,Alpha_退出游戏);
		// While gameStatus is 2, the pointMenu entry gets a highlight at the same offsets from the
		// center that the hit boxes use. Entry 4 instead overlays data[3] on the button drawn at
		// 650,430.
		if (MyGameCanvas.gameStatus == 2) {
			switch (MyGameCanvas.pointMenu) {
			case 0:
				GameDraw.add_ImageRotaScaleAlpha(75, YuanxinX+158,
						YuanxinY-61,
						data2[10], 2,
						0, 1700, 0,
						1,1,255);
				break;
			case 1:
				GameDraw.add_ImageRotaScaleAlpha(75,
						YuanxinX+167, YuanxinY-21,
						data2[11], 2, 
						0, 1700, 0,
						1,1,255);
				break;
			case 2:
				GameDraw.add_ImageRotaScaleAlpha(75,
						YuanxinX+167, YuanxinY+19,
						data2[12], 2, 
						0, 1700, 0,
						1,1,255);
				break;
			case 3:
				GameDraw.add_ImageRotaScaleAlpha(75,
						YuanxinX+158, YuanxinY+58,
						data2[13], 2, 
						0, 1700, 0,
						1,1,255);
				break;
			case 4:
				GameDraw.add_ImageRota(74, 650, 431, data[3],2,0, 1700, 0);
				break;
			default:
				break;
			}
		}

	}
	
	public void run() {
		moveYuan();
		run_中间的圆();
		// The items rotate and the tank advances only after the center has settled.
		if(!isMove){
			run_坑爹的旋转();
			runTanke();
		}
	}

	void runTanke() {
		if(isStop){
			// The step of 2 makes drawTanke visit even indices only, from 0 up to the clamp at 90.
			TankTime1+=2;
			TankTime2+=2;
		}
	}
	void run_中间的圆() {
		// Pulses between 50 and 255 in steps of 8. On the tick it reaches 255, the second block
		// also runs, so the value drops straight to 247.
		if(index_蓝圆==0){
			Alpha_蓝圆+=8;
			if(Alpha_蓝圆>=255){
				Alpha_蓝圆=255;
				index_蓝圆=1;
			}
		}
		if(index_蓝圆==1){
			Alpha_蓝圆-=8;
			if(Alpha_蓝圆<=50){
				Alpha_蓝圆=50;
				index_蓝圆=0;
			}
		}
		MenuTime1++;
		// The green glow steps by 2 through 0..358. The blue glow uses -MenuTime1%60, which Java
		// keeps at or below 0, so it steps by -6 and turns the other way; for example, MenuTime1
		// 61 gives -6.
		Rota_绿圆光=((MenuTime1%180)*2);
		Rota_蓝圆光=((-MenuTime1%60)*6);
	}

	/**
	 * 菜单的旋转的问题，花瓣的旋转
	 */
	void run_坑爹的旋转() {
		MenuTime3++;
		// With m as MenuTime2, the two middle items reach 0 and 360 at m 26 and the outer two at m
		// 43, where 301 clamps. From then on isStop is true and the angles are frozen, so the
		// modulo 48 never wraps.
		if(Rota_开始游戏==0&&
				Rota_帮助==0&&
				Rota_关于==360&&
				Rota_退出游戏==360){
			isStop=true;
			
		}else if(MenuTime3>20){
			//菜单的旋转的问题
			MenuTime2++;
			// For m ticks after the delay, the angles are 300-7m, 180-7m, 180+7m and 60+7m, each
			// clamped to 0 or 360.
			Rota_开始游戏=180-(MenuTime2%48)*7+120;
			Rota_帮助=180-(MenuTime2%48)*7;
			Rota_关于=180+(MenuTime2%48)*7;
			Rota_退出游戏=180+(MenuTime2%48)*7-120;
			if(Rota_开始游戏<=0){
				Rota_开始游戏=0;
			}
			if(Rota_帮助<=0){
				Rota_帮助=0;
			}
			if(Rota_关于>=360){
				Rota_关于=360;
			}
			if(Rota_退出游戏>=360){
				Rota_退出游戏=360;
			}
			if(Rota_开始游戏<=180-30){
				// Because the angle falls by 7 per tick, it enters the range 144..150 only once,
				// at m 22 where it is 146, so the sound plays a single time.
				if(Rota_开始游戏>180-30-7){
					MyGameCanvas.sound.playSound(12);
				}
				
				// Each item fades in by 15 per tick once its angle is 30 past 180 and reaches 255
				// after 17 ticks; for this item that runs from m 22 to 38, before the rotation
				// stops at 43.
				Alpha_开始游戏+=15;
				if(Alpha_开始游戏>=255){
					Alpha_开始游戏=255;
				}
			}
			if(Rota_帮助<=180-30){
				Alpha_帮助+=15;
				if(Alpha_帮助>=255){
					Alpha_帮助=255;
				}
			}
			if(Rota_关于>=180+30){
				Alpha_关于+=15;
				if(Alpha_关于>=255){
					Alpha_关于=255;
				}
			}
			if(Rota_退出游戏>=180+30){
				Alpha_退出游戏+=15;
				if(Alpha_退出游戏>=255){
					Alpha_退出游戏=255;
				}
			}
		}
	}
	
	public void pointerPressed_MENU(int x, int y) {
		// The boxes are 200 by 36, centered on the highlight points that paint uses, so they
		// follow the center; box 4 spans 610..690 by 390..470 around the button drawn at 650,430.
		int[][] menu1 = {
				{ YuanxinX+158-100,YuanxinY-61-18,200,36}, // 开始游戏
				{ YuanxinX+167-100,YuanxinY-21-18,200,36}, // 游戏帮助
				{ YuanxinX+167-100,YuanxinY+19-18,200,36},//关于
				{ YuanxinX+158-100,YuanxinY+58-18,200,36},//退出游戏
				{610,390,80,80},
				{700,390,80,80},

		};
		if (isStop) {
			MyGameCanvas.pointMenu = GameFunction.getPoint(menu1, x,y);
		}
	
	}

	public void pointerReleased_MENU(int x, int y) {
		int[][] menu1 = {
				{ YuanxinX+158-100,YuanxinY-61-18,200,36}, // 开始游戏
				{ YuanxinX+167-100,YuanxinY-21-18,200,36}, // 游戏帮助
				{ YuanxinX+167-100,YuanxinY+19-18,200,36},//关于
				{ YuanxinX+158-100,YuanxinY+58-18,200,36},//退出游戏
				{610,390,80,80},
				{700,390,80,80},

		};
		if (isStop) {
			int temp;
			// This clears the highlight first. The action then follows the entry under the release
			// point, which need not be the pressed one.
			MyGameCanvas.pointMenu = -1;
			temp = GameFunction.getPoint(menu1, x, y);
			switch (temp) {
			case 0:
				// The first start goes to state 90 and stores isFirstPlayGame as the string 1, so
				// later starts go to state 84.
				if (MyGameCanvas.isFirstPlayGame == 0) {
					MyGameCanvas.setST((byte) 90);
					MyGameCanvas.isFirstPlayGame=1;
					MyGameCanvas.me.updateData(
							1,
							"isFirstPlayGame",
							"" + MyGameCanvas.isFirstPlayGame);
				} else {
					MyGameCanvas.setST((byte) 84);
				}
				break;
			case 1:
				MyGameCanvas.setST((byte) 5);
				break;
			case 2:
				MyGameCanvas.setST((byte) 6);
				break;
			case 3:
				// Without isCanSave the process exits at once; otherwise the exit dialog is shown.
				if (MyGameCanvas.isCanSave) {
					MyGameCanvas.me.Dialog(MainActivity.is_退出游戏);
				} else {
					System.exit(0);
				}

				break;
			case 4:
				MyGameCanvas.setST((byte) 4);
				break;

			default:
				break;
			}
		}
	}

}
