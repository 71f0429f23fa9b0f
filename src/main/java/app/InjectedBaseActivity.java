/*
 * Base activity that lazily creates a single component holder and, on the first context-available
 * callback, injects itself through it as a HomeInsuranceGuaranteesActivity. With an
 * InjectingApplication, onCreate stores default view-model creation extras in the holder when none
 * are set, and onDestroy nulls them. Its default view-model factory is wrapped by
 * ViewModelFactorySupport with this activity.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity;

public abstract class InjectedBaseActivity extends BaseActivity implements ComponentOwner {
  /**
   * Volatile so the unsynchronized null check in componentHolder cannot see a partly built holder.
   */
  private volatile ActivityComponentHolder component;

  private final Object componentLock = new Object();

  private CreationExtrasHolder companionHolder;

  /**
   * Prevents a second injection if the context-available callback runs more than once.
   */
  boolean injectionStarted = false;

  public InjectedBaseActivity() {
    final InjectedBaseActivity activity = this;
    // Injects the activity once, as soon as a context is available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!activity.injectionStarted) {
          // Marked before injecting, so an exception during injection is not retried; the cast
          // requires the concrete subclass to be a HomeInsuranceGuaranteesActivity.
          activity.injectionStarted = true;
          ((HomeInsuranceGuaranteesActivityInjector)activity.getComponent()).injectHomeInsuranceGuaranteesActivity((HomeInsuranceGuaranteesActivity)activity);
        } 
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (getApplication() instanceof InjectingApplication) {
      this.companionHolder = componentHolder().getExtrasHolder();
      // Only set when the holder has no extras yet, so existing extras are kept.
      if (this.companionHolder.extras == null)
        this.companionHolder.extras = getDefaultViewModelCreationExtras(); 
    } 
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CreationExtrasHolder creationExtrasHolder = this.companionHolder;
    // Stays null when the application is not an InjectingApplication, since onCreate never assigns
    // it then.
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
