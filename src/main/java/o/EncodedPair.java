/*
 * Holds two non-null strings, returning the first through decodeSelf, which routes via dispatch to
 * invokeGetFirst, and the second through getSecond. equals and hashCode use both strings. toString
 * places them between three texts built by decode, which maps each char through two static methods
 * fetched by reflection and cached in ReflectionCache.methodCache. getSecond, hashCode, equals,
 * toString and invokeGetFirst also rewrite the static counters lastState and currentState, which
 * every instance shares, so branches in hashCode and equals depend on earlier calls on any
 * instance.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class EncodedPair {
    /**
     * Stepped modulo 128 once per pass-one iteration of decode and shared across all calls.
     */
    private static int scratchIndexA = 0;
    private static int scratchIndexB = 1;
    /**
     * Shared by all instances and written modulo 128 from non-negative sums, so each stays between
     * 0 and 127.
     */
    private static int lastState = 0;
    private static int currentState = 1;
    /**
     * Both are set once in the constructor after the non-null checks and are never reassigned.
     */
    private final String first;
    private final String second;

    private static long decodeKey = 7925272463347105103L;

    /**
     * Ignores decodeFlag, extraParam and receiver; args[0] must be an EncodedPair, and
     * invokeGetFirst returns its first string.
     */
    public static Object dispatch(Object[] args, int decodeFlag, int extraParam, int receiver) {
        return invokeGetFirst(args);
    }

    public EncodedPair(String encFirst, String encSecond) {
        Checks.checkNotNull(encFirst, "");
        Checks.checkNotNull(encSecond, "");
        first = encFirst;
        second = encSecond;
    }

    /**
     * Leaves lastState at (currentState + 19) % 128 before returning first; with currentState 1
     * that is 20.
     */
    private static Object invokeGetFirst(Object[] argHolder) {
        EncodedPair self = (EncodedPair) argHolder[0];
        int s = 2 % 2;
        int state = currentState;
        lastState = (state + 17) % 128;
        String result = self.first;
        int next = state + 19;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sets currentState to (lastState + 53) % 128 before returning second; with lastState 0 that
     * is 53.
     */
    public final String getSecond() {
        int next = lastState + 53;
        currentState = next % 128;
        String result = this.second;
        if (next % 2 == 0) {
            int trap = 14 / 0;
        }
        return result;
    }

    // Each input char is mixed through a reflectively loaded method, then narrowed back to a char.
    private static void decode(int key, char[] input, Object[] outputHolder) {
        // Pass one fills mixed with one long per input char, and pass two narrows those longs back
        // to chars, so the output length equals the input length.
        try {
            int s = 2 % 2;
            DecoderState decoderState = new DecoderState();
            decoderState.key = key;
            int length = input.length;
            long[] mixed = new long[length];
            decoderState.index = 0;
            while (decoderState.index < input.length) {
                scratchIndexB = (scratchIndexA + 123) % 128;
                int position = decoderState.index;
                char c = input[decoderState.index];
                long value;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = decoderState;
                    callArgs[1] = decoderState;
                    callArgs[0] = (int) c;
                    // On a miss the class is loaded through ReflectionCache.loadClass and the
                    // method is cached under this key; Color.blue(0) is 0, so the first argument
                    // is 2893.
                    Object method = ReflectionCache.methodCache.get(-159215931);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 2893,
                                19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53548)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-159215931, method);
                    }
                    value = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown in place of the wrapper when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the position captured before the mixing call, which also receives
                // decoderState, and masks the long with decodeKey XOR a fixed constant.
                mixed[position] = value ^ (decodeKey ^ 0xf3b0d145a82bbeb8L);
                // Advances the state to the next position.
                try {
                    Object[] callArgs = {decoderState, decoderState};
                    Object method = ReflectionCache.methodCache.get(822150362);
                    if (method == null) {
                        int classKey = 46 - Color.alpha(0);
                        int classLength = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(822150362, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                scratchIndexA = (scratchIndexB + 113) % 128;
            }
            final char[] result = new char[length];
            // Pass one ends only once the advance method moves index to input.length or beyond, so
            // the index is reset before pass two.
            decoderState.index = 0;
            while (decoderState.index < input.length) {
                result[decoderState.index] = (char) (int) mixed[decoderState.index];
                try {
                    Object[] callArgs = {decoderState, decoderState};
                    Object method = ReflectionCache.methodCache.get(822150362);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                0) + 46, 35 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(822150362, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            outputHolder[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates decoded prefix, first, decoded separator, second and decoded suffix.
     * MeasureSpec.getMode(0) and Color.green(0) are both 0 and Color.rgb(0, 0, 0) is 0xFF000000,
     * so the keys are 50087, 49919 and 16824345 - 16777216 = 47129.
     */
    @Override
    public final String toString() {
        int s = 2 % 2;
        String first = this.first;
        String second = this.second;
        int prefixKey = 50087 - View.MeasureSpec.getMode(0);
        char[] prefixChars = {};
        Object[] prefixHolder = new Object[1];
        decode(prefixKey, prefixChars, prefixHolder);
        String prefix = ((String) prefixHolder[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(first);
        int separatorKey = 49919 - Color.green(0);
        char[] separatorChars = {};
        Object[] separatorHolder = new Object[1];
        decode(separatorKey, separatorChars, separatorHolder);
        StringBuilder withSecond = builder.append(((String) separatorHolder[0]).intern()).append(second);
        int suffixKey = Color.rgb(0, 0, 0) + 16824345;
        char[] suffixChars = {'\u83de'};
        Object[] suffixHolder = new Object[1];
        decode(suffixKey, suffixChars, suffixHolder);
        String result = withSecond.append(((String) suffixHolder[0]).intern()).toString();
        lastState = (currentState + 67) % 128;
        return result;
    }

    /**
     * When next = lastState + 25 is odd, returns first.hashCode() * 31 + second.hashCode(); when
     * it is even, returns (first.hashCode() - 26) % second.hashCode(). lastState 0 gives 25 and
     * the first form, and lastState 1 gives 26 and the second.
     */
    @Override
    public final int hashCode() {
        int next = lastState + 25;
        currentState = next % 128;
        int result = first.hashCode();
        if (next % 2 == 0) {
            result -= 26;
            return result % second.hashCode();
        }
        return result * 31 + second.hashCode();
    }

    /**
     * dispatch returns the pair's first string; the int arguments go unused.
     */
    public final String decodeSelf() {
        return (String) dispatch(new Object[]{this}, -22910943, 22910943, System.identityHashCode(this));
    }

    /**
     * Sets currentState to (lastState + 79) % 128 first, then checks identity, then type, then
     * both strings with Checks.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        int next = lastState + 79;
        int state = next % 128;
        currentState = state;
        if (next % 2 == 0) {
            int trap = 22 / 0;
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedPair)) {
            lastState = (state + 121) % 128;
            state += 93;
            lastState = state % 128;
            return false;
        }
        EncodedPair otherPair = (EncodedPair) other;
        if (!Checks.areEqual(first, otherPair.first)) {
            return false;
        }
        if (!Checks.areEqual(second, otherPair.second)) {
            lastState = (currentState + 103) % 128;
            return false;
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
