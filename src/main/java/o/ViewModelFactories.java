/*
 * Static helpers that create view models through a ViewModelProvider.Factory. They either pass a
 * Java class directly or unwrap a ModelClass first. The overload that takes only a class returns
 * ViewModelCreation.unsupported().
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactories {
    static {
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    public static ViewModelInstance create(Class cls) {
        Checks.notNull(cls, "");
        ViewModelCreation creation = ViewModelCreation.INSTANCE;
        return ViewModelCreation.unsupported();
    }

    public static ViewModelInstance create(ViewModelProvider.Factory factory, Class cls, CreationExtras creationExtras) {
        Checks.notNull(cls, "");
        // creationExtras must be non-null but is not passed on; the factory receives only the
        // class.
        Checks.notNull(creationExtras, "");
        return factory.create(cls);
    }

    public static ViewModelInstance createWithExtras(ViewModelProvider.Factory factory, ModelClass modelClass, CreationExtras creationExtras) {
        Checks.notNull(modelClass, "");
        Checks.notNull(creationExtras, "");
        Checks.notNull(modelClass, "");
        // The cast requires modelClass to be a JavaClassHolder, and its Java class must be
        // non-null before it goes to the factory with the extras.
        Class cls = ((JavaClassHolder) modelClass).getJavaClass();
        Checks.requireNotNull(cls, "");
        return factory.create(cls, creationExtras);
    }
}
