/*
 * Lists one image file name per index; code that draws by number reaches its file through
 * imageNameStr[index], so positions carry the meaning and names may repeat. The array holds 404
 * names, indexes 0 to 403, and any larger index throws ArrayIndexOutOfBoundsException. packNameStr
 * is empty, so no row of it claims a range of indexes.
 */
package com.wt.ui;

/**
 * Image files under other/, by the index that GameDraw and MyLoadTextures take. The files are
 * placeholders; many indexes share one. No index lies in a texture pack.
 */
public interface ImageName {
	/**
	 * Each line carries eight names and its trailing number is the index of its first; the last
	 * line holds four, 400 to 403. Inserting or removing a name shifts every later index, so add
	 * at the end or replace in place. Indexes 160 to 169 hold digit0 to digit9 and 170 to 179
	 * ydigit0 to ydigit9 in order, so 160 + d or 170 + d names digit d. As an interface field the
	 * array is public, static and final, yet its elements can still be reassigned.
	 */
	String[] imageNameStr = {
			"about.png", "tiles.png", "steel.png", "tiles.png", "tiles.png", "icon.png", "tiles.png", "tiles.png", // 0
			"icon.png", "tiles.png", "tiles.png", "tiles.png", "bars.png", "tiles.png", "steel.png", "water.png", // 8
			"shadow.png", "water.png", "tiles.png", "icon.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", // 16
			"tiles.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", "countdown.png", "tiles.png", "steel.png", // 24
			"tiles.png", "tiles.png", "icon.png", "icon.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", // 32
			"tiles.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", "tiles.png", // 40
			"tiles.png", "help.png", "arrows.png", "tiles.png", "tiles.png", "icon.png", "tiles.png", "tiles.png", // 48
			"tiles.png", "tiles.png", "bdigit0.png", "bdigit1.png", "bdigit2.png", "bdigit3.png", "bdigit4.png", "bdigit5.png", // 56
			"bdigit6.png", "bdigit7.png", "bdigit8.png", "bdigit9.png", "digit0.png", "digit1.png", "digit2.png", "digit3.png", // 64
			"power.png", "digit5.png", "menu.png", "petals.png", "digit8.png", "digit9.png", "ydigit0.png", "ydigit1.png", // 72
			"ydigit2.png", "ydigit3.png", "ydigit4.png", "miss.png", "bg.png", "ydigit7.png", "ydigit8.png", "title.png", // 80
			"timeup.png", "ydigit1.png", "ydigit2.png", "ydigit3.png", "ydigit4.png", "strip18.png", "strip23.png", "ydigit7.png", // 88
			"strip18.png", "ydigit9.png", "side.png", "strip12.png", "side.png", "side.png", "fire.png", "icon.png", // 96
			"shield.png", "mask.png", "air.png", "ice.png", "options.png", "glow.png", "glow.png", "score.png", // 104
			"pause.png", "time.png", "coin.png", "enemies.png", "lock.png", "icebtn.png", "sweep.png", "charge.png", // 112
			"sweep.png", "bar.png", "barglow.png", "barfill.png", "icon.png", "stick.png", "knob.png", "icon.png", // 120
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "target.png", "teach_move.png", // 128
			"teach_fire.png", "teach_charge.png", "teach_air.png", "teach_tap.png", "icon.png", "teach_items.png", "icon.png", "icon.png", // 136
			"icon.png", "teach_tap.png", "prompt.png", "light.png", "text.png", "warning.png", "weak.png", "icon.png", // 144
			"icon.png", "icon.png", "icon.png", "icon.png", "effect.png", "icon.png", "icon.png", "lava.png", // 152
			"digit0.png", "digit1.png", "digit2.png", "digit3.png", "digit4.png", "digit5.png", "digit6.png", "digit7.png", // 160
			"digit8.png", "digit9.png", "ydigit0.png", "ydigit1.png", "ydigit2.png", "ydigit3.png", "ydigit4.png", "ydigit5.png", // 168
			"ydigit6.png", "ydigit7.png", "ydigit8.png", "ydigit9.png", "icon.png", "icon.png", "icon.png", "icon.png", // 176
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 184
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 192
			"chapter.png", "locked.png", "mission.png", "star.png", "pause_panel.png", "resume.png", "menu_button.png", "select.png", // 200
			"next.png", "revive.png", "boss_card.png", "yes.png", "no.png", "win_panel.png", "lost_panel.png", "buy_panel.png", // 208
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 216
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 224
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 232
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 240
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 248
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 256
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 264
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 272
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 280
			"icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "hpbar.png", "hpbar.png", // 288
			"elite.png", "elite.png", "plane.png", "basehit.png", "bg.png", "bg.png", "bg.png", "bg.png", // 296
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 304
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 312
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 320
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 328
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 336
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 344
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 352
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 360
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 368
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", // 376
			"bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "bg.png", "hpbar.png", "target.png", // 384
			"hpbar.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", "icon.png", // 392
			"icon.png", "icon.png", "icon.png", "icon.png", // 400
	};
	/** Rows of {first index, end index (exclusive), pack name} of the images held in pack/ atlases. */
	String[][] packNameStr = {};
}
