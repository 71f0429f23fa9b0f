/*
 * A single-method callback that receives the action describing a network change.
 */
package o;

public interface NetworkChangedListener {
    void onChanged(NetworkChange.Action action);
}
