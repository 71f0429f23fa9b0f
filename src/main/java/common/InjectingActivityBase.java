/*
 * Activity base that lazily builds one ComponentManager per activity and exposes its generated
 * component, marks itself injected on the first context-available callback, and wraps the default
 * ViewModel factory. When the application is a ComponentApplication, onCreate fetches the
 * manager's ExtrasHolder and seeds its extras with the default ViewModel creation extras if none
 * are set, and onDestroy sets them back to null.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

abstract class InjectingActivityBase extends BaseActivity implements ComponentProvider {
   /**
    * Volatile so a thread that sees a non-null reference outside the lock also sees the fully
    * constructed manager.
    */
   private volatile ComponentManager component;
   private ExtrasHolder companion;
   private final Object lock;
   boolean injected;

   InjectingActivityBase() {
      this.lock = new Object();
      final InjectingActivityBase self = this;
      this.injected = false;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(final Context context) {
            // runs only for the first available context
            if (!self.injected) {
               self.injected = true;
               final ActivityInjector injector = (ActivityInjector)self.generatedComponent();
               final InjectedActivity activity = (InjectedActivity)self;
            }
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponent().generatedComponent();
   }

   private ComponentManager getComponent() {
      // The outer check skips locking once the manager exists; the inner one stops two threads
      // that both saw null from each creating a manager.
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = new ComponentManager(this);
            }
         }
      }
      return this.component;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(final Bundle bundle) {
      super.onCreate(bundle);
      // For any other application type companion stays null, and onDestroy skips the cleanup.
      if (this.getApplication() instanceof ComponentApplication) {
         this.companion = this.getComponent().extrasHolder();
         final HolderState state = this.companion.state;
         if (this.companion.extras == null) {
            final ExtrasHolder holder = this.companion;
            final CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
            final HolderState holderState = holder.state;
            holder.extras = defaultViewModelCreationExtras;
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      final ExtrasHolder companion = this.companion;
      if (companion != null) {
         companion.extras = null;
      }
   }
}
