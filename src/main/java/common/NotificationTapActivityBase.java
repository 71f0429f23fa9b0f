/*
 * Base activity that injects its dependencies and sets up saved state through a lazily built
 * ActivityComponentProvider. The constructor registers a listener that, once a context is
 * available, casts the component to NotificationTapActivityInjector and injects this activity.
 * That cast to NotificationTapActivity means every concrete subclass must be one. onCreate fills
 * the provider's SavedStateHolder extras with default view-model creation extras when they are
 * empty, and onDestroy clears them.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.notifications.internal.handlers.NotificationTapActivity;

public abstract class NotificationTapActivityBase extends BaseActivity implements ComponentManagerHolder {
  private volatile ActivityComponentProvider componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second onContextAvailable call does nothing.
   */
  boolean injected = false;

  public NotificationTapActivityBase() {
    NotificationTapActivityBase activity = this;
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Injects the activity's dependencies only once
            if (!activity.injected) {
              activity.injected = true;
              ((NotificationTapActivityInjector) activity.getComponent())
                  .injectNotificationTapActivity((NotificationTapActivity) activity);
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Applications that are not a ComponentOwner skip this, leaving savedStateHolder null;
    // onDestroy checks for that.
    if (getApplication() instanceof ComponentOwner) {
      savedStateHolder = componentManager().getSavedStateHolder();
      StateHandle handle = this.savedStateHolder.handle;
      if (this.savedStateHolder.extras == null) {
        this.savedStateHolder.extras = getDefaultViewModelCreationExtras();
        handle = this.savedStateHolder.handle;
      }
    }
  }

  private SavedStateHolder savedStateHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.extras = null;
    }
  }

  @Override
  public final Object getComponent() {
    return componentManager().getComponent();
  }

  private ActivityComponentProvider componentManager() {
    // Lazily created with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentProvider(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the activity's default factory to ViewModelFactories.forActivity and returns the
    // factory it builds.
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
