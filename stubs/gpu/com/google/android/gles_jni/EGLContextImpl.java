package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * GPU stand-in (test class path only): an EGL context with no GL behind it, so that EGL10's
 * constants load on a machine without a GPU.
 */
public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long context) {
		mEGLContext = context;
	}

	/**
	 * Gives null; Android's returns a GL object.
	 */
	@Override
	public GL getGL() {
		return null;
	}
}
