/*
 * Declares three boolean checks that LayoutFlagsHolder reads through its supplier.
 */
package o;

public interface LayoutFlags
{
    boolean isEnabled();
    
    boolean isEnabledWithResult();
    
    boolean isLayoutEnabled();
}
