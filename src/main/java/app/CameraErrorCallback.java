/*
 * Receives camera failures, passing each one on as a Throwable cause.
 */
package app;

public interface CameraErrorCallback {
    void onCameraError(Throwable cause);
}
