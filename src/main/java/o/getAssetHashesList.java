/*
 * Interface with a no-argument call, one method taking a hasDrag and one returning one.
 */
package o;

public interface getAssetHashesList {
    void extraCallbackWithResult();

    void onActivityResized(hasDrag drag);

    hasDrag extraCallback();
}
