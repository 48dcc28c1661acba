/*
 * Draws the help screen: a background, horizontally paged help images and a back button. Taps are
 * mapped to three soft-key rectangles. A press stores the hit index in MyGameCanvas.pointMenu,
 * which drawArrows reads to choose pressed or idle arrow images while gameStatus is 5. A release
 * clears it and leaves through setST only on the back rectangle. Paging moves pageOffsetX by one
 * step each paint while a direction flag is set.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;

public class GameHelp extends GameMenuInterface {

	String[] helpTexts = {
			"帮助",
			"发行商：样例发行公司",
			"开发商：示例游戏工作室",
			"客服电话：021-55550100",
			"客服email：service@publisher.example",
			"产品名称：MM-三国战神之无双猛将", "MM版本号：V1.0", };

	/**
	 * Shared horizontal shift for every page; pages are 800 wide, so a settled offset is a
	 * multiple of 800.
	 */
	int pageOffsetX; // 屏偏移量

	boolean isLeftToRight; // 左到右
	boolean isRightToLeft; // 右到左

	public void init() {
	}

	void drawArrows() {

		int[][] arrow_x = { { 1, 4, 102, 49 }, { 4, 66, 101, 49 },
				{ 122, 3, 101, 49 }, { 119, 66, 102, 48 }, { 7, 135, 91, 49 },
				{ 122, 136, 91, 48 } };

		// Entries 1 and 3 are the pressed left and right arrows, and 0 and 2 the idle ones.
		if (MyGameCanvas.gameStatus == 5) {
			if (MyGameCanvas.pointMenu == 1) {
				GameDraw.add_ImageRota(50, 150, 415, arrow_x[1], 2, 0, 1200,
						0.0f);
			} else {
				GameDraw.add_ImageRota(50, 150, 415, arrow_x[0], 2, 0, 1200,
						0.0f);
			}
			if (MyGameCanvas.pointMenu == 2) {
				GameDraw.add_ImageRota(50, 650, 415, arrow_x[3], 2, 0, 1200,
						0.0f);
			} else {
				GameDraw.add_ImageRota(50, 650, 415, arrow_x[2], 2, 0, 1200,
						0.0f);
			}
		}

	}

	void drawBack() {
		int back_x[][] = { { 186, 11, 59, 58 } };// 返回

		GameDraw.add_ImageRota(108, 750,
				back_x[0][3] - 8, back_x[0],
				2, 0,
				1200, 0.0f);
	}

	// 绘制帮助图片
	void drawHelpTupian() {
		int help_x[][] = { { 0, 49 } };

		// 右到左
		if (isRightToLeft) {
			// At 200 per paint a turn takes four frames (0, -200, -400, -600, -800), and the flags
			// clear on reaching a multiple of 800.
			pageOffsetX -= 200;

			if (pageOffsetX % 800 == 0) {
				isRightToLeft = isLeftToRight = false;
				if (pageOffsetX == -help_x[help_x.length - 1][0]) {
					pageOffsetX = -help_x[1][0];
				}
			}
		}

		// 左到右
		if (isLeftToRight) {
			pageOffsetX += 200;
			if (pageOffsetX % 800 == 0) {
				isRightToLeft = isLeftToRight = false;
				if (pageOffsetX == -help_x[0][0]) {
					pageOffsetX = -help_x[help_x.length - 2][0];
				}
			}

		}

		// Each page is drawn at its base offset plus the shared shift, using the image index in
		// its second column.
		for (int i = 0; i < help_x.length; i++) {
			GameDraw.add_ImageRota(help_x[i][1], (pageOffsetX + help_x[i][0]),
					0, 0, 0, 800, 480, 0, 0, 1100, 0.0f);
		}
	}

	void move() {
	}

	public void paint() {

		GameFunction.drawCleanScreen(0);
		GameDraw.add_ImageRota(84, 400, 240, 0, 0, 800, 480,
				2, 0, 1000, 0.0f);

		drawHelpTupian();

		drawBack();
	}

	public void pointerPressed_HELP(int x, int y) {

		int rect_SoftKey[][] = {// 返回，向左，向右
		{ 700, 0, 100, 100 }, { 100, 385, 100, 60 }, { 600, 385, 100, 60 } };
		MyGameCanvas.pointMenu = GameFunction.getPoint(rect_SoftKey, x, y);
	}

	public void pointerReleased_HELP(int x, int y) {

		int rect_SoftKey[][] = {// 返回，向左，向右
		{ 700, 0, 100, 100 }, { 100, 385, 100, 60 }, { 600, 385, 100, 60 } };
		MyGameCanvas.pointMenu = -1;

		// Only index 0 acts on release; the arrow rectangles 1 and 2 fall to default.
		switch (GameFunction.getPoint(rect_SoftKey, x, y)) {
		case 0:
			setST((byte) 2);
			break;
		default:
			break;

		}
	}

}
