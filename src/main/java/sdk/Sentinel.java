package sdk;

public abstract class Sentinel {
        /**
         * EMPTY is built first: static initializers run in textual order, so it exists before the
         * block below runs.
         */
        public static final Sentinel EMPTY = SentinelValue.of(0L);

        static {
            // The returned value is not used.
            SentinelValue.of(1L);
        }

        public abstract String describe();
}
