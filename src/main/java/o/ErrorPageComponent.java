package o;

import it.prima.feature.welralin.errorpage.WelraLinErrorActivity;

/**
 * Called once per WelraLinErrorActivity when its context first becomes available.
 */
public interface ErrorPageComponent {
    void showErrorPage(WelraLinErrorActivity welraLinErrorActivity);
}
