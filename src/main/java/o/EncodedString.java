/*
 * Wraps a single WrappedValue and renders it as text: toString builds a prefix and a suffix with
 * the private decode routine and places the wrapped value between them. decode rebuilds each piece
 * of text from static number tables and masks, with help from reflected static methods that it
 * loads through ContactCounterpartThankYouActivity and caches in its methodCache. equals and
 * hashCode rest only on the wrapped value, so two instances around equal values compare equal.
 * Every method also steps a pair of static counters shared by all instances.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances are immutable: the only instance field is final and is set once in the constructor.
 */
public final class EncodedString {
    /**
     * decodeCounter and decodeState are stepped alternately inside decode; the parity of each new
     * sum picks between branches such as the byte or short table and the extra index offset.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * indexMask, lengthMask and charMask are never used raw as offsets: each is XORed with the
     * same long constant, or handed to a reflected method, before it adjusts a position, a length
     * or a character.
     */
    private static int indexMask = -766586963;
    private static int lengthMask = -2043221702;
    private static int charMask = 1844318132;
    private static short[] shortTable;
    /**
     * instanceCounter and instanceState are the same kind of counter pair as above, stepped by the
     * public methods rather than by decode.
     */
    private static int instanceCounter;
    private static int instanceState = 1;
    /**
     * Entries are stored masked; decode XORs each one with the long constant before it uses the
     * entry.
     */
    private static byte[] byteTable = {63, -14, -45, 35, -48, 43, 41, -59, 100, -98, -43, 47, 40, 15, -50, -45,
            35, -48, 43, 41, 37, -37, -44, -45, 39, -45, 15, -12, -37, -43, 43, 33, -33, 43, 59, -57, 8, -37};
    /**
     * Equality, hashing and the middle of the toString result all come from this value.
     */
    private final WrappedValue source;

    public EncodedString(WrappedValue source) {
        ValueChecks.checkParameter(source, "");
        this.source = source;
    }

    /**
     * Returns the wrapped value as given to the constructor, after stepping the shared instance
     * counters.
     */
    public final WrappedValue getSource() {
        int i = 2 % 2;
        int i1 = instanceCounter + 49;
        instanceState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return source;
    }

