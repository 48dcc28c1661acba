/*
 * Random helpers share one static java.util.Random; each draw shifts the raw int right by one
 * unsigned bit so it is non-negative before the modulo picks a range or index.
 */
package com.me.kbz;

import java.util.Random;

/** 随机 */
public class GameRandom {
	static Random rnd = new Random();

	/**
	 * 判断 成功率
	 * 
	 * @param baiFenBi 成功率
	 * @return boolean
	 */
	public static final boolean isSuccess(int baiFenBi) {
		// The chance is clamped to 1..99, so a call can never be certain to fail or certain to
		// succeed.
		if (baiFenBi > 99) {
			baiFenBi = 99;
		}
		if (baiFenBi < 1) {
			baiFenBi = 1;
		}
		return (((rnd.nextInt()) >>> 1) % 100) < baiFenBi;
	}
	

	/**
	 * Picks monsternumber distinct entries by swapping random later elements into the front of
	 * ran, which is reordered in place; monsternumber must not exceed ran.length.
	 */
	public static final int[] randomElements(int monsternumber, int[] ran) {
		int tem = 0, len = 0, mm = 0;
		int mod[] = new int[monsternumber];
		len = ran.length;
		for (int i = 0; i < monsternumber; i++) {
			mm = result(i, len);
			tem = ran[i];
			ran[i] = ran[mm];
			ran[mm] = tem;
			mod[i] = ran[i];
		}
		return mod;
	}

	public static final int randomElement(int[] num) {
		return num[((rnd.nextInt()) >>> 1) % num.length];
	}

	public static final int randomElement(short[] num) {
		return num[((rnd.nextInt()) >>> 1) % num.length];
	}

	public static final int randomElement(byte[] num) {
		return num[((rnd.nextInt()) >>> 1) % num.length];
	}

	public static final int result(int n) {
		return ((rnd.nextInt()) >>> 1) % n;
	}

	/**
	 * Returns a value from the lower bound up to but excluding the upper, after ordering the
	 * bounds; equal bounds return that bound.
	 */
	public static final int result(int n, int m) {
		if (n == m) {
			return n;
		} else if (n > m) {
			int temp = n;
			n = m;
			m = temp;
		}
		return n + ((((rnd.nextInt()) >>> 1) % (m - n)));
	}

}
