/*
 * The search record for one cell, filled in by AStar and linked back through parent.
 */
package com.me.Math;

/**
 * One cell of an A* search, with the path costs that lead to it.
 */
public class Node {
	private final int row;
	private final int col;
	/**
	 * Steps from the start; f is g plus the Manhattan estimate.
	 */
	int g;
	int f;
	Node parent;

	Node(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}
}
