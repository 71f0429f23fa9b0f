/*
 * Ignores its FirebaseCommonRegistrar argument and returns ExecutorsRegistrar.onActivityLayout()
 * as a plain Object.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class TypeAdapters33 implements getAppInstanceId {
    @Override // o.getAppInstanceId
    public final Object onActivityResized(FirebaseCommonRegistrar firebaseCommonRegistrar) {
        return ExecutorsRegistrar.onActivityLayout();
    }
}
