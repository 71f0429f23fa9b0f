/*
 * Ignores each event's name and bundle and only logs a fixed message saying the Firebase logging
 * was skipped.
 */
package o;

import android.os.Bundle;

public class FirebaseSkipLogListener implements checkMessageInitialized {
  @Override
  public final void awt_(String name, Bundle params) {
    mergeFrom.ICustomTabsCallback().onActivityResized("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
