/*
 * Virtual joystick. initGameRocker places a big ring and a small knob at a fixed start point. ctrl
 * runs each frame to move the knob toward the touch and derive an integer speed vector, and
 * drawGameRocker renders both. All state is static and shared, so initGameRocker must run before
 * ctrl.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameEngine;
import com.mo.mwgame.MyGdxGame;
import com.wt.ui.ImageName;

/** 摇杆 */
public class GameRocker implements ImageName {
	// 和速度相关的
	final static int startX = 116;
	final static int startY = 364;
	final static int speedMax = 10;

	public static int[] speedXY = new int[2];// 速度的X和Y
	static float SmallRockerCircleR;// 小圈的半径
	static int RockerCircleX;// 大圈圆心X
	static int RockerCircleY;// 大圈圆心Y
	static float SmallRockerCircleX;// 小圈圆心X
	static float SmallRockerCircleY;// 小圈圆心Y
	static int RockerCircleR;// 大圈半径

	/** 设置摇杆 */
	public static void ctrl() {
		if (Gdx.input.isTouched()) {
			System.err.println((MyGdxGame.zoomX) + "     " + MyGdxGame.zoomY);
			int x = (int) (Gdx.input.getX() / (MyGdxGame.zoomX));
			int y = (int) (Gdx.input.getY() / (MyGdxGame.zoomY));
			/** 点是否超出了摇杆 */

			double distance = Math.sqrt(Math.pow(RockerCircleX - x, 2)
					+ Math.pow(RockerCircleY - y, 2));
			// Touches outside the ring pin the knob to the rim along the touch direction; for
			// example, a touch at (216,364) is 100 away, so the knob sits at (202,364).
			if (distance >= RockerCircleR) {
				double rad = getRad(RockerCircleX, RockerCircleY, x, y);
				// 获取圆周运动的XY坐标
				getXY(RockerCircleX, RockerCircleY, RockerCircleR, rad);
			} else {
				SmallRockerCircleX = x;// 小球随着用户触屏点移动
				SmallRockerCircleY = y;
			}
			// Speed uses the angle from the fixed start point, not from the knob, so its size
			// stays near speedMax whatever the touch distance; for (216,364) the angle is 0,
			// giving speedXY (10,0).
			double rad2 = getRad(startX, startY, x, y);
			getSpeed(rad2);
			if (GameEngine.role.curStatus == 9) {
				GameEngine.role.setStatus(21);
			}
		} else {
			SmallRockerCircleX = startX;
			SmallRockerCircleY = startY;
		}
	}

	/** 画摇杆 */
	public static void drawGameRocker() {
		GameDraw.add_myImage(125, Tools.setOffX
				+ RockerCircleX, Tools.setOffY + RockerCircleY, 1.0f, 1.0f,
				0f, 2, 0, 2000);
		GameDraw.add_myImage(126, Tools.setOffX
				+ (int) SmallRockerCircleX, Tools.setOffY
				+ (int) SmallRockerCircleY, 1.0f, 1.0f, 0, 2, 0, 2000);
	}

	// 根据角度得到速度的XY分量
	public static int[] getSpeed(double rad) {
		speedXY[1] = (int) (Math.sin(rad) * speedMax);
		speedXY[0] = (int) (Math.cos(rad) * speedMax);
		return speedXY;
	}

	// 获取弧度的方法
	public static double getRad(float rockerCircleX, float rockerCircleY,
			float x, float y) {
		float tan;
		float xie = (float) Math.sqrt(Math.pow((x - rockerCircleX), 2)
				+ Math.pow((rockerCircleY - y), 2));
		tan = x - rockerCircleX;
		float acos = (float) Math.acos(tan / xie);
		// acos only yields 0..pi, so touches above the centre (smaller screen y) are negated,
		// giving angles in -pi..pi; a touch exactly on the centre divides zero by zero and yields
		// NaN.
		if (y < rockerCircleY) {
			acos = -acos;
		}
		return acos;
	}

	// 获取周运动的XY坐标值
	public static void getXY(float a, float b, float R, double rad) {
		// 获取圆周运动的X坐标
		SmallRockerCircleX = (float) ((R) * Math.cos(rad)) + a;
		// 获取圆周运动的Y坐标
		SmallRockerCircleY = (float) ((R) * Math.sin(rad)) + b;
	}

	public static void initGameRocker() {
		RockerCircleX = startX;
		RockerCircleY = startY;
		RockerCircleR = 86;
		SmallRockerCircleX = startX;
		SmallRockerCircleY = startY;
		SmallRockerCircleR = 44;
	}
}
