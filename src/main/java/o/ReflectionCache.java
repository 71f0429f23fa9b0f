/*
 * Looks up the public no-argument getType and getAccessor methods on an object's runtime class and
 * returns them paired in an Accessors holder.
 */
package o;

import java.lang.reflect.Method;

final class ReflectionCache {
	static Accessors cache;
	public static final ReflectionCache INSTANCE = new ReflectionCache();

	private ReflectionCache() {
	}

	static Accessors lookup(Object obj) {
		Class<?> cls = obj.getClass();
		try {
			return new Accessors(cls.getMethod("getType", null), cls.getMethod("getAccessor", null));
		} catch (NoSuchMethodException ignored) {
			// If either method is missing, both fields are set to null instead of throwing.
			return new Accessors(null, null);
		}
	}

	public static final class Accessors {
		final Method accessorMethod;
		final Method typeMethod;

		public Accessors(Method typeMethod, Method accessorMethod) {
			this.typeMethod = typeMethod;
			this.accessorMethod = accessorMethod;
		}
	}
}
