package com.mo.mwgame.gpu;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * GPU stand-in (test class path only): GL20 and GL10 that draw nothing. Objects get fresh ids,
 * shaders compile and link, integer queries answer 4096, and the version string is OpenGL ES 2.0;
 * every other call returns 0, false or null.
 */
public class GLStandIn {
	static int nextId = 1;

	public static GL20 gl20() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> answer(method.getName(), method.getReturnType(), args));
	}

	public static GL10 gl10() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> answer(method.getName(), method.getReturnType(), args));
	}

	/**
	 * glGetString gives the version text for every name, and glGetIntegerv gives 4096 for every
	 * parameter, where real GL answers each name and parameter separately.
	 */
	static Object answer(String name, Class<?> type, Object[] args) {
		if (name.equals("glGetString")) {
			return "OpenGL ES 2.0";
		}
		if (name.startsWith("glGen") || name.startsWith("glCreate")) {
			if (args != null && args.length == 2 && args[1] instanceof IntBuffer) {
				IntBuffer ids = (IntBuffer) args[1];
				for (int i = 0; i < (Integer) args[0]; i++) {
					ids.put(ids.position() + i, nextId++);
				}
				return null;
			}
			if (type == int.class) {
				return nextId++;
			}
		}
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
			int pname = (Integer) args[1];
			((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		}
		if (name.equals("glGetIntegerv") && args[1] instanceof IntBuffer) {
			((IntBuffer) args[1]).put(0, 4096);
			return null;
		}
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == float.class) {
			return 0f;
		}
		return null;
	}
}
