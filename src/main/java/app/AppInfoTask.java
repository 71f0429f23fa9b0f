/*
 * Builds a map describing one app for the measurement service: a decoded platform string, the
 * package name, a fixed version number and, when the app store knows the package, its version
 * fields. call() reads the service and package given to the constructor, has decodeString produce
 * the platform value, and returns a new HashMap. decodeString rebuilds text by mapping a character
 * table and a key through a method found by reflection, turning input characters back two at a
 * time, and then XOR-ing each result character. decodeBytes builds the method names used for those
 * lookups. Failures inside decoding are rethrown unchanged through sneakyThrow, so call() declares
 * no checked exception.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AppInfoTask implements Callable {
    /**
     * Byte table that decodeBytes reads entry by entry and adds into its running value.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SEED;
    /**
     * Step counters kept modulo 128; the parity of each new value picks between two branches.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    /**
     * Character table for pair lookups; decodeString maps each entry through the reflected method
     * before indexing it.
     */
    private static char[] cipherTable = new char[]{};
    /**
     * Mapped the same way to give keyValue, the row width used to turn a row and column into a
     * table index.
     */
    private static char cipherKey = 63530;
    /**
     * Read by call() as a ServiceComponent to reach the app store.
     */
    private MeasurementService service;
    private String packageName;

    @Override
    public final Object call() {
        int unused = 2 % 2;
        ServiceComponent component = this.service;
        String packageName = this.packageName;
        // findApp may return null, in which case the map holds only the three fixed entries.
        AppMetadata metadata = component.getAppStore().findApp(packageName);
        java.util.Map map = new HashMap<>();
        // For any pressed-state duration below 65536 the shift yields 0, so length is 7.
        int length = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the uptime gives -1, 0 or 1, so offset is 77 for any positive uptime, 78 at
        // zero and 79 if negative.
        byte offset = (byte) (78 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] decoded = new Object[1];
        decodeString(length, encoded, offset, decoded);
        map.put("platform", ((String) decoded[0]).intern());
        map.put("package_name", packageName);
        map.put("gmp_version", 102001L);
        if (metadata != null) {
            String appVersion = metadata.getAppVersion();
            if (appVersion != null) {
                int counter = callIndexB + 123;
                callIndexA = counter % 128;
                if (counter % 2 != 0) {
                    map.put("app_version", appVersion);
                    throw null;
                }
                map.put("app_version", appVersion);
            }
            // These two entries are added whenever metadata exists, even when the app version is
            // null.
            map.put("app_version_int", metadata.getAppVersionInt());
            map.put("dynamite_version", metadata.getDynamiteVersion());
        }
        // Advances the other counter; the result does not change the returned map.
        int counter = callIndexA + 77;
        callIndexB = counter % 128;
        int parity = counter % 2;
        return map;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(int length, char[] input, byte offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the pair index, the two pair characters and their row and column positions;
            // the same object goes to the reflected helpers, and its fields are read after they
            // return.
            DecodeState state = new DecodeState();
            char[] table = AppInfoTask.cipherTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char c = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // The Method is cached under a fixed id in
                            // ReflectionHelper.methodCache, so loadClass and getMethod run only on
                            // the first miss.
                            Object method = ReflectionHelper.methodCache.get(351155013);
                            if (method == null) {
                                // With getMode(0) = 0, indexOf on an empty string = -1 and
                                // combineMeasuredStates(0, 0) = 0, the arguments are 1084, 37 and
                                // char 0.
                                Class type = (Class) ReflectionHelper.loadClass(View.MeasureSpec.getMode(0)
                                        + 1084, 36 - TextUtils.indexOf("", '0', 0),
                                        (char) View.combineMeasuredStates(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // decodeBytes writes count * 4 + 1 characters of the method name
                                // into name[0].
                                decodeBytes(first, second, (byte) -second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionHelper.methodCache.put(351155013, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure is kept in error, and the labelled break skips to the
                            // rethrow after the block.
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                        index++;
                        int counter = decodeIndexB + 103;
                        decodeIndexA = counter % 128;
                        int parity = counter % 2;
                    }
                    table = decodedTable;
                }
                // The key goes through the same cached method as the table entries.
                char key = AppInfoTask.cipherKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionHelper.methodCache.get(351155013);
                    if (method == null) {
                        int classId = Color.green(0) + 1084;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // For any non-negative thread time these arguments equal those used in the
                        // table loop: 1084, 37 and char 0.
                        Class type = (Class) ReflectionHelper.loadClass(classId,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 36,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) -second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionHelper.methodCache.put(351155013, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // For odd lengths the last character is decoded alone by subtracting offset and
                // the pairs cover the rest; for length 7, pairLength is 6 and result[6] = input[6]
                // - offset.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int counter = decodeIndexB + 35;
                    decodeIndexA = counter % 128;
                    int parity = counter % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    // Walks the input two characters at a time; state.index always points at the
                    // first of a pair.
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        if (state.first == state.second) {
                            int counter = decodeIndexA + 7;
                            decodeIndexB = counter % 128;
                            if (counter % 2 == 0) {
                                result[state.index] = (char) (state.first * offset);
                                result[state.index >> 1] = (char) (state.second >> offset);
                            } else {
                                // Equal characters are each reduced by offset without using the
                                // table.
                                result[state.index] = (char) (state.first - offset);
                                result[state.index + 1] = (char) (state.second - offset);
                            }
                        } else {
                            int position;
                            try {
                                // The 13 arguments interleave the state with keyValue; the int
                                // return value is compared with state.col2 below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(1764980665);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionHelper.loadClass((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3471,
                                            6 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52887)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionHelper.methodCache.put(1764980665, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // When the returned position matches col2, a second reflected call
                            // gives the first index, and the second index comes from row2 and
                            // col2.
                            if (position == state.col2) {
                                int counter = decodeIndexA + 65;
                                decodeIndexB = counter % 128;
                                int parity = counter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(-668223024);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 1495;
                                        int classSize = 47 - View.MeasureSpec.getSize(0);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectionHelper.loadClass(classId,
                                                classSize,
                                                (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) (second - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionHelper.methodCache.put(-668223024, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Row-major index: with keyValue 5, row2 2 and col2 3 this is 2 *
                                // 5 + 3 = 13.
                                int secondIndex = state.row2 * keyValue + state.col2;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.row1 == state.row2) {
                                state.col1 = (state.col1 + keyValue - 1) % keyValue;
                                state.col2 = (state.col2 + keyValue - 1) % keyValue;
                                int firstIndex = state.row1 * keyValue + state.col1;
                                int secondIndex = state.row2 * keyValue + state.col2;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.row1 * keyValue + state.col2;
                                int secondIndex = state.row2 * keyValue + state.col1;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // Final pass: the counter's parity picks the XOR constant and the step for each
                // position.
                int position = 0;
                while (position < length) {
                    int counter = decodeIndexA + 45;
                    decodeIndexB = counter % 128;
                    if (counter % 2 == 0) {
                        result[position] ^= 0x3ab6;
                        position += 101;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException;
            // rethrowing the cause surfaces the real exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the throwable as is, with no checked-exception declaration needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the inputs for call(); nothing is checked here, so a null service fails only when
     * call() runs.
     */
    public AppInfoTask(MeasurementService service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    // Builds a string from the running sum of EMPTY_BYTES entries into out[0].
    private static void decodeBytes(int count, short start, byte keyOffset, Object[] out) {
        // keyIndex is incremented before each byte is written, so the first addition reads
        // key[keyOffset + 5].
        int keyIndex = keyOffset + 4;
        int value = 105 - start * 2;
        byte[] key = EMPTY_BYTES;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        // A null table adds keyIndex to the start value; otherwise the start value is 105 - start
        // * 2.
        if (key == null) {
            value += keyIndex;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the running value and then adds the next table byte to it, stopping once size
        // bytes are written.
        while (true) {
            keyIndex++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The hibyte constructor turns each byte into a char with high byte 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value = key[keyIndex] + value;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves unchanged; the return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    static {
        KEY_SEED = 121;
    }
}
