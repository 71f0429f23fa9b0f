/*
 * Lazily builds one component holder per activity and uses it both to inject the activity and to
 * supply a saved-state holder. The constructor registers a context listener that injects once.
 * When the application is a ComponentApplication, onCreate takes the saved-state holder from the
 * component and gives it the activity's default view-model creation extras if it has none.
 * onDestroy clears those extras again. getComponent must therefore work before onCreate, since
 * injection can run first, and the view-model factory is the platform default wrapped by
 * ViewModelFactories.activityFactory.
 */
package shared;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.payment.thankyou.PaymentThankYouActivity;

public abstract class BasePaymentThankYouActivity extends BaseActivity implements ComponentHolder {
    private SavedStateHolder savedStateHolder;
    /**
     * Volatile so that the double-checked locking in getComponent publishes a fully built holder
     * to other threads; once set it is never reset.
     */
    private volatile ActivityComponentHolder component = null;
    private final Object lock = new Object();
    /**
     * Guards injection so that the listener injects at most once for this instance, even if a
     * context becomes available again.
     */
    boolean injected = false;

    public BasePaymentThankYouActivity() {
        BasePaymentThankYouActivity childCount = this;
        // Injects the activity once, as soon as a context is available
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                BasePaymentThankYouActivity activity = childCount;
                // The flag is set before inject is called, so a second onContextAvailable call
                // does nothing.
                if (!activity.injected) {
                    activity.injected = true;
                    ((PaymentThankYouActivityInjector) activity.generatedComponent()).inject((PaymentThankYouActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a ComponentApplication no holder is fetched, so savedStateHolder stays null and
        // onDestroy skips the clearing step.
        if (getApplication() instanceof ComponentApplication) {
            SavedStateHolder holder = getComponent().getSavedStateHolder();
            this.savedStateHolder = holder;
            RetainedState retainedState = holder.retainedState;
            // Extras are filled in only when absent, so extras the holder already carries are left
            // untouched.
            if (holder.creationExtras == null) {
                SavedStateHolder currentHolder = this.savedStateHolder;
                androidx.lifecycle.viewmodel.CreationExtras creationExtrasDefaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                RetainedState currentRetainedState = currentHolder.retainedState;
                currentHolder.creationExtras = creationExtrasDefaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHolder;
        if (holder != null) {
            // Clears the extras taken in onCreate so the holder keeps nothing from this destroyed
            // activity.
            holder.creationExtras = null;
        }
    }

    @Override // shared.ComponentHolder
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * Double-checked locking. The first unlocked read avoids the lock once the holder exists, and
     * the second read under the lock stops two racing threads from each creating a holder.
     */
    private ActivityComponentHolder getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentHolder(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory rather than replacing it, so the wrapper decides
        // which view models it creates and can still use the default.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