    /**
     * Decodes a string from the encoded tables and stores it in {@code out[0]}.
     */
    private static void decode(int charKey, byte xorKey, short addKey, int startIndex, int encodedLength, Object[] out) {
        // Any throwable caught anywhere below is passed to sneakyThrow, so checked exceptions from
        // reflection leave this method undeclared.
        try {
            int i3 = 2 % 2;
            ViewStateItem item = new ViewStateItem();
            StringBuilder builder = new StringBuilder();
            int lengthMask = EncodedString.lengthMask;
            Throwable e;
            // Each reflective call that fails jumps out of this labelled block, so the
            // cause-unwrapping code after it handles every failure in one place.
            invokeFailed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = encodedLength;
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(android.os.Process.getGidForName("")
                                + 2483, 27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) View.getDefaultSize(0, 0))).getMethod("A", int.class, int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break invokeFailed;
                }
                int byteMode;
                // A count of -1 from method A selects byte mode, which reads the length and
                // characters from a table; any other value is used directly as the number of
                // characters.
                if (count == -1) {
                    int i5 = decodeCounter + 17;
                    decodeState = i5 % 128;
                    int i6 = i5 % 2;
                    byteMode = 1;
                } else {
                    byteMode = 0;
                }
                if (byteMode != 0) {
                    // The loop below passes each masked entry through reflected method D to build
                    // a transformed copy of the table, and the copy only replaces the local
                    // reference when every call succeeds.
                    byte[] table = EncodedString.byteTable;
                    if (table != null) {
                        int i5 = decodeState + 103;
                        decodeCounter = i5 % 128;
                        int length;
                        byte[] decoded;
                        if (i5 % 2 != 0) {
                            length = table.length;
                            decoded = new byte[length];
                        } else {
                            length = table.length;
                            decoded = new byte[length];
                        }
                        for (int i6 = 0; i6 < length; i6++) {
                            byte b1 = table[i6];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(259
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26707)))
                                            .getMethod("D", int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break invokeFailed;
                            }
                            decoded[i6] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = EncodedString.byteTable;
                        int i5 = indexMask;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = i5;
                            args[0] = startIndex;
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.loadClass(KeyEvent.normalizeMetaState(0)
                                        + 2482, 27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                        .getMethod("A", int.class, int.class);
                                ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break invokeFailed;
                        }
                        // In byte mode the length comes from the raw static byteTable at the index
                        // returned by A, not from the transformed copy. After masking, lengthMask
                        // is added and the sum is narrowed to a byte, so the length wraps into the
                        // range -128 to 127.
                        count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x91a137c78636e92aL)
                                + (int) (EncodedString.lengthMask ^ 0x91a137c78636e92aL));
                    } else {
                        // Without a byte table the length is read from shortTable at startIndex
                        // shifted by the masked indexMask, and the sum is narrowed to a short.
                        count = (short) ((short) (int) (shortTable[startIndex
                                + (int) (indexMask ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
                                + (int) (EncodedString.lengthMask ^ 0x91a137c78636e92aL));
                    }
                }
                // A count of zero or less skips all decoding, so out[0] receives an empty string.
                if (count > 0) {
                    // Characters are read backwards from the end of the encoded run: the start
                    // index plus count minus two plus the masked index offset, plus one more in
                    // byte mode when the counter sum is odd.
                    int i5 = startIndex + count - 2 + (int) (indexMask ^ 0x91a137c78636e92aL);
                    int i6;
                    if (byteMode != 0) {
                        int i7 = decodeCounter + 97;
                        decodeState = i7 % 128;
                        if (i7 % 2 != 0) {
                            i6 = 1;
                        } else {
                            i6 = 0;
                        }
                    } else {
                        i6 = 0;
                    }
                    // item carries the read position, the character just produced and the one
                    // before it through method H and the loop below.
                    item.index = i5 + i6;
                    int charMask = EncodedString.charMask;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = charKey;
                        args[0] = item;
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-179246529);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 2665, (ViewConfiguration.getLongPressTimeout() >> 16) + 30,
                                    (char) Color.blue(0)))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-179246529, method);
                        }
                        // Method H receives the item, the key, the char mask and the builder, and
                        // returns the object to which the first character, taken from item.current
                        // afterwards, is appended.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break invokeFailed;
                    }
                    ((StringBuilder) result).append(item.current);
                    // Each character is a running sum over the previous one, so previous must be
                    // seeded before the loop starts.
                    item.previous = item.current;
                    byte[] table = EncodedString.byteTable;
                    if (table != null) {
                        int i7 = decodeCounter + 15;
                        decodeState = i7 % 128;
                        int length;
                        byte[] decoded;
                        if (i7 % 2 == 0) {
                            length = table.length;
                            decoded = new byte[length];
                        } else {
                            length = table.length;
                            decoded = new byte[length];
                        }
                        for (int i8 = 0; i8 < length; i8++) {
                            decoded[i8] = (byte) (int) (table[i8] ^ 0x91a137c78636e92aL);
                        }
                        table = decoded;
                    }
                    // The byte table is used for the remaining characters only when it exists and
                    // the updated counter sum is even; otherwise the loop reads from shortTable.
                    int useByteTable;
                    if (table != null) {
                        int i8 = decodeState + 15;
                        decodeCounter = i8 % 128;
                        if (i8 % 2 == 0) {
                            useByteTable = 1;
                        } else {
                            useByteTable = 0;
                        }
                    } else {
                        useByteTable = 0;
                    }
                    // Position starts at 1 because the first character was already produced above,
                    // so the loop adds count minus one more characters.
                    item.position = 1;
                    while (item.position < count) {
                        if (useByteTable != 0) {
                            byte b1 = (byte) (int) (EncodedString.byteTable[item.index--]
                                    ^ 0x91a137c78636e92aL);
                            // The new character is the previous one plus the table entry shifted
                            // by addKey and XORed with xorKey; for example, previous 'a' (97) with
                            // a transformed delta of 1 gives 'b' (98), and the char cast wraps any
                            // overflow into 0 to 65535.
                            item.current = (char) (item.previous + ((byte) (b1 + addKey) ^ xorKey));
                            int i8 = decodeState + 45;
                            decodeCounter = i8 % 128;
                            int i9 = i8 % 2;
                        } else {
                            short s1 = (short) (int) (shortTable[item.index--]
                                    ^ 0x91a137c78636e92aL);
                            item.current = (char) (item.previous + ((short) (s1 + addKey) ^ xorKey));
                        }
                        builder.append(item.current);
                        item.previous = item.current;
                        item.position++;
                    }
                }
                // The decoded text is returned through out[0] instead of a return value; callers
                // pass a one-element array and cast the element to String.
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps exceptions thrown by an invoked method, so the underlying cause is
            // rethrown when one exists, and otherwise the caught throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        WrappedValue source = this.source;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each argument to decode is a fixed base plus a small term taken from a platform call,
        // here the sign of elapsed realtime as -1, 0 or 1.
        int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 338106804;
        byte b = (byte) Gravity.getAbsoluteGravity(0, 0);
        short s = (short) TextUtils.getCapsMode("", 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1417160328;
        int i3 = -17 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decode(i1, b, s, i2, i3, out);
        // The decoded prefix is interned so that repeated calls share one String instance for it.
        String prefix = ((String) out[0]).intern();
        // The wrapped value is appended through StringBuilder.append(Object), which uses its
        // toString.
        StringBuilder builder = new StringBuilder(prefix).append(source);
        int i4 = View.resolveSize(0, 0) + 338106763;
        byte b1 = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        short s2 = (short) ExpandableListView.getPackedPositionType(0L);
        int i5 = -1417160290 - (ViewConfiguration.getTapTimeout() >> 16);
        int i6 = -17 - Color.argb(0, 0, 0, 0);
        Object[] suffixOut;
        Object[] suffixResult = suffixOut = new Object[1];
        // A second decode with its own argument set produces the suffix, which is appended after
        // the wrapped value.
        decode(i4, b1, s2, i5, i6, suffixOut);
        String text = builder.append(((String) suffixResult[0]).intern()).toString();
        int i7 = instanceState + 125;
        instanceCounter = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final int hashCode() {
        // Returns the wrapped value's hash code, which keeps hashing consistent with equals.
        int i = 2 % 2;
        int i1 = instanceCounter + 43;
        instanceState = i1 % 128;
        int i2 = i1 % 2;
        int hashCode = source.hashCode();
        int i3 = instanceState + 109;
        instanceCounter = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        int i = 2 % 2;
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedString)) {
            int i1 = instanceCounter + 53;
            instanceState = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        EncodedString that = (EncodedString) other;
        if (!ValueChecks.valuesEqual(source, that.source)) {
            int i1 = instanceCounter + 23;
            instanceState = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        return true;
    }

    /**
     * The unchecked cast to the type parameter T lets any throwable, checked or not, be thrown
     * without a throws clause; the declared RuntimeException return type only lets callers write
     * throw sneakyThrow(...), and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
