package com.me.kbz;

import com.wt.ui.MyLoadTextures;

public class GameNumber {
	/** 图像id begin */
	/**
	 * begin 0 - 9 B - 20AND32
	 */
	public static int[] num_B20AND32Img = { 58, 59, 60, 61, 62, 63, 64, 65,
			66, 67 };

	/**
	 * begin 0 - 9 W - 20AND32
	 */
	public static int[] num_W20AND32Img = { 160, 161, 162, 163, 164, 165, 166, 167,
			168, 169 };

	/**
	 * begin 0 - 9 Y - 12AND16
	 */
	public final static int[] num_Y12AND16Img = { 78, 79, 80, 81, 82, 83, 84,
			85, 86, 87 };
	/**
	 * begin 0 - 9 Y - 20AND32
	 */
	public final static int[] num_Y20AND32Img = { 170, 171, 172, 173, 174, 175, 176,
			177, 178, 179 };

	/**
	 * draw
	 * 
	 * @return 数字长度
	 */
	public final static int drawNumber(int IMGtype, int num, int x, int y,
			int dstW, int wSub, int w, int h, int px, int py, boolean is) {
		// The length is returned even when nothing is drawn, so callers can measure a number
		// before placing it.
		if (is) {
			drawNumber(IMGtype, num, x, y, dstW, wSub, w, h, px, py);
		}
		return getNumLen(num);
	}

	/**
	 * IMG
	 * 
	 * @param IMGtype
	 * @param num
	 * @param x
	 * @param y
	 * @param dstW
	 * @param wSub
	 * @param w
	 * @param h
	 * @param px
	 * @param py
	 */
	public final static void drawNumber(int IMGtype, int num, int x, int y,
			int dstW, int wSub, int w, int h, int px, int py) {

		int width = dstW + wSub;
		/** 计算数字长度 */
		int len = 0;
		/** 转换好的number */
		int[] ns = new int[10];

		// Digits are stored least significant first. The do-while keeps 0 as one digit, and ten
		// slots hold any non-negative int.
		do {
			ns[len++] = num % 10;
			num /= 10;
		} while (num > 0);

		/** draw */
		for (int i = 0; i < len; i++) {
			// Reading ns from the end draws the most significant digit at x. Example: 305 with
			// dstW 20 and wSub 2 puts 3, 0 and 5 at x, x+22 and x+44.
			GameDraw.add_Image(IMGtype, (x + (i * width)), y, dstW
					* ns[(len - 1) - i], py, dstW, px, w, 0, h);
		}

	}

	/**
	 * IMG 放大
	 * 
	 * @param IMGtype
	 * @param num
	 * @param x
	 * @param y
	 * @param dstW
	 * @param wSub
	 * @param w
	 * @param h
	 * @param px
	 * @param py
	 */
	public final static void drawNumberScale(int IMGtype, int num, int x, int y,
			int dstW, int wSub, int w, int h, int px, int py, float scale_x,
			float scale_y) {
		/** 计算数字长度 */
		int len = 0;
		/** 转换好的number */
		int[] ns = new int[10];

		do {
			ns[len++] = num % 10;
			num /= 10;
		} while (num > 0);

		/** draw */
		for (int i = 0; i < len; i++) {
			// The layout matches drawNumber, with the scale factors passed through per digit.
			GameDraw.add_ImageScale(IMGtype, x + ((dstW + wSub) * i), y, dstW
					* ns[(len - 1) - i], py, dstW, px, w, 0, h, scale_x,
					scale_y);
		}

	}

