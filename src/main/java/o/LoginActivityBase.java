/*
 * Injects dependencies into the login thank-you activity and sets up its view-model wiring. A
 * one-time injection runs when the context becomes available, using a component from a holder that
 * is created lazily under a lock. When the application is a ComponentOwner, onCreate attaches
 * default creation extras to the holder's saved state, and onDestroy drops them again. The default
 * view-model factory is the superclass factory wrapped by ViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class LoginActivityBase extends BaseActivity implements ComponentHolder {
  private SavedStateHolder savedStateHolder;

  private final Object componentLock = new Object();

  private volatile ActivityComponentHolder componentManager;

  /**
   * Keeps injection to a single run per instance.
   */
  boolean injected = false;

  /**
   * Registered in the constructor so the listener is in place before the activity's context
   * becomes available.
   */
  public LoginActivityBase() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The cast that follows throws ClassCastException if this instance is not a
        // LoginThankYouActivity.
        if (LoginActivityBase.this.injected) {
          return;
        }
        LoginActivityBase.this.injected = true;
        ((LoginThankYouActivityInjector) LoginActivityBase.this.generatedComponent()).injectLoginThankYouActivity((it.prima.feature.login.LoginThankYouActivity) LoginActivityBase.this);
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentOwner) {
      savedStateHolder = getComponentManager()
          .getSavedStateHolder();
      StateHandle savedState = savedStateHolder.handle;
      if (savedStateHolder.extras == null) {
        savedStateHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.extras = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().component();
  }

  private ActivityComponentHolder getComponentManager() {
    // Double-checked creation: the unlocked read skips the lock once the holder exists, and the
    // locked re-check prevents two holders.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.activityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
