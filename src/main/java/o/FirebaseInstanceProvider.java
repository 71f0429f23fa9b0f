/*
 * Lazily builds a DataCollectionStore from the captured FirebaseApp and Context. create reads a
 * key string from extraCallback() and looks up an EventPublisher in the app's onActivityResized
 * container by an unqualified QualifiedType. It then passes the context, key and publisher to a
 * new store on every call.
 */
package o;

import android.content.Context;

public final class FirebaseInstanceProvider implements LazyFactory {
    private com.google.firebase.FirebaseApp firebaseApp;
    private Context context;

    @Override
    public final Object create() {
        com.google.firebase.FirebaseApp firebaseApp = this.firebaseApp;
        Context context = this.context;
        String appKey = firebaseApp.extraCallback();
        return new DataCollectionStore(context, appKey, firebaseApp.onActivityResized.get(new QualifiedType(QualifiedType.Unqualified.class, EventPublisher.class)));
    }

    public FirebaseInstanceProvider(com.google.firebase.FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }
}