	/**
	 * IMG 放大带透明度
	 * 
	 * @param IMGtype
	 * @param num
	 * @param x
	 * @param y
	 * @param dstW
	 * @param wSub
	 * @param w
	 * @param h
	 * @param px
	 * @param py
	 */
	public final static void drawNumberScaleAlpha(int IMGtype, int num, int x,
			int y, int dstW, int wSub, int w, int h, int px, int py,
			float scale_x, float scale_y, int alpha) {
		/** 计算数字长度 */
		int len = 0;
		/** 转换好的number */
		int[] ns = new int[10];

		do {
			ns[len++] = num % 10;
			num /= 10;
		} while (num > 0);

		/** draw */
		for (int i = 0; i < len; i++) {
			// The layout matches drawNumber, with scale and alpha passed through per digit.
			GameDraw.add_ImageRotaScaleAlpha(IMGtype, x + ((dstW + wSub) * i),
					y, dstW * ns[(len - 1) - i], py, dstW, px, w, 0, h, 0,
					scale_x, scale_y, alpha);
		}

	}

	/**
	 * 根据数字（图片）p向左画的draw函数。。。
	 * 
	 * @return 数字长度
	 */
	public final static int drawNumber_2(int IMGtype, int num, int x, int y,
			int dstW, int wSub, int w, int h, int px, int py, boolean is) {
		/** 计算数字长度 */
		int len = 0;
		/** 转换好的number */
		int[] ns = new int[10];

		do {
			ns[len++] = num % 10;
			num /= 10;
		} while (num > 0);

		if (is) {
			for (int i = (len - 1); i >= 0; i--) {
				// The number is right-aligned and ends at x. Example: 305 with dstW 20 and wSub 2
				// puts 5 at x-20, 0 at x-42 and 3 at x-64.
				GameDraw.add_ImageRota(IMGtype, (x - (((len - 1) - i) * (dstW + wSub))) - dstW, y, dstW
						* ns[(len - 1) - i], py, dstW, px, w, 0, h, 0);
			}
		}
		return len;
	}

	/**
	 * The body is identical to drawNumber_2.
	 */
	public final static int drawNumber_2_new(int IMGtype, int num, int x, int y,
			int dstW, int wSub, int w, int h, int px, int py, boolean is) {
		/** 计算数字长度 */
		int len = 0;
		/** 转换好的number */
		int[] ns = new int[10];

		do {
			ns[len++] = num % 10;
			num /= 10;
		} while (num > 0);

		if (is) {
			for (int i = (len - 1); i >= 0; i--) {
				GameDraw.add_ImageRota(IMGtype, (x - (((len - 1) - i) * (dstW + wSub))) - dstW, y, dstW
						* ns[(len - 1) - i], py, dstW, px, w, 0, h, 0);
			}
		}
		return len;
	}

	public static void draw_numToTextures(int[] numImages, int number,
			float offX, float offY, int alpha) {
		// i ends as the digit count, and j is rebuilt to 10^(i-1) on each pass to peel off the
		// leading digit.
		int i = 1, j = 1, xx = 0;
		int temp = number;
		if (number / 10 > 0) {
			do {
				temp = temp / 10;
				i++;
			} while (temp / 10 > 0);
		}
		// Example: 407 gives i=3, then j=100 yields 4 and leaves 7, j=10 yields 0 and j=1 yields
		// 7.
		do {
			for (int k = 0; k < i - 1; k++) {
				j = j * 10;
			}
			int num = 0;
			// A negative number keeps num at 0 and draws a single 0 glyph.
			if (number > 0) {
				num = number / j;
			}
			GameDraw.add_myImage(numImages[num], offX + xx, offY, 0, alpha);
			// Each glyph advances by its own texture width, so digits may differ in width.
			// numImages needs at least ten entries.
			xx += (int) MyLoadTextures.loadMyTextures(numImages[num])
					.getWidth();
			i--;
			number = number % j;
			// j is reset because the inner loop multiplies it up from 1 on every pass.
			j = 1;
		} while (i > 0);
	}

	/**
	 * 计算数字长度
	 * 
	 * @param num
	 * @return
	 */
	public final static int getNumLen(int num) {
		/** 计算数字长度 */
		int len = 0;
		/** 转换好的number */
		int[] ns = new int[10];
		do {
			ns[len++] = num % 10;
			num /= 10;
		} while (num > 0);
		return len;
	}
}
