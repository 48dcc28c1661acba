/*
 * Touch-down flags for the first two pointers, kept as shared statics.
 */
package com.me.haopu;

/**
 * Whether touch pointers 0 and 1 are down; MyGdxGame's input processor keeps them current.
 */
public class Point {
	public static boolean isPress0;
	public static boolean isPress1;
}
