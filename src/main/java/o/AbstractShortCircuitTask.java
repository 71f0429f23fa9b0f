/*
 * Activity base that lazily creates one WelraLinConfiguration per instance and sends
 * resolveDelegate through it. A context-available listener, registered in the constructor,
 * resolves the delegate and passes the activity, cast to PaymentActivity, to its onResolved.
 * onCreate, only when the Application is an OwnerCompanion, takes the holder's state and fills its
 * creationExtras from the default ViewModel creation extras; onDestroy clears them. The default
 * ViewModel factory is wrapped through WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.payment.PaymentActivity;

/**
 * Lazily owns one WelraLinConfiguration per activity and routes resolveDelegate through it.
 */
public abstract class AbstractShortCircuitTask extends BaseActivity implements DelegateProvider {
    /**
     * volatile so a thread that sees a non-null holder outside the lock also sees it fully built.
     */
    private volatile WelraLinConfiguration componentHolder;
    private final Object lock;
    private WelraLinConfigurationCompanion holderState;
    boolean resolved = false;

    public AbstractShortCircuitTask() {
        final AbstractShortCircuitTask task = this;
        this.lock = new Object();
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits onResolved to one call per instance; the cast throws
                // ClassCastException for any subclass that is not a PaymentActivity.
                if (!task.resolved) {
                    task.resolved = true;
                    ((ResolveListener)task.resolveDelegate()).onResolved((PaymentActivity)task);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof OwnerCompanion) {
            this.holderState = this.componentHolder().componentHolderState();
            // An extras value already present is kept rather than replaced.
            if (this.holderState.creationExtras == null) {
                this.holderState.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.holderState != null) {
            this.holderState.creationExtras = null;
        }

    }

    @Override
    public final Object resolveDelegate() {
        return this.componentHolder().resolveDelegate();
    }

    private WelraLinConfiguration componentHolder() {
        // Double-checked lock: the unlocked test skips locking once built, and the second test
        // stops two racing threads from each creating a holder.
        if (this.componentHolder == null) {
            synchronized(this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new WelraLinConfiguration(this);
                }
            }
        }

        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
