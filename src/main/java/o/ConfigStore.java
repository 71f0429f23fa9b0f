/*
 * Contract for a keyed store that records a string value with a long time and can be cleared.
 */
package o;

public interface ConfigStore
{
    String key();
    
    void store(final long time, final String value);
    
    void clear();
}
