/*
 * Pairs a Texture with a Sprite built on it and keeps a width and height given by the caller,
 * which need not match the texture. remove() disposes the texture, so the sprite must not be drawn
 * afterwards.
 */
package com.wt.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class MyTexture {
	private Sprite sprite;
	private Texture myTexture;
	private int width,height;
	public MyTexture(Texture texture,int width, int height,int m,int n) {
		this.width=width;
		this.height=height;
		myTexture=texture;		
		sprite=new Sprite(texture);		
	}
	public int getWidth(){
		return width;
	}
	public int getHeight(){
		return height;
	}
	public Sprite getSprite(){
		return sprite;
	}
	public void remove(){
		myTexture.dispose();
	}
	public Texture getTexture(){
		return myTexture;
	}
}
