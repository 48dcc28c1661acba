/*
 * Holds the per-role state that subclasses fill through init, initData and initProp and advance
 * through run, move and paint. The status helpers read motion tables built like those in GameData,
 * and the hit-box helpers read the eight shorts per frame kept in data[1].
 */
package com.me.role;

/**
 * The shared state of every moving role: position, stats, the animation data and motion table
 * with the current status and frame, and the hit boxes of the current frame.
 */
public abstract class GameInterface {
	public int x, y;
	public int type;
	public int curStatus, nextStatus, lastStatus;
	public int MoveStatus, LastMoveStatus = -1;
	public int hp, hp_max, attack, defend, huifuli;
	public int double_attack, double_attack_gailv, mingzhonglv, shanbilv;
	public int speedX, speedY;
	public int AtkDistance, injureTime, mapIndex, rota;
	public boolean isLeft;

	/** Animation data (data[0] regions, data[1] hit boxes, data[n + 2] frame n) and its image. */
	public short[][] data;
	public int imgIndex;
	/** Rows of [status, next status, frame, frame, ...]. */
	public short[][] motion;
	/** Current frame, position within the motion row, and ticks per frame. */
	public int curIndex, index, role_帧变速;

	public int[] attackBox = new int[4];
	public int[] coxBox = new int[4];
	public int lx, rx, w, h, by, ty, bh;

	/** The player tank is drawn from these parts, each with its own motion table and frame. */
	public short[][] motion_阴影, motion_履带1, motion_履带2, motion_履带中间的横板, motion_盖在履带上的板子1,
			motion_盖在履带上的板子2, motion_炮管, motion_尾翼1, motion_尾翼1上的翅膀, motion_尾翼2, motion_尾翼2上的翅膀,
			motion_炮台, motion_炮台上的命中, motion_开火;
	public int curIndex_阴影, curIndex_履带1, curIndex_履带2, curIndex_履带中间的横板, curIndex_盖在履带上的板子1,
			curIndex_盖在履带上的板子2, curIndex_炮管, curIndex_尾翼1, curIndex_尾翼1上的翅膀, curIndex_尾翼2,
			curIndex_尾翼2上的翅膀, curIndex_炮台, curIndex_炮台上的命中;
	public int index_阴影, index_履带1, index_履带2, index_履带中间的横板, index_盖在履带上的板子1, index_盖在履带上的板子2,
			index_炮管, index_尾翼1, index_尾翼1上的翅膀, index_尾翼2, index_尾翼2上的翅膀, index_炮台, index_炮台上的命中,
			index_开火;

	public abstract void init();

	public abstract void initData(int type);

	public abstract void initProp(int type);

	public abstract void move();

	public abstract void paint();

	public abstract void run();

	/** The row of motion whose first entry is status, or -1. */
	public int getStatusNum(int status, short[][] motion) {
		// A null motion gives -1, as does a status with no row; with two rows of one status the
		// first wins. Every row needs at least one entry, since motion[i][0] is read.
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == status) {
					return i;
				}
			}
		}
		return -1;
	}

	/** Enters status and restarts its frames. */
	public void setStatus(int status) {
		// Both statuses get the same value, and index goes back to 0 even when status is already
		// current, so calling this every frame keeps restarting the row.
		nextStatus = status;
		curStatus = status;
		index = 0;
	}

	public void setType(int type) {
		this.type = type;
	}

	/** The body box (isAttack false) or attack box of frame index; see hitArea2. */
	public int[] hitArea(short[] data, int index, boolean isAttack, boolean isLeft) {
		return hitArea2(data, index, isAttack, isLeft);
	}

	// 得到攻击盒的位置和大小(与rx,ry没有关系)
	public int[] hitArea2(short[] data, int index, boolean isAttack, boolean isLeft) {
		int[] temp = new int[4];
		// A new array is made on each call; dataIndex 0 reads the body corners and 4 the attack
		// corners of the same frame.
		int dataIndex = 0;
		if (isAttack) {
			dataIndex = 4;
		} else {
			dataIndex = 0;
		}
		// Each frame uses 8 shorts: 0..3 hold the body box corners and 4..7 the attack box
		// corners. Width is |c0-c2| and height |c1-c3|. With c0=10, c2=30, c1=5, c3=25 the box is
		// 20x20 and y is 25. When the isLeft argument is false, x becomes 10+20=30 and is then
		// negated to -30.
		temp[0] = data[index * 8 + dataIndex + 0 + 0] + (isLeft ? 0 : Math.abs((data[index * 8 + dataIndex + 0 + 0]) - (data[index * 8 + dataIndex + 0 + 2])));

		// Corner 3 is the top edge: for a 60x60 role frame from GameData it is -60.
		temp[1] = data[index * 8 + dataIndex + 0 + 3];
		temp[2] = (Math.abs((data[index * 8 + dataIndex + 0 + 0]) - (data[index * 8 + dataIndex + 0 + 2])));
		temp[3] = (Math.abs((data[index * 8 + dataIndex + 0 + 1]) - (data[index * 8 + dataIndex + 0 + 3])));
		if (!isLeft) {
			temp[0] = -temp[0];
		}
		return temp;
	}
}
