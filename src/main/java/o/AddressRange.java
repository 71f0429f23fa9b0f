/*
 * Exposes an address span as a long base address and a long limit address.
 */
package o;

public interface AddressRange
{
    long getBaseAddress();
    
    long getLimitAddress();
}
