package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Renderer stand-in: replaces android-all's native EGLImpl, which can't load under Robolectric.
 * EGLContext.getEGL() creates it (outside Robolectric's sandbox), so it must come ahead of
 * android-all on the class path, as compiled project classes do. There is no display: every call
 * succeeds, one config is offered, and contexts hand out a GL10 that draws nothing
 * (EGLContextImpl).
 */
public class EGLImpl implements EGL10 {
	private final EGLDisplay mDisplay = new EGLDisplayImpl(1);
	private EGLContext mContext = EGL_NO_CONTEXT;
	private EGLSurface mSurface = EGL_NO_SURFACE;

	public EGLDisplay eglGetDisplay(Object native_display) {
		return mDisplay;
	}

	public boolean eglInitialize(EGLDisplay display, int[] major_minor) {
		if (major_minor != null && major_minor.length >= 2) {
			major_minor[0] = 1;
			major_minor[1] = 0;
		}
		return true;
	}

	public boolean eglChooseConfig(EGLDisplay display, int[] attrib_list, EGLConfig[] configs, int config_size, int[] num_config) {
		int n = 0;
		if (configs != null && config_size > 0) {
			configs[0] = new EGLConfigImpl(1);
			n = 1;
		} else if (configs == null) {
			n = 1;
		}
		if (num_config != null) {
			num_config[0] = n;
		}
		return true;
	}

	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int config_size, int[] num_config) {
		return eglChooseConfig(display, null, configs, config_size, num_config);
	}

	/**
	 * Every attribute reads as 0 here, unlike EGL, which gives the config's own value for it.
	 */
	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		value[0] = 0;
		return true;
	}

	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context, int[] attrib_list) {
		return new EGLContextImpl(1);
	}

	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object native_window, int[] attrib_list) {
		return new EGLSurfaceImpl(1);
	}

	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attrib_list) {
		return new EGLSurfaceImpl(1);
	}

	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object native_pixmap, int[] attrib_list) {
		return new EGLSurfaceImpl(1);
	}

	/**
	 * The current context and surface are shared by all threads here, unlike EGL, where they are
	 * per thread.
	 */
	public synchronized boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		mContext = context;
		mSurface = draw;
		return true;
	}

	public synchronized EGLContext eglGetCurrentContext() {
		return mContext;
	}

	public EGLDisplay eglGetCurrentDisplay() {
		return mDisplay;
	}

	public synchronized EGLSurface eglGetCurrentSurface(int readdraw) {
		return mSurface;
	}

	public int eglGetError() {
		return EGL_SUCCESS;
	}

	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return true;
	}

	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return true;
	}

	public String eglQueryString(EGLDisplay display, int name) {
		return "";
	}

	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object native_pixmap) {
		return true;
	}

	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return true;
	}

	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	public boolean eglReleaseThread() {
		return true;
	}

	public boolean eglWaitGL() {
		return true;
	}

	public boolean eglWaitNative(int engine, Object bindTarget) {
		return true;
	}
}
