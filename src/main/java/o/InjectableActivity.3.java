/*
 * Base activity that owns a lazily created WelraLinConfiguration component and uses it for
 * injection, view-model creation extras and the view-model factory. Injection runs once, from a
 * context-available listener registered in the constructor, and casts the activity to
 * DocumentsRequiredThankYouActivity, so subclasses must be of that type. onCreate fills the
 * component's extras holder when it is unset, and onDestroy clears it.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentHolder {
    private WelraLinConfigurationCompanion companion;
    /**
     * Volatile so that the double-checked locking in getComponent sees a fully built component
     * without taking the lock.
     */
    private volatile WelraLinConfiguration component;
    private final Object lock;
    boolean injected;

    @Override
    public final Object getComponentProvider() {
        return getComponent().getGeneratedComponent();
    }

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                InjectableActivity self = InjectableActivity.this;
                // The injected flag keeps a second context-available callback from injecting
                // again.
                if (!self.injected) {
                    self.injected = true;
                    ((ThankYouActivityInjector) InjectableActivity.this.getComponentProvider()).inject((DocumentsRequiredThankYouActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are set up only when the application is an OwnerCompanion; otherwise companion
        // stays null and onDestroy does nothing.
        if (getApplication() instanceof OwnerCompanion) {
            this.companion = getComponent().getExtrasHolder();
            WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companion;
            // Existing extras are kept, so the first fill stays in place until onDestroy clears
            // it.
            if (welraLinConfigurationCompanion.extras == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                welraLinConfigurationCompanion.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companion;
        if (welraLinConfigurationCompanion != null) {
            welraLinConfigurationCompanion.extras = null;
        }
    }

    private WelraLinConfiguration getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one component.
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
