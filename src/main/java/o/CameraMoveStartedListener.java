/*
 * Binder-capable callback interface whose single method receives one int when a camera move
 * starts.
 */
package o;

import android.os.IInterface;

public interface CameraMoveStartedListener extends IInterface {

    void onCameraMoveStarted(final int i);
}
