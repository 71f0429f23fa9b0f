/*
 * Base activity that lazily creates one ComponentHolder per instance and injects itself once when
 * its context becomes available. getComponent goes through ensureComponent, which uses
 * double-checked locking on a volatile field and a private lock. When the Application is a
 * ComponentOwner, onCreate takes the holder's StateHolder and stores the default view-model
 * creation extras in it if none are set, and onDestroy clears them.
 * getDefaultViewModelProviderFactory wraps the superclass factory through ViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class InjectingActivity extends BaseActivity implements ComponentProvider {

    private volatile ComponentHolder component;

    private StateHolder companion;

    boolean injected = false;
    private final Object lock = new Object();

    public InjectingActivity(){
        InjectingActivity self = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag makes injection run at most once, even if the context-available
                // callback fires again.
                if (!self.injected) {
                    self.injected = true;
                    ((ActivityInjector)self.getComponent()).inject((it.prima.feature.roadassistance.result.RoadAssistanceSuccessResultActivity)self);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ComponentOwner) {
            StateHolder holder = ensureComponent().getStateHolder();
            this.companion = holder;
            StoredState state = holder.state;
            // Extras are filled only when absent; onDestroy resets them to null so a later
            // onCreate stores fresh ones.
            if (holder.extras == null) {
                StateHolder current = this.companion;
                CreationExtras extras = this.getDefaultViewModelCreationExtras();
                StoredState currentState = current.state;
                current.extras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateHolder current = this.companion;
        if (current != null) {
            current.extras = null;
        }

    }

    @Override
    public final Object getComponent() {
        return this.ensureComponent().getManagedComponent();
    }

    private final ComponentHolder ensureComponent() {
        // The unlocked check skips synchronization once the holder exists, the check under the
        // lock stops two threads from each creating one, and volatile makes the new holder visible
        // to other threads.
        if (this.component == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.component == null) {
                    this.component = new ComponentHolder(this);
                }
            }
        }

        return this.component;
    }
}
