/*
 * A GameInterface subclass whose lifecycle methods are all empty, so running or painting it
 * changes nothing.
 */
package com.me.role;

public class Zhangaiwu extends GameInterface {

	
	public Zhangaiwu() {
		super();
	}
	
	
	@Override
	public void paint() {
	}

	@Override
	public void init() {

	}

	@Override
	public void initData(int type) {
	}
	
	@Override
	public void initProp(int type) {
		
	}

	@Override
	public void move() {
		
	}

	@Override
	public void run() {
	}
	
}
