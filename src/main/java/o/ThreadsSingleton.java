/*
 * Single logger built on BaseLogger, created lazily by getInstance with double-checked locking;
 * the first construction enables the base logger. Every override wraps its call to the base class
 * with updates to two shared static counters reduced modulo 128, and no caller gets these values
 * back. When logging is enabled, log and logInternal install the default sink from Sinks and a
 * fixed tag before delegating. logFrame passes a frame's id and tag into logInternal.
 */
package o;

public class ThreadsSingleton extends BaseLogger {
    /**
     * Being volatile lets threads that skip the lock in getInstance see a fully built instance.
     */
    private static volatile ThreadsSingleton instance = null;
    /**
     * Rewritten by every method below; their parity is read only to choose branches in log and
     * logInternal.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    public static ThreadsSingleton getInstance() {
        if (instance == null) {
            // Checking for null a second time under the class lock stops two racing threads from
            // both constructing.
            synchronized (ThreadsSingleton.class) {
                if (instance == null) {
                    instance = new ThreadsSingleton();
                }
            }
        }
        return instance;
    }

    private ThreadsSingleton() {
        // Any construction after instance has been assigned throws, so BaseLogger.init(true) runs
        // once, from getInstance.
        if (instance == null) {
            BaseLogger.init(true);
            return;
        }
        throw new RuntimeException("Use getInstance() method to get the single instance.");
    }

    @Override
    public LogRecord getRecord() {
        int i = stateB;
        int i2 = i ^ 111;
        stateA = (((i & 111 | i2) << 1) - ~(-i2) - 1) % 128;
        LogRecord record = super.getRecord();
        int i3 = stateB;
        int i4 = (i3 | 53) << 1;
        int i5 = -(i3 & ~53 | ~i3 & 53);
        stateA = ((i4 & i5) + (i5 | i4)) % 128;
        return record;
    }

    public void log(String str, String str2) {
        int i = stateA;
        int i2 = i & 43;
        stateB = (((i | 43) & ~i2) + (i2 << 1)) % 128;
        // Passes null as the third argument, so this call goes through the enabled check and sink
        // setup of the overload below.
        log(str, str2, null);
        int i3 = stateB;
        stateA = ((i3 & ~95 | ~i3 & 95) - ~((i3 & 95) << 1) - 1) % 128;
    }

    @Override
    public void log(String str, String str2, String str3) {
        int i = stateA;
        int i2 = (i | 121) << 1;
        int i3 = -(i ^ 121);
        stateB = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // When the base logger is disabled nothing is written and only the counters change.
        if (this.enabled) {
            int i4 = stateA;
            int i5 = i4 & 69;
            int i6 = ((i4 | 69) & ~i5) - ~(i5 << 1) - 1;
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
                Sinks.init();
                this.logSink = Sinks.defaultSink();
                this.logTag = "CardinalLoggerV1";
                super.log(str, str2, str3);
                throw null;
            }
            // Sinks.init runs before defaultSink is read, and the sink and tag are reset on each
            // call before the base class writes.
            Sinks.init();
            this.logSink = Sinks.defaultSink();
            this.logTag = "CardinalLoggerV1";
            super.log(str, str2, str3);
        }
        int i7 = stateB;
        int i8 = i7 ^ 75;
        int i9 = ((i7 & 75 | i8) << 1) - i8;
        stateA = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void logInternal(String str, String str2, String str3) {
        int i = stateB;
        stateA = (((i | 40) << 1) - (i ^ 40) - 1) % 128;
        if (this.enabled) {
            int i2 = stateA;
            int i3 = i2 ^ 37;
            int i4 = (i2 & 37 | i3) << 1;
            int i5 = -i3;
            int i6 = (i4 & i5) + (i4 | i5);
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
                Sinks.init();
                this.logSink = Sinks.defaultSink();
                this.logTag = "CardinalLoggerV1";
                super.logInternal(str, str2, str3);
                throw null;
            }
            Sinks.init();
            this.logSink = Sinks.defaultSink();
            this.logTag = "CardinalLoggerV1";
            super.logInternal(str, str2, str3);
        }
        int i7 = stateB;
        int i8 = i7 & 11;
        stateA = (i8 + (i7 ^ 11 | i8)) % 128;
    }

    public void logFrame(FrameBuilder frameBuilder, String str) {
        int i = stateA;
        int i2 = i & 7;
        stateB = (((i | 7) & ~i2) + (i2 << 1)) % 128;
        // Converts the frame's id to text for the first argument, uses its tag as the second and
        // passes str as the third.
        logInternal(String.valueOf(frameBuilder.getId()), frameBuilder.getTag(), str);
        int i3 = stateA;
        int i4 = (i3 | 71) << 1;
        int i5 = -(i3 & ~71 | ~i3 & 71);
        stateB = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
    }

    @Override
    public void flush(String str) {
        int i = stateB + 112;
        stateA = (~i + (i << 1)) % 128;
        super.flush(str);
        int i2 = stateA;
        stateB = (((i2 ^ 1 | i2 & 1) << 1) - (i2 & ~1 | ~i2 & 1)) % 128;
    }

    @Override
    public void reset() {
        int i = stateB;
        int i2 = i & 23;
        int i3 = (i ^ 23 | i2) << 1;
        int i4 = -((i | 23) & ~i2);
        stateA = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        super.reset();
        stateA = (stateB + 83) % 128;
    }
}
