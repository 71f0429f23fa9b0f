/*
 * Builds one string once, when the class is loaded, and lets callers test a string against it
 * through matchesExpected. The static block runs initKeys, then decode, which reads the static
 * tables and calls helpers found by reflection through
 * ContactCounterpartThankYouActivity.loadClass. Those helpers are kept in its methodCache under
 * fixed int keys. The decoded text is interned and normalized into expectedValue, which
 * matchesExpected compares with QuoteGuaranteeOptionGroupType.isSame. The seed and counter fields
 * are stepped modulo 128, and the parity of each step picks a branch.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType;

import java.lang.reflect.Method;

public final class InsuranceStatusSuspendedSubstatusUnknown {
    /**
     * decode runs only from the static initializer, so it starts with decodeSeed at 1 and
     * decodeCounter at 0, and the branches it takes follow from those starting values.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int keyOffset;
    private static byte[] encodedBytes;
    private static int charKey;
    private static int indexKey;
    private static short[] encodedShorts;
    /**
     * checkSeed is private and never assigned in this class, so it stays 0, and the steps derived
     * from it are fixed at 53, 81 and 51.
     */
    private static int checkSeed;
    private static final String expectedValue;
    private static int checkCounter;

    /**
     * Must run before decode, which reads indexKey, keyOffset, charKey and encodedBytes.
     */
    static void initKeys() {
        indexKey = 1565676877;
        keyOffset = -2043221757;
        charKey = -1892562405;
        encodedBytes = new byte[]{-55, -34, 46, -35, 40, 59, -44, -59, 59, -37, 45, -35};
    }

    static {
        checkCounter = 1;
        // The keys have to be set before decode reads them on the next lines.
        initKeys();
        int seed = -151462591 - TextUtils.getOffsetAfter("", 0);
        // Color.alpha(0) is 0 and TypedValue.complexToFloat(0) is 0.0, so xorMask and shift are
        // both 0. Adding or XORing them in the final loop of decode leaves each table value
        // unchanged.
        byte xorMask = (byte) Color.alpha(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int indexBase = 614155161 - TextUtils.indexOf("", "");
        int lengthKey = -42 - TextUtils.indexOf("", "");
        Object[] result = new Object[1];
        decode(seed, xorMask, shift, indexBase, lengthKey, result);
        // decode leaves its result in result[0]. It is normalized here once, so every later call
        // to matchesExpected compares against the same fixed value.
        expectedValue = QuoteGuaranteeOptionGroupType.normalize(((String) result[0]).intern());
        int step = checkSeed + 53;
        checkCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * s must be non-null, which the parameter check below enforces.
     */
    public static final boolean matchesExpected(String s) {
        int zero = 2 % 2;
        int step = checkSeed + 81;
        checkCounter = step % 128;
        int parity = step % 2;
        NullChecks.checkParameterNotNull(s, "");
        boolean same = QuoteGuaranteeOptionGroupType.isSame(s, expectedValue);
        // With checkSeed at 0, nextStep is 51, which is odd, so the method returns the isSame
        // result.
        int nextStep = checkSeed + 51;
        checkCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return same;
    }

    // Rebuilds a string from the encoded tables with helpers looked up by reflection.
    private static void decode(int seed, byte xorMask, short shift, int indexBase, int lengthKey, Object[] out) {
        try {
            int zero = 2 % 2;
            ViewStateItem item = new ViewStateItem();
            StringBuilder builder = new StringBuilder();
            // Holds keyOffset in a local so it can be passed as the second argument of helper A.
            int offset = keyOffset;
            Throwable failure;
            // Any failed reflective call breaks out of this block with its Throwable stored in
            // failure. The code after the block rethrows the wrapped cause when there is one, as
            // Method.invoke wraps exceptions thrown by the target, and otherwise rethrows the
            // throwable itself.
            invokeFailed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = lengthKey;
                    // Each helper Method is looked up once with loadClass and getMethod and then
                    // cached under its key, so later calls skip the lookup.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                    if (method == null) {
                        int classKey = 2482 - TextUtils.indexOf("", "", 0, 0);
                        int classSize = View.resolveSize(0, 0) + 27;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(classKey, classSize,
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)))
                                .getMethod("A", int.class, int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                    }
                    // If the helper returns -1, the byte-table path below recomputes count. Any
                    // other value skips that path and is used directly as count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break invokeFailed;
                }
                int useBytes;
                if (count == -1) {
                    // On the single call decodeSeed is 1, so step is 64, which is even, and a
                    // result of -1 chooses the byte path.
                    int step = decodeSeed + 63;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // decodeCounter is now 64, so step is 141, which is odd, and the second branch
                    // is taken.
                    int step = decodeCounter + 77;
                    decodeSeed = step % 128;
                    byte[] bytes;
                    transformBytes: {
                        if (step % 2 == 0) {
                            bytes = encodedBytes;
                            int trap = 67 / 0;
                            if (bytes == null) {
                                break transformBytes;
                            }
                        } else {
                            bytes = encodedBytes;
                            if (bytes == null) {
                                break transformBytes;
                            }
                        }
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        // Passes each byte through the reflected helper D to form a new array.
                        // Afterwards only whether that array is null is checked.
                        for (int index = 0; index < length; index++) {
                            int loopStep = decodeCounter + 57;
                            decodeSeed = loopStep % 128;
                            int parity = loopStep % 2;
                            byte value = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002);
                                if (method == null) {
                                    int classKey = TextUtils.indexOf("", "") + 258;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 30, (char) (-16750509 - Color.rgb(0, 0, 0)))).getMethod("D", int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            decoded[index] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // decodeCounter is still 64, so branch is 77, which is odd, and the XOR
                        // branch below computes count.
                        int branch = decodeCounter + 13;
                        decodeSeed = branch % 128;
                        int raw;
                        if (branch % 2 == 0) {
                            byte[] source = encodedBytes;
                            int key = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = indexBase;
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                                if (method == null) {
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(2482
                                            - TextUtils.getOffsetBefore("", 0),
                                            27 - (Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (-1 - TextUtils.indexOf("", '0'))))
                                            .getMethod("A", int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            raw = (byte) (int) (source[index] * -7953014136869820118L)
                                    / (int) (keyOffset * -7953014136869820118L);
                        } else {
                            byte[] source = encodedBytes;
                            int key = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = indexBase;
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                                if (method == null) {
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(2482
                                            - (Process.myPid() >> 22),
                                            27 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (Process.myPid() >> 22)))
                                            .getMethod("A", int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, method);
                                }
                                // Helper A maps indexBase and indexKey to a position in
                                // encodedBytes.
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            // The byte at that position is XORed with the long mask, offset by
                            // keyOffset, and narrowed to a byte, which becomes count.
                            raw = (byte) (int) (source[index] ^ 0x91a137c78636e92aL)
                                    + (int) (keyOffset ^ 0x91a137c78636e92aL);
                        }
                        count = (byte) raw;
                    } else {
                        count = (short) ((short) (int) (encodedShorts[indexBase
                                + (int) (indexKey ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
                                + (int) (keyOffset ^ 0x91a137c78636e92aL));
                    }
                }
                // When count is zero or less nothing is appended, and the builder is returned
                // empty.
                if (count > 0) {
                    // Sets the starting read position in the table from indexBase, count and
                    // indexKey.
                    int start = indexBase + count - 2
                            + (int) (indexKey ^ 0x91a137c78636e92aL);
                    int extra;
                    // On the byte path the read position starts one further along.
                    if (useBytes != 0) {
                        int step = decodeSeed + 41;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    item.sourceIndex = start + extra;
                    int key = charKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = item;
                        // Helper H sets item.currentChar from item, seed and charKey. Its result
                        // is cast to StringBuilder and receives that first character, which also
                        // becomes previousChar.
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-179246529);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(2665
                                    - (Process.myTid() >> 22), Color.green(0) + 30,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-179246529, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    ((StringBuilder) target).append(item.currentChar);
                    item.previousChar = item.currentChar;
                    // This masked copy of encodedBytes is only tested for null. The loop below
                    // reads encodedBytes directly and applies the mask itself.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x91a137c78636e92aL);
                        }
                        bytes = decoded;
                    }
                    int fromBytes;
                    if (bytes != null) {
                        // decodeSeed is 77 on this path, so step is 152, which is even, and the
                        // loop reads encodedBytes.
                        int step = decodeSeed + 75;
                        decodeCounter = step % 128;
                        if (step % 2 == 0) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                    } else {
                        fromBytes = 0;
                    }
                    item.position = 1;
                    int loopStep = decodeSeed + 45;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        int half = 5 / 2;
                    }
                    // Emits the other count minus one characters, reading the table backwards from
                    // sourceIndex. Each character is the previous character plus the masked table
                    // value. For example, a previous 'a' (97) plus a value of 1 gives 'b'.
                    while (item.position < count) {
                        int iterationStep = decodeSeed + 119;
                        decodeCounter = iterationStep % 128;
                        int iterationParity = iterationStep % 2;
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[item.sourceIndex--]
                                    ^ 0x91a137c78636e92aL);
                            item.currentChar = (char) (item.previousChar + ((byte) (value + shift) ^ xorMask));
                        } else {
                            short value = (short) (int) (encodedShorts[item.sourceIndex--] ^ 0x91a137c78636e92aL);
                            item.currentChar = (char) (item.previousChar + ((short) (value + shift) ^ xorMask));
                        }
                        builder.append(item.currentChar);
                        item.previousChar = item.currentChar;
                        item.position++;
                    }
                }
                // The string is returned through out[0], because the method itself returns
                // nothing.
                out[0] = builder.toString();
                return;
            }
            // Unwraps the cause from the reflective call so that the original exception
            // propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables even though decode declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable without declaring
     * it. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
