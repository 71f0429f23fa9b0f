/*
 * Looks up a named resource through this class's own loader and falls back to the system loader
 * when that loader is null. It returns an uncached stream, or null if the resource does not exist.
 * Any failure is rethrown unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens class-path resources with caching disabled.
 */
public final class ResourceStreamLoader {
	public final InputStream openResource(final String name) {
		try {
			Intrinsics.checkNotNullParameter(name, "");
			ClassLoader classLoader = this.getClass().getClassLoader();

			if (classLoader == null) {
				return ClassLoader.getSystemResourceAsStream(name);
			} else {
				URL url = classLoader.getResource(name);

				if (url == null) {
					return null;
				}

				final URLConnection con = url.openConnection();

				con.setUseCaches(false);

				return con.getInputStream();
			}
		} catch (Throwable thrown) {
			// Lets checked IOExceptions from the connection escape without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
