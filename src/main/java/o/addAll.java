package o;

/**
 * Implements getAppInstanceId by ignoring the registrar and returning
 * ExecutorsRegistrar.extraCallback()'s result.
 */
public final class addAll implements getAppInstanceId {
    @Override // o.getAppInstanceId
    public final Object onActivityResized(FirebaseCommonRegistrar firebaseCommonRegistrar) {
        return com.google.firebase.concurrent.ExecutorsRegistrar.extraCallback();
    }
}
