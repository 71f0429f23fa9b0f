/*
 * Supplies a getGetRequestClaimInsurancesimpl_release by looking up the ViewState component of the
 * default FirebaseApp and asking it for the entry keyed "firebase".
 */
package o;

public final class FirebaseAppProvider implements getPendingJobReason {
    @createLocalApprovalIntent
    public FirebaseAppProvider() {
    }

    @Override // o.getPendingJobReason
    public final getGetRequestClaimInsurancesimpl_release extraCallback() {
        // getInstance() works only after the default FirebaseApp has been initialized, and throws
        // IllegalStateException otherwise.
        getGetRequestClaimInsurancesimpl_release firebaseInstance = com.google.firebase.FirebaseApp.getInstance().get(ViewState.class).extraCallback("firebase");
        Utility.onActivityResized(firebaseInstance, "");
        return firebaseInstance;
    }
}
