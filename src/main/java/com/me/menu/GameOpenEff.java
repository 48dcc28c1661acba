/*
 * Menu state subclass that only stores the canvas it is given.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;

public class GameOpenEff extends GameMenuInterface{
	MyGameCanvas canvas;
	
	public GameOpenEff(MyGameCanvas canvas) {
		this.canvas = canvas;
	}
}
