/*
 * Builds, once when the class initializes, the animation data and motion tables that roles and
 * effects pick up by field. Helper methods make each data table from a frame count, a body size
 * and a range of bullet frames, and each motion table from row recipes: tanks get twelve move and
 * attack rows, bullets one looping or one-shot row. Every field is a plain array reference, so
 * many fields point at the same array. A data table is read by frame number through data[n + 2], a
 * motion table by status through the first entry of each row.
 */
package com.me.role;

/**
 * Animation data and motion tables of every role and effect. The art is placeholder: an image
 * holds a body region at its top left and a 16x16 bullet region at (0, 120), and every frame draws
 * one of the two.
 *
 * Data layout: data[0] holds the regions (x, y, w, h), data[1] the hit boxes of each frame (body
 * corners, then attack corners), data[n + 2] frame n as (region, transform, dx, dy).
 * Motion rows: [status, next status, frame, frame, ...]; a row whose next status is itself loops.
 */
public class GameData {

	/**
	 * A tank's motion: the moving statuses 61, 63, 65, 67 (up, down, left, right) loop the move
	 * frames; the attack statuses 62, 64, 66, 68 and 69 to 72 play the attack frames once, then
	 * move again.
	 */
	static short[][] moving(short[] move, short[] attack) {
		// Twelve rows: 0 to 3 loop the move frames, 4 to 7 hold the even attack statuses 62 to 68,
		// and 8 to 11 the statuses 69 to 72. Lookup goes by each row's status, so the row order
		// only decides which index getStatusNum returns.
		short[][] rows = new short[12][];
		for (int d = 0; d < 4; d++) {
			// Direction d gives status 61 + 2d; for d = 2 (left) that is 65, so rows 2, 6 and 10
			// become {65, 65, move...}, {66, 65, attack...} and {70, 65, attack...}.
			int status = 61 + d * 2;
			// Next status equals status, so this row repeats its frames until something else sets
			// a new status.
			rows[d] = row(status, status, move);
			// Both attack rows name the moving status of the same direction as next, so after one
			// pass of the attack frames the tank moves again in that direction.
			rows[4 + d] = row(status + 1, status, attack);
			rows[8 + d] = row(69 + d, status, attack);
		}
		return rows;
	}

	/** Moving on frames 0 and 1, attacking on frames 0 to lastAttackFrame. */
	static short[][] moving(int lastAttackFrame) {
		// moving(5), for instance, yields the attack row {62, 61, 0, 1, 2, 3, 4, 5}; the move
		// frames stay 0 and 1 whatever lastAttackFrame is.
		return moving(range(0, 1), range(0, lastAttackFrame));
	}

	/** A bullet that plays frames first to last once, then ends (status 19). */
	static short[][] once(int first, int last) {
		// once(50, 55) is the single row {21, 19, 50, 51, 52, 53, 54, 55}.
		return new short[][] { row(21, 19, range(first, last)) };
	}

	/**
	 * Lays out one motion row: status, next status, then a copy of frames, so later writes to
	 * frames do not reach the row. Values are narrowed to short, which holds every status and
	 * frame used here.
	 */
	static short[] row(int status, int next, short[] frames) {
		short[] row = new short[frames.length + 2];
		row[0] = (short) status;
		row[1] = (short) next;
		System.arraycopy(frames, 0, row, 2, frames.length);
		return row;
	}

