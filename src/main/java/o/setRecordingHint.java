/*
 * Declares two accessors returning a setColorEffect and an onPictureTaken.
 */
package o;

public interface setRecordingHint {
    setColorEffect onPostMessage();

    onPictureTaken onMessageChannelReady();
}
