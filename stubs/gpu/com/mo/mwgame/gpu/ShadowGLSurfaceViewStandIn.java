package com.mo.mwgame.gpu;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

/**
 * GPU stand-in (test class path only): a GLSurfaceView without a GL thread. The host calls the
 * renderer itself, and queued events run at once.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceViewStandIn extends ShadowGLSurfaceView {
	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
	}

	@Implementation
	protected void setRenderMode(int renderMode) {
	}

	@Implementation
	protected void requestRender() {
	}

	@Implementation
	protected void queueEvent(Runnable r) {
		// Runs the event at once on the calling thread, unlike Android, which queues it for the GL
		// thread.
		r.run();
	}
}
