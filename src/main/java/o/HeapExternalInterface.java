/*
 * Creates a view model from a factory while tolerating factories that lack the newer create
 * overloads.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HeapExternalInterface {
    public static final <VM extends extendOrCreateSessionlibrary_release> VM onActivityResized(ViewModelProvider.Factory factory, getSyntheticAppDetailsActivityEnabled<VM> modelClass, CreationExtras creationExtras) {
        extendOrCreateSessionlibrary_release viewModel;
        getGroupOfPlatformPermission.extraCallback(factory, "");
        getGroupOfPlatformPermission.extraCallback(modelClass, "");
        getGroupOfPlatformPermission.extraCallback(creationExtras, "");
        try {
            // An AbstractMethodError here means the factory's class has no implementation of the
            // create overload for this model-class type. The next attempt therefore uses the plain
            // Java class obtained through loadXmlMetaData.
            viewModel = factory.create(modelClass, creationExtras);
        } catch (AbstractMethodError e) {
            try {
                getGroupOfPlatformPermission.extraCallback(modelClass, "");
                Class javaClass = ((loadXmlMetaData) modelClass).ICustomTabsCallback();
                getGroupOfPlatformPermission.extraCallbackWithResult(javaClass, "");
                viewModel = factory.create(javaClass, creationExtras);
            } catch (AbstractMethodError e2) {
                getGroupOfPlatformPermission.extraCallback(modelClass, "");
                Class javaClass2 = ((loadXmlMetaData) modelClass).ICustomTabsCallback();
                getGroupOfPlatformPermission.extraCallbackWithResult(javaClass2, "");
                // The last resort drops the creation extras and calls the single-argument create.
                viewModel = factory.create(javaClass2);
            }
        }
        // This is an unchecked cast, so a mismatch with the caller's VM type only shows up where
        // the result is used.
        return (VM) viewModel;
    }
}
