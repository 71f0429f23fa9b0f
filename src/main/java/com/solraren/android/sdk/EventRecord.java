/*
 * Builds immutable event records from an EventContext. EventRecordBuilder reads screen, device,
 * OS, app, locale and network values once at construction. It packs version and build type into
 * one JSON object and screen width, height and density into another, then stamps the wall-clock
 * time; EventRecord copies every builder field. For non-debug configs the build-type string comes
 * from decodeString, a 16-round Feistel routine whose key transform and round function are found
 * by reflection and cached in a shared methodCache under integer keys.
 */
package com.solraren.android.sdk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import o.CymeLioProductTypeViewModelModule;
import o.ContactCounterpartThankYouActivity;
import o.getGroupOfPlatformPermission;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord {

    public final String eventType;
    public final int sequenceNumber;
    public final int screenId;
    public final String deviceModel;
    public final String osVersion;
    public final String appVersion;
    public final String locale;
    public final String networkType;
    public final JSONObject typeOriginJson;
    public final JSONObject resolutionJson;
    public final JSONArray childrenArray;
    /**
     * Wall-clock milliseconds since the epoch, fixed when the builder was created rather than when
     * this record was, and subject to device clock changes.
     */
    public final long timestampMs;

    /**
     * Assignments copy references, so the JSON objects and children array are the same instances
     * the builder holds; mutating them through either object changes both.
     */
    public EventRecord(EventRecordBuilder eventRecordBuilder) {
        this.eventType = eventRecordBuilder.eventType;
        this.sequenceNumber = eventRecordBuilder.sequenceNumber;

        this.screenId = eventRecordBuilder.screenId;
        this.deviceModel = eventRecordBuilder.deviceModel;
        this.osVersion = eventRecordBuilder.osVersion;
        this.appVersion = eventRecordBuilder.appVersion;
        this.locale = eventRecordBuilder.locale;
        this.networkType = eventRecordBuilder.networkType;
        this.typeOriginJson = eventRecordBuilder.typeOriginJson;
        this.resolutionJson = eventRecordBuilder.resolutionJson;
        this.childrenArray = eventRecordBuilder.childrenArray;
        this.timestampMs = eventRecordBuilder.timestampMs;
    }

    public static final class EventRecordBuilder {

        // static tables for string de-obfuscation
        private static final byte[] encodedNames = {};
        private static final int encodedNamesSeed = 194;
        private static int roundParity = 0;
        private static int roundCounter = 1;
        private static int extraCallbackWithResult = 0;
        private static int extraCallback = 1;
        private static int[] onActivityLayout = new int[]{};

        /**
         * Left non-final so a caller can set them after the builder exists; the constructor leaves
         * them at null and 0.
         */
        public String eventType;
        public int sequenceNumber;

        public final int screenId;
        public final String deviceModel;
        public final String osVersion;
        public final String appVersion;
        public final String locale;
        public final String networkType;
        public final JSONObject typeOriginJson;
        public final JSONObject resolutionJson;
        public final JSONArray childrenArray;
        public final long timestampMs;

        public EventRecordBuilder(EventContext captureComponent) {
            getGroupOfPlatformPermission.extraCallback(captureComponent, "");
            this.screenId = captureComponent.screenId;
            this.deviceModel = captureComponent.getDeviceModel();
            this.osVersion = captureComponent.osVersion;
            this.appVersion = captureComponent.appVersion;
            this.locale = captureComponent.locale;
            this.networkType = captureComponent.networkType;

            JSONObject typeOrigin = new JSONObject();
            try {
                typeOrigin.put("", captureComponent.versionInfo.getVersion());
                typeOrigin.put("", "sdk-android");
                String buildType;
                if (captureComponent.config.isDebug()) {
                    buildType = "debug";
                } else {
                    // The shifted term is zero for any fling velocity below 65536, giving a length
                    // of 7; decodeString trims its output to this many chars, so it must not
                    // exceed twice the encoded array length.
                    int decodedLength = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(decodedLength, new int[]{}, decoded);
                    // intern() returns the canonical String instance for these characters, so
                    // repeated builders share one copy.
                    buildType = ((String) decoded[0]).intern();
                    int counter = extraCallback + 5;
                    extraCallbackWithResult = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 2 % 2;
                    }
                }
                typeOrigin.put("", buildType);
            } catch (JSONException e) {
                // Logging instead of rethrowing keeps the builder usable; typeOriginJson then
                // holds whatever entries were added before the failure.
                LogUtils.logError(captureComponent.logger, "Failed to get Type Origin json for event.", e);
            }
            getGroupOfPlatformPermission.onActivityResized(typeOrigin, "");
            this.typeOriginJson = typeOrigin;

            JSONObject resolution = new JSONObject();
            try {
                resolution.put("", captureComponent.screenWidth);
                resolution.put("", captureComponent.screenHeight);
                resolution.put("", captureComponent.screenDensity);
                int unused = 2 % 2;
            } catch (JSONException e) {
                // As with the type-origin object, a failure leaves resolutionJson partly filled
                // but still assigned.
                LogUtils.logError(captureComponent.logger, "Failed to process device resolution for bundle.", e);
            }
            getGroupOfPlatformPermission.onActivityResized(resolution, "");
            this.resolutionJson = resolution;

            this.childrenArray = new JSONArray();
            this.timestampMs = new Date().getTime();
            int counter = extraCallbackWithResult + 93;
            extraCallback = counter % 128;
            int parity = counter % 2;
        }

        /**
         * Turns each pair of ints into four chars. Entries of onActivityLayout go twice through a
         * reflective int-to-int method: the first pass only decides the key length, the second
         * supplies the round keys. Every 64-bit block then runs 16 Feistel rounds, a final swap
         * and key whitening, and the first length chars become result[0]. Any failure, including
         * exceptions unwrapped from reflective calls, is rethrown unchecked through sneakyThrow.
         */
        private static void decodeString(int length, int[] encoded, Object[] result) {
            try {
                int unused = 2 % 2;
                CymeLioProductTypeViewModelModule cipherState = new CymeLioProductTypeViewModelModule();
                char[] block = new char[4];
                char[] decoded = new char[encoded.length * 2];

                int[] sizingKey = onActivityLayout;
                if (sizingKey != null) {
                    int keyLength = sizingKey.length;
                    int[] firstPass = new int[keyLength];
                    // Each key entry is mapped through the cached reflective method; the class
                    // lookup and getMethod only run while the cache has no entry for this key.
                    for (int index = 0; index < keyLength; index++) {
                        int value;
                        try {
                            Object[] args = {sizingKey[index]};
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107);
                            if (method == null) {
                                Class holder = (Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                        902 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        68 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte one = (byte) 1;
                                byte minusOne = (byte) -one;
                                Object[] name = new Object[1];
                                decodeBytes(one, minusOne, (byte) (minusOne + 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method);
                            }
                            // invoke with a null receiver requires the looked-up method to be
                            // static; its Integer result unboxes to the transformed key.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps callee exceptions in InvocationTargetException, so
                            // rethrowing the cause surfaces the original error; exceptions without
                            // a cause, such as a failed lookup, propagate as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        firstPass[index] = value;
                    }
                    int counter = roundCounter + 71;
                    roundParity = counter % 128;
                    int parity = counter % 2;
                    sizingKey = firstPass;
                }

                // From here only the first pass's length is used: roundKeys is sized by it and
                // filled from the second pass.
                int keyLength = sizingKey.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = onActivityLayout;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] secondPass = new int[sourceLength];
                    int index = 0;
                    // roundCounter is not written inside this loop, so the parity test at its top
                    // picks the same branch on every iteration.
                    while (index < sourceLength) {
                        int counter = roundCounter + 87;
                        roundParity = counter % 128;
                        if (counter % 2 != 0) {
                            int value;
                            try {
                                Object[] args = {sourceKey[index]};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107);
                                if (method == null) {
                                    int holderId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 902;
                                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class holder = (Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(holderId,
                                            68 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                            (char) View.MeasureSpec.getSize(0));
                                    byte one = (byte) 1;
                                    byte minusOne = (byte) -one;
                                    Object[] name = new Object[1];
                                    decodeBytes(one, minusOne, (byte) (minusOne + 1), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            secondPass[index] = value;
                            index--;
                        } else {
                            int value;
                            try {
                                Object[] args = {sourceKey[index]};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107);
                                if (method == null) {
                                    int holderId = 902 - (KeyEvent.getMaxKeyCode() >> 16);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class holder = (Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(holderId,
                                            69 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (char) (-1 - (childPosition < 0L ? -1
                                                    : childPosition == 0L ? 0 : 1)));
                                    byte one = (byte) 1;
                                    byte minusOne = (byte) -one;
                                    Object[] name = new Object[1];
                                    decodeBytes(one, minusOne, (byte) (minusOne + 1), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            secondPass[index] = value;
                            index++;
                        }
                    }
                    int counter = roundParity + 11;
                    roundCounter = counter % 128;
                    int parity = counter % 2;
                    sourceKey = secondPass;
                }
                // Both passes read onActivityLayout, so sourceKey and keyLength agree in size and
                // the copy fills roundKeys exactly.
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);

                // Each pair of ints is one 64-bit block run through 16 Feistel rounds.
                cipherState.extraCallbackWithResult = 0;
                // The loop ends when the block index reaches encoded.length; each block reads
                // encoded[i] and encoded[i+1] and writes decoded[2i] to decoded[2i+3], so both
                // ints must exist for every block.
                while (cipherState.extraCallbackWithResult < encoded.length) {
                    // Splitting then recombining reproduces the int exactly: for 0x12345678,
                    // block[0] is 0x1234 and block[1] is 0x5678, and (0x1234 << 16) + 0x5678 gives
                    // 0x12345678 again; the char cast drops the sign bits left by >>.
                    block[0] = (char) (encoded[cipherState.extraCallbackWithResult] >> 16);
                    block[1] = (char) encoded[cipherState.extraCallbackWithResult];
                    block[2] = (char) (encoded[cipherState.extraCallbackWithResult + 1] >> 16);
                    block[3] = (char) encoded[cipherState.extraCallbackWithResult + 1];
                    cipherState.extraCallback = (block[0] << 16) + block[1];
                    cipherState.ICustomTabsCallback = (block[2] << 16) + block[3];
                    CymeLioProductTypeViewModelModule.extraCallback(roundKeys);
                    int round = 0;
                    // Each round XORs the left half with the next round key, derives a mixed value
                    // from it, computes the new right half reflectively from the state and that
                    // value, then moves right into left; the 16 rounds consume roundKeys[0] to
                    // roundKeys[15].
                    while (round < 16) {
                        cipherState.extraCallback ^= roundKeys[round];
                        int mixed = CymeLioProductTypeViewModelModule.onActivityLayout(cipherState.extraCallback);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipherState;
                            args[2] = cipherState;
                            args[1] = mixed;
                            args[0] = cipherState;
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(-391261169);
                            if (method == null) {
                                int holderId = 3684 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(holderId,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22,
                                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31746)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(-391261169, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cipherState.extraCallback = cipherState.ICustomTabsCallback;
                        cipherState.ICustomTabsCallback = next;
                        round++;
                        int counter = roundParity + 83;
                        roundCounter = counter % 128;
                        int parity = counter % 2;
                    }
                    // After the last round the halves are swapped back and whitened with
                    // roundKeys[16] and roundKeys[17], so the key array needs at least 18 entries.
                    int left = cipherState.extraCallback;
                    cipherState.extraCallback = cipherState.ICustomTabsCallback;
                    cipherState.ICustomTabsCallback = left;
                    cipherState.ICustomTabsCallback ^= roundKeys[16];
                    cipherState.extraCallback ^= roundKeys[17];
                    // Unsigned shifts split each half into its high and low 16-bit chars, output
                    // in the same order the input was read.
                    block[0] = (char) (cipherState.extraCallback >>> 16);
                    block[1] = (char) cipherState.extraCallback;
                    block[2] = (char) (cipherState.ICustomTabsCallback >>> 16);
                    block[3] = (char) cipherState.ICustomTabsCallback;
                    CymeLioProductTypeViewModelModule.extraCallback(roundKeys);
                    // Writes four chars at twice the block index, matching the two-chars-per-int
                    // sizing of decoded.
                    decoded[cipherState.extraCallbackWithResult * 2] = block[0];
                    decoded[cipherState.extraCallbackWithResult * 2 + 1] = block[1];
                    decoded[cipherState.extraCallbackWithResult * 2 + 2] = block[2];
                    decoded[cipherState.extraCallbackWithResult * 2 + 3] = block[3];
                    try {
                        Object[] args = {cipherState, cipherState};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-409550686);
                        if (method == null) {
                            int holderId = View.resolveSizeAndState(0, 0, 0) + 1790;
                            int nameLength = Color.green(0) + 15;
                            long uptime = SystemClock.elapsedRealtime();
                            Class holder = (Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(holderId, nameLength,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-409550686, method);
                        }
                        // advances the block index
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Keeps only the first length chars; a length above decoded.length throws
                // StringIndexOutOfBoundsException, which the catch below rethrows.
                result[0] = new String(decoded, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a byte array of 1 - 3*count entries, starting at 101 - 4*seed and subtracting
         * table[position] for each later byte, with position starting at offset + 4. Every call in
         * this class passes count 0, so the array has one entry, the loop returns after its first
         * write, and the table is not read.
         */
        private static void decodeBytes(byte seed, int offset, int count, Object[] result) {
            int scaledCount = count * 3;
            byte[] table = encodedNames;
            int position = offset + 4;
            int current = 101 - seed * 4;
            // count must be 0 or negative: the length is 1 for count 0 and 4 for count -1, while a
            // positive count makes it negative.
            byte[] bytes = new byte[1 - scaledCount];
            int lastIndex = 0 - scaledCount;
            int index;
            if (table == null) {
                // With no table the start value becomes lastIndex - position; for count 0 the loop
                // still returns before any table read.
                current = lastIndex + -position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                position++;
                // lastIndex is -3*count, the final slot, so exactly 1 - 3*count bytes are written.
                if (index == lastIndex) {
                    // The hibyte constructor gives each char a zero high byte and the byte as its
                    // low byte, so values map to chars 0 to 255 without a charset.
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[position];
                index++;
                current += -delta;
            }
        }

        /**
         * Casting to the inferred unchecked type T lets a checked Throwable leave methods that do
         * not declare it; the RuntimeException return type only lets callers write throw
         * sneakyThrow(t), and the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
