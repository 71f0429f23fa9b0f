/*
 * Contract that first tests a long and an onMinimized value for acceptance, then dispatches.
 */
package o;

interface hasIsVisible
{
    boolean accepts(final long p0, final NestmsetFilename.onMinimized p1);
    
    void dispatch(final NestmsetFilename.ICustomTabsCallbackDefault p0);
}
