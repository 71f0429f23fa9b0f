/*
 * Synchronous read and write of one string token, which callers treat as absent when null.
 */
package o;

public interface TokenStore
{
    String load();
    
    void store(final String p0);
}
