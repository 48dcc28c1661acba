/*
 * Every add_ call looks its image up through MyLoadTextures and ends in add. add turns the anchor
 * and trans into an Item with an origin, flips and a packed ARGB tint, and appends it to the
 * shared queue. drawAll runs once a frame after the adds. It creates the batch and the y-down
 * camera on first use, clears to black, sorts the queue by layer, draws it and empties it.
 * Animations go through renderAnimPic2, which sets aniLayer and aniColor while MyAnimation.drawXML
 * calls back into add_myAniImage for each part.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.wt.ui.MyAnimation;
import com.wt.ui.MyAnimationKey;
import com.wt.ui.MyLoadTextures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The draw queue. Calls are queued in 800x480 screen coordinates (y down) and drawn once a frame,
 * in the order of their layer, with one SpriteBatch.
 *
 * anchor: the point of the image placed at (x, y) — 0 top left, 1 bottom left, 2 centre, 3
 * bottom centre, 5 top right. trans: 1 mirrors left to right, 2 top to bottom, 3 both. Rotation
 * (degrees) and scale turn about (x, y). Alpha is 0 to 255; colour tints are ARGB.
 */
public class GameDraw {

	/**
	 * One queued draw: a source region in texture pixels, and a top left, size and origin in
	 * screen pixels, with the final tint as ARGB.
	 */
	static class Item {
		Texture texture;
		int srcX, srcY, srcW, srcH;
		float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
		boolean flipX, flipY;
		int color;
		int layer;
	}

	/**
	 * Only add fills it and only drawAll empties it, so anything queued after drawAll waits for
	 * the next frame.
	 */
	static final ArrayList<Item> queue = new ArrayList<Item>();
	static SpriteBatch batch;
	static Texture pixel;
	static OrthographicCamera camera;
	/** Layer and tint of the animation being queued by renderAnimPic2. */
	static int aniLayer;
	/**
	 * -1 is opaque white, which means no tint.
	 */
	static int aniColor = -1;
	/**
	 * Collections.sort is stable, so items on the same layer keep the order they were queued in.
	 */
	static final Comparator<Item> BY_LAYER = (a, b) -> Integer.compare(a.layer, b.layer);
	static final Color tint = new Color();

	public static void add_Image(int img, int x, int y, int srcX, int srcY, int w, int h, int anchor, int trans,
			int layer) {
		add_myImage(img, x, y, srcX, srcY, w, h, 1, 1, 0, anchor, trans, layer, 255);
	}

	public static void add_ImageScale(int img, int x, int y, int srcX, int srcY, int w, int h, int anchor,
			int trans, int layer, float scaleX, float scaleY) {
		add_myImage(img, x, y, srcX, srcY, w, h, scaleX, scaleY, 0, anchor, trans, layer, 255);
	}

	public static void add_ImageRota(int img, int x, int y, int srcX, int srcY, int w, int h, int anchor, int trans,
			int layer, float rota) {
		add_myImage(img, x, y, srcX, srcY, w, h, 1, 1, rota, anchor, trans, layer, 255);
	}

	public static void add_ImageRota(int img, int x, int y, int[] rect, int anchor, int trans, int layer, float rota) {
		add_myImage(img, x, y, rect[0], rect[1], rect[2], rect[3], 1, 1, rota, anchor, trans, layer, 255);
	}

	public static void add_ImageRotaScaleAlpha(int img, int x, int y, int[] rect, int anchor, int trans, int layer,
			float rota, float scaleX, float scaleY, int alpha) {
		add_myImage(img, x, y, rect[0], rect[1], rect[2], rect[3], scaleX, scaleY, rota, anchor, trans, layer, alpha);
	}

	public static void add_ImageRotaScaleAlpha(int img, int x, int y, int srcX, int srcY, int w, int h, int anchor,
			int trans, int layer, float rota, float scaleX, float scaleY, int alpha) {
		add_myImage(img, x, y, srcX, srcY, w, h, scaleX, scaleY, rota, anchor, trans, layer, alpha);
	}

