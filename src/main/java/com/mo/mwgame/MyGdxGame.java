/*
 * Bridges libGDX to the game: create sets the zoom, makes the canvas and installs a touch
 * listener, and render runs the canvas, paints it and flushes GameDraw's queued drawing. Touches
 * are divided by the zoom before the canvas sees them, and the press state of the first two
 * pointers is kept in Point.
 */
package com.mo.mwgame;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.Point;
import com.me.kbz.GameDraw;

/**
 * The libGDX application: it builds the canvas, runs and paints it once a frame, and hands it the
 * touches in the game's 800x480 coordinates.
 */
public class MyGdxGame implements ApplicationListener {
	/** Screen pixels per game pixel. */
	public static float zoomX = 1, zoomY = 1;
	MyGameCanvas canvas;

	@Override
	public void create() {
		// Called before the canvas exists, so zoomX and zoomY are set before any touch is scaled.
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		canvas = new MyGameCanvas();
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				press(pointer, true);
				// A 1600x960 screen gives a zoom of 2, so a touch at (400, 300) arrives as (200,
				// 150).
				canvas.pointerPressed((int) (screenX / zoomX), (int) (screenY / zoomY));
				return true;
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				canvas.pointerMoved((int) (screenX / zoomX), (int) (screenY / zoomY));
				return true;
			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				press(pointer, false);
				canvas.pointerReleased((int) (screenX / zoomX), (int) (screenY / zoomY));
				return true;
			}
		});
	}

	static void press(int pointer, boolean down) {
		// Only pointers 0 and 1 are tracked; further fingers still reach the canvas but change no
		// flag.
		if (pointer == 0) {
			Point.isPress0 = down;
		} else if (pointer == 1) {
			Point.isPress1 = down;
		}
	}

	@Override
	public void resize(int width, int height) {
		zoomX = width / 800f;
		zoomY = height / 480f;
	}

	@Override
	public void render() {
		canvas.run();
		canvas.paint();
		// Runs after paint, so it sees everything this frame queued.
		GameDraw.drawAll();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
