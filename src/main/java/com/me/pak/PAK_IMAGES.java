/*
 * Maps each animation image index to the file it loads, so many indices share one picture and
 * changing an entry changes every animation that uses that index.
 */
package com.me.pak;

/**
 * Animation images under images/, by index. Each is a placeholder in the colour of its kind:
 * enemies red, the player green, bosses purple, items cyan, bases blue, effects orange; every one
 * also holds the yellow bullet square.
 */
public interface PAK_IMAGES {
	/**
	 * Index 31 and 53 load item.png, 32 to 43 enemy.png, 15, 17, 18, 20 and 21 boss.png, 57, 106
	 * and 109 base.png, and 66, 130 and 155 player.png. Every other index, up to the last at 155,
	 * loads effect.png. New images must be added at the end, because existing indices are referred
	 * to by number.
	 */
	String[] FILESNAME = {
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "boss.png", "effect.png", "boss.png",
			"boss.png", "effect.png", "boss.png", "boss.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "item.png", "enemy.png", "enemy.png", "enemy.png", "enemy.png",
			"enemy.png", "enemy.png", "enemy.png", "enemy.png", "enemy.png", "enemy.png",
			"enemy.png", "enemy.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "item.png",
			"effect.png", "effect.png", "effect.png", "base.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"player.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "base.png", "effect.png",
			"effect.png", "base.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "player.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "effect.png",
			"effect.png", "effect.png", "effect.png", "effect.png", "effect.png", "player.png",
	};
}
