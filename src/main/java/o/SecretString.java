/*
 * Builds a one-entry map that pairs the "x-origin-platform" header name with a string decoded at
 * runtime from a packed char table. buildPlatformMap derives a key, an offset and a length from
 * platform calls and asks decodeString for the text. It then interns that text and wraps it in a
 * singleton map. decodeString runs each encoded char through two helper methods found by
 * reflection and cached in ContactCounterpartThankYouActivity.methodCache. A shared
 * ViewStateItemStateCompanion holds the loop position, and a third helper advances it.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SecretString {
    private static int callIndexState;
    private static int secretIndexState = 1;
    private static int callbackIndexState = 1;
    private static int resizeOffset;
    /**
     * Encoded source chars; decodeString reads the slice of this array chosen by its offset and
     * length arguments.
     */
    private static char[] encodedChars = {'\u3b46', '\u4f42', '\ud355', '\u6774', '\ueb64', '\u7f79',
            '\u8301'};
    /**
     * Seed passed unchanged to the per-char "l" helper at every position.
     */
    private static long keyValue = -7080554499299913940L;

    public static final java.util.Map<String, String> buildPlatformMap() {
        int ignored = 2 % 2;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction, turned into 1, 0 or -1, becomes the decode key that is passed
        // through to the "l" helper.
        char charValue = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the sign is 1 and the offset is 0.
        // View.getDefaultSize(0, 0) gives 0, so the length is 7, which covers all seven entries of
        // encodedChars.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        int defaultSize = View.getDefaultSize(0, 0) + 7;
        Object[] result = new Object[1];
        decodeString(charValue, offset, defaultSize, result);
        // Interning lets repeated calls share one String instance for equal decoded text.
        String intern = ((String) result[0]).intern();
        Pair<String, String> entry = new Pair<>("x-origin-platform", intern);
        Intrinsics.checkNotNullExpressionValue(entry, "");
        // Collections.singletonMap is immutable, so callers cannot add entries to the returned
        // map.
        java.util.Map singletonMap = Collections.singletonMap(entry.getFirst(), entry.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "");
        int nextState = resizeOffset + 65;
        callbackIndexState = nextState % 128;
        int parity = nextState % 2;
        return singletonMap;
    }

    // Decodes `length` chars of encodedChars starting at `offset`; the result string is put into out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            ViewStateItemStateCompanion state = new ViewStateItemStateCompanion();
            long[] decoded = new long[length];
            state.position = 0;
            // In the first pass, each position yields one long: "m" is applied to the encoded
            // char, then "l" to that result, the position, keyValue and key.
            while (state.position < length) {
                int index = state.position;
                char encoded = encodedChars[offset + state.position];
                Throwable failure;
                // Any reflection or invocation failure breaks out of this labeled block with
                // failure set; normal completion leaves only through the continue below.
                call: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(2061541057);
                        if (method == null) {
                            // The class is resolved only when the cache misses, so later calls
                            // reuse the stored Method and skip this lookup.
                            int classOffset = 2665 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int classLength = 30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classOffset, classLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("m", int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(2061541057, method);
                        }
                        // The helper is static, so invoke gets a null receiver; the boxed result
                        // is unboxed to a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break call;
                    }
                    long position = state.position;
                    long seed = SecretString.keyValue;
                    long decodedValue;
                    try {
                        // The argument order must match the l(long, long, long, int) signature
                        // requested below, because reflection binds arguments by position.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(1653910299);
                        if (method == null) {
                            int classOffset = View.MeasureSpec.getMode(0) + 4592;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classOffset,
                                    31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46222)))
                                    .getMethod("l", long.class, long.class, long.class, int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(1653910299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break call;
                    }
                    decoded[index] = decodedValue;
                    // Advances state.position
                    try {
                        // Passing state lets "k" update the position that both loops test, and the
                        // loop ends only because of that update.
                        Object[] args = {state, state};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-439467511);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ContactCounterpartThankYouActivity.resolveClass((maxVolume > 0.0F
                                    ? 1 : maxVolume == 0.0F ? 0 : -1) + 3985, 23 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 19896)))
                                    .getMethod("k", Object.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-439467511, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling so the next char is processed.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one. Lookup errors with no cause are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars = new char[length];
            // The position is reset because the second pass reuses the same state object.
            state.position = 0;
            int nextState = secretIndexState + 49;
            callIndexState = nextState % 128;
            if (nextState % 2 != 0) {
                int unused = 5 / 5;
            }
            while (state.position < length) {
                // The narrowing cast keeps only the low 16 bits of each decoded long as the output
                // char.
                chars[state.position] = (char) (int) decoded[state.position];
                // Advances state.position
                try {
                    Object[] args = {state, state};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(-439467511);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(3986
                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                23 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (View.getDefaultSize(0, 0) + 19896))).getMethod("k", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.methodCache.put(-439467511, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in the first pass, so callers see the helper's own
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int loopState = secretIndexState + 67;
                callIndexState = loopState % 128;
                int parity = loopState % 2;
            }
            // The result goes out through out[0] because the method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Checked exceptions, including unwrapped causes, leave this method unchanged without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
