/*
 * Tests whether a guarantee price configuration's slug equals a fixed slug that is decoded each
 * time the check runs. matchesSlug derives the decoding arguments from platform calls with fixed
 * results, runs decodeChars, interns the text and compares it with RuntimeChecks.objectsEqual.
 * decodeChars shifts each input char by an offset, transforms it through a reflected two-int
 * method with keySeed, and then optionally rotates and reverses the result. Both methods advance
 * the shared static counters.
 */
package o;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration;

import java.lang.reflect.Method;

/**
 * Checks whether a guarantee price configuration carries a specific slug.
 */
public final class GuaranteeSlugMatcher {
    /**
     * Counter set from rotatingIndex in decodeChars, as the step value modulo 128.
     */
    private static int baseIndex;
    private static int rotatingIndex = 1;
    /**
     * Passed unchanged as the second argument of the reflected per-char method.
     */
    private static int keySeed = -2065595208;
    /**
     * controlFlowIndex and controlFlowSeed are counters that matchesSlug advances in turn, modulo
     * 128.
     */
    private static int controlFlowIndex;
    private static int controlFlowSeed = 1;

    /**
     * Decodes an obfuscated string, optionally rotating and reversing it, and stores it in output[0].
     */
    private static void decodeChars(boolean reverse, int rotation, int length, char[] input, int offset, Object[] output) {
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // The output has exactly length chars, so input must hold at least length chars.
            char[] result = new char[length];
            state.position = 0;
            Throwable error;
            decode: while (true) {
                // Post-processing runs only after every position has been decoded.
                if (state.position >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // The two copies move the first rotation chars to the end: "abcde" with
                        // rotation 2 becomes "cdeab"; a rotation above length makes arraycopy
                        // throw.
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        int step = rotatingIndex + 45;
                        baseIndex = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            // Reverses the rotated text, so "cdeab" becomes "baedc"; the loop ends
                            // only once the reflected call below moves state.position to length.
                            reversed[state.position] = result[length - state.position - 1];
                            // Advances the position
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(-476659930);
                                if (method == null) {
                                    // TextUtils.indexOf on an empty string is -1, giving 5470; the
                                    // second lookup site gets the same 5470, 35 and 0 from
                                    // MotionEvent.axisFromString(""), a zero coordinate conversion
                                    // and an empty measure spec.
                                    int classIndex = 5469 - TextUtils.indexOf("", '0');
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionRegistry.loadClass(classIndex,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-476659930, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    output[0] = new String(result);
                    return;
                }
                int step = rotatingIndex + 63;
                baseIndex = step % 128;
                int parity = step % 2;
                state.current = input[state.position];
                // The offset is added before the reflected step, and the char cast wraps the sum
                // modulo 65536.
                result[state.position] = (char) (offset + state.current);
                int index = state.position;
                char encodedChar = result[index];
                int key = keySeed;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    Object method = ReflectionRegistry.methodCache.get(458231033);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // With a zero fraction, a maximum volume of 1.0 and a tap timeout far
                        // below 65536, the loader gets 2665, 30 and char 0.
                        method = ((Class) ReflectionRegistry.loadClass(2665
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29,
                                (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class, int.class);
                        ReflectionRegistry.methodCache.put(458231033, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The decoded char replaces the shifted one in place before the position advances.
                result[index] = decodedChar;
                // Advances the position
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionRegistry.methodCache.get(-476659930);
                    if (method == null) {
                        int classIndex = MotionEvent.axisFromString("") + 5471;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionRegistry.loadClass(classIndex,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 35, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-476659930, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reached only after a reflected call fails; its cause, when present, is thrown in
            // place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @return {@code true} when the slug of the configuration equals the decoded slug
     */
    public static final boolean matchesSlug(QuoteGuaranteePriceConfiguration configuration) {
        int i = 2 % 2;
        int next = controlFlowSeed + 27;
        controlFlowIndex = next % 128;
        int parity = next % 2;
        RuntimeChecks.requireParameter(configuration, "");
        // Read before the expected slug is decoded.
        String slug = configuration.getSlug__dl76c4();
        // Both TextUtils calls on an empty string return -1, so rotation and length are both 3; a
        // rotation equal to the length moves nothing, so the order is unchanged before the
        // reversal.
        int rotation = TextUtils.indexOf("", '0', 0, 0) + 4;
        int length = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] encoded = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A zero fraction makes the sign term 0, so every input char is shifted by 211.
        int offset = 211 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeChars(true, rotation, length, encoded, offset, decoded);
        // The decoded text is interned and compared with the slug through
        // RuntimeChecks.objectsEqual.
        boolean matches = RuntimeChecks.objectsEqual((Object) slug, (Object) ((String) decoded[0]).intern());
        int after = controlFlowIndex + 65;
        controlFlowSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return matches;
    }

    /**
     * Throws any Throwable as if unchecked; the declared return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
