/*
 * Drives MainActivity frame by frame under Robolectric. The constructor starts the activity and
 * the libgdx surface at 800x480, and frame runs one draw call followed by the main looper.
 * Touches, keys and dialog answers each end with a frame, so their effect is visible when they
 * return. blockAt reads GameEngine.blocks directly.
 */
package com.mo.mwgame.tank;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.haopu.GameEngine;
import com.me.role.Block;
import com.mo.mwgame.gpu.GLStandIn;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Does the host's part for the game under Robolectric: starts MainActivity with the GPU stand-in,
 * feeds frames, touches and keys in 800x480 coordinates, and answers dialogs. Used with
 * {@code @Config(qualifiers = "w800dp-h480dp-mdpi")}.
 */
public class GameHost {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	final AndroidGraphics graphics;
	final GL10 gl10 = GLStandIn.gl10();
	/**
	 * Time of the last down, which the move and up events after it share so the view sees one
	 * gesture.
	 */
	long downTime;

	public GameHost() {
		// Every media source reports a 1000 ms length, so music can be prepared and played.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) Gdx.graphics;
		// The GL objects are set before the surface is created, so the calls to onSurfaceCreated
		// and onSurfaceChanged that follow run with them.
		graphics.setGL20(GLStandIn.gl20());
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, 800, 480);
		// A first frame runs the game's creation.
		frame();
	}

	/** One frame: input, run and paint; then the main thread's messages. */
	public void frame() {
		graphics.onDrawFrame(gl10);
		// Idling the looper runs what the frame posted to the main thread, such as dialogs and
		// toasts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	public void down(int x, int y) {
		downTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void move(int x, int y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	public void up(int x, int y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, int x, int y) {
		// Positions are given in the 800x480 units the surface was set to.
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		View content = activity.findViewById(android.R.id.content);
		content.dispatchTouchEvent(e);
		e.recycle();
		frame();
	}

	/** Press, a few frames, release. */
	public void tap(int x, int y) {
		down(x, y);
		frames(2);
		up(x, y);
	}

	public void drag(int x1, int y1, int x2, int y2, int frames) {
		down(x1, y1);
		for (int i = 1; i <= frames; i++) {
			// Moves are spread evenly: from (0,0) to (100,0) over 4 frames gives x 25, 50, 75 and
			// 100, followed by the up at the end point.
			move(x1 + (x2 - x1) * i / frames, y1 + (y2 - y1) * i / frames);
		}
		up(x2, y2);
	}

	public void key(int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
	}

	/** The block on map tile tile, or null. */
	public static Block blockAt(int tile) {
		for (Block b : GameEngine.blocks) {
			if (b.MapIndex == tile) {
				return b;
			}
		}
		return null;
	}

	/** The dialog on screen, or null. */
	public AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Presses YES or NO on the dialog on screen. */
	public void answer(boolean yes) {
		// Needs a dialog on screen. The frame after the click lets the game act on the answer.
		dialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		frame();
	}
}
