/*
 * Holds a fixed 11 by 7 grid of 72-pixel tiles, stored as flat arrays indexed by x + y * width.
 * init resets the grid and the drawing offset. getMapIndex turns pixel coordinates into a clamped
 * cell index, and setMap queues one coloured rectangle per cell through GameDraw.
 */
package com.me.kbz;

import com.me.haopu.GameEngine;

public class GameMap {
	public static int mapHeight;
	public static int mapWidth;
	static int SCREEN_WIDTH;
	static int SCREEN_HEIGHT;
	public static final int startX = 0;
	/**
	 * The grid is drawn 4 pixels above the origin, and getMapIndex subtracts startY to undo that
	 * shift.
	 */
	public static final int startY = -4;
	public static final byte tileHeight = 72;
	public static final byte tileWidth = 72;
	static final int TILE_PASS = 0;
	public static short[] mapData;
	public static short[] mapTiezhi;
	public static boolean[] ismHaveTiezhi;
	byte gameRank;
	static GameMap map;
	public static int[] mapSize = new int[2];
	GameEngine engine;

	public GameMap(GameEngine engine) {

		setOff(0, 0);
		this.engine = engine;
	}

	public static void setOff(int setOffX, int setOffY) {
		Tools.setOffX = setOffX;
		Tools.setOffY = setOffY;
	}

	public void free() {
		System.gc();
	}

	/**
	 * For example, x=150 and y=80 give column 150/72=2 and row 84/72=1, so the index is 2+1*11=13;
	 * only the upper bounds are clamped, to column 10 and row 6.
	 */
	public int getMapIndex(int x, int y) {
		int indexX = (x + startX) / tileWidth;
		int indexY = (y - startY) / tileHeight;
		if(indexY>6)
		{
			indexY=6;
		}
		if(indexX>10)
		{
			indexX=10;
		}
		// Relies on init having set mapSize[0]; until then it is 0 and the result is just the
		// column.
		return indexX + indexY * mapSize[0];
	}

	public void init(int rank) {
		gameRank = (byte) rank;
		free();
		Tools.setOffX = 0;
		Tools.setOffY = 0;
		mapHeight = 7;
		mapWidth = 11;
		mapSize[0] = mapWidth;
		mapSize[1] = mapHeight;
		mapData = new short[mapHeight * mapWidth];
		mapTiezhi = new short[mapHeight * mapWidth];
		ismHaveTiezhi = new boolean[mapHeight * mapWidth];
		for (int i = 0; i < mapData.length; i++) {
			// -1 marks an empty cell in both mapData and mapTiezhi.
			mapData[i] = -1;
		}
		for (int i = 0; i < mapTiezhi.length; i++) {
			mapTiezhi[i] = -1;
			ismHaveTiezhi[i] = false;
		}
	}

	public void setMap(boolean move, boolean car) {

			// 红黑相间的格子
			for (int i = 0; i < mapData.length; i++) {
				// Cell i sits at column i % 11 and row i / 11, with even indices red and odd ones
				// black; because the width 11 is odd, the colours also alternate between rows and
				// form a checkerboard.
				GameDraw.add_Rect(i % mapSize[0] * tileWidth+startX, i
								/ mapSize[0] * tileHeight+startY, tileWidth, tileHeight, true,0, i % 2 == 0 ? 0xffff0000 : 0xff000000, 110);
			}
	}

}
