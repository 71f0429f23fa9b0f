/*
 * Holds a mutable, package-visible listener that receives progress updates.
 */
package o;

public final class ProgressListenerHolder {
    Action1<? super ProgressUpdate, UnitValue> listener;

    public ProgressListenerHolder(Action1<? super ProgressUpdate, UnitValue> listener) {
        this.listener = listener;
    }
}
