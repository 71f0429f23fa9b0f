/*
 * Callback receiving an exception together with a FrameType value.
 */
package o;

public interface ThreadErrorHandler {
    void onError(FrameType fType, Exception ex);
}
