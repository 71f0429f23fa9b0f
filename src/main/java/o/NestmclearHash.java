/*
 * Declares a binder interface of five calls, including logEvent, which takes a string, a Bundle, a
 * second string, a long and a boolean.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface NestmclearHash extends IInterface {
    void ICustomTabsCallback();

    void extraCallbackWithResult(String str, String str2, String str3);

    void logEvent(String str, Bundle bundle, String str2, long j, boolean z);

    void onActivityLayout(String str, String str2, String str3, SessionRecordingV1AppStateChangeTransitionTransitionVerifier sessionRecordingV1AppStateChangeTransitionTransitionVerifier);

    void onActivityResized();
}
