/*
 * Holds three strings as a value object with accessors, value-based equals and hashCode, and a
 * toString that puts the parts between four labels. The labels come from decodeString, which runs
 * each pair of chars through sixteen rounds of a mixing step. Each step is done by a method looked
 * up by reflection and cached in ContactCounterpartThankYouActivity.methodCache. Most methods also
 * advance the shared static counters, each kept in 0..127 by modulo 128. The third part is read
 * indirectly: thirdPart calls invokeReadThirdPart, which hands the instance, wrapped in an Object
 * array, to readThirdPart.
 */
package internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringTriple {

    /**
     * Class-wide counters shared by every instance and method; every assignment stores a value
     * modulo 128, so starting in range they stay within 0..127.
     */
    private static int stateMark = 0;
    private static int stateToggle = 1;
    private static int stateSeed = 1;
    private static int stateCursor = 0;

    /**
     * Key chars read in decodeString's rounds: keyMid and keyTail feed the first half-step, keyLow
     * and keyHigh the second.
     */
    private static char keyHigh = '\u0342';
    private static char keyMid = '\u77dd';
    private static char keyTail = '\u27ec';
    private static char keyLow = '\u8885';

    /**
     * Assigned once in the constructor, after each argument has been passed to
     * Checks.checkNotNull.
     */
    private final String firstPart;
    private final String secondPart;
    private final String thirdPart;

    /**
     * Only args[0] is used, and it must be a StringTriple or readThirdPart's cast throws
     * ClassCastException; the three int parameters are ignored.
     */
    public static Object invokeReadThirdPart(Object[] args, int first, int second, int identityHash) {
        return readThirdPart(args);
    }

    public StringTriple(String first, String second, String third) {
        Checks.checkNotNull(first, "");
        Checks.checkNotNull(second, "");
        Checks.checkNotNull(third, "");
        firstPart = first;
        secondPart = second;
        thirdPart = third;
    }

    /**
     * Returns the stored first part unchanged; the surrounding arithmetic only steps stateMark and
     * stateToggle.
     */
    public final String firstPart() {
        int unused = 2 % 2;
        int counter = stateToggle + 19;
        int mark = stateMark = counter % 128;
        int parity = counter % 2;
        String result = firstPart;
        int next = mark + 73;
        stateToggle = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Returns the stored second part; stateToggle and stateMark are stepped around the read.
     */
    public final String secondPart() {
        int unused = 2 % 2;
        int counter = stateMark + 119;
        int toggle = stateToggle = counter % 128;
        int parity = counter % 2;
        String result = secondPart;
        int next = toggle + 11;
        stateMark = next % 128;
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
        return result;
    }

    /**
     * Example: with stateToggle at 1, counter is 86, so stateMark becomes 86; next is 149, so
     * stateToggle becomes 21 and, 149 being odd, the third part is returned.
     */
    private static Object readThirdPart(Object[] args) {
        StringTriple triple = (StringTriple) args[0];
        int unused = 2 % 2;
        int counter = stateToggle + 85;
        int mark = stateMark = counter % 128;
        int parity = counter % 2;
        String result = triple.thirdPart;
        int next = mark + 63;
        stateToggle = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated char block pairwise through reflectively resolved, cached helpers.
    private static void decodeString(int length, char[] data, Object[] output) {
        try {
            int unused = 2 % 2;
            // companion.position indexes the pair being worked on, and none of this method's own
            // statements advance it, so the reflective call that receives companion must move it
            // forward for the outer loop to end.
            ViewStateItemCompanion companion = new ViewStateItemCompanion();
            // tmp has data's length, and the string built at the end keeps only its first length
            // chars; reading position + 1 means data is handled two chars at a time.
            char[] tmp = new char[data.length];
            companion.position = 0;
            char[] buf = new char[2];

            while (companion.position < data.length) {
                int counter = stateSeed + 51;
                stateCursor = counter % 128;
                int parity = counter % 2;
                buf[0] = data[companion.position];
                buf[1] = data[companion.position + 1];
                // blockKey drops by 40503 after each of the 16 rounds: 58224, then 17721, then
                // -22782, and so on.
                int blockKey = 58224;
                int i = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (i < 16) {
                            int roundCounter = stateSeed + 17;
                            stateCursor = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char v0 = buf[1];
                            char v1 = buf[0];
                            char key0 = keyMid;
                            // The cast of the long XOR to char keeps only its low 16 bits; e1 and
                            // e2 are built from buf[0] and, together with buf[1] and keyTail,
                            // become the four int arguments whose char result replaces buf[1].
                            int e1 = ((int)v1 + blockKey) ^ (((int)v1 << 4) + (char)(int) (key0 ^ 0xa271ffcf9bf6ca78L));
                            int e2 = (int)v1 >>> 5;
                            char key1 = keyTail;
                            char mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key1;
                                args[2] = e2;
                                args[1] = e1;
                                args[0] = (int) v0;
                                // Both half-steps share cache key 1357368004, so resolveClass and
                                // getMethod run only on the first miss, and whichever half runs
                                // first fills the entry for the other.
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass((uptimeMillis
                                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3308,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35,
                                            (char) ((android.os.Process.myTid() >> 22) + 13847)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            // The second half-step reads the buf[1] just produced and writes
                            // buf[0], so each half works on what the other has just output;
                            // swapping the order changes the result.
                            buf[1] = mixed;
                            v0 = buf[0];
                            key1 = keyLow;
                            e1 = ((int)mixed + blockKey) ^ (((int)mixed << 4) + (char)(int) (key1 ^ 0xa271ffcf9bf6ca78L));
                            e2 = (int)mixed >>> 5;
                            key0 = keyHigh;
                            char mixedOther;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key0;
                                args[2] = e2;
                                args[1] = e1;
                                args[0] = (int) v0;
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                if (method == null) {
                                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 3309, ExpandableListView.getPackedPositionChild(0L) + 36,
                                            (char) (KeyEvent.getDeadChar(0, 0) + 13847)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                }
                                mixedOther = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            buf[0] = mixedOther;
                            // Changing blockKey only after both halves means each round uses one
                            // key value for both of its half-steps.
                            blockKey -= 40503;
                            i++;
                            continue;
                        }
                        // After sixteen rounds the finished pair is stored at its position; the
                        // cached method under key 297029814 then gets companion twice before the
                        // inner loop breaks to the next pair.
                        tmp[companion.position] = buf[0];
                        tmp[companion.position + 1] = buf[1];
                        try {
                            Object[] args = {companion, companion};
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(297029814);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.resolveClass(3478
                                        - Color.red(0), 26 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (33251 - (KeyEvent.getMaxKeyCode() >> 16))))
                                        .getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(297029814, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so its cause is rethrown when present to surface
                    // the original error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // The result is handed back through output[0], which each caller reads and interns.
            output[0] = new String(tmp, 0, length);
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, checked or not, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds label1, first part, label2, second part, label3, third part, label4, in that order;
     * each label's length is a fixed number adjusted by a value read from the platform.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        String f = firstPart;
        String s = secondPart;
        String t = thirdPart;
        int minCtx = ViewConfiguration.getMinimumFlingVelocity();
        char[] buf1 = new char[] {};
        Object[] out1 = new Object[1];
        decodeString(36 + (minCtx >> 16), buf1, out1);
        String label1 = ((String)out1[0]).intern();

        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the second label's
        // length is 10 - (-1) = 11.
        int dpi = TextUtils.indexOf("", '0');
        char[] buf2 = new char[] {};
        Object[] out2 = new Object[1];
        decodeString(10 - dpi, buf2, out2);
        String label2 = ((String)out2[0]).intern();

        int mask = TextUtils.indexOf("", "", 0, 0);
        char[] buf3 = new char[] {};
        Object[] out3 = new Object[1];
        decodeString(7 + mask, buf3, out3);
        String label3 = ((String)out3[0]).intern();

        char[] buf4 = new char[] { '\u1282', '\ufea6' };
        Object[] out4 = new Object[1];
        long groupPos = ExpandableListView.getPackedPositionForGroup(0);
        // Only the sign of the packed position is used, so this length is 0, 1 or 2, matching the
        // two chars in buf4.
        decodeString(1 - (groupPos < 0L ? -1 : (groupPos == 0L ? 0 : 1)), buf4, out4);
        String label4 = ((String)out4[0]).intern();

        StringBuilder sb = new StringBuilder(label1).append(f);
        sb.append(label2).append(s);
        sb.append(label3).append(t);
        sb.append(label4);
        int counter = stateMark + 15;
        stateToggle = counter % 128;
        int parity = counter % 2;
        return sb.toString();
    }

    /**
     * Folds the three part hashes with multiplier 31, wrapping on overflow; for example, hashes 1,
     * 2 and 3 give (1*31+2)*31+3 = 1026. It reads the same three fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int counter = stateMark + 113;
        stateToggle = counter % 128;
        int parity = counter % 2;
        int h0 = firstPart.hashCode();
        int h1 = (h0 * 31) + secondPart.hashCode();
        int h2 = (h1 * 31) + thirdPart.hashCode();
        int next = stateToggle + 45;
        stateMark = next % 128;
        int nextParity = next % 2;
        return h2;
    }

    /**
     * The two opposite ints and the identity hash are ignored by invokeReadThirdPart, so the
     * result is just this instance's third part.
     */
    public final String thirdPart() {
        return (String) invokeReadThirdPart(new Object[] { this }, 1341512776, -1341512776, System.identityHashCode(this));
    }

    /**
     * Same reference gives true, and anything that is not a StringTriple, null included, gives
     * false; otherwise the parts are compared first, second, third with Checks.areEqual, stopping
     * at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        int unused = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringTriple) {
            StringTriple other = (StringTriple) obj;
            if (!Checks.areEqual(firstPart, other.firstPart)) {
                int counter = stateMark + 83;
                stateToggle = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (!Checks.areEqual(secondPart, other.secondPart)) {
                return false;
            }
            if (!Checks.areEqual(thirdPart, other.thirdPart)) {
                int counter = stateToggle + 29;
                stateMark = counter % 128;
                int parity = counter % 2;
                return false;
            }
            int counter = stateMark + 3;
            stateToggle = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable can be thrown without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(e), and the
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
