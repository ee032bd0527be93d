package com.google.android.gles_jni;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer stand-in: replaces android-all's EGLContextImpl, whose GLImpl is native. getGL gives a
 * GL10 whose calls draw nothing: glGenTextures hands out the names 1, 2, 3, ... of this context,
 * glGetError gives GL_NO_ERROR (0) and glGetString "".
 */
public class EGLContextImpl extends EGLContext {
	private final GL mGL;
	private int mNextName = 1;

	/** EGL10 makes its EGL_NO_CONTEXT with this constructor (ctx 0) */
	public EGLContextImpl(long ctx) {
		mGL = (GL) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] a) {
				if (m.getDeclaringClass() == Object.class) {
					if (m.getName().equals("equals")) {
						return proxy == a[0];
					}
					return m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "GL10";
				}
				if (m.getName().equals("glGenTextures")) {
					// a[1] is an int[] or an IntBuffer, as in GL10's two glGenTextures overloads;
					// only the array form has an offset.
					genNames((Integer) a[0], a[1], a.length > 2 ? (Integer) a[2] : 0);
					return null;
				}
				// GL10 の戻り値は glGetError (int) と glGetString (String) だけ
				Class<?> r = m.getReturnType();
				return r == int.class ? (Object) 0 : r == String.class ? "" : null;
			}
		});
	}

	private synchronized void genNames(int n, Object names, int offset) {
		for (int i = 0; i < n; i++) {
			if (names instanceof int[]) {
				((int[]) names)[offset + i] = mNextName++;
			} else {
				IntBuffer buf = (IntBuffer) names;
				buf.put(buf.position() + i, mNextName++);
			}
		}
	}

	@Override
	public GL getGL() {
		return mGL;
	}
}
