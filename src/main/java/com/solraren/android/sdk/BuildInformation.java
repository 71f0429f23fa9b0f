/*
 * Reads metadata about the host Android application: its label, version name and code, and
 * compile, minimum and target SDK levels. Five getters fetch PackageInfo through getPackageInfo2,
 * which logs and returns null when the package manager cannot find the package. Each of them then
 * falls back to a default: 0, or a string built by decodeString for the version name. Fields added
 * in later Android releases are read only behind Build.VERSION.SDK_INT checks. Every public getter
 * advances the shared static counters flowSeed and flowCounter modulo 128. decodeString and
 * decodeName turn the static tables into strings and reflective method names.
 */
package com.solraren.android.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.solraren.android.core.features.logging.Logger;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.NullChecks;
import runtime.ReflectionCache;

/**
 * Holds no per-call state beyond the application and logger; the static counters and tables are
 * shared by every instance.
 */
public final class BuildInformation {
    /**
     * Source bytes for decodeName: from index start * 2 + 4 onward, each byte is subtracted from a
     * running value to produce the next output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * decodeCounter and decodeSeed are stepped inside decodeString and reduced modulo 128 after
     * each step, so they stay in 0..127 and never feed into the produced characters.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Shared by all getters: each step adds a constant and stores the sum modulo 128, and the
     * parity of that sum picks which branch runs.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Substitution table for decodeString; each entry is converted through a reflectively loaded
     * method on every call, and the converted copy, not this array, is indexed.
     */
    private static char[] alphabet;
    /**
     * Converted by the same reflective method to give the table's row width; row r, column c sits
     * at index r * width + c.
     */
    private static char alphabetWidth;
    public final Application application;
    public final Logger logger;

    static {
        nameKey = 77;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        alphabet = new char[]{};
        alphabetWidth = '\uf82a';
    }

    /**
     * Keeps the application for every later lookup; the logger is tagged with the class name so
     * failures reported from getPackageInfo2 can be traced to this class.
     */
    public BuildInformation(Application application) {
        NullChecks.checkParameterNotNull(application, "");
        this.application = application;
        this.logger = new Logger("BuildInformation");
    }

