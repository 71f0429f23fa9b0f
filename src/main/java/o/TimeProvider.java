/*
 * Contract for producing a formatted string from a given cache mode.
 */
package o;

public interface TimeProvider {
    String format(CacheMode cacheMode);
}
