/*
 * Contract that maps either a pair of ratios or a single ratio to one float.
 */
package o;

public interface setTrackResource {
    float ICustomTabsCallback(float ratioX, float ratioY);

    float onActivityLayout(float ratio);
}
