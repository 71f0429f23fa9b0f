/*
 * Immutable pair of fetch timeout and minimum fetch interval, copied from a Builder when
 * constructed. The Builder starts at a timeout of 60 and FetchDefaults' minimum interval. Its
 * setters reject negatives and return the builder so calls can be chained before it is passed in.
 */
package o;

public class CymeLioViewModelModuleProviders {
public final long fetchTimeout;
public final long minInterval;

    /**
     * The byte argument is ignored; this public constructor only delegates to the private one.
     */
    public CymeLioViewModelModuleProviders(Builder builder, byte b) {
        this(builder);
    }

    private CymeLioViewModelModuleProviders(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minInterval = builder.minInterval;
    }

    public static class Builder {
        long fetchTimeout = 60;
        long minInterval = FetchDefaults.DEFAULT_MINIMUM_FETCH_INTERVAL;

        public final Builder fetchTimeout(long timeout) {
            // Zero is accepted; fetchTimeout(-1) throws IllegalArgumentException naming -1 and
            // leaves the previous value in place.
            if (timeout < 0) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", timeout));
            }
            this.fetchTimeout = timeout;
            return this;
        }

        public final Builder minInterval(long interval) {
            // Same rule as fetchTimeout: zero passes, and a negative throws before the field
            // changes.
            if (interval < 0) {
                StringBuilder sb = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ");
                sb.append(interval);
                sb.append(" is an invalid argument");
                throw new IllegalArgumentException(sb.toString());
            }
            this.minInterval = interval;
            return this;
        }
    }
}
