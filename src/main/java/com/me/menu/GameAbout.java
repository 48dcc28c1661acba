/*
 * Draws the about screen and turns taps on a 3x3 grid into a tap sequence. A press records the hit
 * cell in MyGameCanvas.pointMenu. A release clears it, leaves through setST on the back cell, or
 * advances the static passwordKey when the cell matches the next passwordNum entry. Completing the
 * sequence opens dialog 103 and runs OpenAllEquip.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.jifei.BillingResult;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;

public class GameAbout extends GameMenuInterface {

	/**
	 * Index of the next expected passwordNum entry. It is static, so progress survives across
	 * instances; once it equals the sequence length, grid taps do nothing.
	 */
	public static int passwordKey = 0;

	String[] aboutTexts = { "游戏名称: 合体果蔬大战僵尸", "发行商：示例游戏工作室",
			"示例游戏工作室为", "合体果蔬大战僵尸游戏的软件著作权人",
			"示例游戏工作室在中国", "大陆从事本游戏的商业运营",
			"示例游戏工作室同时负责处", "理本游戏运营的相关客户服务及技术支持",
			"客服电话：13900001111", "客服邮箱：support@studio.example" };

	/**
	 * Sets billing slot 0 and saves it, sets both money fields to 999999, and sets every isPayItem
	 * entry at or below zero to 1, saving each under "isPayItem" + i + j.
	 */
	void OpenAllEquip() {
		BillingResult.sms_RMS[0]=1;
		BillingResult.saveRMS();
		
		MyGameCanvas.me.Last2ZhenMoney = 999999;
		MyGameCanvas.Money = 999999;
		MyGameCanvas.me.updateData(1, "Money", "" + MyGameCanvas.Money);

		for (int i = 0; i < MyGameCanvas.isPayItem.length; i++) {
			for (int j = 0; j < MyGameCanvas.isPayItem[i].length; j++) {
				if (MyGameCanvas.isPayItem[i][j] <= 0) {
					MyGameCanvas.isPayItem[i][j] = 1;
					MyGameCanvas.me.updateData(1, "isPayItem" + i + j, ""
							+ MyGameCanvas.isPayItem[i][j]);
				}
			}
		}
	}

	public void init() {
	}

	void drawArrows() {
	}

	void drawBack() {

		int back_x[][] = { { 186, 11, 59, 58 } };// 返回

		// The second coordinate comes from the source height: 58 - 8 = 50.
		GameDraw.add_ImageRota(108, 750,
				back_x[0][3] - 8, back_x[0],
				2, 0,
				1100, 0.0f);
	}

	void move() {

	}

	public void paint() {
		GameFunction.drawCleanScreen(0);
		GameDraw.add_ImageRota(84, 400, 240, 0, 0, 800, 480,
				2, 0, 1000, 0.0f);
		GameDraw.add_ImageRota(0, 400, 240, 0, 0, 503, 275,
				2, 0, 1200,
				0.0f);
		drawBack();
	}

	public void pointerPressed_ABOUT(int x, int y) {
		// Index 0 is the 100x100 back cell at x 700; indices 1-9 are 160-pixel cells filling 0-480
		// row by row, so index 5 is the centre cell at (160,160).
		int rect_SoftKey[][] = {
				// 返回，1-9 号格子
				{ 700, 0, 100, 100 }, { 0, 0, 160, 160 }, { 160, 0, 160, 160 }, { 320, 0, 160, 160 },
				{ 0, 160, 160, 160 }, { 160, 160, 160, 160 }, { 320, 160, 160, 160 }, { 0, 320, 160, 160 },
				{ 160, 320, 160, 160 }, { 320, 320, 160, 160 } };
		MyGameCanvas.pointMenu = GameFunction.getPoint(rect_SoftKey, x, y);
	}

	public void pointerReleased_ABOUT(int x, int y) {
		int rect_SoftKey[][] = {
				// 返回，1-9 号格子
				{ 700, 0, 100, 100 }, { 0, 0, 160, 160 }, { 160, 0, 160, 160 }, { 320, 0, 160, 160 },
				{ 0, 160, 160, 160 }, { 160, 160, 160, 160 }, { 320, 160, 160, 160 }, { 0, 320, 160, 160 },
				{ 160, 320, 160, 160 }, { 320, 320, 160, 160 } };

		// 解锁密码：依次点击的格子序号
		int passwordNum[] = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

		MyGameCanvas.pointMenu = -1;
		int temp = GameFunction.getPoint(rect_SoftKey, x, y);

		switch (temp) {
		case 0:
			setST((byte) 2);
			// Leaving discards partial progress, but a finished sequence keeps passwordKey at the
			// length.
			if (passwordKey < passwordNum.length) {
				passwordKey = 0;
			}
			break;
		case 1: // 1 2 3 4 5 6 7 8 9
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			if (passwordKey < passwordNum.length) {
				// A tap makes at most one step, because the break ends the loop after a match; a
				// wrong cell neither advances nor resets progress.
				for (int i = 0; i < passwordNum.length; i++) {
					if (passwordNum[passwordKey] == temp
							&& passwordKey < passwordNum.length) {
						passwordKey++;
						if (passwordKey == passwordNum.length) {
							MyGameCanvas.me.Dialog(103);
							OpenAllEquip();
						}
						break;
					}
				}
			}
			break;
		default:
			break;
		}

	}

}
