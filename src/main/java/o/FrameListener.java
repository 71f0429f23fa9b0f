/*
 * Callback contract that receives an exception through its single onError method.
 */
package o;

public interface FrameListener {
    void onError(Exception ex);
}
