/*
 * Wraps a non-null string and gives it value-based equality and hashing, while toString builds a
 * longer text from two strings decoded at run time placed around that value. decode rebuilds each
 * string from the static encodedBytes table, or from encodedShorts when no byte table exists. It
 * gets a length and a start index through reflectively loaded static helpers, which are cached in
 * ReflectionCache under int keys. A third helper emits the first character, and the table is then
 * walked backwards, with each character derived from the previous one using a shift and a mask.
 * getValue, toString, hashCode and equals all update the static counter flowResult, which every
 * instance shares.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EncodedString {
    /**
     * decodeFlowCounter and decodeFlowResult are updated only inside decode.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowResult = 1;
    /**
     * These three seeds are passed to the reflective helpers, or XORed inside decode with the same
     * long constant before use.
     */
    private static int firstCharKey = 1282765078;
    private static int offsetKey = 2103021183;
    private static int lengthKey = -2043221703;
    /**
     * Read by decode only on the branches where encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int flowCounter;
    private static int flowResult = 1;
    /**
     * Shared by both decode calls in toString. decode writes its transformed bytes into fresh
     * arrays, so this array is never modified.
     */
    private static byte[] encodedBytes = {59, -62, 24, -26, 10, 1, 74, -92, 14, 0, 45, -34, 6, -13, -10, 0, -26,
            32, -48, -12, 13, -2, 24, -11, -1, 40, -44, 15, 3, -2, 34, -38, 8, -16, 14, 41, -60};

    /**
     * The only instance state; it is non-null because the constructor checks it, and equals and
     * hashCode rely on it alone.
     */
    private final String value;

    public EncodedString(String value) {
        Preconditions.checkParameterIsNotNull(value, "");
        this.value = value;
    }

    /**
     * Both branches read the same field, so the stored string is returned unchanged.
     */
    public final String getValue() {
        int ignored = 2 % 2;
        int flowCounter = EncodedString.flowCounter;
        int flow = flowCounter + 113;
        flowResult = flow % 128;
        String value;
        if (flow % 2 == 0) {
            value = this.value;
            int trap = 55 / 0;
        } else {
            value = this.value;
        }
        flowCounter += 37;
        flowResult = flowCounter % 128;
        int parity = flowCounter % 2;
        return value;
    }

    // Decodes an obfuscated string from the encoded tables and stores it in result[0].
    private static void decode(int firstCharSeed, byte mask, short shift, int offset, int lengthSeed, Object[] result) {
        try {
            int ignored = 2 % 2;
            // DecodeState carries the position, count, current and previous character between the
            // first-character helper and the loop below.
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = EncodedString.lengthKey;
            Throwable failure;
            // Any reflective failure leaves this block with the throwable held in failure. Falling
            // through to the end means success, and result[0] is set.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // The A(int,int) helper is looked up once and stored under this key. Later
                    // calls, including the index lookup below, reuse the cached Method.
                    Object method = ReflectionCache.cache.get(2109930607);
                    if (method == null) {
                        method = ((Class) ReflectionCache.classFor((ViewConfiguration.getTapTimeout()
                                >> 16) + 2482, 27 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("A", int.class, int.class);
                        ReflectionCache.cache.put(2109930607, method);
                    }
                    // Invoked statically with (lengthSeed, lengthKey); the Integer it returns is
                    // the length, or -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // A length of -1 means the real length is stored in the encoded tables.
                int lengthEncoded;
                // lengthEncoded acts as both a flag and a count: it is later added to the start
                // position, so a length read from the table moves that position by one.
                if (length == -1) {
                    lengthEncoded = 1;
                } else {
                    int flow = decodeFlowCounter + 65;
                    decodeFlowResult = flow % 128;
                    int parity = flow % 2;
                    lengthEncoded = 0;
                }
                if (lengthEncoded != 0) {
                    // Each byte is passed through the D(int) helper, cached under its own key,
                    // into a fresh array.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int flow = decodeFlowCounter + 5;
                            decodeFlowResult = flow % 128;
                            if (flow % 2 == 0) {
                                byte current = bytes[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) current};
                                    Object method = ReflectionCache.cache.get(-1521641002);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.classFor(258
                                                - View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSize(0, 0) + 30,
                                                (char) (26707 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                                .getMethod("D", int.class);
                                        ReflectionCache.cache.put(-1521641002, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                decoded[index] = decodedByte;
                                continue;
                            }
                            byte current = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) current};
                                // Uses the same helper and cache key as the branch above; only the
                                // way the classFor arguments are computed differs.
                                Object method = ReflectionCache.cache.get(-1521641002);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.classFor(ImageFormat.getBitsPerPixel(0)
                                            + 259, 29 - ImageFormat.getBitsPerPixel(0), (char) (26707 - Color.green(0))))
                                            .getMethod("D", int.class);
                                    ReflectionCache.cache.put(-1521641002, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[index] = decodedByte;
                            index++;
                        }
                        int flow = decodeFlowResult + 75;
                        decodeFlowCounter = flow % 128;
                        int parity = flow % 2;
                        // From here on, bytes is used only for its null check; the transformed
                        // contents are not read again.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int flow = decodeFlowResult + 73;
                        decodeFlowCounter = flow % 128;
                        int parity = flow % 2;
                        byte[] source = encodedBytes;
                        int offsetKey = EncodedString.offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(2109930607);
                            if (method == null) {
                                method = ((Class) ReflectionCache.classFor(2482
                                        - View.MeasureSpec.getMode(0), TextUtils.getCapsMode("", 0, 0) + 27,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("A", int.class, int.class);
                                ReflectionCache.cache.put(2109930607, method);
                            }
                            // The A helper maps (offset, offsetKey) to the index of the table
                            // entry that holds the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The stored byte and lengthKey are each XORed with the long constant,
                        // added, and narrowed to a byte, so the length lies in -128..127.
                        length = (byte) ((byte) (int) (source[index] ^ 0x91a137c78636e92aL)
                                + (int) (EncodedString.lengthKey ^ 0x91a137c78636e92aL));
                    } else {
                        // Same calculation on the short table, at offset plus the unmasked
                        // offsetKey; the length here lies in -32768..32767.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (EncodedString.offsetKey ^ 0x91a137c78636e92aL)]
                                ^ 0x91a137c78636e92aL)
                                + (int) (EncodedString.lengthKey ^ 0x91a137c78636e92aL));
                    }
                }
                // A length of zero or less skips all decoding, so result[0] becomes an empty
                // string.
                if (length > 0) {
                    // Start slot for the backward walk. For example, if offset plus the unmasked
                    // offsetKey totals 10, with length 5 and lengthEncoded 1, the position is 10 +
                    // 5 - 2 + 1 = 14, and the loop reads slots 14, 13, 12 and 11 for the remaining
                    // four characters.
                    decodeState.position = offset + length - 2
                            + (int) (EncodedString.offsetKey ^ 0x91a137c78636e92aL) + lengthEncoded;
                    int firstCharKey = EncodedString.firstCharKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstCharKey;
                        args[1] = firstCharSeed;
                        args[0] = decodeState;
                        Object method = ReflectionCache.cache.get(-179246529);
                        if (method == null) {
                            method = ((Class) ReflectionCache.classFor(2713
                                    - AndroidCharacter.getMirror('0'), (android.os.Process.myPid() >> 22) + 30,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(-179246529, method);
                        }
                        // The H helper receives the state, firstCharSeed, firstCharKey and
                        // builder. Its result is treated as a StringBuilder, and
                        // decodeState.current is then appended to it as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    // After this copy, only whether a byte table exists matters. hasBytes records
                    // that, and the loop reads encodedBytes directly.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x91a137c78636e92aL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // Starts at 1 because the first character is already appended, so the loop
                    // adds length - 1 more characters.
                    decodeState.count = 1;
                    // Each following character is derived from the previous one.
                    while (decodeState.count < length) {
                        if (hasBytes != 0) {
                            byte encodedByte = (byte) (int) (encodedBytes[decodeState.position--]
                                    ^ 0x91a137c78636e92aL);
                            // New character = previous + (byte(entry + shift) XOR mask). For
                            // example, with previous 'a' (97), unmasked entry 3, shift 1 and mask
                            // 2: (3 + 1) ^ 2 = 6, giving 103, 'g'. The char cast wraps any sum
                            // modulo 65536.
                            decodeState.current = (char) (decodeState.previous + ((byte) (encodedByte + shift) ^ mask));
                        } else {
                            // Same step on the short table; the narrowing is to short instead of
                            // byte.
                            short encodedShort = (short) (int) (encodedShorts[decodeState.position--] ^ 0x91a137c78636e92aL);
                            decodeState.current = (char) (decodeState.previous + ((short) (encodedShort + shift) ^ mask));
                        }
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                // Reached on success, including the empty case.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring it; nothing is
            // actually returned.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int ignored = 2 % 2;
        String value = this.value;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each decode argument is derived from a platform reading. Here, the sign of
        // elapsedRealtimeNanos shifts the seed by one whenever that reading is zero or negative.
        int firstCharSeed = 901539858 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte mask = (byte) (32 - TextUtils.lastIndexOf("", '0', 0));
        short shift = (short) (TextUtils.indexOf("", '0', 0) + 1);
        int offset = 76585131 - View.getDefaultSize(0, 0);
        int lengthSeed = View.resolveSize(0, 0) - 20;
        Object[] prefix = new Object[1];
        decode(firstCharSeed, mask, shift, offset, lengthSeed, prefix);
        // Both decoded parts are interned, and the text is built as prefix, then value, then
        // suffix.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(value);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int suffixFirstCharSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 901539820;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is added to -118; the suffix shift below uses the same
        // sign.
        byte suffixMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 118);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        short suffixShift = (short) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int suffixOffset = 76585166 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int suffixLengthSeed = Color.red(0) - 20;
        Object[] suffix = new Object[1];
        decode(suffixFirstCharSeed, suffixMask, suffixShift, suffixOffset, suffixLengthSeed, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int flow = flowCounter + 73;
        flowResult = flow % 128;
        if (flow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    @Override
    public final int hashCode() {
        int ignored = 2 % 2;
        int flow = flowCounter + 3;
        flowResult = flow % 128;
        int parity = flow % 2;
        // Depends only on the wrapped string, matching equals.
        int hashCode = value.hashCode();
        int nextFlow = flowResult + 119;
        flowCounter = nextFlow % 128;
        int nextParity = nextFlow % 2;
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        int ignored = 2 % 2;
        int flowCounter = EncodedString.flowCounter;
        int flow = flowCounter + 121;
        flowResult = flow % 128;
        int parity = flow % 2;
        // Identity short-circuits before any type check.
        if (this == other) {
            flowCounter += 15;
            flowResult = flowCounter % 128;
            int sameParity = flowCounter % 2;
            return true;
        }
        // Any object that is not an EncodedString, null included, takes this branch.
        if (!(other instanceof EncodedString)) {
            int mismatchFlow = flowCounter + 125;
            flowResult = mismatchFlow % 128;
            int mismatchParity = mismatchFlow % 2;
            flowCounter += 55;
            flowResult = flowCounter % 128;
            if (flowCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        EncodedString encodedString = (EncodedString) other;
        // Otherwise equality is decided by the wrapped strings alone.
        if (!Preconditions.areEqual((Object) value, (Object) encodedString.value)) {
            return false;
        }
        return true;
    }

    /**
     * The cast to T is erased, so any Throwable passes through unchanged. The declared
     * RuntimeException return lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
