/*
 * Immutable value that pairs a visibility flag with a dismissal callback and compares by value.
 * equals checks the flag and the callback; hashCode combines a reflectively computed hash of the
 * flag with the callback's own hash. The constructor passes the callback to
 * Preconditions.checkNotNull before storing it.
 */
package o;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class ProgressState {
    final boolean isVisible;
    final Callback<Dismissed> onDismissed;

    public ProgressState(boolean isVisible, Callback<Dismissed> onDismissed) {
        Preconditions.checkNotNull(onDismissed, "");
        this.isVisible = isVisible;
        this.onDismissed = onDismissed;
    }

    @Override
    public final String toString() {
        return "ProgressState(isVisible=" + this.isVisible + ", onDismissed=" + this.onDismissed + ")";
    }

    @Override
    public final int hashCode() {
        try {
            boolean isVisible = this.isVisible;
            int visibleHash;
            try {
                Object[] args = {isVisible};
                // The hashing method is looked up by reflection once and cached
                Object method = ReflectionCache.cache.get(180614218);
                // On a cache miss the class and its extraCallbackWithResult(boolean) method are
                // resolved once, then stored under the same key so later calls skip the lookup.
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 4975,
                            21 - (android.os.Process.myTid() >> 22),
                            (char) (android.os.Process.getGidForName("") + 44953)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ReflectionCache.cache.put(180614218, method);
                }
                // The method is static, so the target is null; its Integer result is unboxed as
                // the flag's hash.
                visibleHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a failure inside the target in an InvocationTargetException, so
                // the cause is rethrown to surface the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Standard 31-multiplier combination; for example a flag hash of 2 and a callback hash
            // of 5 give 2*31+5 = 67.
            return visibleHash * 31 + this.onDismissed.hashCode();
        } catch (Throwable thrown) {
            // hashCode cannot declare checked exceptions, so any throwable escapes unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressState)) {
            return false;
        }
        ProgressState progressState = (ProgressState) o;
        // Uses the same two fields as hashCode, which keeps equal objects hashing alike.
        if (this.isVisible != progressState.isVisible || !Preconditions.equal(this.onDismissed, progressState.onDismissed)) {
            return false;
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
