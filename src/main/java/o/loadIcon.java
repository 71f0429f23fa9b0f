/*
 * Holds a ZonedDateTime and a String, returned by onActivityLayout and extraCallbackWithResult,
 * and gives the pair value equality, a hash and a text form. equals sends its arguments through
 * dispatch to compare, which checks identity, then type, then both fields. toString builds its
 * result from three fragments that decode derives from the static tables, placed around the two
 * fields. decode finds helper methods by reflection, caches them in
 * ContactCounterpartThankYouActivity.access000, and uses them to get each fragment's length and
 * first character before deriving the rest. Most methods also advance static step counters that
 * all instances share.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import j$.time.ZonedDateTime;

import java.lang.reflect.Method;

public final class loadIcon {
    // Counters that keep a fixed parity; the branches they select on the other parity are never taken.
    private static int decodeEvenState;
    /**
     * Every write to oddState adds an even constant to an odd value, and every write to evenState
     * adds an odd constant to oddState or an even sum to evenState, so oddState stays odd and
     * evenState stays even. decodeOddState and decodeEvenState follow the same pattern inside
     * decode only.
     */
    private static int decodeOddState = 1;
    /**
     * lengthKey, indexKey and charKey are never reassigned. They are passed with the length, index
     * and start values into the reflective helpers and masked with the same long constant in the
     * table reads.
     */
    private static int lengthKey = -2043221704;
    private static int indexKey = 1230709823;
    private static int charKey = -331856680;
    private static int oddState = 1;
    private static int evenState;
    private static short[] shortData;
    /**
     * Source table for fragment lengths and characters. decode reads it and builds separate
     * copies, but never writes into it.
     */
    private static byte[] byteData = {54, -26, -49, 45, 35, -31, -47, 51, -53, 47, -64, -63, 62,
            31, -16, 44, -55, 120, -118, -63, 59, 60, 27, -38, -49, 45, 35, -31, -47, 51, -53, 47, -64, -63, 62, 31,
            -34, -47, 43, 48, -48, -64, -57, 51, -57, 27, -35, 83, -111, 110, 101, -97, 100, -39, 126, -59};
    /**
     * Both fields are final and feed equals, hashCode and toString.
     */
    private final ZonedDateTime dateTime;
    private final String text;

    /**
     * The three int arguments are ignored, so args alone decides the result. args[0] must be a
     * loadIcon, and args[1] is the object compared with it.
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identityHash) {
        return compare(args);
    }

    public loadIcon(ZonedDateTime dateTime, String text) {
        // Both arguments go through getGroupOfPlatformPermission.extraCallback before being
        // stored.
        getGroupOfPlatformPermission.extraCallback(dateTime, "");
        getGroupOfPlatformPermission.extraCallback(text, "");
        this.dateTime = dateTime;
        this.text = text;
    }

    public final ZonedDateTime onActivityLayout() {
        int zero = 2 % 2;
        // Worked trace with oddState 1: step 40 sets evenState to 40, nextStep 87 sets oddState to
        // 87, and because 87 is odd the stored date-time is returned.
        int step = oddState + 39;
        int next = evenState = step % 128;
        int parity = step % 2;
        ZonedDateTime dateTime = this.dateTime;
        int nextStep = next + 47;
        oddState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dateTime;
    }

    public final String extraCallbackWithResult() {
        int zero = 2 % 2;
        // Worked trace with evenState 40: step 63 sets oddState to 63, 63 is odd so the else
        // branch reads text, and evenState becomes 68.
        int step = evenState + 23;
        int next = step % 128;
        oddState = next;
        String text;
        if (step % 2 == 0) {
            text = this.text;
            int fault = 34 / 0;
        } else {
            text = this.text;
        }
        next += 5;
        evenState = next % 128;
        int parity = next % 2;
        return text;
    }

    // Decodes an obfuscated string from the static data into out[0].
    private static void decode(int start, byte xorKey, short addKey, int index, int encodedLength, Object[] out) {
        // start seeds the first character, xorKey and addKey transform each later raw value, index
        // sets where the table is read, and encodedLength, combined with lengthKey, yields the
        // character count. Any throwable raised here leaves through sneakyThrow, so checked
        // exceptions propagate undeclared.
        try {
            int zero = 2 % 2;
            ViewStateItem item = new ViewStateItem();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = lengthKey;
            Throwable error;
            failure: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = encodedLength;
                    // Reflectively found methods are cached in access000 under fixed integer keys,
                    // so later calls reuse the handle instead of looking up the class again. The
                    // same key serves the index lookup below.
                    Object method = ContactCounterpartThankYouActivity.access000.get(2109930607);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(2483
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                28 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (-1 - android.os.Process.getGidForName(""))))
                                .getMethod("A", int.class, int.class);
                        ContactCounterpartThankYouActivity.access000.put(2109930607, method);
                    }
                    // A is static, so invoke receives null as its target. The boxed Integer result
                    // is the character count unless it is -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                int adjust;
                // A result of -1 sets adjust to 1. That both makes the count be recomputed from
                // the tables and moves the starting read position one entry further.
                if (length == -1) {
                    int step = decodeEvenState + 59;
                    decodeOddState = step % 128;
                    int parity = step % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if ((adjust ^ 1) == 0) {
                    int step = decodeEvenState + 43;
                    decodeOddState = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Each entry of byteData is passed through method D into a fresh array of the
                    // same size.
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        int position = 0;
                        while (position < dataLength) {
                            int roundStep = decodeOddState + 37;
                            decodeEvenState = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                byte raw = data[position];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ContactCounterpartThankYouActivity.access000.get(-1521641002);
                                    if (method == null) {
                                        method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(258
                                                - TextUtils.getOffsetAfter("", 0),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 30,
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 26708)))
                                                .getMethod("D", int.class);
                                        ContactCounterpartThankYouActivity.access000.put(-1521641002, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                                decoded[position] = value;
                                position = 0;
                                continue;
                            }
                            // On the parity that actually occurs, each entry is converted in order
                            // and the position advances by one.
                            byte raw = data[position];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ContactCounterpartThankYouActivity.access000.get(-1521641002);
                                if (method == null) {
                                    method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult((ViewConfiguration.getTapTimeout()
                                            >> 16) + 258, TextUtils.indexOf("", "", 0) + 30,
                                            (char) (26707 - ExpandableListView.getPackedPositionGroup(0L))))
                                            .getMethod("D", int.class);
                                    ContactCounterpartThankYouActivity.access000.put(-1521641002, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps exceptions thrown by the called method, so the
                                // cause is rethrown when present to surface the original failure.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[position] = value;
                            position++;
                        }
                        data = decoded;
                    }
                    // With byte data present, the count comes from byteData at the position method
                    // A derives from index and indexKey. Otherwise it comes from shortData. Both
                    // reads are masked with the long constant and offset by the lengthKey term.
                    if (data != null) {
                        byte[] encoded = byteData;
                        int indexSeed = indexKey;
                        int encodedIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = index;
                            Object method = ContactCounterpartThankYouActivity.access000.get(2109930607);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(2483
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) TextUtils.getCapsMode("", 0, 0))).getMethod("A", int.class, int.class);
                                ContactCounterpartThankYouActivity.access000.put(2109930607, method);
                            }
                            encodedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        length = (byte) ((byte) (int) (encoded[encodedIndex]
                                ^ 0x91a137c78636e92aL) + (int) (lengthKey ^ 0x91a137c78636e92aL));
                    } else {
                        length = (short) ((short) (int) (shortData[index
                                + (int) (indexKey ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
                                + (int) (lengthKey ^ 0x91a137c78636e92aL));
                    }
                }
                // A count of zero or less skips all reading, and out[0] then receives an empty
                // string.
                if (length > 0) {
                    // The read position starts at the far end of the run and is decremented for
                    // each character, so the table is consumed backwards.
                    item.ICustomTabsCallback = index + length - 2
                            + (int) (indexKey ^ 0x91a137c78636e92aL) + adjust;
                    int charSeed = charKey;
                    Object appended;
                    try {
                        // Method H receives the state item, start, charKey and the builder, and
                        // returns a StringBuilder. The character then held in
                        // item.extraCallbackWithResult is appended and kept in onActivityLayout as
                        // the previous character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = start;
                        args[0] = item;
                        Object method = ContactCounterpartThankYouActivity.access000.get(-179246529);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(2665
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    30 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            ContactCounterpartThankYouActivity.access000.put(-179246529, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    ((StringBuilder) appended).append(item.extraCallbackWithResult);
                    item.onActivityLayout = item.extraCallbackWithResult;
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int position = 0; position < dataLength; position++) {
                            // This masked copy only decides which table the loop reads. The loop
                            // itself reads byteData again and masks each entry on the spot.
                            decoded[position] = (byte) (int) (data[position] ^ 0x91a137c78636e92aL);
                        }
                        data = decoded;
                    }
                    // useBytes is 1 whenever byteData is non-null, which makes the loop read
                    // byteData rather than shortData.
                    int useBytes = data != null ? 1 : 0;
                    item.extraCallback = 1;
                    // The counter starts at 1 because H supplied the first character. Each next
                    // character is the previous one plus ((byte)(raw + addKey) ^ xorKey), cut to a
                    // char. Example: previous 'A' (65), raw + addKey = 3 and xorKey 1 give 65 + (3
                    // ^ 1) = 67, which is 'C'. A byte sum above 127 wraps negative before the XOR.
                    while (item.extraCallback < length) {
                        if ((useBytes ^ 1) != 1) {
                            byte raw = (byte) (int) (byteData[item.ICustomTabsCallback--]
                                    ^ 0x91a137c78636e92aL);
                            item.extraCallbackWithResult = (char) (item.onActivityLayout + ((byte) (raw + addKey) ^ xorKey));
                        } else {
                            short raw = (short) (int) (shortData[item.ICustomTabsCallback--] ^ 0x91a137c78636e92aL);
                            item.extraCallbackWithResult = (char) (item.onActivityLayout + ((short) (raw + addKey) ^ xorKey));
                        }
                        builder.append(item.extraCallbackWithResult);
                        item.onActivityLayout = item.extraCallbackWithResult;
                        item.extraCallback++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // The shared failure path unwraps a reflective wrapper in the same way before
            // rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast of args[0] throws ClassCastException if it is not a loadIcon. Identity returns true
     * at once, and a non-loadIcon argument returns false before any field is read.
     */
    private static Object compare(Object[] args) {
        Boolean no = false;
        loadIcon icon = (loadIcon) args[0];
        Boolean yes = true;
        Object other = args[1];
        int zero = 2 % 2;
        if (icon == other) {
            return yes;
        }
        if (!(other instanceof loadIcon)) {
            return no;
        }
        loadIcon otherIcon = (loadIcon) other;
        if (!getGroupOfPlatformPermission.onActivityResized(icon.dateTime, otherIcon.dateTime)) {
            // oddState is odd, so step is even and a dateTime mismatch returns false. Example:
            // oddState 1 gives step 18, sets evenState to 18, and returns false.
            int step = oddState + 17;
            evenState = step % 128;
            if (step % 2 != 0) {
                return yes;
            }
            return no;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) icon.text, (Object) otherIcon.text)) {
            // A text mismatch returns false whatever the parity. Only matching dateTime and text
            // reach true.
            int step = oddState + 41;
            evenState = step % 128;
            int parity = step % 2;
            return no;
        }
        return yes;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        ZonedDateTime dateTime = this.dateTime;
        String text = this.text;
        // Each decode call gets five arguments computed from platform queries and a constant, and
        // returns its fragment in a one-element array.
        int headStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1779346863;
        byte headXor = (byte) (20 - Color.argb(0, 0, 0, 0));
        short headAdd = (short) (ViewConfiguration.getTouchSlop() >> 8);
        int headIndex = 814887659 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int headLength = TextUtils.getOffsetBefore("", 0) - 19;
        Object[] headOut = new Object[1];
        decode(headStart, headXor, headAdd, headIndex, headLength, headOut);
        String head = ((String) headOut[0]).intern();
        // The text is assembled as first fragment, dateTime, second fragment, text, third
        // fragment. Each fragment is interned before it is appended.
        StringBuilder builder = new StringBuilder(head).append(dateTime);
        int middleStart = TextUtils.indexOf("", '0', 0, 0) - 1779346885;
        byte middleXor = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 96);
        short middleAdd = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int middleIndex = (android.os.Process.myPid() >> 22) + 814887705;
        int middleLength = TextUtils.lastIndexOf("", '0', 0) - 18;
        Object[] middleOut = new Object[1];
        decode(middleStart, middleXor, middleAdd, middleIndex, middleLength, middleOut);
        StringBuilder withText = builder.append(((String) middleOut[0]).intern()).append(text);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int tailStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1779346890;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte tailXor = (byte) (-103 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short tailAdd = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int tailIndex = 814887714 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int tailLength = -19 - ExpandableListView.getPackedPositionType(0L);
        Object[] tailOut = new Object[1];
        decode(tailStart, tailXor, tailAdd, tailIndex, tailLength, tailOut);
        String description = withText.append(((String) tailOut[0]).intern()).toString();
        // evenState is even, so step is odd, oddState stays odd, and the built description is
        // returned.
        int step = evenState + 45;
        oddState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return description;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        // oddState is always odd, so step is even and parity is 0, which picks dateTime.hashCode()
        // * 31 + text.hashCode(). Example: a date-time hash of 10 and text "a" (97) give 10*31 +
        // 97 = 407.
        int step = oddState + 83;
        evenState = step % 128;
        int parity = step % 2;
        int hashCode = dateTime.hashCode();
        return parity != 0 ? (hashCode >> 28) * text.hashCode() : hashCode * 31 + text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The boxed result of compare is unboxed here. The identity hash and the two keys do not
        // influence it.
        return (Boolean) dispatch(new Object[]{this, other}, 1509568501, -1509568501,
                System.identityHashCode(this));
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged while
     * Java's checked-exception rules are satisfied. The method never returns normally, which lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
