/*
 * Binder-capable callback that receives the panorama delegate once it is ready.
 */
package o;

import android.os.IInterface;

public interface StreetViewPanoramaListener extends IInterface {
    void onPanoramaReady(PanoramaDelegate panorama);
}
