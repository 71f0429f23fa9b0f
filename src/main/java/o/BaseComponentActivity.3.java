/*
 * Activity base that registers a context-available listener, built by reflection, while it is
 * being constructed. It lazily creates one shared configuration object. That object supplies the
 * component returned by getComponentInstance and, when the application is an OwnerCompanion, a
 * state holder. The holder's creation extras are set in onCreate and cleared in onDestroy, and the
 * view-model factory wraps the default one.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.AndroidCharacter;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

public abstract class BaseComponentActivity extends ActivityBase implements ComponentHolder {
    private final Object lock = new Object();
    private WelraLinConfigurationCompanion companion;
    private volatile WelraLinConfiguration configuration;
    public boolean initialized = false;

    public BaseComponentActivity() {
        try {
            androidx.activity.contextaware.OnContextAvailableListener onContextAvailableListener;
            try {
                Object[] arguments = {this};
                // The listener constructor is looked up once and kept in a shared cache under this
                // key, so later instances skip the reflective class lookup.
                Object constructor = ContactCounterpartThankYouActivity.constructorCache.get(1737113834);
                if (constructor == null) {
                    // Resolve the listener class reflectively and cache its constructor
                    int first = AndroidCharacter.getMirror('0') + 2617;
                    int second = Color.rgb(0, 0, 0) + 16777246;
                    float length = PointF.length(0.0F, 0.0F);
                    constructor = ((Class) ContactCounterpartThankYouActivity.loadClass(first, second,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getDeclaredConstructor(BaseComponentActivity.class);
                    ContactCounterpartThankYouActivity.constructorCache.put(1737113834, constructor);
                }
                onContextAvailableListener = (androidx.activity.contextaware.OnContextAvailableListener) ((Constructor) constructor)
                        .newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addOnContextAvailableListener(onContextAvailableListener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);

        if (getApplication() instanceof OwnerCompanion)
        {
            companion = getConfiguration().stateHolder();
            ApiUsageEventa state = companion.state;
            // Extras are stored only when the holder has none, so existing extras are never
            // overwritten here.
            if (companion.creationExtras == null)
            {
                androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
                ApiUsageEventa currentState = companion.state;
                companion.creationExtras = extras;
            }
        }
    }

    @Override public void onDestroy()
    {
        super.onDestroy();

        if (companion != null)
        {
            // Clearing the extras lets the next onCreate store fresh ones, because onCreate fills
            // them only when they are null.
            companion.creationExtras = null;
        }
    }


    @Override public final Object getComponentInstance()
    {
        return getConfiguration().component();
    }

    /**
     * Double-checked locking: the volatile field means the unlocked first read sees a fully built
     * object, and the second check under the lock stops two threads from each creating one.
     */
    private WelraLinConfiguration getConfiguration()
    {
        if (configuration == null)
        {
            synchronized (lock)
            {
                if (configuration == null)
                {
                    configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return configuration;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged while callers need no throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
