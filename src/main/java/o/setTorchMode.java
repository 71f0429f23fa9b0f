/*
 * Contract with two queries that take a releaseReference, one returning a string and one a
 * boolean, plus a parameterless string getter.
 */
package o;

public interface setTorchMode {
    String ICustomTabsCallback(releaseReference reference);

    String extraCallback();

    boolean onActivityResized(releaseReference reference);
}
