/*
 * Base activity for the city search screen. It builds its component lazily and injects itself once
 * through a context-available listener. It also keeps the default view-model creation extras in a
 * holder for the activity's lifetime. The constructor registers the listener, which casts
 * getActivityComponent() to CitySearchCallback and passes this activity as a CitySearchActivity.
 * onCreate fills the holder's extras only when they are empty, and onDestroy clears them again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.places.search.city.CitySearchActivity;

public abstract class BaseCitySearchActivity extends BaseActivity implements ComponentHolder {
    /**
     * Created on first use by getComponent. It is volatile so that a thread seeing it non-null
     * also sees the fully built ActivityComponentSource.
     */
    private volatile ActivityComponentSource component;
    private CreationExtrasHolder companionHolder;
    private final Object lock = new Object();
    /**
     * Set before injection runs, so a second onContextAvailable call on the same instance does not
     * inject again.
     */
    boolean injected = false;

    public BaseCitySearchActivity() {
        final BaseCitySearchActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ((CitySearchCallback) activity.getActivityComponent()).onCitySearchReady((CitySearchActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a ComponentApplication supplies a holder. Otherwise companionHolder stays null and
        // onDestroy skips the clearing step.
        if (getApplication() instanceof ComponentApplication) {
            this.companionHolder = getComponent().getExtrasHolder();
            CreationExtrasHolder creationExtrasHolder = this.companionHolder;
            HolderState state = creationExtrasHolder.state;
            // Extras already present in the holder are kept. Only an empty holder receives this
            // activity's default creation extras.
            if (creationExtrasHolder.extras == null) {
                CreationExtras extras = getDefaultViewModelCreationExtras();
                HolderState currentState = this.companionHolder.state;
                this.companionHolder.extras = extras;
            }
        }
    }

    @Override
    public final Object getActivityComponent() {
        return getComponent().generatedComponent();
    }

    private ActivityComponentSource getComponent() {
        // Double-checked locking. The unsynchronized read skips the lock once the component
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentSource(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the extras drops the holder's reference to this activity's creation extras once
        // it is destroyed. The null check covers applications that never set a holder.
        CreationExtrasHolder creationExtrasHolder = this.companionHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to ViewModelFactoryWrapper.wrap together with
        // this activity, and the wrapped factory is returned in its place.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
