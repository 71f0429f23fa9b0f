/*
 * Extends setUnderlineText with one method that returns a list of getStrokeCap values.
 */
package o;

public interface setStrokeJoin extends setUnderlineText
{
    java.util.List<getStrokeCap> ICustomTabsCallback_Parcel();
}
