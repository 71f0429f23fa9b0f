/*
 * Abstract activity base that builds its dependency configuration lazily and injects itself
 * through the resolved component once a context exists. When the application is an OwnerCompanion,
 * it also lends its default view-model creation extras to the configuration companion until it is
 * destroyed. resolveScope and the configuration companion both draw on the same lazily built
 * configuration.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.quotation.motor.loading.SaveLoadingActivity;

public abstract class Encoder extends BaseActivity implements ScopeResolver {
    /**
     * Volatile so the unlocked first check in getConfiguration sees a fully published instance.
     */
    private volatile WelraLinConfiguration configuration;

    private final Object lock = new Object();
    private WelraLinConfigurationCompanion configCompanion;
    /**
     * Guards against injecting twice if the context-available callback runs more than once.
     */
    boolean contextInjected = false;
    private void attachCreationExtras() {
        if (getApplication() instanceof OwnerCompanion) {
            configCompanion = getConfiguration().companion();
            // Only fills extras when none are set, so extras already on the companion are kept;
            // onDestroy resets them to null so a later activity can store its own.
            if (configCompanion.creationExtras == null) {
                configCompanion.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }
    // Lazily creates the configuration with double-checked locking.
    private WelraLinConfiguration getConfiguration() {
        if (configuration == null) {
            synchronized (lock) {
                if (configuration == null) {
                    configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return configuration;
    }
    // Injects the activity once, as soon as a context is available.
    private void registerInjection() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!contextInjected) {
                    contextInjected = true;
                    ((Decoder) resolveScope()).inject((SaveLoadingActivity) Encoder.this);
                }
            }
        });
    }
    public Encoder() {
        // Registered in the constructor so the listener is in place before creation makes the
        // context available.
        registerInjection();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachCreationExtras();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (configCompanion != null) {
            configCompanion.creationExtras = null;
        }
    }
    @Override
    public final Object resolveScope() {
        return getConfiguration().component();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
