/*
 * Abstract base for the menu screens. It holds menu type constants, shared static data, and thin
 * helpers that pass state changes, hit testing and screen clearing on to MyGameCanvas and
 * GameFunction.
 */
package com.me.menu;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

public abstract class GameMenuInterface implements GameState {
	/**
	 * 选择关卡的菜单类型
	 */
	public static final byte MenuCharact2_设置 = 0;
	public static final byte MenuCharact2_关于 = 1;
	public static final byte MenuCharact2_地图 = 2;
	public static final byte MenuCharact2_帮助 = 4;
	public static final byte MenuCharact2_成就 = 3;
	public static final byte MenuCharact_2_装备 = 5;
	
	//打开游戏菜单
	static int openIndex;
	static int openStatus;
	static int[] opendata;
	static int[][] openShotData = {{533,353},{707,292},{598,278}};
	static int[][] openImgData = {{15, 15, 323, 196},{34, 219, 314, 231},{340, 10, 122, 121},{467, 2, 269, 265},{401, 284, 97, 97},{524, 295, 79, 80},{638, 298, 43, 37},{684, 298, 51, 37},{637, 356, 51, 37}};
	//公共区域
	protected static void setST(byte st_menu) {
		MyGameCanvas.setST(st_menu);
	}
	protected int getPoint(int[][] menu, int x, int y) {
		return GameFunction.getPoint(menu, x, y);
	}
	/**
	 * Gdx.input.justTouched is true only on the frame a touch begins, so any new tap returns to
	 * MyGameCanvas.lastStatus.
	 */
	protected void ctrl_Back() {
		if(Gdx.input.justTouched()){
			setST(MyGameCanvas.lastStatus);
		return;
		}
	}
	protected void drawCleanScreen(int alpha) {
		GameFunction.drawCleanScreen(alpha);
	}
}