	public static void add_myImage(int img, int x, int y, int[] rect, int anchor, int trans, int layer) {
		add_myImage(img, x, y, rect[0], rect[1], rect[2], rect[3], 1, 1, 0, anchor, trans, layer, 255);
	}

	/** The whole image. */
	public static void add_myImage(int img, float x, float y, int anchor, int layer) {
		// x and y are truncated, not rounded, and trans is always 0 here, so this form never
		// mirrors.
		add_myImage(img, (int) x, (int) y, 1, 1, 0, anchor, 0, layer, 255);
	}

	public static void add_myImage(int img, int x, int y, float scaleX, float scaleY, float rota, int anchor,
			int trans, int layer) {
		add_myImage(img, x, y, scaleX, scaleY, rota, anchor, trans, layer, 255);
	}

	public static void add_myImage(int img, int x, int y, float scaleX, float scaleY, float rota, int anchor,
			int trans, int layer, int alpha) {
		// The region's own offset and size are used, so the whole image is drawn.
		TextureRegion r = MyLoadTextures.loadMyTextures(img);
		add(r.getTexture(), r.getRegionX(), r.getRegionY(), r.getRegionWidth(), r.getRegionHeight(), x, y, scaleX,
				scaleY, rota, anchor, trans, layer, alpha, -1);
	}

	/** The region (srcX, srcY, w, h) of the image. */
	public static void add_myImage(int img, int x, int y, int srcX, int srcY, int w, int h, float scaleX,
			float scaleY, float rota, int anchor, int trans, int layer, int alpha) {
		add(MyLoadTextures.loadMyTextures(img).getTexture(), srcX, srcY, w, h, x, y, scaleX, scaleY, rota, anchor,
				trans, layer, alpha, -1);
	}

	/** One part of an animation frame, queued by MyAnimation.drawXML with its top left at (drawX, drawY). */
	public static void add_myAniImage(MyAnimationKey key, int drawX, int drawY, short srcX, short srcY, short w,
			short h, float rotation, float scaleX, float scaleY, int unused, int trans, int alpha, int scaleCenterX,
			int scaleCenterY) {
		TextureRegion r = MyLoadTextures.loadAniTextures(key, srcX, srcY, w, h);
		// Anchor 0 puts the part's top left at (drawX, drawY).
		Item it = add(r.getTexture(), r.getRegionX(), r.getRegionY(), r.getRegionWidth(), r.getRegionHeight(), drawX,
				drawY, scaleX, scaleY, rotation, 0, trans, aniLayer, alpha, aniColor);
		// The origin moves to the shared scale centre, so every part of a frame rotates and scales
		// about the same point rather than its own corner.
		it.originX = scaleCenterX - drawX;
		it.originY = scaleCenterY - drawY;
	}

	public static void renderAnimPic2(MyAnimation ani, int frame, int x, int y, short[][] data, boolean flip,
			int layer, float rota) {
		// rota is truncated to whole degrees.
		renderAnimPic2(ani, frame, x, y, data, flip, layer, (int) rota, 1, 1, 255, -1);
	}

	public static void renderAnimPic2(MyAnimation ani, int frame, int x, int y, short[][] data, boolean flip,
			int layer, int rota, float scaleX, float scaleY, int alpha) {
		renderAnimPic2(ani, frame, x, y, data, flip, layer, rota, scaleX, scaleY, alpha, -1);
	}

	/** Frame frame of ani, linked at (x, y), tinted by color (ARGB, -1 for none). */
	public static void renderAnimPic2(MyAnimation ani, int frame, int x, int y, short[][] data, boolean flip,
			int layer, int rota, float scaleX, float scaleY, int alpha, int color) {
		// drawXML calls add_myAniImage once per part, and each call reads these two statics.
		aniLayer = layer;
		aniColor = color;
		// (x, y) is passed as the scale centre too, so the whole frame turns about its link point.
		ani.drawXML(frame, x, y, flip, alpha, rota, scaleX, scaleY, x, y);
		// The tint is reset so later animations are not coloured. aniLayer is simply overwritten
		// by the next call.
		aniColor = -1;
	}

