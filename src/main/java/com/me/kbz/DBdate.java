/*
 * Loads enemy stat rows from the bundled asset database/enemy.bin into the static table
 * enemyDataBase. The file starts with a big-endian short row count, then holds seventeen ints per
 * row, read in a fixed order into the columns named by the I_ constants. A read error is printed
 * and leaves the table filled only as far as reading got. If the error comes before allocation,
 * the table keeps its previous value.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.MyGameCanvas;

import java.io.DataInputStream;
import java.io.InputStream;

public class DBdate {
	public static final byte	I_id			= 0;
	public static final byte	I_type			= 1;

	public static final byte	I_初始速度			= 2;

	public static final byte	I_初始攻击			= 4;

	public static final byte	I_道具增加速度			= 3;

	public static final byte	I_道具增加攻击			= 5;

	public static final byte	I_初始血量			= 6;

	public static final byte	I_道具增加血量			= 7;

	public static final byte	I_初始防御			= 8;

	public static final byte	I_道具增加防御			= 9;

	public static final byte	I_初始闪避			= 10;

	public static final byte	I_道具增加闪避			= 11;

	public static final byte	I_初始命中率			= 12;

	public static final byte	I_道具增加命中率		= 13;

	public static final byte	I_暴击伤害			= 14;

	public static final byte	I_暴击率			= 15;

	public static final byte	I_攻击时间间隔		= 16;

	/**
	 * Rows are 20 wide, but only columns 0 to 16 are filled, so columns 17 to 19 stay 0.
	 */
	public static final byte	I_LEN				= 20;

	public static int[][]		enemyDataBase;

	public final static void initEnemy() {
		try {
			if (MyGameCanvas.CurMission >= 60 && MyGameCanvas.CurMission < 75) {
			}

			DataInputStream dnt = new DataInputStream(
					loadTexture("database/enemy.bin"));
			// The count is a signed short, so a value above 32767 reads as negative and the
			// allocation throws, which the catch below prints.
			short len = dnt.readShort();
			enemyDataBase = new int[len][I_LEN];
			for (int i = 0; i < len; i++) {
				enemyDataBase[i][I_id] = dnt.readInt();
				enemyDataBase[i][I_type] = dnt.readInt();
				// The reads fill columns 0 through 16 in ascending column order, even though the
				// constants above are declared out of that order.
				enemyDataBase[i][I_初始速度] = dnt.readInt();
				enemyDataBase[i][I_道具增加速度] = dnt.readInt();
				enemyDataBase[i][I_初始攻击] = dnt.readInt();

				enemyDataBase[i][I_道具增加攻击] = dnt.readInt();
				enemyDataBase[i][I_初始血量] = dnt.readInt();
				enemyDataBase[i][I_道具增加血量] = dnt.readInt();
				enemyDataBase[i][I_初始防御] = dnt.readInt();
				enemyDataBase[i][I_道具增加防御] = dnt.readInt();

				enemyDataBase[i][I_初始闪避] = dnt.readInt();
				enemyDataBase[i][I_道具增加闪避] = dnt.readInt();
				enemyDataBase[i][I_初始命中率] = dnt.readInt();
				enemyDataBase[i][I_道具增加命中率] = dnt.readInt();
				enemyDataBase[i][I_暴击伤害] = dnt.readInt();

				enemyDataBase[i][I_暴击率] = dnt.readInt();

				enemyDataBase[i][I_攻击时间间隔] = dnt.readInt();

			}
			dnt.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Opens any internal libGDX asset as a raw stream; initEnemy closes it through the
	 * DataInputStream that wraps it.
	 */
	static InputStream loadTexture(String path) {
		return Gdx.files.internal(path).read();
	}
}
