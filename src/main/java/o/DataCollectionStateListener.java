/*
 * Reacts to a boolean state callback from FirebaseApp. On false it calls onPostMessage on the
 * object that onActivityLayout returns from the app's extraCallbackWithResult_4 field; on true it
 * does nothing.
 */
package o;

public final class DataCollectionStateListener implements com.google.firebase.FirebaseApp.onActivityResized {
    private com.google.firebase.FirebaseApp firebaseApp;

    @Override
    public final void onActivityResized(boolean state) {
        com.google.firebase.FirebaseApp firebaseApp = this.firebaseApp;
        if (state) {
            return;
        }
        firebaseApp.extraCallbackWithResult_4.onActivityLayout().onPostMessage();
    }

    public DataCollectionStateListener(com.google.firebase.FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