	/** A rectangle outline lineWidth wide, or filled. */
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int lineWidth, int argb, int layer) {
		if (fill) {
			rect(x, y, w, h, argb, layer);
		} else {
			// A lineWidth of 0 or less still draws 1-pixel lines. The four strips overlap at the
			// corners.
			int l = Math.max(lineWidth, 1);
			rect(x, y, w, l, argb, layer);
			rect(x, y + h - l, w, l, argb, layer);
			rect(x, y, l, h, argb, layer);
			rect(x + w - l, y, l, h, argb, layer);
		}
	}

	static void rect(int x, int y, int w, int h, int argb, int layer) {
		// The 1x1 white texture is made on first use, then stretched to w by h and coloured by the
		// tint.
		if (pixel == null) {
			Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			p.setColor(Color.WHITE);
			p.fill();
			// managed, so that it comes back after the GL context is lost
			pixel = new Texture(new PixmapTextureData(p, null, false, false, true));
		}
		// add builds a 1x1 item at anchor 0. Widening it afterwards leaves the origin at its top
		// left.
		Item it = add(pixel, 0, 0, 1, 1, x, y, 1, 1, 0, 0, 0, layer, 255, argb);
		it.width = w;
		it.height = h;
	}

	static Item add(Texture texture, int srcX, int srcY, int w, int h, int x, int y, float scaleX, float scaleY,
			float rota, int anchor, int trans, int layer, int alpha, int color) {
		// the share of the image left of and above the anchor
		float ax = anchor == 2 || anchor == 3 ? 0.5f : anchor == 5 ? 1 : 0;
		float ay = anchor == 2 ? 0.5f : anchor == 1 || anchor == 3 ? 1 : 0;
		Item it = new Item();
		it.texture = texture;
		it.srcX = srcX;
		it.srcY = srcY;
		it.srcW = w;
		it.srcH = h;
		it.width = w;
		it.height = h;
		// For example, anchor 3 with a 40x20 image at (100, 200) gives origin (20, 20) and top
		// left (80, 180). Anchors not listed behave like 0.
		it.originX = ax * w;
		it.originY = ay * h;
		it.x = x - it.originX;
		it.y = y - it.originY;
		it.scaleX = scaleX;
		it.scaleY = scaleY;
		it.rotation = rota;
		it.flipX = (trans & 1) != 0;
		it.flipY = (trans & 2) != 0;
		// Alpha is clamped to 0 to 255 and scaled by the tint's own alpha. Alpha 128 with -1 gives
		// 128 * 255 / 255 = 128, and alpha 255 with 0x80FF0000 gives 128.
		int a = Math.max(0, Math.min(255, alpha)) * (color >>> 24) / 255;
		// The tint's RGB is kept, so -1 draws the image in its own colours.
		it.color = a << 24 | color & 0xffffff;
		it.layer = layer;
		queue.add(it);
		return it;
	}

	/** Draws the queue in layer order, then empties it. */
	public static void drawAll() {
		// The camera is y-down over 800x480, so queued screen coordinates are used as they are.
		if (batch == null) {
			batch = new SpriteBatch();
			camera = new OrthographicCamera();
			camera.setToOrtho(true, 800, 480);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Collections.sort(queue, BY_LAYER);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for (Item it : queue) {
			// argb8888ToColor unpacks the item's packed tint into the one shared Color.
			Color.argb8888ToColor(tint, it.color);
			batch.setColor(tint);
			// the y-down camera turns images over, so they are flipped back
			batch.draw(it.texture, it.x, it.y, it.originX, it.originY, it.width, it.height, it.scaleX, it.scaleY,
					it.rotation, it.srcX, it.srcY, it.srcW, it.srcH, it.flipX, !it.flipY);
		}
		batch.end();
		// The queue is emptied after drawing, so each frame must queue its whole picture again.
		queue.clear();
	}
}
