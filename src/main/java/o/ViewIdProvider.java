/*
 * Returns a ViewId built by ViewIdFactory.create through one static method.
 */
package o;

public final class ViewIdProvider {
    public static ViewId getViewId() {
        return ViewIdFactory.create();
    }
}
