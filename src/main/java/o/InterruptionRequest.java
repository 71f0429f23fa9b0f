/*
 * Builds six string constants at class load by running encoded data through two decoders, and
 * returns them from parameterless static getters. decodeString rebuilds a string from byteTable or
 * shortTable as a running sum of per-character deltas. decodeChars transforms a char array through
 * CipherState. Both decoders do their per-item steps through methods that are looked up by
 * reflection once and cached in ContactCounterpartThankYouActivity.methodCache. initTables must
 * run before any decode, because both decoders read the seeds, the table and the longKey that it
 * assigns, and the getters and decoders advance shared counters modulo 128.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;

import java.lang.reflect.Method;

public final class InterruptionRequest {

    /**
     * Entries decodeString reads when byteTable is null; each entry is XORed with the long
     * constant and narrowed to short before use.
     */
    private static short[] shortTable;
    private static int channelSeed;
    private static int minimizedSeed;
    /**
     * Assigned by initTables; when non-null, decodeString takes lengths and deltas from it instead
     * of shortTable.
     */
    private static byte[] byteTable;
    private static int relationSeed;
    /**
     * XORed with a fixed constant to key CipherState.decode, and passed as-is as the third
     * argument of each per-character call in decodeChars.
     */
    private static long longKey;
    /**
     * Source bytes for buildString; it is assigned before initTables so it is already set when the
     * static initializer's decodes can reach buildString.
     */
    private static final byte[] emptyPad;
    private static final int mask = 55;
    /**
     * stateCounter and stateIndex are stepped by the decoders and stay in 0..127 because every
     * write is a value modulo 128.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    /**
     * guardValue and guardIndex are stepped by the getters, lookup and the static initializer,
     * always modulo 128.
     */
    private static int guardValue = 0;
    private static int guardIndex = 1;
    private static final String navigationEvent;
    private static final String activityResized;
    private static final String activityLayout;
    private static final String customTabsCallback;
    private static final String callbackExtra;
    private static final String callbackResult;

    static {
        emptyPad = new byte[]{};
        // Must precede the decodeString and decodeChars calls below, which read relationSeed,
        // minimizedSeed, channelSeed, byteTable and longKey.
        initTables();
        int seedA = -1799192415 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte seedB = (byte) Color.argb(0, 0, 0, 0);
        short seedE = (short) KeyEvent.normalizeMetaState(0);
        int seedC = -383304008 - (byte) KeyEvent.getModifierMetaStateMask();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seedD = -113 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        // Each decodeString call takes five arguments computed from integer bases plus platform
        // query results, and writes its string into the one-slot out array.
        decodeString(seedA, seedB, seedE, seedC, seedD, out);
        // The decoded text is interned and passed through QuoteGuaranteeSlug.resolveConstant, and
        // the returned value is what the field keeps.
        navigationEvent = QuoteGuaranteeSlug.resolveConstant(((String) out[0]).intern());
        seedA = -1799192430 - (ViewConfiguration.getTapTimeout() >> 16);
        float vol = AudioTrack.getMaxVolume();
        seedB = (byte) ((vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1) - 1);
        seedE = (short) View.MeasureSpec.getSize(0);
        long pos = ExpandableListView.getPackedPositionForChild(0, 0);
        seedC = -383304006 - (pos < 0L ? -1 : (pos == 0L ? 0 : 1));
        seedD = -106 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        out = new Object[1];
        decodeString(seedA, seedB, seedE, seedC, seedD, out);
        QuoteGuaranteeSlug.resolveConstant(((String) out[0]).intern());
        int code = MotionEvent.axisFromString("") - 1799192421;
        float vol1 = ViewConfiguration.getScrollFriction();
        byte seedB1 = (byte) ((vol1 > 0.0F ? 1 : vol1 == 0.0F ? 0 : -1) - 1);
        long uptime = SystemClock.uptimeMillis();
        short seedE1 = (short) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
        int seedC1 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 383303996;
        int seedD1 = AndroidCharacter.getMirror('0') - 159;
        Object[] out1 = new Object[1];
        decodeString(code, seedB1, seedE1, seedC1, seedD1, out1);
        QuoteGuaranteeSlug.resolveConstant(((String) out1[0]).intern());
        int code1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        char[] chars2 = {};
        Object[] out2 = new Object[1];
        // decodeChars gets an empty input array here, so its output depends only on what
        // CipherState.decode returns for the count and key.
        decodeChars(code1, chars2, out2);
        activityResized = QuoteGuaranteeSlug.resolveConstant(((String) out2[0]).intern());
        int code2 = KeyEvent.getDeadChar(0, 0) + 1;
        char[] chars3 = {};
        Object[] out3 = new Object[1];
        decodeChars(code2, chars3, out3);
        activityLayout = QuoteGuaranteeSlug.resolveConstant(((String) out3[0]).intern());
        int code3 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1799192427;
        byte seedB2 = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        long pos2 = ExpandableListView.getPackedPositionForGroup(0);
        short seedE2 = (short) (pos2 < 0L ? -1 : (pos2 == 0L ? 0 : 1));
        int seedC2 = -383303993 - MotionEvent.axisFromString("");
        int seedD2 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 102;
        Object[] out4 = new Object[1];
        decodeString(code3, seedB2, seedE2, seedC2, seedD2, out4);
        customTabsCallback = QuoteGuaranteeSlug.resolveConstant(((String) out4[0]).intern());
        long cpu = android.os.Process.getElapsedCpuTime();
        int code4 = -1799192429 - (cpu < 0L ? -1 : (cpu == 0L ? 0 : 1));
        byte seedB3 = (byte) (android.os.Process.myTid() >> 22);
        short seedE3 = (short) (KeyEvent.getMaxKeyCode() >> 16);
        int seedC3 = Color.red(0) - 383303979;
        int seedD3 = (ViewConfiguration.getTouchSlop() >> 8) - 107;
        Object[] out5 = new Object[1];
        decodeString(code4, seedB3, seedE3, seedC3, seedD3, out5);
        callbackExtra = QuoteGuaranteeSlug.resolveConstant(((String) out5[0]).intern());
        int code5 = 1 - KeyEvent.getDeadChar(0, 0);
        char[] chars = {};
        Object[] out6 = new Object[1];
        decodeChars(code5, chars, out6);
        callbackResult = QuoteGuaranteeSlug.resolveConstant(((String) out6[0]).intern());
        int code6 = -1799192432 - View.getDefaultSize(0, 0);
        float vol2 = ViewConfiguration.getScrollFriction();
        byte seedB4 = (byte) (1 - (vol2 > 0.0F ? 1 : vol2 == 0.0F ? 0 : -1));
        long f = ViewConfiguration.getGlobalActionKeyTimeout();
        short seedE4 = (short) ((f < 0L ? -1 : (f == 0L ? 0 : 1)) - 1);
        double dec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int seedC4 = -383303971 - (dec > 0.0 ? 1 : (dec == 0.0 ? 0 : -1));
        int seedD4 = -97 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out7 = new Object[1];
        decodeString(code6, seedB4, seedE4, seedC4, seedD4, out7);
        QuoteGuaranteeSlug.resolveConstant(((String) out7[0]).intern());
        int code7 = -1799192413 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte seedB5 = (byte) Color.red(0);
        short seedE5 = (short) TextUtils.indexOf("", "", 0);
        int seedC5 = TextUtils.getOffsetBefore("", 0) - 383303953;
        int seedD5 = -103 - KeyEvent.getDeadChar(0, 0);
        Object[] out8 = new Object[1];
        decodeString(code7, seedB5, seedE5, seedC5, seedD5, out8);
        QuoteGuaranteeSlug.resolveConstant(((String) out8[0]).intern());
        float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int code8 = 1 - (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1);
        char[] chars1 = {};
        Object[] out9 = new Object[1];
        decodeChars(code8, chars1, out9);
        QuoteGuaranteeSlug.resolveConstant(((String) out9[0]).intern());
        long timeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int code9 = (timeout1 < 0L ? -1 : (timeout1 == 0L ? 0 : 1)) - 1799192432;
        byte seedB6 = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        short seedE6 = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int seedC6 = KeyEvent.keyCodeFromString("") - 383303941;
        long current = SystemClock.currentThreadTimeMillis();
        int seedD6 = -101 - (current < -1L ? -1 : (current == -1L ? 0 : 1));
        Object[] out10 = new Object[1];
        decodeString(code9, seedB6, seedE6, seedC6, seedD6, out10);
        QuoteGuaranteeSlug.resolveConstant(((String) out10[0]).intern());
        int next = guardIndex + 13;
        guardValue = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns navigationEvent; guardIndex is written twice from the same guardValue, first plus 67
     * and then plus 71, each modulo 128, so the second write is the one that remains.
     */
    public static final String getNavigationEvent() {
        int x = 2 % 2;
        int base = guardValue;
        int next = base + 67;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String resultStr = navigationEvent;
        base += 71;
        guardIndex = base % 128;
        if (base % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return resultStr;
    }

    /**
     * Returns activityLayout; guardIndex ends as guardValue plus 73 modulo 128, for example
     * guardValue 60 gives 133 % 128 = 5.
     */
    public static final String getExtraCallback() {
        int x = 2 % 2;
        int segment = guardValue;
        int next = segment + 59;
        guardIndex = next % 128;
        int parity = next % 2;
        String resultStr = activityLayout;
        int after = segment + 73;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return resultStr;
    }

    /**
     * Returns customTabsCallback; guardValue is set from guardIndex plus 91 and then plus 49, each
     * modulo 128.
     */
    public static final String getActivityResized() {
        int x = 2 % 2;
        int index = guardIndex;
        int next = index + 91;
        guardValue = next % 128;
        String resultStr;
        if (next % 2 != 0) {
            resultStr = customTabsCallback;
            int crash = 33 / 0;
        } else {
            resultStr = customTabsCallback;
        }
        index += 49;
        guardValue = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return resultStr;
    }

    /**
     * Returns callbackExtra; guardValue becomes guardIndex plus 37 modulo 128, and guardIndex
     * becomes that new value plus 1 modulo 128.
     */
    public static final String getActivityLayout() {
        int segment = 2 % 2;
        int next = guardIndex + 37;
        int val = guardValue = next % 128;
        int parity = next % 2;
        String resultStr = callbackExtra;
        int after = val + 1;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return resultStr;
    }

    /**
     * Returns callbackResult after setting guardValue to guardIndex plus 15 modulo 128.
     */
    public static final String getCustomTabsCallback() {
        int x = 2 % 2;
        int next = guardIndex + 15;
        guardValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return callbackResult;
    }

    // Decodes an encrypted char sequence; the first four chars are a header and are skipped.
    private static void decodeChars(int count, char[] input, Object[] out) {
        try {
            int temp = 2 % 2;
            CipherState working = new CipherState();
            // The key is longKey XORed with a fixed constant; the returned array is both read and
            // overwritten in place by the loop.
            char[] table = CipherState.decode(longKey ^ 0x3c9826d0cda61da1L, input, count);
            // Processing starts at index 4, so the header chars stay as they are and are dropped
            // from the output at the end.
            working.position = 4;
            int step = stateIndex + 41;
            stateCounter = step % 128;
            int parity = step % 2;
            // The body never changes working.position directly, so the loop can end only through
            // what the second reflective call does to the working object it receives.
            while (working.position < table.length) {
                int loopStep = stateCounter + 35;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset counts positions past the header, so the first processed char gets offset
                // 0.
                working.offset = working.position - 4;
                int target = working.position;
                // Each char is mixed with one of the four header chars chosen by position modulo
                // 4; for example, position 9 uses table[1].
                long mixed = table[working.position] ^ table[working.position % 4];
                long offset = working.offset;
                long key = longKey;
                char value;
                try {
                    Object[] ccParams = new Object[3];
                    ccParams[2] = key;
                    ccParams[1] = offset;
                    ccParams[0] = mixed;
                    // On a cache miss the class is resolved through loadClass, and the method name
                    // comes from buildString; the method is cached under this key, so that work
                    // happens once per process.
                    Object ccMethod = ContactCounterpartThankYouActivity.methodCache.get(-671386084);
                    if (ccMethod == null) {
                        int classId = 1037 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int classLength = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class resolved = (Class) ContactCounterpartThankYouActivity.loadClass(classId, classLength,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                        byte h1 = (byte) 0;
                        byte h2 = (byte) h1;
                        Object[] holder = new Object[1];
                        buildString(h1, h2, (byte) h2, holder);
                        ccMethod = resolved.getMethod((String) holder[0], long.class, long.class, long.class);
                        ContactCounterpartThankYouActivity.methodCache.put(-671386084, ccMethod);
                    }
                    value = (Character) ((Method) ccMethod).invoke(null, ccParams);
                } catch (Throwable t) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown
                    // when present so that callers see the original throwable.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The result overwrites the char in place, so later steps read the transformed
                // value at this index.
                table[target] = value;
                try {
                    // The same working object is passed as both arguments; this call is made after
                    // every char is written.
                    Object[] stepParams = {working, working};
                    Object stepMethod = ContactCounterpartThankYouActivity.methodCache.get(-2093695551);
                    if (stepMethod == null) {
                        int classId = 2665 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int classLength = 29 - ImageFormat.getBitsPerPixel(0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        stepMethod = ((Class) ContactCounterpartThankYouActivity.loadClass(classId, classLength,
                                (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1)))
                                .getMethod("", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.methodCache.put(-2093695551, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepParams);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Builds the result from index 4 onward, so the result holds table.length minus 4
            // chars.
            out[0] = new String(table, 4, table.length - 4);
        } catch (Throwable undeclared) {
            // The outer catch passes every throwable through sneakyThrow, so checked exceptions
            // from reflection leave the method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encrypted string from the byte or short table into out[0].
    private static void decodeString(int offset, byte xorKey, short delta, int tableIndex, int lengthKey, Object[] out) {
        try {
            int x = 2 % 2;
            ViewStateItem viewState = new ViewStateItem();
            StringBuilder buffer = new StringBuilder();
            // minimizedSeed is read once here for the length call; later steps read the static
            // field again.
            int seed = minimizedSeed;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] ccParams = new Object[2];
                    ccParams[1] = seed;
                    ccParams[0] = lengthKey;
                    Object ccMethod = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                    if (ccMethod == null) {
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        ccMethod = ((Class) ContactCounterpartThankYouActivity.loadClass(
                                2483 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                27 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", int.class, int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(2109930607, ccMethod);
                    }
                    // The int result decides the path: -1 selects recomputing the length from the
                    // tables, and any other value is used as the length directly.
                    length = (Integer) ((Method) ccMethod).invoke(null, ccParams);
                } catch (Throwable ccExc) {
                    failure = ccExc;
                    break decoding;
                }
                int dispatchResult;
                if (length == -1) {
                    int step = stateCounter + 53;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    dispatchResult = 1;
                } else {
                    dispatchResult = 0;
                }
                if (dispatchResult != 0) {
                    // When byteTable is set, each of its bytes is mapped through a reflective
                    // int-to-byte call into a fresh array, so the static table itself is not
                    // changed.
                    byte[] dispatchTableLocal = byteTable;
                    if (dispatchTableLocal != null) {
                        int tableLength = dispatchTableLocal.length;
                        byte[] dispatchArray = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte baseVal = dispatchTableLocal[i];
                            byte resolved;
                            try {
                                Object[] innerObj = {(int) baseVal};
                                Object lkMethod = ContactCounterpartThankYouActivity.methodCache.get(-1521641002);
                                if (lkMethod == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    lkMethod = ((Class) ContactCounterpartThankYouActivity.loadClass(
                                            258 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            29 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                                            (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 26706)))
                                            .getMethod("", int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1521641002, lkMethod);
                                }
                                resolved = (Byte) ((Method) lkMethod).invoke(null, innerObj);
                            } catch (Throwable lkExc) {
                                failure = lkExc;
                                break decoding;
                            }
                            dispatchArray[i] = resolved;
                        }
                        dispatchTableLocal = dispatchArray;
                    }
                    // This else branch runs only when byteTable is null, and in that case the
                    // length comes from shortTable.
                    if (dispatchTableLocal != null) {
                        byte[] byteDispatcher = byteTable;
                        int relation = relationSeed;
                        int parseResult;
                        try {
                            Object[] parseParams = new Object[2];
                            parseParams[1] = relation;
                            parseParams[0] = tableIndex;
                            // The same two-int method as above, called with tableIndex and
                            // relationSeed, gives the position in byteTable that holds the length.
                            Object parseMethod = ContactCounterpartThankYouActivity.methodCache.get(2109930607);
                            if (parseMethod == null) {
                                int classId = 2482 - TextUtils.getCapsMode("", 0, 0);
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                parseMethod = ((Class) ContactCounterpartThankYouActivity.loadClass(classId,
                                        27 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ContactCounterpartThankYouActivity.methodCache.put(2109930607, parseMethod);
                            }
                            parseResult = (Integer) ((Method) parseMethod).invoke(null, parseParams);
                        } catch (Throwable parseExc) {
                            failure = parseExc;
                            break decoding;
                        }
                        // The long XOR is cut down to its low bits by the casts, and the sum is
                        // narrowed to byte, so the length on this path lies in -128..127.
                        length = (byte) ((byte) (int) (byteDispatcher[parseResult] ^ 0x91a137c78636e92aL)
                                + (int) (minimizedSeed ^ 0x91a137c78636e92aL));
                    } else {
                        // The short path indexes shortTable at tableIndex shifted by
                        // relationSeed's XOR, and its length lies in -32768..32767.
                        length = (short) ((short) (int) (shortTable[tableIndex
                                + (int) (relationSeed ^ 0x91a137c78636e92aL)]
                                ^ 0x91a137c78636e92aL) + (int) (minimizedSeed ^ 0x91a137c78636e92aL));
                    }
                }
                // A length of zero or less skips all decoding, so out[0] becomes an empty string.
                if (length > 0) {
                    int step = stateCounter + 83;
                    int stepIndex = step % 128;
                    stateIndex = stepIndex;
                    int parity = step % 2;
                    // The read index starts near the end of the entry and moves downward; the
                    // dispatch path starts one entry higher.
                    int traversedValue = tableIndex + length - 2
                            + (int) (relationSeed ^ 0x91a137c78636e92aL);
                    int extra;
                    if (dispatchResult != 0) {
                        stepIndex += 33;
                        int counterValue = stateCounter = stepIndex % 128;
                        int parity2 = stepIndex % 2;
                        int step2 = counterValue + 27;
                        stateIndex = step2 % 128;
                        int parity3 = step2 % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The loop below reads entries from this index downward, one per character
                    // after the first.
                    viewState.index = traversedValue + extra;
                    int channel = channelSeed;
                    Object localOrig;
                    try {
                        Object[] localParams = new Object[4];
                        localParams[3] = buffer;
                        localParams[2] = channel;
                        localParams[1] = offset;
                        localParams[0] = viewState;
                        Object regMethod = ContactCounterpartThankYouActivity.methodCache.get(-179246529);
                        if (regMethod == null) {
                            regMethod = ((Class) ContactCounterpartThankYouActivity.loadClass(
                                    TextUtils.indexOf("", '0', 0) + 2666,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30,
                                    (char) (MotionEvent.axisFromString("") + 1)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-179246529, regMethod);
                        }
                        // The reflective call gets the view state, offset, channelSeed and buffer,
                        // and returns the StringBuilder to which the first character,
                        // viewState.current, is appended.
                        localOrig = ((Method) regMethod).invoke(null, localParams);
                    } catch (Throwable regExc) {
                        failure = regExc;
                        break decoding;
                    }
                    ((StringBuilder) localOrig).append(viewState.current);
                    viewState.previous = viewState.current;
                    // This builds a locally XORed copy of byteTable only to test it for null; the
                    // loop below reads byteTable itself.
                    byte[] keyStream = byteTable;
                    if (keyStream != null) {
                        int sourceLen = keyStream.length;
                        byte[] outKeys = new byte[sourceLen];
                        for (int index = 0; index < sourceLen; index++) {
                            int loopStep = stateCounter + 97;
                            stateIndex = loopStep % 128;
                            int loopParity = loopStep % 2;
                            outKeys[index] = (byte) (int) (keyStream[index] ^ 0x91a137c78636e92aL);
                        }
                        keyStream = outKeys;
                    }
                    int condKeys;
                    // Byte entries are used only when byteTable is non-null and stateCounter plus
                    // 87 is odd; otherwise shortTable entries are used.
                    if (keyStream != null) {
                        int check = stateCounter + 87;
                        stateIndex = check % 128;
                        if (check % 2 != 0) {
                            condKeys = 1;
                        } else {
                            condKeys = 0;
                        }
                    } else {
                        int check = stateCounter + 77;
                        stateIndex = check % 128;
                        int checkParity = check % 2;
                        condKeys = 0;
                    }
                    // The first character is already in the buffer, so counting starts at 1 and
                    // length minus 1 more characters are added.
                    viewState.counter = 1;
                    while (viewState.counter < length) {
                        if (condKeys != 0) {
                            // Each character is the previous one plus (entry + delta) XOR xorKey;
                            // for example, previous 100 with entry + delta = 5 and xorKey 1 gives
                            // 100 + 4 = 104.
                            byte b = (byte) (int) (byteTable[viewState.index--] ^ 0x91a137c78636e92aL);
                            viewState.current = (char) (viewState.previous + ((byte) (b + delta) ^ xorKey));
                        } else {
                            short s = (short) (int) (shortTable[viewState.index--] ^ 0x91a137c78636e92aL);
                            viewState.current = (char) (viewState.previous + ((short) (s + delta) ^ xorKey));
                        }
                        buffer.append(viewState.current);
                        viewState.previous = viewState.current;
                        viewState.counter++;
                    }
                }
                // On success the method returns here, so the code after this labeled block runs
                // only when a reflective call failed.
                out[0] = buffer.toString();
                return;
            }
            // failure is set only by a break out of the labeled block; its cause is rethrown when
            // present, so a wrapped target exception surfaces directly.
            Throwable ex = failure.getCause();
            if (ex != null) {
                throw ex;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Always returns activityResized; args, key, negatedKey and timestamp are not read, and
     * guardIndex ends as guardValue plus 55 modulo 128.
     */
    public static Object lookup(Object[] args, int key, int negatedKey, int timestamp) {
        int x = 2 % 2;
        int currentIndex = guardValue;
        int next = currentIndex + 53;
        guardIndex = next % 128;
        int parity = next % 2;
        String resultStr = activityResized;
        int after = currentIndex + 55;
        guardIndex = after % 128;
        int afterParity = after % 2;
        return resultStr;
    }

    /**
     * Sets the seeds, table and key that both decoders read; it has to run before the first decode
     * in the static initializer.
     */
    static void initTables() {
        relationSeed = -1863440275;
        minimizedSeed = -2043221666;
        channelSeed = -318007557;
        byteTable = new byte[]{};
        longKey = -3988161985568497628L;
    }

    /**
     * Passes a fixed key pair and the current time to lookup, whose result does not depend on
     * them, so this returns the activityResized value.
     */
    public static final String currentKey() {
        return (String) lookup(new Object[0], 1242515048, -1242515048, (int) System.currentTimeMillis());
    }

    // Builds a short string from the pad bytes, used as a reflective method name.
    private static void buildString(short start, short halfLength, byte seed, Object[] out) {
        // size is the running byte value; each step stores it and then adds the next pad byte, so
        // the output is a running sum of pad bytes.
        byte[] bytes = emptyPad;
        int size = seed * 3 + 104;
        // The loop stores a byte before it checks for the end, so it produces length plus 1 bytes
        // and reads length pad bytes starting at index chars.
        int length = halfLength * 2;
        int chars = start * 4 + 4;
        byte[] buffer = new byte[length + 1];
        int idx;
        // When the pad is null, the starting value and read position are shifted instead; the
        // non-null path starts at index 0 with the computed size.
        if (bytes == null) {
            int nextChars = chars;
            nextChars++;
            idx = 0;
            size = chars + length;
            chars = nextChars;
        } else {
            idx = 0;
        }

        while (true) {
            buffer[idx] = (byte) size;
            if (idx == length) {
                // Uses the String constructor that takes a high byte, so each char is 0 in the
                // high byte and the stored byte in the low byte.
                out[0] = new String(buffer, 0);
                return;
            }
            byte rng = bytes[chars];
            idx++;
            chars++;
            size = rng + size;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape; the declared return type lets
        // callers write throw sneakyThrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
