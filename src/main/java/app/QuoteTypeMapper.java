/*
 * quoteTypeToString switches on the enum's ordinal. Ordinals 0, 1 and 2 return fixed literals,
 * ordinal 3 builds its value through decode, and any other ordinal throws
 * NoBranchMatchedException. decode turns a char array into a String in stages. Each char is
 * shifted by an offset and passed with cipherKey to a reflectively loaded method. The result is
 * then optionally rotated and reversed and written to out[0]. Reflective failures are unwrapped
 * and rethrown unchecked.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

// Maps a quote type to the value used by the backend.
public final class QuoteTypeMapper {
    private static int decodeStepA;
    private static int decodeStepB = 1;
    private static int stepB = 1;
    /**
     * Only read in the shown code, as the second argument of the per-character call.
     */
    private static int cipherKey = -2065595288;
    private static int stepA;

    public static final String quoteTypeToString(QuoteType quoteType) {
        int unused = 2 % 2;
        // Results follow enum declaration order, so reordering the QuoteType constants changes
        // which string each type maps to.
        int ordinal = quoteType.ordinal();
        String value;
        switch (ordinal) {
            case 2:
                value = "renewal";
                break;
            case 1:
                value = "new_business";
                break;
            case 0:
                {
                    int step = stepA + 25;
                    stepB = step % 128;
                    int parity = step % 2;
                    value = "false_new_business";
                    break;
                }
            default:
                {
                    int step = stepB;
                    int next = step + 75;
                    stepA = next % 128;
                    int parity = next % 2;
                    // Only ordinal 3 yields a value here; higher ordinals throw.
                    switch (ordinal) {
                        case 3:
                            {
                                step += 59;
                                stepA = step % 128;
                                int stepParity = step % 2;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int rotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2;
                                int length = Color.green(0) + 7;
                                char[] source = {};
                                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 300;
                                Object[] out = new Object[1];
                                // decode returns its String through out[0]. intern gives the same
                                // instance for equal results across calls.
                                decode(true, rotation, length, source, offset, out);
                                value = ((String) out[0]).intern();
                                int last = stepA + 1;
                                stepB = last % 128;
                                int lastParity = last % 2;
                                // Returns directly, skipping the counter update at the end of the
                                // method.
                                return value;
                            }
                        default:
                            throw new NoBranchMatchedException();
                    }
                }
        }
        int step = stepA + 1;
        stepB = step % 128;
        int parity = step % 2;
        return value;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(boolean reverse, int rotation, int length, char[] source, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // Each index in 0..length-1 reads source[index], so source must hold at least length
            // chars.
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                if (state.index >= length) {
                    // Left rotation by rotation places: "abcd" with rotation 1 becomes "bcda".
                    // rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        int step = decodeStepA + 49;
                        decodeStepB = step % 128;
                        int parity = step % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Reverses the buffer, so "bcda" becomes "adcb".
                    if (reverse) {
                        int step = decodeStepB + 107;
                        decodeStepA = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Nothing in this loop body changes state.index except possibly the
                        // reflective call. A failure there records the error and leaves the outer
                        // loop.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // The method is loaded once per cache key and reused on later
                                // calls.
                                Object method = ReflectionCache.methodCache.get(-476659930);
                                if (method == null) {
                                    int classKey = 5470 - View.resolveSize(0, 0);
                                    int classSize = 35 - (android.os.Process.myPid() >> 22);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classSize,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-476659930, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Each source char is widened, offset is added, and the sum is cast back to char;
                // for example, offset 3 with 'a' (97) gives 100.
                state.current = source[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encoded = chars[position];
                int key = QuoteTypeMapper.cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    // Arguments are the encoded char as an int, then cipherKey; the reflective
                    // result must be a Character.
                    args[1] = key;
                    args[0] = (int) encoded;
                    Object method = ReflectionCache.methodCache.get(458231033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0)
                                + 2665, TextUtils.getCapsMode("", 0, 0) + 30, (char) (-1 - TextUtils.indexOf("", '0'))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(458231033, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                chars[position] = decoded;
                // Called with state twice. No other line in this loop body changes state.index, so
                // progress depends on this call.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-476659930);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 5470, 35 - Color.blue(0),
                                (char) TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-476659930, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop goes on to the next index; any failure falls through to
                    // the break with error set.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast does no runtime check. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
