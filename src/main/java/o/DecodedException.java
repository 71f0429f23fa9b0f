/*
 * A runtime exception whose message is built from encoded data each time an instance is made, not
 * stored as text. decodeMessage builds five arguments from constants and platform calls on zero or
 * empty inputs. It passes them to decode, which looks up helper methods by reflection through
 * ContactCounterpartThankYouActivity.loadClass and caches them in its methodCache under integer
 * keys. decode then builds the text one character at a time in a StringBuilder, with a
 * ViewStateItem holding the read index, current and previous character. The static counters
 * toggleCounter and branchCounter are shared state that each decode rewrites. Failures from the
 * reflective calls are unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DecodedException extends RuntimeException {
    /**
     * These two counters are shared by all calls and rewritten modulo 128 as decode runs. Several
     * branches below test their parity, so a decode's path depends on the counter values left by
     * earlier code.
     */
    private static int toggleCounter;
    private static int branchCounter = 1;
    /**
     * indexKey, builderKey and lengthKey are seeds for the reflective helpers. In the table path
     * each is also XORed with the same 64-bit constant and truncated to int to form offsets.
     */
    private static int indexKey = -183803569;
    private static int builderKey = -730529549;
    private static int lengthKey = -2043221744;
    /**
     * Source read by the short-based branches, which are taken when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Read backwards from a computed start position, and each byte is XORed with the 64-bit
     * constant before use.
     */
    private static byte[] encodedBytes = {-9, -127, -114, 113, 126, 49, -37, 114, 118, 57, -59, 126, -115, -117,
            -116, 35, -49, -126, 121, -124, 123, 118, 100};

    /**
     * The message is decoded again on every construction, so any decoding failure is thrown from
     * the constructor itself.
     */
    public DecodedException() {
        super(DecodedException.decodeMessage());
    }

    // The exception message is kept encoded and rebuilt on construction.
    private static String decodeMessage() {
        // Each argument is a fixed offset adjusted by a platform call on empty or zero input.
        // Changing either part changes the decoded text.
        int seed = TextUtils.lastIndexOf("", '0') - 1380182406;
        byte xorKey = (byte) (93 - KeyEvent.getDeadChar(0, 0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short offset = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int startIndex = TextUtils.indexOf("", "", 0, 0) - 1933412453;
        int encodedLength = -59 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // decode returns its text through this one-element array. intern makes equal messages
        // share one String instance.
        Object[] result = new Object[1];
        DecodedException.decode(seed, xorKey, offset, startIndex, encodedLength, result);
        return ((String) result[0]).intern();
    }

    /**
     * Writes the decoded text into out[0]. The length first comes from helper A(encodedLength,
     * lengthKey). A result of -1 switches to the table path, which recomputes the length from the
     * stored data. A length of zero or less produces an empty string.
     */
    private static void decode(int seed, byte xorKey, short offset, int startIndex, int encodedLength, Object[] out) {
        try {
            int parity = 2 % 2;
            ViewStateItem state = new ViewStateItem();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = DecodedException.lengthKey;
            Throwable failure;
            // A throwable from any reflective call leaves this block through break decoding and
            // goes to the unwrap-and-rethrow code after it. Normal completion returns from inside
            // the block.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = encodedLength;
                    // Each helper is looked up once and then reused from methodCache. The length
                    // lookup here and the index lookup below share key 2109930607 and method A.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                    if (method == null) {
                        // The class id, name length and char argument for loadClass are constants
                        // offset by platform calls on zero inputs.
                        int classId = 2482 - Color.red(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(classId,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26,
                                (char) (TextUtils.lastIndexOf("", '0') + 1))).getMethod("A", int.class, int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                    }
                    // The result is unboxed here. A null return would raise NullPointerException,
                    // which the catch below records as the failure.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int useTable;
                // Only -1 selects the table path. Any other value is used directly as the
                // character count.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    int next = branchCounter + 9;
                    toggleCounter = next % 128;
                    int nextParity = next % 2;
                    // Each stored byte is converted through helper D into a new array. Afterwards
                    // only the array's non-null state matters, because the length is read from the
                    // original encodedBytes.
                    byte[] data = DecodedException.encodedBytes;
                    if (data != null) {
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = data[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002);
                                if (method == null) {
                                    int classId = 258 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(classId,
                                            30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) (26707 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                            .getMethod("D", int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = byteValue;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] source = DecodedException.encodedBytes;
                        // Helper A maps startIndex and indexKey to the position of the length
                        // entry in the source.
                        int indexSeed = indexKey;
                        int decodedIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = startIndex;
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                            if (method == null) {
                                int classId = View.MeasureSpec.getMode(0) + 2482;
                                int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ContactCounterpartThankYouActivity.loadClass(classId, classLength,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("A", int.class, int.class);
                                ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                            }
                            decodedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The length is the stored byte XORed with the constant, plus lengthKey
                        // XORed with it. The outer byte cast limits it to -128..127, so a negative
                        // sum skips decoding.
                        length = (byte) ((byte) (int) (source[decodedIndex] ^ 0x91a137c78636e92aL)
                                + (int) (DecodedException.lengthKey ^ 0x91a137c78636e92aL));
                    } else {
                        // Same calculation on the short table, so the length here ranges over
                        // -32768..32767.
                        length = (short) ((short) (int) (encodedShorts[startIndex
                                + (int) (indexKey ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
                                + (int) (DecodedException.lengthKey ^ 0x91a137c78636e92aL));
                    }
                }
                // With length 0 or less the builder stays empty and out[0] becomes the empty
                // string.
                if (length > 0) {
                    int counter = toggleCounter;
                    int step = counter + 25;
                    branchCounter = step % 128;
                    int startPosition;
                    int adjustment;
                    adjust: {
                        // The start position depends on the parity of the updated counter. In the
                        // odd branch it is startIndex + length - 2 plus the decoded indexKey. With
                        // length 5, for example, that is startIndex + 3 plus that key.
                        if (step % 2 == 0) {
                            startPosition = (startIndex >>> length) / 4 * (int) (indexKey + -7953014136869820118L);
                            if (useTable == 0) {
                                adjustment = 0;
                                break adjust;
                            }
                        } else {
                            startPosition = startIndex + length - 2 + (int) (indexKey ^ 0x91a137c78636e92aL);
                            if (useTable == 0) {
                                adjustment = 0;
                                break adjust;
                            }
                        }
                        // Reached only on the table path. adjustment becomes 1 when counter + 111
                        // is odd, which moves the first read one place further.
                        counter += 111;
                        branchCounter = counter % 128;
                        if (counter % 2 != 0) {
                            adjustment = 1;
                        } else {
                            adjustment = 0;
                        }
                    }
                    // The first character is read from this position, and later reads move
                    // backwards from it.
                    state.index = startPosition + adjustment;
                    int builderSeed = DecodedException.builderKey;
                    Object appended;
                    // Helper H receives the state, seed, builderKey and builder. Its return value
                    // is cast to StringBuilder and given state.current as the first character. A
                    // wrong return type throws ClassCastException, which reaches the outer catch.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-179246529);
                        if (method == null) {
                            int classId = 2665 - Color.blue(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(classId,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30,
                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-179246529, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous holds the last character emitted, because each new character is
                    // computed as a delta from it.
                    state.previous = state.current;
                    // This XOR pass only decides whether data is non-null. The loop below reads
                    // encodedBytes directly.
                    byte[] data = DecodedException.encodedBytes;
                    if (data != null) {
                        int next = toggleCounter + 11;
                        branchCounter = next % 128;
                        int nextParity = next % 2;
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (data[index] ^ 0x91a137c78636e92aL);
                        }
                        data = decoded;
                    }
                    int fromBytes;
                    // fromBytes chooses between byte and short reads. It is 1 only when the byte
                    // data exists and branchCounter + 57 is even.
                    if (data != null) {
                        int next = branchCounter + 57;
                        toggleCounter = next % 128;
                        if (next % 2 == 0) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                    } else {
                        fromBytes = 0;
                    }
                    // position starts at 1 because one character is already appended, so exactly
                    // length characters are produced. With length 3 the loop runs for positions 1
                    // and 2.
                    state.position = 1;
                    while (state.position < length) {
                        int next = branchCounter + 75;
                        toggleCounter = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (fromBytes != 0) {
                            // Each step reads backwards (index--), XORs with the constant, adds
                            // offset, XORs with xorKey and adds the result to the previous
                            // character. A previous 'a' (97) with a result of 1 gives 'b' (98).
                            byte value = (byte) (int) (DecodedException.encodedBytes[state.index--]
                                    ^ 0x91a137c78636e92aL);
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x91a137c78636e92aL);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap the thrown exception, so the cause is rethrown when there is
            // one, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only ends the path. It lets checked
            // throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // unchanged, whatever its type.
        throw (T) thrown;
    }
}
