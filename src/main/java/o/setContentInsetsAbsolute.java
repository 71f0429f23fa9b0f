/*
 * Adds two Toolbar operations to setCollapseContentDescription: one takes a callback and returns
 * an Object, and one returns a boolean.
 */
package o;

public interface setContentInsetsAbsolute extends setCollapseContentDescription {
    Object ICustomTabsCallback(Toolbar toolbar, registerSessionCallback<? super getGlEsVersion> callback);

    boolean extraCallback(Toolbar toolbar);
}
