/*
 * A static logging facade. Verbose, debug and warn calls go to a root logger, which passes each
 * call on to every logger in the delegates array. While that array is empty, calls do nothing. The
 * base Logger clears its thread-local tag on each call and reaches write only for a non-empty
 * message.
 */
package o;

import java.util.ArrayList;

public final class Logging {
    private static final Logger root;
    /**
     * Volatile so that each call reads the latest array; updates replace the whole array, and a
     * loop already running keeps iterating the array it started with.
     */
    static volatile Logger[] delegates = new Logger[0];

    public static abstract class Logger {
        private ThreadLocal<String> localTag = new ThreadLocal();

        protected abstract void write();

        public void verbose(String str, Object... objArr) {
            log(2, str, objArr);
        }

        public void debug(String str, Object... objArr) {
            log(3, str, objArr);
        }

        public void warn(String str, Object... objArr) {
            log(5, str, objArr);
        }

        private void log(int i, String str, Object... objArr) {
            // The tag is removed on every log call, so a tag set for a thread applies to at most
            // one call.
            if (((String) this.localTag.get()) != null) {
                this.localTag.remove();
            }
            // An empty message is treated as null, so neither an empty nor a null message reaches
            // write.
            if (str != null && str.length() == 0) {
                str = null;
            }
            if (str != null) {
                if (objArr != null) {
                    int length = objArr.length;
                }
                write();
            }
        }
    }

    static {
        new ArrayList<>();
        root = new Logger() {
            @Override
            protected final void write() {
                // This write can never run for root, because root overrides all three level
                // methods and never calls log.
                throw new AssertionError("Missing override for log method.");
            }

            @Override
            public final void verbose(String str, Object... objArr) {
                // Each delegate receives the same message and arguments, in array order.
                for (Logger verbose : Logging.delegates) {
                    verbose.verbose(str, objArr);
                }
            }

            @Override
            public final void debug(String str, Object... objArr) {
                for (Logger debug : Logging.delegates) {
                    debug.debug(str, objArr);
                }
            }

            @Override
            public final void warn(String str, Object... objArr) {
                for (Logger warn : Logging.delegates) {
                    warn.warn(str, objArr);
                }
            }
        };
    }

    public static void verbose(String str, Object... objArr) {
        root.verbose(str, objArr);
    }

    public static void debug(String str, Object... objArr) {
        root.debug(str, objArr);
    }

    public static void warn(String str, Object... objArr) {
        root.warn(str, objArr);
    }
}