	/**
	 * Both ends are included: range(44, 47) is {44, 45, 46, 47}. A last of first - 1 gives an
	 * empty array; a smaller last makes the size negative and throws NegativeArraySizeException.
	 */
	static short[] range(int first, int last) {
		short[] frames = new short[last - first + 1];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = (short) (first + i);
		}
		return frames;
	}

	/**
	 * Every tank-part motion field below holds this one array, so writing into one of its rows
	 * changes them all. These constants must stay above the fields that use them, since static
	 * initializers run in textual order.
	 */
	static final short[][] PARTS = moving(3);
	/**
	 * One row where status 21 loops frames 0 and 1 forever; every item field and many bullet
	 * fields hold this same array.
	 */
	static final short[][] LOOP = { { 21, 21, 0, 1 } };
	/**
	 * Like LOOP but on frames 60 and 61; in data built with bulletFrom 60, such as
	 * data_Enemy_BOSS1, those are 16x16 bullet frames.
	 */
	static final short[][] BOSS_FLYING = { { 21, 21, 60, 61 } };
	/**
	 * The flame and laser tanks, which the player can turn into. When the tank turns,
	 * Sprite.curIndex looks a frame up by its position in a row, so none of these frames equals a
	 * position. The flame tank's shot leaves on frame 14.
	 */
	static final short[][] FLAME = moving(range(44, 45), new short[] { 44, 45, 46, 14, 47 });
	/**
	 * Its up-attack row is {62, 61, 44, 45, 46, 47}: four frames, then back to moving up on 44 and
	 * 45.
	 */
	static final short[][] LASER = moving(range(44, 45), range(44, 47));

	/** Frames anchored at their bottom centre; frames bulletFrom to bulletTo - 1 show the bullet. */
	static short[][] role(int frames, int w, int h, int bulletFrom, int bulletTo) {
		// A top of -h puts the box from y - h to y, so the anchor is the frame's bottom edge.
		// role(64, 60, 60, 0, 0) gives 64 body frames of 60x60 and no bullet frame, since
		// bulletFrom equals bulletTo.
		return anim(frames, w, h, -h, bulletFrom, bulletTo);
	}

	/** Frames anchored at their centre. */
	static short[][] effect(int frames, int w, int h) {
		// A bulletFrom and bulletTo of 0 leave every frame a body frame.
		return effect(frames, w, h, 0, 0);
	}

	static short[][] effect(int frames, int w, int h, int bulletFrom, int bulletTo) {
		// The top is -h / 2 with integer division: h = 90 gives -45, and an odd h rounds toward
		// zero, leaving the box one pixel lower than centred.
		return anim(frames, w, h, -h / 2, bulletFrom, bulletTo);
	}

	static short[][] bullet() {
		// All 64 frames fall in [0, 64), so every frame is the 16x16 bullet region centred on the
		// anchor.
		return effect(64, 16, 16, 0, 64);
	}

	/**
	 * Builds data for the given number of frames. data[0] holds two regions, the body (0, 0, w, h)
	 * and the bullet (0, 120, 16, 16), and each frame picks region 0 or 1. Frame n sits at data[n
	 * + 2], so frame numbers in a motion row must stay below frames; data[1] takes frames * 8
	 * shorts, which for data_Sprite_zhutanke's 760 frames is 6080.
	 */
	static short[][] anim(int frames, int w, int h, int top, int bulletFrom, int bulletTo) {
		short[][] data = new short[frames + 2][];
		data[0] = new short[] { 0, 0, (short) w, (short) h, 0, 120, 16, 16 };
		data[1] = new short[frames * 8];
		for (int i = 0; i < frames; i++) {
			// The range is half open: bulletFrom 26 and bulletTo 43 mark frames 26 to 42.
			boolean isBullet = i >= bulletFrom && i < bulletTo;
			int fw = isBullet ? 16 : w;
			int fh = isBullet ? 16 : h;
			// A bullet frame always has -8 as its top, centring its 16 pixels on the anchor
			// whatever top the caller passed.
			int fy = isBullet ? -8 : top;
			// Region, transform 0, then the offset of the frame's top left corner from the anchor;
			// (-fw) / 2 is -30 for a width of 60.
			data[i + 2] = new short[] { (short) (isBullet ? 1 : 0), 0, (short) (-fw / 2), (short) fy };
			// Corners as (left, bottom, right, top): a 60x60 role frame gives {-30, 0, 30, -60}.
			// GameInterface.hitArea2 turns that into x -30, y -60, 60 wide and 60 high, and since
			// the box is symmetric about x = 0 it yields x -30 whether isLeft is true or false.
			short[] box = { (short) (-fw / 2), (short) (fy + fh), (short) (fw / 2), (short) fy };
			System.arraycopy(box, 0, data[1], i * 8, 4);
			// The second copy, at offset 4, is the attack box, so a frame's attack area always
			// equals its body area.
			System.arraycopy(box, 0, data[1], i * 8 + 4, 4);
		}
		return data;
	}

	public static short[][] data_Bullet_boss3_dabaxin = bullet();
	public static short[][] data_Bullet_boss3_guangjian = bullet();
	public static short[][] data_Bullet_boss3_xiaobaxin = bullet();
	public static short[][] data_Bullet_boss5_jiguang = bullet();
	public static short[][] data_Bullet_chuancidaodan = bullet();
	public static short[][] data_Bullet_daodan = bullet();
	public static short[][] data_Bullet_dazidan = bullet();
	public static short[][] data_Bullet_dazidan2 = bullet();
	public static short[][] data_Bullet_dian = bullet();
	/**
	 * Frames 0 to 26 are 16x16 bullets and frames 27 to 63 a 60x60 body centred on the anchor.
	 */
	public static short[][] data_Bullet_dilei = effect(64, 60, 60, 0, 27);
	public static short[][] data_Bullet_fuyoupao = bullet();
	public static short[][] data_Bullet_ice = bullet();
	public static short[][] data_Bullet_jiaxue = bullet();
	public static short[][] data_Bullet_jiguang = bullet();
	public static short[][] data_Bullet_jitui = bullet();
	public static short[][] data_Bullet_paotaizidan = bullet();
	public static short[][] data_Bullet_shendazidan = bullet();
	public static short[][] data_Bullet_shenxiaozidan = bullet();
	public static short[][] data_Bullet_shuangfa = bullet();
	public static short[][] data_Bullet_xiaoyuandan = bullet();
	/**
	 * Frames 60 to 63 are the bullet frames; BOSS_FLYING loops 60 and 61, and moving(11) attacks
	 * only on body frames 0 to 11.
	 */
	public static short[][] data_Enemy_BOSS1 = role(64, 120, 120, 60, 64);
	/**
	 * Bullet frames start at 50, the same frame where once(50, 55) for motion_BOSS2_子弹2 begins.
	 */
	public static short[][] data_Enemy_BOSS2 = role(64, 120, 120, 50, 64);
	public static short[][] data_Enemy_BOSS3 = role(64, 120, 120, 60, 64);
	public static short[][] data_Enemy_BOSS4 = role(64, 120, 120, 60, 64);
	public static short[][] data_Enemy_BOSS5 = role(64, 120, 120, 60, 64);
	public static short[][] data_Enemy_十字 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_双发 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_地雷 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_导弹 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_小人人 = role(64, 30, 40, 0, 0);
	public static short[][] data_Enemy_深蓝 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_激光 = role(64, 60, 60, 0, 0);
	/**
	 * Bullet frames 26 to 42 here are exactly the frames that once(26, 42) plays for the 火焰
	 * motions below.
	 */
	public static short[][] data_Enemy_火焰 = role(64, 60, 60, 26, 43);
	public static short[][] data_Enemy_炮台 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_穿刺导弹 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_绿 = role(64, 60, 60, 0, 0);
	public static short[][] data_Enemy_蓝 = role(64, 60, 60, 0, 0);
	/**
	 * The largest table here: frames 0 to 759 are in range.
	 */
	public static short[][] data_Sprite_zhutanke = role(760, 60, 60, 0, 0);
	public static short[][] data_Sprite_炮台 = role(64, 60, 60, 0, 0);
	public static short[][] data_attackdarkblue = effect(64, 60, 60);
	public static short[][] data_attackgreen = effect(64, 60, 60);
	public static short[][] data_attacklightblue = effect(64, 60, 60);
	public static short[][] data_attackpurple = effect(64, 60, 60);
	public static short[][] data_attackred = effect(64, 60, 60);
	public static short[][] data_attacktexiao1 = effect(64, 60, 60);
	public static short[][] data_bianshenyan = effect(64, 60, 60);
	public static short[][] data_bingdongxiaoguo = effect(64, 60, 60);
	public static short[][] data_born = effect(64, 60, 60);
	public static short[][] data_bossboomda = effect(64, 60, 60);
	public static short[][] data_bossyanwu = effect(64, 60, 60);
	public static short[][] data_citie = effect(64, 60, 60);
	public static short[][] data_dropgold = role(64, 20, 20, 0, 0);
	public static short[][] data_fangyuzhao = effect(64, 60, 60);
	public static short[][] data_fanxiang = effect(64, 60, 60);
	public static short[][] data_flyboom = effect(64, 60, 60);
	public static short[][] data_item = role(210, 40, 40, 0, 0);
	public static short[][] data_jiansu = effect(64, 60, 60);
	public static short[][] data_jiasu = effect(64, 60, 60);
	public static short[][] data_jidi = role(64, 60, 60, 0, 0);
	/**
	 * 120 wide and 90 high, centred, so every frame's top offset is -45.
	 */
	public static short[][] data_kaijitk = effect(64, 120, 90);
	public static short[][] data_qiao = role(64, 60, 60, 0, 0);
	public static short[][] data_shandiandimian = role(64, 60, 60, 0, 0);
	public static short[][] data_tankebaozha = effect(64, 60, 60);
	public static short[][] data_tankechusheng = effect(64, 60, 60);
	public static short[][] data_xixuehuzhao = effect(64, 60, 60);
	public static short[][] data_xuanyun = effect(64, 60, 60);
	public static short[][] data_xuejiang = effect(64, 60, 60);
	public static short[][] data_xuliguangquan = effect(64, 60, 60);
	public static short[][] data_yanjiangbaozha = effect(64, 60, 60);

	/**
	 * All BOSS_FLYING fields hold one array, as the LOOP and PARTS fields do.
	 */
	public static short[][] motion_BOSS1_子弹1原子弹 = BOSS_FLYING;
	public static short[][] motion_BOSS1_子弹2导弹上 = BOSS_FLYING;
	public static short[][] motion_BOSS1_子弹2导弹下 = BOSS_FLYING;
	public static short[][] motion_BOSS1_子弹2导弹右 = BOSS_FLYING;
	public static short[][] motion_BOSS1_子弹2导弹左 = BOSS_FLYING;
	public static short[][] motion_BOSS2_子弹1 = BOSS_FLYING;
	public static short[][] motion_BOSS2_子弹2 = once(50, 55);
	public static short[][] motion_BOSS3_大靶心子弹 = once(0, 3);
	public static short[][] motion_BOSS3_子弹 = BOSS_FLYING;
	public static short[][] motion_BOSS3_小靶心子弹 = once(0, 3);
	public static short[][] motion_BOSS3_小靶心子弹全屏 = once(0, 3);
	public static short[][] motion_BOSS4_导弹 = BOSS_FLYING;
	public static short[][] motion_BOSS4_散弹 = BOSS_FLYING;
	public static short[][] motion_BOSS4_炸弹 = BOSS_FLYING;
	public static short[][] motion_BOSS5_三颗散弹 = BOSS_FLYING;
	public static short[][] motion_BOSS5_导弹 = BOSS_FLYING;
	/**
	 * Two chained rows: status 21 plays frames 0 to 3 and hands over to status 10, which plays 4
	 * to 7 and ends on 19; GameInterface.getStatusNum finds the second row by its status 10.
	 */
	public static short[][] motion_BOSS5_激光 = { { 21, 10, 0, 1, 2, 3 }, { 10, 19, 4, 5, 6, 7 } };
	public static short[][] motion_BOSS5_红子弹 = BOSS_FLYING;
	public static short[][] motion_BOSS5_蓝火焰弹 = BOSS_FLYING;
	/**
	 * Each moving(n) call builds a fresh table, unlike the shared constants, so these fields do
	 * not share rows.
	 */
	public static short[][] motion_Enemy_1 = moving(5);
	public static short[][] motion_Enemy_BOSS1 = moving(11);
	public static short[][] motion_Enemy_BOSS2 = moving(7);
	public static short[][] motion_Enemy_BOSS3 = moving(11);
	/**
	 * moving(21) attacks on 22 frames, 0 to 21, still below the 64 frames of data_Enemy_BOSS4.
	 */
	public static short[][] motion_Enemy_BOSS4 = moving(21);
	public static short[][] motion_Enemy_BOSS5_主 = moving(10);
	public static short[][] motion_Enemy_BOSS5_分支 = moving(20);
	public static short[][] motion_Enemy_十字 = moving(7);
	public static short[][] motion_Enemy_双发 = moving(5);
	public static short[][] motion_Enemy_地雷 = moving(5);
	public static short[][] motion_Enemy_导弹 = moving(5);
	public static short[][] motion_Enemy_小人人 = moving(3);
	public static short[][] motion_Enemy_深蓝 = moving(5);
	public static short[][] motion_Enemy_激光 = moving(9);
	public static short[][] motion_Enemy_火焰 = FLAME;
	public static short[][] motion_Enemy_炮台 = moving(3);
	public static short[][] motion_Enemy_穿刺导弹 = moving(5);
	public static short[][] motion_Enemy_蓝 = moving(5);
	/**
	 * Every item field holds the same LOOP array.
	 */
	public static short[][] motion_Item_加命 = LOOP;
	public static short[][] motion_Item_加血 = LOOP;
	public static short[][] motion_Item_加速 = LOOP;
	public static short[][] motion_Item_勋章 = LOOP;
	public static short[][] motion_Item_变身十字坦克 = LOOP;
	public static short[][] motion_Item_变身双发坦克 = LOOP;
	public static short[][] motion_Item_变身激光坦克 = LOOP;
	public static short[][] motion_Item_变身火焰坦克 = LOOP;
	public static short[][] motion_Item_变身神之坦克 = LOOP;
	public static short[][] motion_Item_变身穿刺坦克 = LOOP;
	public static short[][] motion_Item_定时 = LOOP;
	public static short[][] motion_Item_星星 = LOOP;
	public static short[][] motion_Item_浮游炮 = LOOP;
	public static short[][] motion_Item_磁铁 = LOOP;
	public static short[][] motion_Item_金币 = LOOP;
	public static short[][] motion_Item_铁墙 = LOOP;
	public static short[][] motion_Item_防御罩 = LOOP;
	public static short[][] motion_Item_隐身 = LOOP;
	public static short[][] motion_Sprite_尾翼1 = PARTS;
	public static short[][] motion_Sprite_尾翼1上的翅膀 = PARTS;
	public static short[][] motion_Sprite_尾翼2 = PARTS;
	public static short[][] motion_Sprite_尾翼2上的翅膀 = PARTS;
	public static short[][] motion_Sprite_履带1_kind1 = PARTS;
	public static short[][] motion_Sprite_履带1_神 = PARTS;
	public static short[][] motion_Sprite_履带1_闪避 = PARTS;
	public static short[][] motion_Sprite_履带1_雷火 = PARTS;
	public static short[][] motion_Sprite_履带1_雷霆 = PARTS;
	public static short[][] motion_Sprite_履带2_kind1 = PARTS;
	public static short[][] motion_Sprite_履带2_神 = PARTS;
	public static short[][] motion_Sprite_履带2_闪避 = PARTS;
	public static short[][] motion_Sprite_履带2_雷火 = PARTS;
	public static short[][] motion_Sprite_履带2_雷霆 = PARTS;
	public static short[][] motion_Sprite_履带中间的横板_回血蓝 = PARTS;
	public static short[][] motion_Sprite_履带中间的横板_攻击红 = PARTS;
	public static short[][] motion_Sprite_履带中间的横板_生命绿 = PARTS;
	public static short[][] motion_Sprite_履带中间的横板_神 = PARTS;
	public static short[][] motion_Sprite_履带中间的横板_防御白 = PARTS;
	public static short[][] motion_Sprite_履带中间的横板_黄 = PARTS;
	public static short[][] motion_Sprite_开火 = PARTS;
	/**
	 * Its own moving(5) table rather than PARTS, so it attacks on frames 0 to 5.
	 */
	public static short[][] motion_Sprite_炮台 = moving(5);
	public static short[][] motion_Sprite_炮台_回血蓝 = PARTS;
	public static short[][] motion_Sprite_炮台_攻击红 = PARTS;
	public static short[][] motion_Sprite_炮台_生命绿 = PARTS;
	public static short[][] motion_Sprite_炮台_神 = PARTS;
	public static short[][] motion_Sprite_炮台_防御白 = PARTS;
	public static short[][] motion_Sprite_炮台_黄 = PARTS;
	public static short[][] motion_Sprite_炮台上的命中 = PARTS;
	public static short[][] motion_Sprite_炮管_单管 = PARTS;
	public static short[][] motion_Sprite_炮管_双管 = PARTS;
	public static short[][] motion_Sprite_炮管_回血双管 = PARTS;
	public static short[][] motion_Sprite_炮管_大口径单管 = PARTS;
	public static short[][] motion_Sprite_炮管_神 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_回血蓝1 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_回血蓝2 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_攻击红1 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_攻击红2 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_生命绿1 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_生命绿2 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_神1 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_神2 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_防御白1 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_防御白2 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_黄1 = PARTS;
	public static short[][] motion_Sprite_盖在履带上的板子_黄2 = PARTS;
	public static short[][] motion_Sprite_阴影 = PARTS;
	public static short[][] motion_sprite_激光 = LASER;
	public static short[][] motion_冰子弹 = LOOP;
	public static short[][] motion_冰小子弹 = LOOP;
	public static short[][] motion_击退大子弹 = LOOP;
	public static short[][] motion_击退小子弹 = LOOP;
	public static short[][] motion_加血子弹 = LOOP;
	public static short[][] motion_双发 = LOOP;
	public static short[][] motion_地雷 = LOOP;
	public static short[][] motion_大子弹 = LOOP;
	public static short[][] motion_大子弹2 = LOOP;
	public static short[][] motion_导弹 = LOOP;
	public static short[][] motion_小子弹 = LOOP;
	public static short[][] motion_浮游炮弹 = LOOP;
	/**
	 * Each laser direction gets its own once(0, 9) array: ten frames, then status 19.
	 */
	public static short[][] motion_激光上 = once(0, 9);
	public static short[][] motion_激光下 = once(0, 9);
	public static short[][] motion_激光右 = once(0, 9);
	public static short[][] motion_激光左 = once(0, 9);
	/**
	 * Seventeen frames, 26 to 42, then status 19.
	 */
	public static short[][] motion_火焰上 = once(26, 42);
	public static short[][] motion_火焰下 = once(26, 42);
	public static short[][] motion_火焰右 = once(26, 42);
	public static short[][] motion_火焰左 = once(26, 42);
	public static short[][] motion_炮台子弹 = LOOP;
	public static short[][] motion_电大子弹 = LOOP;
	public static short[][] motion_电小子弹 = LOOP;
	public static short[][] motion_神大子弹 = LOOP;
	public static short[][] motion_神小子弹 = LOOP;
	public static short[][] motion_穿刺导弹 = LOOP;
	public static short[][] motion_红小圆子弹 = LOOP;
}
