/*
 * Loads the native library once in a static initializer and records any link failure instead of
 * throwing it, so the class still loads. ensureLoaded checks that the library is usable by calling
 * one native method, and caches success in a volatile flag. On failure it throws a new
 * UnsatisfiedLinkError that carries the recorded load error if there is one. getRuntimeVersion
 * calls ensureLoaded and then returns that native method's string.
 */
package o;

public final class NativeLoader {
	private static final Throwable loadError;

	static {
		UnsatisfiedLinkError error;
		try {
			System.loadLibrary("c56da0");
			error = null;
		} catch (UnsatisfiedLinkError e) {
			error = e;
		}
		// If loading failed, this holds the original error so ensureLoaded can report why the
		// library could not be loaded.
		loadError = error;
	}

	public static String getRuntimeVersion() {
		ensureLoaded();
		return onActivityResized();
	}

	private static volatile boolean loaded;

	public static void ensureLoaded() {
		// The flag is volatile, so other threads see it once it is set; two threads calling this
		// for the first time may both run the native check.
		if (loaded) {
			return;
		}
		try {
			onActivityResized();
			loaded = true;
		} catch (UnsatisfiedLinkError firstError) {
			// The recorded load error is preferred because it explains the failure better than the
			// link error from the check itself.
			final Throwable errorToReport = (loadError != null) ? loadError : firstError;
			final String errorMsg =
							"Failed to load native TensorFlow Lite methods. Check that the correct native"
											+ " libraries are present, and, if using a custom native library, have been"
											+ " properly loaded via System.loadLibrary():\n"
											+ "  "
											+ errorToReport;
			final UnsatisfiedLinkError exceptionToRethrow = new UnsatisfiedLinkError(errorMsg);
			throw exceptionToRethrow;
		}
	}

	/**
	 * Native call used by ensureLoaded() to check that the native library is available, and by
	 * getRuntimeVersion() for its result.
	 */
	private static native String onActivityResized();
}
