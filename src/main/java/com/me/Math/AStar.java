/*
 * Finds a shortest path on a grid by A*, moving one cell up, down, left or right at a cost of 1
 * and estimating the rest with the Manhattan distance. The estimate never overshoots for such
 * steps, so the first time the end cell is taken from the queue its route is a shortest one. Each
 * search call builds its own node table, closed set and queue. One AStar can therefore serve many
 * searches, and changes made to the shared map array show up in the next call.
 */
package com.me.Math;

import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Path search over GameEngine.AstarMap, moving up, down, left or right through cells that hold
 * -1, the walkable value that initAstar leaves.
 */
public class AStar {
	private final int[][] map;

	public AStar(int[][] map) {
		this.map = map;
	}

	/**
	 * The cells from the one after the start to the end, or null when the end cannot be reached.
	 */
	public ArrayList<Node> search(int startRow, int startCol, int endRow, int endCol) {
		if (!isIn(startRow, startCol) || !isIn(endRow, endCol) || map[endRow][endCol] != -1) {
			return null;
		}
		// nodes holds the best node found so far for each cell. The map must have at least one
		// row, because the width is read from row 0.
		Node[][] nodes = new Node[map.length][map[0].length];
		boolean[][] closed = new boolean[map.length][map[0].length];
		PriorityQueue<Node> open = new PriorityQueue<Node>(16, (a, b) -> a.f - b.f);
		Node start = new Node(startRow, startCol);
		start.f = Math.abs(endRow - startRow) + Math.abs(endCol - startCol);
		nodes[startRow][startCol] = start;
		open.add(start);
		int[][] steps = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		while (!open.isEmpty()) {
			Node cur = open.poll();
			// A cell can sit in the queue several times once a cheaper route to it is found. The
			// older, costlier copies come out after the cell is closed and are skipped here.
			if (closed[cur.getRow()][cur.getCol()]) {
				continue;
			}
			closed[cur.getRow()][cur.getCol()] = true;
			if (cur.getRow() == endRow && cur.getCol() == endCol) {
				ArrayList<Node> path = new ArrayList<Node>();
				// The walk back through the parents stops before start, so the start cell is left
				// out. When start equals end the list is empty. The start cell's own map value is
				// never checked.
				for (Node n = cur; n != start; n = n.parent) {
					path.add(0, n);
				}
				return path;
			}
			for (int[] s : steps) {
				int r = cur.getRow() + s[0];
				int c = cur.getCol() + s[1];
				if (!isIn(r, c) || map[r][c] != -1 || closed[r][c]) {
					continue;
				}
				Node next = nodes[r][c];
				// A cheaper route gets a new node rather than an updated one, because
				// PriorityQueue cannot reorder an entry that is already queued.
				if (next == null || cur.g + 1 < next.g) {
					next = new Node(r, c);
					next.g = cur.g + 1;
					next.f = next.g + Math.abs(endRow - r) + Math.abs(endCol - c);
					next.parent = cur;
					nodes[r][c] = next;
					open.add(next);
				}
			}
		}
		return null;
	}

	private boolean isIn(int row, int col) {
		return row >= 0 && row < map.length && col >= 0 && col < map[0].length;
	}
}
