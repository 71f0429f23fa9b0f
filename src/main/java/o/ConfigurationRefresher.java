/*
 * Returns a view model stored under a string key, and creates and stores one only when the store
 * has no instance of the requested class for that key. The store, factory and creation extras are
 * fixed at construction. On a miss, each call copies the extras, adds the key under the model key
 * and passes the factory, class and extras to the creator.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ConfigurationRefresher {
    private final ViewModelProvider.Factory factory;
    private final CreationExtras creationExtras;
    private final ViewModelStore viewModelStore;

    public ConfigurationRefresher(ViewModelStore viewModelStore, ViewModelProvider.Factory factory, CreationExtras creationExtras) {
        Checks.checkParameter(viewModelStore, "");
        Checks.checkParameter(factory, "");
        Checks.checkParameter(creationExtras, "");
        this.viewModelStore = viewModelStore;
        this.factory = factory;
        this.creationExtras = creationExtras;
    }

    public final <T extends ViewModelBase> T getViewModel(ModelClass<T> modelClass, String key) {
        Checks.checkParameter(modelClass, "");
        Checks.checkParameter(key, "");
        ViewModelStore viewModelStore = this.viewModelStore;
        Checks.checkParameter(key, "");
        T existing = (T) viewModelStore.onActivityResized.get(key);
        // isInstance is false for null, so a key with no entry and an entry of another class both
        // lead to creation, and the new model then replaces that entry under the key.
        if (modelClass.isInstance(existing)) {
            ViewModelProvider.Factory factory = this.factory;
            // Factories of the requery kind are told about a reused model before it is returned;
            // other factories are not called on a hit.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                Checks.checkNotNull(existing);
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(existing);
            }
            Checks.checkValue(existing, "");
            return existing;
        }
        // Nothing stored for the key yet: create the model with the key added to the extras and store it.
        CreationExtras extras = new MutableExtras(this.creationExtras);
        CreationExtras.Key<String> modelKey = (CreationExtras.Key) JsonConfigApiErrorsV2serializer.ModelKey.INSTANCE;
        Checks.checkParameter(modelKey, "");
        extras.extraCallbackWithResult().put(modelKey, key);
        T created = (T) HeapExternalInterface.create(this.factory, modelClass, extras);
        this.viewModelStore.put(key, created);
        return created;
    }
}
