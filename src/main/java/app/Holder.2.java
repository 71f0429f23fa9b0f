/*
 * Generic container contract: read the value, get its runtime class, clear it, report its size.
 */
package app;

public interface Holder<Z>
{
    Z get();
    
    Class<Z> type();
    
    void clear();
    
    int size();
}
