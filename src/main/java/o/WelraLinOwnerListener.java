package o;

import it.prima.feature.welralin.owner.WelraLinOwnerFragment;

/**
 * Receives a WelraLinOwnerFragment instance; implementers decide what to do with it.
 */
public interface WelraLinOwnerListener {
    void onWelraLinOwnerFragment(WelraLinOwnerFragment fragment);
}
