/*
 * Drives the settings screen. paint draws the panel with music and sound toggles and a back
 * button. pointerPressed_Setup puts the control under the touch into MyGameCanvas.pointMenu for
 * highlighting, and pointerReleased_Setup clears it and acts. The toggles flip the MyGameCanvas
 * flags and persist them as the string 1 or 0 through updateData.
 */
package com.me.menu;

import android.util.Log;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;

public class GameOption extends GameMenuInterface{

	public void init() {

	}

	void move() {

	}

	public void paint() {
		drawCleanScreen(0);
		int[][] data=new int[][]{
				{18,17,108,58},//0
				{37,97,72,40},//1
				{37,159,74,39},//2
				{163,91,46,47},//3
				{163,154,51,51},//4
				{186,11,59,58},//5
		};
		GameDraw.add_ImageRota(84,
				800/2, 480/2, 0, 0, 800, 480, 2, 0, 2000, 0);
		//设置界面
		GameDraw.add_ImageRota(108,
				390, 130, data[0], 2, 0, 2200, 0);
		GameDraw.add_ImageRota(108,//音乐声音
				340, 230, data[1], 2, 0, 2200, 0);
		GameDraw.add_ImageRota(108,//背景
				460, 230, data[4], 2, 0, 2200, 0);
		// data[3] is drawn over the box at the same point only while the flag is on, which marks
		// the toggle as checked.
		if(MyGameCanvas.is_music){
			GameDraw.add_ImageRota(108,//背景
					460, 230, data[3], 2, 0, 2200, 0);
		}
		GameDraw.add_ImageRota(108,
				340, 300, data[2], 2, 0, 2200, 0);
		GameDraw.add_ImageRota(108,//背景
				460, 300, data[4], 2, 0, 2200, 0);
		if(MyGameCanvas.is_sound){
			GameDraw.add_ImageRota(108,//背景
					460, 300, data[3], 2, 0, 2200, 0);
		}
		float scale = 1.00f;
		// The back button grows by 6 percent while it is pressed in state 4.
		if(MyGameCanvas.gameStatus == 4
				&& MyGameCanvas.pointMenu == 0){
			scale = 1.06f;
		}
		GameDraw.add_ImageRotaScaleAlpha(108,//返回游戏
				750, 50, data[5],2, 0, 2200, 0, scale, scale,255);
	}
	public void pointerPressed_Setup(int x, int y) {
		// These rectangles match those in pointerReleased_Setup, so the pressed highlight and the
		// released action refer to the same control.
		int[][] menu = {
				{700,0,100,100},//返回
				{430,200,60,60},//开始音乐
				{430,270,60,60},//开始音效
		};
		MyGameCanvas.pointMenu = getPoint(menu,x, y);
	}
	
	public void pointerReleased_Setup(int x, int y) {
		int temp;
		int[][] menu2 = {
				{700,0,100,100},//返回
				{430,200,60,60},//开始音乐
				{430,270,60,60},//开始音效
		};
		MyGameCanvas.pointMenu = -1;
		temp = getPoint(menu2, x, y);
		switch(temp){
		case 0:
			setST((byte) 2);
			break;
		case 1:
			// Turning music off also closes all sounds and music; turning it on sets looping on
			// sound 0.
			if(MyGameCanvas.is_music){
				Log.i("TEST", "调用了GameOption的pointerReleased_Setup方法");
				MyGameCanvas.is_music = false;
				MyGameCanvas.me.updateData(1,"is_music",""+(MyGameCanvas.is_music ? 1 : 0));
				MyGameCanvas.sound.closeAllSoundAndMusic();
			}else if(!MyGameCanvas.is_music){
				MyGameCanvas.is_music = true;
				MyGameCanvas.me.updateData(1,"is_music",""+(MyGameCanvas.is_music ? 1 : 0));
				MyGameCanvas.sound.setLooping(0, true);
			}
			break;
		case 2:
			// The sound flag is only flipped and stored here; no playback call is made.
			if(MyGameCanvas.is_sound){
				MyGameCanvas.is_sound = false;
				MyGameCanvas.me.updateData(1,"is_sound",""+(MyGameCanvas.is_sound ? 1 : 0));
			}else if(!MyGameCanvas.is_sound){
				MyGameCanvas.is_sound = true;
				MyGameCanvas.me.updateData(1,"is_sound",""+(MyGameCanvas.is_sound ? 1 : 0));
			}
			break;
		default:
			break;
		}
	}
}
