/*
 * Keeps the steered role's status and its engine; init returns it to status 9.
 */
package com.me.role;

import com.me.haopu.GameEngine;

/**
 * The role steered by GameRocker: status 9 stands still and 21 moves.
 */
public class GameRole {
	public int curStatus;
	GameEngine engine;

	public GameRole(GameEngine engine) {
		this.engine = engine;
	}

	public void init() {
		setStatus(9);
	}

	public void setStatus(int status) {
		curStatus = status;
	}
}
