/*
 * Immutable pair of two non-null strings with value equality, 31-based hashing and accessors. The
 * accessors, equals, hashCode and toString also advance two shared static counters and test their
 * parity before returning. toString assembles its text from three pieces produced by decode, which
 * turns a char array into a string by calling methods resolved through reflection and cached in
 * ContactCounterpartThankYouActivity.methodCache.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StringPair {
    private static int sequenceBase = 1;
    private static int sequenceNext;
    private final String first;
    private final String second;
    /**
     * stateCounter and stateValue are shared by all instances. Every write to stateValue is
     * stateCounter plus an odd number mod 128, and every write to stateCounter is stateValue plus
     * an odd number mod 128. Starting from 1 and 0, stateCounter therefore stays odd and
     * stateValue stays even.
     */
    private static int stateCounter = 1;
    private static int stateValue;
    /**
     * Mixed by XOR, together with a fixed constant, into every value decode produces, so changing
     * it changes every decoded string.
     */
    private static long keyMask = -183648650402409860L;

    // Decodes an encoded string; each step is run by a reflectively resolved helper.
    private static void decode(int key, char[] encoded, Object[] out) {
        // Any checked Throwable from reflection leaves through rethrow, since decode declares
        // none.
        try {
            int t = 2 % 2;
            // state carries the key and the running index that the reflective helpers read and
            // update.
            CymeLioVehicleSelectionViewModelModule state = new CymeLioVehicleSelectionViewModelModule();
            state.key = key;
            int length = encoded.length;
            // The first pass fills one long per input char and the second narrows them to chars,
            // so the output has exactly encoded.length characters.
            long[] longs = new long[length];
            state.index = 0;
            // Nothing in this method increments state.index, so the loop relies on the second
            // reflective call of each iteration to advance it.
            while (state.index < encoded.length) {
                int step = sequenceBase + 35;
                sequenceNext = step % 128;
                int p = step % 2;
                int i = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The resolved Method is cached under a fixed int key, so resolveClass and
                    // getMethod run only on a cache miss, and later iterations and calls reuse it.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(-159215931);
                    if (method == null) {
                        int classKey = 2893 - TextUtils.indexOf("", "");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classKey,
                                20 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (53548 - View.resolveSize(0, 0))))
                                .getMethod("", int.class, Object.class, Object.class);
                        ContactCounterpartThankYouActivity.methodCache.put(-159215931, method);
                    }
                    // Invoked statically with the char code and the state object, and the Long
                    // result is unboxed.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception, so the cause is thrown when
                    // present and callers see the original error.
                    Throwable th = e.getCause();
                    if (th == null) {
                        throw e;
                    }
                    throw th;
                }
                // Each value is XORed with keyMask and a fixed constant before it is stored.
                longs[i] = value ^ (keyMask ^ 0xf3b0d145a82bbeb8L);
                try {
                    Object[] args = {state, state};
                    // Shares its cache key with the advance call in the second pass, so whichever
                    // pass resolves it first fills the cache for both.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(822150362);
                    if (method == null) {
                        int classKey = android.os.Process.getGidForName("") + 47;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classKey,
                                36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e2) {
                    Throwable th2 = e2.getCause();
                    if (th2 == null) {
                        throw e2;
                    }
                    throw th2;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            int step = sequenceBase + 57;
            sequenceNext = step % 128;
            int p2 = step % 2;
            while (state.index < encoded.length) {
                // The cast keeps only the low 16 bits of each long.
                chars[state.index] = (char) ((int) longs[state.index]);
                try {
                    Object[] args = {state, state};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(822150362);
                    if (method == null) {
                        int classKey = TextUtils.getOffsetAfter("", 0) + 46;
                        int classSize = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classKey, classSize,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e3) {
                    Throwable th3 = e3.getCause();
                    if (th3 == null) {
                        throw e3;
                    }
                    throw th3;
                }
            }
            // The result goes out through out[0] because the method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        int t = 2 % 2;
        int step = stateCounter + 95;
        stateValue = step % 128;
        int p = step % 2;
        int hashCode = this.first.hashCode();
        // For example, "a" and "b" give 97*31 + 98 = 3105.
        int i = (hashCode * 31) + this.second.hashCode();
        int step2 = stateValue + 19;
        stateCounter = step2 % 128;
        // step2 is stateValue, which is even, plus 19, so it is odd and this branch is not taken.
        if (step2 % 2 == 0) {
            int i2 = 17 / 0;
        }
        return i;
    }

    @Override
    public final boolean equals(Object other) {
        int t = 2 % 2;
        // The identity check comes first. Otherwise the type must match, then first and then
        // second must compare equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            int step = stateCounter + 69;
            stateValue = step % 128;
            int p = step % 2;
            return false;
        }
        StringPair stringPair = (StringPair) other;
        if (!Checks.areEqual((Object) this.first, (Object) stringPair.first)) {
            int step = stateValue + 55;
            stateCounter = step % 128;
            // step is stateValue, which is even, plus 55, so it is odd and the method returns
            // false here.
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        } else if (Checks.areEqual((Object) this.second, (Object) stringPair.second)) {
            return true;
        } else {
            return false;
        }
    }

    public final String secondValue() {
        int t = 2 % 2;
        // stateValue is even, so step is odd and the plain return is reached.
        int step = stateValue + 19;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.second;
    }

    public final String firstValue() {
        // Routes through the public static getFirst, whose three int arguments are ignored; only
        // args[0], this pair, is used.
        return (String) getFirst(new Object[]{this}, 1893532267, -1893532267, System.identityHashCode(this));
    }

    public static Object getFirst(Object[] args, int i, int i2, int i3) {
        return getFirst(args);
    }

    private static Object getFirst(Object[] args) {
        StringPair stringPair = (StringPair) args[0];
        int t = 2 % 2;
        int step = stateValue + 79;
        stateCounter = step % 128;
        // step is stateValue plus 79, so it is odd, p is 1 and the first string is returned.
        int p = step % 2;
        String str = stringPair.first;
        if (p == 0) {
            throw null;
        }
        return str;
    }

    public StringPair(String first, String second) {
        // Both strings are null-checked because hashCode calls first.hashCode and second.hashCode
        // directly.
        Checks.checkNotNull(first, "");
        Checks.checkNotNull(second, "");
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        int t = 2 % 2;
        String str = this.first;
        String str2 = this.second;
        // Each of the three pieces is decoded afresh on every call and then interned; only the
        // resolved Method objects are cached.
        int prefixKey = 49451 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        decode(prefixKey, prefixChars, prefixOut);
        String intern = ((String) prefixOut[0]).intern();
        int separatorKey = 47269 + Drawable.resolveOpacity(0, 0);
        char[] separatorChars = {};
        Object[] separatorOut = new Object[1];
        decode(separatorKey, separatorChars, separatorOut);
        String intern2 = ((String) separatorOut[0]).intern();
        int suffixKey = 30071 + Color.red(0);
        char[] suffixChars = {'\u6ced'};
        Object[] suffixOut = new Object[1];
        decode(suffixKey, suffixChars, suffixOut);
        // The text is laid out as prefix, first, separator, second, suffix.
        String result = new StringBuilder(intern).append(str).append(intern2).append(str2).append(((String) suffixOut[0]).intern()).toString();
        int step = stateValue + 53;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            int i5 = 72 / 0;
        }
        return result;
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown from a method that declares
     * none. The RuntimeException return type lets callers write throw rethrow(...) so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
