/*
 * Loads the current mission's tile ids from a text asset and answers questions about pixel
 * positions: which tile lies under a point, whether a tank may drive there, and whether a landing
 * boss breaks it. initMapTile must run before any query, because every query reads propData. All
 * checks go through idAt, which turns points outside the grid into OFF.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.MyGameCanvas;

/**
 * The current mission's map: 8 rows of 15 tiles of 60x60 pixels, read from map/&lt;mission&gt;.txt.
 * Column 0 starts at x = -50, so columns 1 to 13 are on screen.
 *
 * Tile ids: -1 empty, 51 boss spawn, 59 player spawn, 60 enemy spawn, 61 lava and 62 electric
 * floor can be driven over; 53/54 are the own base, 57/58 an enemy base, 63 an enemy turret, and
 * the other ids are obstacles (see Block).
 */
public class GameMapTile {
	public short[] propData;
	public int[] mapSize = { 15, 8 };
	public int tileWidth = 60;
	public int tileHeight = 60;
	/** Graphic layers; the maps have none, the mission background is one picture. */
	public int[][] mapData;
	public int imgIndex_layer0;

	public void initMapTile() {
		// Ids are separated by whitespace and read row by row. A file with fewer than 15 x 8 = 120
		// ids, or with a non-number among them, throws; extra ids are ignored.
		String[] ids = Gdx.files.internal("map/" + MyGameCanvas.CurMission + ".txt").readString().trim().split("\\s+");
		propData = new short[mapSize[0] * mapSize[1]];
		for (int i = 0; i < propData.length; i++) {
			propData[i] = Short.parseShort(ids[i]);
		}
	}

	/** The index of the tile under the pixel (x, y). */
	public int getMapIndex(int x, int y) {
		// For example, (100, 130) gives (150) / 60 = 2 and 130 / 60 = 2, so index 2 + 2 * 15 = 32.
		// There is no bounds check, so points that may lie off the map should go through idAt.
		return (x + 50) / tileWidth + y / tileHeight * mapSize[0];
	}

	/** The id of the tile under (x, y), or OFF outside the map. */
	int idAt(int x, int y) {
		// x < -50 is tested before dividing because int division truncates towards zero. x = -80
		// gives (-30) / 60 = 0, which would otherwise pass as column 0.
		if (x < -50 || y < 0 || (x + 50) / tileWidth >= mapSize[0] || y / tileHeight >= mapSize[1]) {
			return OFF;
		}
		return propData[getMapIndex(x, y)];
	}

	/**
	 * OFF matches no walkable id and no breakable range, so off-map points count as blocked and
	 * are never broken.
	 */
	static final int OFF = Short.MIN_VALUE;

	/** Whether the tile under (x, y) stops a tank; off the map counts as blocked. */
	public boolean isBlock(int x, int y) {
		int id = idAt(x, y);
		return !(id == -1 || id == 51 || id == 59 || id == 60 || id == 61 || id == 62);
	}

	public boolean canRun(int x, int y) {
		return !isBlock(x, y);
	}

	/** Whether the tile under (x, y) is an obstacle that a landing boss breaks. */
	public boolean isBOSSBoomBlock(int x, int y) {
		int id = idAt(x, y);
		return id >= 1 && id <= 38 || id >= 41 && id <= 44 || id == 65 || id == 66 || id >= 68 && id <= 76;
	}
}
