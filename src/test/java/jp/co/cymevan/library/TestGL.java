package jp.co.cymevan.library;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

// A GL10 for tests: calls do nothing, except that glGenTextures hands out 1, 2, 3, ... and
// glDeleteTextures records the names it gets.
public class TestGL {
	public final List<Integer> deleted = new ArrayList<Integer>();
	private int next = 1;

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				// glGenTextures and glDeleteTextures take (n, array, offset); only the slot at the
				// offset is read or written.
				if (method.getName().equals("glGenTextures")) {
					((int[]) args[1])[(Integer) args[2]] = next++;
				} else if (method.getName().equals("glDeleteTextures")) {
					deleted.add(((int[]) args[1])[(Integer) args[2]]);
				}
				Class<?> r = method.getReturnType();
				// Returning null from a proxy for a primitive result throws, so boolean methods
				// get FALSE and other primitives get 0.
				return r == boolean.class ? Boolean.FALSE : r == void.class || !r.isPrimitive() ? null : 0;
			});
}
