/*
 * Ignores its FirebaseCommonRegistrar argument and returns
 * ExecutorsRegistrar.ICustomTabsCallback() as a plain Object.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class TypeAdapters32 implements getAppInstanceId {
    @Override // o.getAppInstanceId
    public final Object onActivityResized(FirebaseCommonRegistrar firebaseCommonRegistrar) {
        return ExecutorsRegistrar.ICustomTabsCallback();
    }
}
