/*
 * Injects dependencies into the launcher trampoline activity and sets up view-model wiring.
 * Injection runs once, when the context becomes available, through a component taken from a lazily
 * created ActivityComponentHolder. When the application is a ComponentOwner, onCreate stores
 * default view-model creation extras on the holder's saved state, and onDestroy clears them. The
 * view-model factory wraps the superclass default.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class LauncherActivityBase extends BaseActivity implements ComponentHolder {
  private SavedStateHolder savedStateHolder;

  private final Object componentLock = new Object();

  private volatile ActivityComponentHolder componentManager;

  /**
   * Guards against a second injection if the context-available callback fires again.
   */
  boolean injected = false;

  public LauncherActivityBase() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        // Set before injecting, so a reentrant callback returns early instead of injecting twice.
        injected = true;
        ((LauncherTrampolineActivityInjector) generatedComponent()).injectLauncherTrampolineActivity((it.prima.feature.launcher.LauncherTrampolineActivity) LauncherActivityBase.this);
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
      // Filled only when empty, so the extras are kept across calls until onDestroy clears them.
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
    // The volatile field plus a second check under the lock ensure only one holder is created,
    // even with concurrent callers.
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
