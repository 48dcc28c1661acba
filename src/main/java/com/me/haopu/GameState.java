/*
 * Holds the cooldown totals as an array shared with every implementing class.
 */
package com.me.haopu;

/**
 * Shared by the canvas and the menus. The cooldown totals of the five play buttons: attack, air
 * strike, ice, invincible and charge; the sprites write the attack and charge entries.
 */
public interface GameState {
	/**
	 * Entries stay writable, so a change made by one class is seen by all of them.
	 */
	int[] TotalCoolingTime = { 30, 600, 900, 900, 300 };
}
