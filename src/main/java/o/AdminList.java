/*
 * Holds a list of admin entries and a label, and gives them value-based equality, hashing and a
 * text form. toString goes through dispatch into describe, which places three text fragments from
 * decode around the list and the label. decode builds each fragment from the static byte table and
 * the key fields, calling helper methods that it finds by reflection and keeps in a shared method
 * cache. The accessors, equals, hashCode and describe also advance two shared static counters,
 * stateA and stateB.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class AdminList {
    /**
     * Both fields are final and set once, and equals, hashCode and the text form read them
     * directly.
     */
    private final java.util.List<AdminEntry> items;
    private final String label;

    /**
     * Every update sets these counters to a small non-negative sum modulo 128, so each stays
     * within 0 to 127.
     */
    private static int stateA = 1;
    private static int stateB;

    /**
     * Keys fed into decode: offsetA goes to the per-fragment helper call, xorKeyA to the length
     * lookup and to the first-character value, and offsetB to the index lookup and the start
     * position.
     */
    private static int offsetA = 1195076234;
    private static int xorKeyA = -2043221750;
    /**
     * Separate counters that only decode advances, each kept within 0 to 127 by the same modulo
     * step.
     */
    private static int tickA;

    private static int offsetB = 778287960;
    private static int tickB = 1;

    /**
     * Read in place of byteTable only where byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Each read in decode XORs an entry with the long constant and narrows it back to byte or
     * short before use.
     */
    private static byte[] byteTable =
        new byte[]{
            38, -32, 47, -43, 44, -33, 46, 43, 109, -23, 42, -37, 44, 39, -59, 59, -58,
            4, -13, -43, 44, -33, 57, -59, -41, 36, -44, 41, -46, -43, 6, -12, -59,
            63, 36, -60, -37, 47, -48, 14, -58, -46, -44, 13, -51, -4, -40, 35, -45,
            121, -34, -53
        };

    /**
     * Forwards args to describe, so args[0] must be an AdminList.
     */
    public static Object dispatch(Object[] args, int first, int second, int identityHash) {
        return describe(args);
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in equals,
     * hashCode and the text form.
     */
    public AdminList(java.util.List<AdminEntry> items, String label) {
        Checks.requireNonNull(items, "");
        Checks.requireNonNull(label, "");
        this.items = items;
        this.label = label;
    }

    /**
     * Returns the stored list itself, after advancing the shared counters.
     */
    public final java.util.List<AdminEntry> getItems() {
        int i = 2 % 2;
        int j = stateB + 113;
        int k = stateA = j % 128;
        int m = j % 2;
        java.util.List<AdminEntry> result = items;
        int n = k + 31;
        stateB = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns the stored label after advancing the shared counters.
     */
    public final String getLabel() {
        int i = 2 % 2;
        int j = stateB + 125;
        stateA = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return label;
    }

    // Decodes an encoded string from the static tables into out[0].
    private static void decode(int seed, byte mask, short delta, int offset, int lengthKey, Object[] out) {
        // Every throwable, including one from a reflective call, reaches the outer catch and
        // leaves through rethrow, so callers see it without a throws clause.
        try {
            int k = 2 % 2;
            ViewStateItem activityState = new ViewStateItem();
            StringBuilder stringBuilder = new StringBuilder();
            int m = xorKeyA;
            Throwable failure;
            // A failing reflective call breaks out of this block with its throwable in failure,
            // and only a normal finish reaches the return at its end.
            decoding: {
                int n;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = m;
                    arguments[0] = lengthKey;
                    // Each helper method is looked up once with decodeClass and getMethod, then
                    // reused from methodCache under its int key, and both lookups under 2109930607
                    // share one entry.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                    if (method == null) {
                        long l = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ContactCounterpartThankYouActivity.decodeClass(2483
                                - (l < 0L ? -1 : l == 0L ? 0 : 1),
                                (android.os.Process.myTid() >> 22) + 27, (char) TextUtils.indexOf("", "")))
                                .getMethod("A", int.class, int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                    }
                    // n bounds how many characters are produced below, and a result of -1 selects
                    // a second way of deriving it from the tables.
                    n = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // i is 1 only on that -1 path and is added to the start position later.
                int i = (n == -1) ? 1 : 0;
                if (i != 0) {
                    byte[] arrayOfByte = byteTable;
                    if (arrayOfByte != null) {
                        int i5 = tickB + 117;
                        tickA = i5 % 128;
                        int length;
                        byte[] decoded;
                        if (i5 % 2 != 0) {
                            length = arrayOfByte.length;
                            decoded = new byte[length];
                        } else {
                            length = arrayOfByte.length;
                            decoded = new byte[length];
                        }
                        // Builds a transformed copy of byteTable by passing each entry through the
                        // cached one-argument helper, and the check after the loop tests only
                        // whether this copy exists while the read that follows uses byteTable
                        // itself.
                        for (int i6 = 0; i6 < length; i6++) {
                            int i7 = tickB + 107;
                            tickA = i7 % 128;
                            int i8 = i7 % 2;
                            byte b1 = arrayOfByte[i6];
                            byte value;
                            try {
                                Object[] arguments = {(int) b1};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002);
                                if (method == null) {
                                    method = ((Class) ContactCounterpartThankYouActivity.decodeClass(
                                            KeyEvent.getDeadChar(0, 0) + 258,
                                            30 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (26707 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                            .getMethod("D", int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[i6] = value;
                        }
                        arrayOfByte = decoded;
                    }
                    if (arrayOfByte != null) {
                        byte[] table = byteTable;
                        int i3 = offsetB;
                        int index;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = i3;
                            arguments[0] = offset;
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.decodeClass(2482
                                        - Color.green(0), 27 - TextUtils.getOffsetAfter("", 0),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("A", int.class, int.class);
                                ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                            }
                            // index comes from offset and offsetB, and the byte cast on the line
                            // below keeps n within -128 to 127, so a negative entry skips all
                            // character output.
                            index = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        n = (byte) ((byte) (int) (table[index] ^ 0x91a137c78636e92aL)
                                + (int) (xorKeyA ^ 0x91a137c78636e92aL));
                    } else {
                        // Same derivation taken from shortTable at offset plus the XORed offsetB,
                        // and cast to short.
                        n = (short) ((short) (int) (shortTable[offset
                                + (int) (offsetB ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
                                + (int) (xorKeyA ^ 0x91a137c78636e92aL));
                    }
                }
                // Characters are produced only for a positive n, and otherwise out[0] receives the
                // builder with nothing appended.
                if (n > 0) {
                    // The start index then moves down by one for each character, so a fragment
                    // reads the table backwards; with offset plus XORed offsetB equal to 20, n = 4
                    // and i = 0, it reads indices 22, 21 and 20.
                    activityState.position = offset + n - 2
                            + (int) (offsetB ^ 0x91a137c78636e92aL) + i;
                    int i3 = offsetA;
                    Object result;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = stringBuilder;
                        arguments[2] = i3;
                        arguments[1] = seed;
                        arguments[0] = activityState;
                        // The four-argument helper gets the state item, seed, offsetA and the
                        // builder, and the state's current character is appended to its result and
                        // then becomes previous for the loop.
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-179246529);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.decodeClass(Color.rgb(0, 0, 0)
                                    + 16779881, (KeyEvent.getMaxKeyCode() >> 16) + 30,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-179246529, method);
                        }
                        result = ((Method) method).invoke(null, arguments);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) result).append(activityState.current);
                    activityState.previous = activityState.current;
                    byte[] arrayOfByte = byteTable;
                    if (arrayOfByte != null) {
                        int length = arrayOfByte.length;
                        byte[] decoded = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            int i6 = tickB + 1;
                            tickA = i6 % 128;
                            int i7 = i6 % 2;
                            decoded[i5] = (byte) (int) (arrayOfByte[i5] ^ 0x91a137c78636e92aL);
                        }
                        arrayOfByte = decoded;
                    }
                    // hasTable fixes the byte or short source for every character of this
                    // fragment, and it is 1 whenever byteTable is non-null.
                    int hasTable = arrayOfByte != null ? 1 : 0;
                    // The loop runs with count from 1 up to n - 1, appending n - 1 characters to
                    // stringBuilder.
                    activityState.count = 1;
                    while (activityState.count < n) {
                        if (hasTable != 0) {
                            byte b1 = (byte) (int) (byteTable[activityState.position--]
                                    ^ 0x91a137c78636e92aL);
                            // Each character is the previous one plus ((entry + delta), narrowed,
                            // XOR mask), which gives a running sum: previous 'a' (97) with entry +
                            // delta = 3 and mask 0 yields 'd' (100).
                            activityState.current = (char) (activityState.previous + ((byte) (b1 + delta) ^ mask));
                        } else {
                            short s1 = (short) (int) (shortTable[activityState.position--]
                                    ^ 0x91a137c78636e92aL);
                            activityState.current = (char) (activityState.previous + ((short) (s1 + delta) ^ mask));
                        }
                        stringBuilder.append(activityState.current);
                        activityState.previous = activityState.current;
                        activityState.count++;
                        int i6 = tickA + 41;
                        tickB = i6 % 128;
                        int i7 = i6 % 2;
                    }
                }
                out[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown inside the helper in
            // InvocationTargetException, so its cause is rethrown when present, else the caught
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds the string form from decoded text fragments, the items and the label.
    private static Object describe(Object[] args) {
        // A cast failure here throws ClassCastException when args[0] is not an AdminList.
        AdminList admin = (AdminList) args[0];
        int j = 2 % 2;
        java.util.List<AdminEntry> list = admin.items;
        String str1 = admin.label;
        // Each fragment's five decode inputs combine Android platform query results with fixed
        // offsets, and this first fragment goes before the list.
        int k = (ViewConfiguration.getTouchSlop() >> 8) + 1056079016;
        byte b = (byte) TextUtils.indexOf("", "", 0, 0);
        short s1 = (short) TextUtils.indexOf("", "", 0);
        int i2 = 1470803342 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int i3 = -33 - KeyEvent.keyCodeFromString("");
        Object[] arguments = new Object[1];
        decode(k, b, s1, i2, i3, arguments);
        // intern returns the canonical instance, so equal fragment text from repeated calls shares
        // one String.
        String str2 = ((String) arguments[0]).intern();
        // append(list) uses the list's own toString, so each entry's text form decides how items
        // appear.
        StringBuilder stringBuilder = new StringBuilder(str2).append(list);
        double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i4 = 1056078988 - (d > 0.0 ? 1 : d == 0.0 ? 0 : -1);
        byte b1 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        short s3 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        int i5 = 1470803385 - TextUtils.indexOf("", '0');
        int i6 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 33;
        Object[] arguments1 = new Object[1];
        decode(i4, b1, s3, i5, i6, arguments1);
        // The second fragment sits between the list and the label and the third follows the label,
        // giving fragment1 + list + fragment2 + label + fragment3.
        stringBuilder = stringBuilder.append(((String) arguments1[0]).intern()).append(str1);
        double d1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i7 = (d1 > 0.0 ? 1 : d1 == 0.0 ? 0 : -1) + 1056078985;
        long l = ViewConfiguration.getGlobalActionKeyTimeout();
        byte b2 = (byte) (1 - (l < 0L ? -1 : l == 0L ? 0 : 1));
        short s4 = (short) View.MeasureSpec.getMode(0);
        int i8 = View.combineMeasuredStates(0, 0) + 1470803393;
        double d2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i9 = -33 - (d2 > 0.0 ? 1 : d2 == 0.0 ? 0 : -1);
        Object[] arguments2 = new Object[1];
        decode(i7, b2, s4, i8, i9, arguments2);
        String result = stringBuilder.append(((String) arguments2[0]).intern()).toString();
        int i10 = stateA + 57;
        stateB = i10 % 128;
        if (i10 % 2 != 0) {
            int i11 = 66 / 0;
        }
        return result;
    }

    /**
     * Every call runs decode three times anew, and only the reflective method lookups are cached
     * between calls.
     */
    @Override
    public final String toString() {
        int i = System.identityHashCode(this);
        Object object = dispatch(new Object[] { this }, -1576415267, 1576415267, i);
        return (String) object;
    }

    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int j = stateB + 73;
        stateA = j % 128;
        int k = j % 2;
        // Combines the two field hashes as items * 31 + label, with int overflow wrapping, so
        // hashes 2 and 5 give 67, and it calls hashCode on each field directly.
        int result = items.hashCode() * 31 + label.hashCode();
        int m = stateA + 13;
        stateB = m % 128;
        if (m % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Checks identity, then type, then items and label through Checks.areEqual, and since the
     * class is final, instanceof here acts as an exact type test.
     */
    @Override
    public final boolean equals(Object other) {
        int i = 2 % 2;
        int counter = stateA;
        int j = counter + 103;
        int k = j % 128;
        stateB = k;
        int m = j % 2;
        if (this == other) {
            k += 79;
            stateA = k % 128;
            if (k % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        if (!(other instanceof AdminList)) {
            counter += 51;
            stateB = counter % 128;
            int n = counter % 2;
            return false;
        }
        AdminList admins = (AdminList) other;
        if (!Checks.areEqual(items, admins.items)) {
            int i1 = stateA + 107;
            int i2 = stateB = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 111;
            stateA = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return false;
        }
        if (!Checks.areEqual((Object) label, (Object) admins.label)) {
            int i1 = stateA + 125;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        return true;
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave the caller, and because
     * nothing is ever returned, callers can write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
