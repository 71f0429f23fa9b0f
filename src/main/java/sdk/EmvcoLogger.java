/*
 * Single-instance logger that, when enabled, sets the inherited timestamp and tag and forwards
 * messages to BaseLogger's print or printDetail. Every public method also rewrites the static seed
 * and counter fields, each as a sum taken modulo 128, and throws depending on the parity of those
 * sums. Each call therefore depends on the state left by earlier calls.
 */
package sdk;

public class EmvcoLogger extends BaseLogger {
        // Counters updated on every call.
        private static int seed = 0;
        private static int counter = 1;
        private static volatile EmvcoLogger sInstance;

    /**
     * Double-checked locking: the volatile field and the second null test inside the lock let only
     * one instance be created when threads race.
     */
    public static EmvcoLogger getInstance() {
        if (sInstance == null) {
            synchronized (EmvcoLogger.class) {
                if (sInstance == null) {
                    sInstance = new EmvcoLogger();
                }
            }
        }
        return sInstance;
    }

    private EmvcoLogger() {
        // Refuses a second construction once the instance exists, for example a reflective call
        // made after getInstance.
        if (sInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
    }

    public final void logFirst(String str, String str2) {
        int counter = EmvcoLogger.counter;
        int i = counter ^ 0x11;
        int i1 = (counter & 0x11 | i) << 1;
        int i2 = -i;
        // Equals counter + 17; with the initial counter of 1 this is 18, which is even, so no
        // exception is thrown.
        int i3 = (i1 & i2) + (i1 | i2);
        EmvcoLogger.seed = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException();
        }
        if (this.enabled) {
            timestamp = new LogClock().currentTime();
            tag = "EMVCoLoggerV1";
            super.print(str, str2, null);
            int counter1 = EmvcoLogger.counter;
            EmvcoLogger.seed = (((counter1 | 0x43) << 1) - (counter1 ^ 0x43)) % 128;
        }
        int seed = EmvcoLogger.seed;
        int i4 = seed & 0x1f;
        // Equals seed + 31; after a seed of 68 this gives 99, which is odd, so the method returns
        // normally.
        int i5 = ((seed ^ 0x1f | i4) << 1) - ~-((seed | 0x1f) & ~i4) - 1;
        EmvcoLogger.counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final void logSecond(String str, String str2) {
        int seed = EmvcoLogger.seed;
        int i = seed & 0x43;
        // Equals seed + 67. Seed does not change in this method and the final check uses seed +
        // 121, so both checks pass only when seed is even.
        int i1 = ((seed ^ 0x43 | i) << 1) - ((seed | 0x43) & ~i);
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        if (this.enabled) {
            timestamp = new LogClock().currentTime();
            tag = "EMVCoLoggerV1";
            super.printDetail(str, str2, null);
            int seed1 = EmvcoLogger.seed;
            int i2 = seed1 & 0x17;
            int i3 = seed1 ^ 0x17 | i2;
            int i4 = (i2 & i3) + (i3 | i2);
            counter = i4 % 128;
            int i5 = i4 % 2;
        }
        int seed1 = EmvcoLogger.seed;
        int i2 = seed1 ^ 0x79;
        int i3 = (seed1 & 0x79) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets counter to seed + 1, then logs the value's code as text together with its message
     * through logSecond; logValue must be non-null.
     */
    public final void logValue(LogValue logValue) {
        int seed = EmvcoLogger.seed;
        int i = seed & 1;
        int i1 = seed ^ 1 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        counter = i2 % 128;
        logSecond(String.valueOf(logValue.code), logValue.message);
        if (i2 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    @Override // sdk.BaseLogger
    public final LogSink sink() {
        // Returns the parent sink only when counter is odd, because counter + 83 is then even.
        int i = counter + 83;
        seed = i % 128;
        if (i % 2 != 0) {
            super.sink();
            throw null;
        }
        return super.sink();
    }

    @Override // sdk.BaseLogger
    public final void flush() {
        int seed = EmvcoLogger.seed;
        // counter becomes seed + 33 before the flush and seed + 87 after it, and that second value
        // must be odd.
        counter = ((seed & 0x21) + (seed | 0x21)) % 128;
        super.flush();
        int seed1 = EmvcoLogger.seed;
        int i = ((seed1 ^ 0x57 | seed1 & 0x57) << 1)
                - ~-(seed1 & ~0x57 | ~seed1 & 0x57) - 1;
        counter = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException();
        }
    }
}
