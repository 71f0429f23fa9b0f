/*
 * Base activity that lazily builds one component holder and, once a context is available, uses its
 * component to inject itself as a RootLoginActivity. When the application is an
 * InjectingApplication, onCreate fills the holder's view-model creation extras and onDestroy
 * clears them. The default view-model factory is wrapped by ViewModelFactorySupport together with
 * this activity.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.login.root.RootLoginActivity;

public abstract class InjectedActivity extends BaseActivity implements ComponentOwner {
  /**
   * Volatile so the unlocked first check in componentHolder sees a fully published holder.
   */
  private volatile ActivityComponentHolder component;

  private final Object componentLock = new Object();

  private CreationExtrasHolder companionHolder;

  /**
   * Keeps injection to one run even if the context-available callback fires again.
   */
  boolean injectionStarted = false;

  public InjectedActivity() {
    final InjectedActivity activity = this;
    // Injects the activity once, as soon as a context is available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!activity.injectionStarted) {
          // The flag is set before injecting, so a failed injection is not retried on a later
          // callback; the cast requires the concrete subclass to be a RootLoginActivity.
          activity.injectionStarted = true;
          ((RootLoginActivityInjector)activity.getComponent()).injectRootLoginActivity((RootLoginActivity)activity);
        } 
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (getApplication() instanceof InjectingApplication) {
      this.companionHolder = componentHolder().getExtrasHolder();
      // Extras are filled only when absent, so a value already in the holder is reused.
      if (this.companionHolder.extras == null)
        this.companionHolder.extras = getDefaultViewModelCreationExtras(); 
    } 
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CreationExtrasHolder creationExtrasHolder = this.companionHolder;
    // Null when the application is not an InjectingApplication, because onCreate then skips
    // setting the holder.
    if (creationExtrasHolder != null)
      creationExtrasHolder.extras = null; 
  }

  @Override
  public final Object getComponent() {
    return componentHolder().provideComponent();
  }

  // Lazily creates the component holder with double-checked locking.
  private ActivityComponentHolder componentHolder() {
    if (this.component == null)
      synchronized (this.componentLock) {
        if (this.component == null)
          this.component = new ActivityComponentHolder(this); 
      }  
    return this.component;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
