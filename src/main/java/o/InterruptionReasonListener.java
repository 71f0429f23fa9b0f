/*
 * Single-method callback that receives one value through handle.
 */
package o;

public interface InterruptionReasonListener {
    void handle(it.prima.Prima value);
}
