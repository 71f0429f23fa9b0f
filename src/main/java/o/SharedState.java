/*
 * Holds a lazily created singleton with two char buffers, a ThreadSettings reference and an index.
 * Every accessor steps two static counters by fixed additions modulo 128, and the parity of each
 * step decides whether it returns or throws. getInstance runs under the class lock, clearInstance
 * drops the singleton, and both buffer getters only advance the counters and return null.
 */
package o;

final class SharedState {
    private static SharedState instance;

    // Parity counters that steer the guarded branches below.
    static int counter;
    static int version = 1;

    ThreadSettings threads;
    private char[] secondBuffer;
    private char[] firstBuffer;
    int index = 0;

    private SharedState() {
    }

    public static SharedState getInstance() {
        try {
            synchronized (SharedState.class) {
                int current = SharedState.version;
                // Equals current + 0x43; the starting version 1 gives 68, which is even, so the
                // instance branch is taken.
                int step = (current & 0x43) + (current | 0x43);
                SharedState.counter = step % 128;
                if (step % 2 == 0) {
                    if (SharedState.instance == null) {
                        SharedState.instance = new SharedState();
                        int currentCounter = SharedState.counter;
                        // Reduces to currentCounter + 0x57; counter 68 gives 155, stored as
                        // version 27.
                        int next = (currentCounter & ~0x57 | ~currentCounter & 0x57)
                                - ~((currentCounter & 0x57) << 1) - 1;
                        SharedState.version = next % 128;
                        int parity = next % 2;
                    }
                    SharedState result = SharedState.instance;
                    int currentVersion = SharedState.version;
                    // Equals currentVersion + 0x31, so version 27 gives 76, which is even, and the
                    // instance is returned; an odd value ends in a NullPointerException instead.
                    int check = (currentVersion & 0x31) + (currentVersion | 0x31);
                    SharedState.counter = check % 128;
                    Throwable error;
                    try {
                        if (check % 2 == 0) {
                            return result;
                        }
                        try {
                            throw null;
                        } catch (Throwable nullError) {
                            error = nullError;
                        }
                    } catch (Throwable unexpected) {
                        throw new IllegalMonitorStateException();
                    }
                    throw error;
                }
                try {
                    throw new ArithmeticException();
                } catch (Throwable error) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void clearInstance() {
        int current = counter;
        // Equals current + 0x5f. The instance is cleared before the parity check, so it is gone
        // even when the even case throws. Counter 76 gives 171, which is odd, so version ends as
        // (76 + 17) % 128 = 93.
        int next = (current ^ 0x5f) + ((current & 0x5f) << 1);
        version = next % 128;
        instance = null;
        if (next % 2 == 0) {
            throw null;
        }
        current += 17;
        version = current % 128;
    }

    public final char[] getFirstBuffer() {
        int current = SharedState.version;
        int low = current & 0x31;
        int high = current ^ 0x31 | low;
        // high equals current | 0x31, so this works out to current + 0x31; an odd sum throws
        // before version changes.
        int sum = ((low | high) << 1) - (high ^ low);
        int next = sum % 128;
        counter = next;
        if (sum % 2 != 0) {
            throw new ArithmeticException();
        }
        int after = (next ^ 0x6d) + ((next & 0x6d) << 1);
        SharedState.version = after % 128;
        if (after % 2 == 0) {
            throw new ArithmeticException();
        }
        return null;
    }

    public final char[] getSecondBuffer() {
        int current = SharedState.version;
        int doubled = (current | 0x1f) << 1;
        int negated = -(current ^ 0x1f);
        // Equals current + 0x1f modulo 128. Counters stay below 128 and only small constants are
        // added, so no step overflows or goes negative.
        int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        counter = next;
        SharedState.version = ((next & 0x25) + (next | 0x25)) % 128;
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