    public final String getAppName() {
        int zero = 2 % 2;
        int next = flowSeed + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            this.application.getApplicationInfo().loadLabel(this.application.getPackageManager()).toString();
            throw null;
        }
        // loadLabel resolves the manifest label through the package manager, falling back to the
        // package name when none is set; toString turns the CharSequence into a String.
        String appName = this.application.getApplicationInfo().loadLabel(this.application.getPackageManager()).toString();
        int after = flowCounter + 81;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int failure = 61 / 0;
        }
        return appName;
    }

    public final String getVersionName() {
        int zero = 2 % 2;
        // A null here means the package lookup failed, so control goes straight to the fallback
        // string below.
        PackageInfo packageInfo = getPackageInfo2(this.application);
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            // An empty name is treated like a missing one, so this branch never returns an empty
            // string.
            if (versionName != null && versionName.length() != 0) {
                int next = flowSeed + 117;
                flowCounter = next % 128;
                int parity = next % 2;
                NullChecks.checkExpressionNotNull(versionName, "");
                int after = flowSeed + 21;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return versionName;
            }
        }
        // The fallback is built by decodeString from a length, an encoded array and a
        // per-character offset, and comes back through a one-element array.
        int length = TextUtils.getOffsetBefore("", 0) + 7;
        char[] encoded = {};
        // Shifting the double-tap timeout right by 16 leaves zero for any timeout under 65536 ms,
        // giving an offset of 60 that is subtracted from characters not substituted through the
        // table.
        byte offset = (byte) (60 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] result = new Object[1];
        decodeString(length, encoded, offset, result);
        // intern returns the canonical instance, so repeated fallbacks share one String.
        String fallback = ((String) result[0]).intern();
        int next = flowSeed + 125;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fallback;
    }

    public final long getVersionCode() {
        int zero = 2 % 2;
        int next = flowSeed + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            getPackageInfo2(this.application);
            ((Object) null).hashCode();
            throw null;
        }
        // Missing package info yields 0L, which stands for an unknown version code.
        PackageInfo packageInfo = getPackageInfo2(this.application);
        if (packageInfo != null) {
            // getLongVersionCode exists from API 28 and combines versionCodeMajor in the upper 32
            // bits with versionCode in the lower 32; earlier releases expose only the int field.
            if (Build.VERSION.SDK_INT >= 28) {
                int branch = flowSeed + 37;
                flowCounter = branch % 128;
                int branchParity = branch % 2;
                packageInfo.getLongVersionCode();
                return packageInfo.getLongVersionCode();
            }
            // Pre-28 path: the int versionCode is widened, so 42 returns 42L.
            return packageInfo.versionCode;
        }
        return 0L;
    }

    public final int getCompileSdkVersion() {
        int zero = 2 % 2;
        int next = flowSeed + 39;
        flowCounter = next % 128;
        int parity = next % 2;
        int version = 0;
        PackageInfo packageInfo;
        // Both parity branches fetch the package info the same way and return 0 when it is
        // missing.
        if (parity != 0) {
            packageInfo = getPackageInfo2(this.application);
            if (packageInfo == null) {
                int exit = flowSeed + 107;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
                return version;
            }
        } else {
            packageInfo = getPackageInfo2(this.application);
            if (packageInfo == null) {
                int exit = flowSeed + 107;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
                return version;
            }
        }
        // ApplicationInfo.compileSdkVersion was added in API 31, so older devices report 0 even
        // when the package info exists.
        if (Build.VERSION.SDK_INT >= 31) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // PackageInfo.applicationInfo can be null, which also leaves the default 0.
            if (applicationInfo != null) {
                int branch = flowSeed + 53;
                flowCounter = branch % 128;
                if (branch % 2 != 0) {
                    int compileSdkVersion = applicationInfo.compileSdkVersion;
                    ((Object) null).hashCode();
                    throw null;
                }
                version = applicationInfo.compileSdkVersion;
            }
        }
        int exit = flowSeed + 107;
        flowCounter = exit % 128;
        int exitParity = exit % 2;
        return version;
    }

    public final int getMinSdkVersion() {
        int zero = 2 % 2;
        int next = flowSeed + 47;
        flowCounter = next % 128;
        int parity = next % 2;
        PackageInfo packageInfo = getPackageInfo2(this.application);
        int minSdkVersion;
        // The labelled block lets each unavailable case set minSdkVersion and jump to the shared
        // exit step.
        computed: {
            if (packageInfo != null) {
                int checked = flowSeed + 101;
                flowCounter = checked % 128;
                int checkedParity = checked % 2;
                // ApplicationInfo.minSdkVersion exists from API 24; below that, and when the
                // package info is missing, the result is 0.
                if (Build.VERSION.SDK_INT >= 24) {
                    int branch = flowCounter + 41;
                    flowSeed = branch % 128;
                    int branchParity = branch % 2;
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (branchParity == 0) {
                        if (applicationInfo == null) {
                            minSdkVersion = 1;
                            break computed;
                        }
                    } else if (applicationInfo == null) {
                        minSdkVersion = 0;
                        break computed;
                    }
                    minSdkVersion = applicationInfo.minSdkVersion;
                    int after = flowCounter + 65;
                    flowSeed = after % 128;
                    int afterParity = after % 2;
                } else {
                    minSdkVersion = 0;
                }
            } else {
                minSdkVersion = 0;
            }
        }
        int exit = flowSeed + 41;
        flowCounter = exit % 128;
        if (exit % 2 != 0) {
            int failure = 21 / 0;
        }
        return minSdkVersion;
    }

    public final int getTargetSdkVersion() {
        int zero = 2 % 2;
        PackageInfo packageInfo = getPackageInfo2(this.application);
        int targetSdkVersion = 0;
        // targetSdkVersion starts at 0 and keeps that value unless applicationInfo is reached and
        // non-null.
        computed: {
            if (packageInfo != null) {
                int next = flowSeed + 79;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    if (Build.VERSION.SDK_INT < 66) {
                        targetSdkVersion = 1;
                        break computed;
                    }
                } else if (Build.VERSION.SDK_INT < 24) {
                    break computed;
                }
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    // A null applicationInfo leaves targetSdkVersion at 0.
                    targetSdkVersion = applicationInfo.targetSdkVersion;
                }
            }
        }
        int exit = flowSeed + 79;
        flowCounter = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
        return targetSdkVersion;
    }

    /**
     * Takes the application as a parameter rather than reading the field, though every caller here
     * passes this.application.
     */
    public final PackageInfo getPackageInfo2(Application application) {
        int zero = 2 % 2;
        int next = flowSeed + 25;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            // The flags argument is 1 or 0 depending on counter parity; either way the lookup is
            // for the application's own package name.
            return parity != 0 ? application.getPackageManager().getPackageInfo(application.getPackageName(), 1)
                    : application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logException(this.logger, "Failed to getPackageInfo from the application", e);
            return null;
        }
    }

    // Decodes an encoded string: character pairs are substituted through a square table,
    // then every character is XOR-ed with a fixed mask.
    private static void decodeString(int size, char[] encoded, byte offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // CipherState carries the pair index and the two characters, and it is passed to the
            // reflective helpers; its row and column fields are read after those helper calls.
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                // A null table is used as is. Otherwise each entry goes through a single-int
                // static method found by reflection, and the converted copy replaces the local
                // reference without touching the static array.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char source = table[index];
                        char decodedChar;
                        try {
                            Object[] arguments = {(int) source};
                            // The Method is cached in ReflectionCache.cache under a fixed key, so
                            // the class lookup and name building happen only while the cache lacks
                            // that key; later calls just invoke.
                            Object method = ReflectionCache.cache.get(351155013);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1085;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class ownerClass = (Class) ReflectionCache.loadClass(classId,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36,
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte nameStart = (byte) 0;
                                byte nameLength = (byte) nameStart;
                                Object[] nameResult = new Object[1];
                                decodeName(nameStart, nameLength, (byte) (nameLength + 1), nameResult);
                                method = ownerClass.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.cache.put(351155013, method);
                            }
                            // Any failure in lookup or invocation breaks out of the labelled block
                            // to the shared error path below.
                            decodedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The same cached method, under the same key, turns alphabetWidth into the width
                // used for all index arithmetic below.
                char encodedWidth = alphabetWidth;
                char width;
                try {
                    Object[] arguments = {(int) encodedWidth};
                    Object method = ReflectionCache.cache.get(351155013);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int classId = 1085 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        int nameId = (KeyEvent.getMaxKeyCode() >> 16) + 37;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class ownerClass = (Class) ReflectionCache.loadClass(classId, nameId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] nameResult = new Object[1];
                        decodeName(nameStart, nameLength, (byte) (nameLength + 1), nameResult);
                        method = ownerClass.getMethod((String) nameResult[0], int.class);
                        ReflectionCache.cache.put(351155013, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Odd sizes leave the last character unpaired: it is only shifted down by offset.
                // Example: size 7 gives pairedLength 6, pairs at 0, 2 and 4, and output[6] =
                // encoded[6] - offset.
                char[] output = new char[size];
                int pairedLength;
                if (size % 2 != 0) {
                    pairedLength = size - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - offset);
                    int step = decodeSeed + 25;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                } else {
                    pairedLength = size;
                }
                // pairedLength is even here, so reading index + 1 never passes it.
                if (pairedLength > 1) {
                    int step = decodeSeed + 11;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    state.index = 0;
                    while (state.index < pairedLength) {
                        int loopStep = decodeCounter + 73;
                        decodeSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Identical characters are not substituted; both are only shifted down by
                        // offset.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // The 13-argument helper receives the shared state and the width
                                // several times and returns a column, which is compared with
                                // state.secondColumn to pick one of three substitution rules.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ReflectionCache.cache.get(1764980665);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 3473;
                                    int nameId = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(classId, nameId,
                                            (char) (52888 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(1764980665, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // Matching column: the first index comes from another reflective
                            // helper, while the second is computed directly as row * width +
                            // column.
                            if (column == state.secondColumn) {
                                int columnStep = decodeCounter + 13;
                                decodeSeed = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = ReflectionCache.cache.get(-668223024);
                                    if (method == null) {
                                        int classId = 1495 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int nameId = 47 - TextUtils.indexOf("", "");
                                        float distance = PointF.length(0.0F, 0.0F);
                                        Class ownerClass = (Class) ReflectionCache.loadClass(classId,
                                                nameId, (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) nameStart;
                                        Object[] nameResult = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) nameLength, nameResult);
                                        method = ownerClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.cache.put(-668223024, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    // Unlike the other lookups, errors here are rethrown at once,
                                    // unwrapping the cause that Method.invoke wraps in an
                                    // InvocationTargetException.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // Every character, paired or not, is XOR-ed with the same 16-bit mask as the last
                // step; applying the same mask twice restores the input, so this step is its own
                // inverse.
                for (int position = 0; position < size; position++) {
                    int maskStep = decodeSeed + 79;
                    decodeCounter = maskStep % 128;
                    int maskParity = maskStep % 2;
                    output[position] ^= 0x359a;
                }
                // The string is handed back through result[0] instead of a return value.
                result[0] = new String(output);
                return;
            }
            // Reached only by a break from a failed reflective call; a wrapped cause is thrown in
            // place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table by running subtraction.
    private static void decodeName(byte start, int count, int shift, Object[] result) {
        // The output holds count * 2 + 1 bytes; for example, count 1 gives three bytes, the first
        // set from shift and two derived from source.
        int lastIndex = count * 2;
        byte[] source = nameBytes;
        // Reading starts at start * 2 + 4 and advances one source byte per output byte.
        int position = start * 2 + 4;
        // The first output byte is 105 - 2 * shift; each later byte is the previous value minus
        // the next source byte, truncated to a byte.
        int value = 105 - shift * 2;
        byte[] output = new byte[lastIndex + 1];
        filled: {
            int delta;
            int next;
            if (source == null) {
                delta = lastIndex;
                next = 0;
            } else {
                int current = 0;
                output[current] = (byte) value;
                next = current + 1;
                // A count of 0 stops after the first byte, so source is never read.
                if (current == lastIndex) {
                    break filled;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                value += -delta;
                int current = next;
                output[current] = (byte) value;
                next = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String(byte[], int) constructor builds each char from one byte with a high byte of
        // 0, mapping bytes to chars 0..255 without any charset.
        result[0] = new String(output, 0);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves through the
     * throw. Declaring a RuntimeException return type lets callers write throw rethrow(x), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
