/*
 * Empty entry point; running this class does nothing at all.
 */
package com.me.kbz;

public class Snippet {

	public static void main(String[] args) {
	
	}

}
