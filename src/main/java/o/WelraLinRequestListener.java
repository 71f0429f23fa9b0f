package o;

import it.prima.feature.welralin.request.WelraLinRequestActivity;

/**
 * Receives the WelraLinRequestActivity; implementers decide what to do with it.
 */
public interface WelraLinRequestListener {
    void onWelraLinRequest(WelraLinRequestActivity welraLinRequestActivity);
}
