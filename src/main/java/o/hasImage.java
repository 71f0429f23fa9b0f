/*
 * Base activity that lazily creates a WelraLinConfiguration holder, and through it a component,
 * the first time either is needed. On the first context-available callback, the component injects
 * this activity as a PickSaveDocumentsActivity, once only. onCreate stores the default view-model
 * creation extras on the companion from the holder when the application is an OwnerCompanion and
 * none are set yet. onDestroy clears them. The view-model factory is wrapped by
 * WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity;

public abstract class hasImage extends access200 implements getPerson {
    private WelraLinConfigurationCompanion companion;
    private final Object lock;
    /**
     * volatile, so the unlocked first read in getComponentHolder sees a fully built holder
     * published by another thread.
     */
    private volatile WelraLinConfiguration cachedComponentHolder;
    /**
     * Guards the listener so that injection runs at most once, even if the context becomes
     * available more than once.
     */
    boolean injected = false;

    public hasImage() {
        this.lock = new Object();
        final hasImage self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;

                    setSemanticAction entryPoint = ((setSemanticAction)self.getComponent());
                    entryPoint.onActivityResized((PickSaveDocumentsActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            companion = getComponentHolder().ICustomTabsCallback();
            ApiUsageEventa holder = companion.extraCallback;
            // Existing extras are kept, so only the first onCreate while they are null stores this
            // activity's extras.
            if (companion.onActivityLayout == null) {
                WelraLinConfigurationCompanion current = companion;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa currentHolder = current.extraCallback;
                current.onActivityLayout = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (companion != null) {
            // Clearing the extras lets a later onCreate store fresh ones instead of keeping this
            // destroyed activity's extras.
            companion.onActivityLayout = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentHolder().getComponent();
    }

    private WelraLinConfiguration getComponentHolder() {
        // Double-checked locking: the second check under lock stops two threads from each creating
        // a holder.
        if (cachedComponentHolder == null) {
            synchronized (lock) {
                if (cachedComponentHolder == null) {
                    cachedComponentHolder = new WelraLinConfiguration(this);
                }
            }
        }
        return cachedComponentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
