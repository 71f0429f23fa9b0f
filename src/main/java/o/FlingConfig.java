/*
 * Holds the immutable settings of one fling entry, plus a mutable package-private pending flag
 * that every constructor sets to false.
 */
package o;

public final class FlingConfig {
    public final String label;
    public final long durationMillis;
    public final boolean enabled;
    public final String tag;
    boolean pending;
    public final long expiresAt;

    public FlingConfig(String tag, String label, long durationMillis) {
        // The short form leaves enabled false and expiresAt zero.
        this(tag, label, durationMillis, false, 0L);
    }

    public FlingConfig(String tag, String label, long durationMillis, boolean enabled, long expiresAt) {
        this.tag = tag;
        this.label = label;
        this.durationMillis = durationMillis;
        this.pending = false;
        this.enabled = enabled;
        this.expiresAt = expiresAt;
    }
}
