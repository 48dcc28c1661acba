/*
 * Only imageID is stored; no equals or hashCode is defined.
 */
package com.wt.ui;

/**
 * Identifies one region of an animation image; the key object itself is the cache key.
 */
public class MyAnimationKey {
	public int imageID;
}
