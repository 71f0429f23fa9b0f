/*
 * Declares two boolean checks that ExtraFlagsHolder reads through its supplier.
 */
package o;

public interface ExtraFlags
{
    boolean isExtraEnabled();
    
    boolean isExtraEnabledWithResult();
}
