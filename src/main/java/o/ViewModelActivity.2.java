/*
 * Base activity that lazily creates one WelraLinConfiguration holder and draws its Q_() component
 * from it. When the context first becomes available, it passes itself, cast to ProfileActivity, to
 * that component's extraCallbackWithResult. When the application is an OwnerCompanion, onCreate
 * fetches a companion from the holder and fills in its default view-model creation extras, and
 * onDestroy clears them. The default view-model factory is wrapped by
 * WelraLinCivilStatus.extraCallback.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelActivity extends access200 implements getPerson {
    private WelraLinConfigurationCompanion companion;
    private final Object lock = new Object();
    private volatile WelraLinConfiguration viewModelHolder;

    public ViewModelActivity() {
        ViewModelActivity activity = this;
        activity.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                ViewModelActivity activity2 = activity;
                // The flag makes the call run at most once per instance, even if the context
                // becomes available again. A subclass that is not a ProfileActivity makes the cast
                // throw.
                if (!activity2.contextAvailableDispatched) {
                    activity2.contextAvailableDispatched = true;
                    ((getLaunchedFromPackage) activity2.Q_()).extraCallbackWithResult((it.prima.feature.settings.profile.ProfileActivity) activity2);
                }
            }
        });
    }

    boolean contextAvailableDispatched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion holder = getViewModelHolder().ICustomTabsCallback();
            this.companion = holder;
            ApiUsageEventa ignored = holder.extraCallback;
            // A value that is already present is kept. Only an empty slot gets this activity's
            // default extras.
            if (holder.onActivityLayout == null) {
                holder.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion holder = this.companion;
        // The companion stays null when the application is not an OwnerCompanion, so it must be
        // checked before the extras are cleared.
        if (holder != null) {
            holder.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return getViewModelHolder().Q_();
    }

    private WelraLinConfiguration getViewModelHolder() {
        // The field is volatile and uses a double check around the lock, so concurrent first calls
        // create only one holder. Later calls skip the lock.
        if (this.viewModelHolder == null) {
            synchronized (this.lock) {
                if (this.viewModelHolder == null) {
                    this.viewModelHolder = new WelraLinConfiguration(this);
                }
            }
        }
        return this.viewModelHolder;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is passed in, and WelraLinCivilStatus.extraCallback
        // returns the factory that is actually used.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
