/*
 * Base activity that builds one WelraLinConfiguration holder on first use and serves it as this
 * activity's component. On the first context-available callback it casts that component to
 * getStreetNumber and hands this activity to it. In onCreate, if the application is an
 * OwnerCompanion, it takes a companion from the same holder and fills its empty creation-extras
 * slot. onDestroy clears that slot again. The view-model factory comes from
 * WelraLinCivilStatus.extraCallback wrapping the superclass factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.claims.flow.ui.theft.partial.PartialTheftIncludedActivity;

public abstract class PdfPageIndicatorView extends getCreditCardNumber implements getPerson {
    private volatile WelraLinConfiguration component;
    private WelraLinConfigurationCompanion companion;
    private final Object lock = new Object();
    boolean attached = false;

    public PdfPageIndicatorView() {
        // Injects the activity once, the first time a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                PdfPageIndicatorView pdfPageIndicatorView = PdfPageIndicatorView.this;
                // Later context-available callbacks return here, so extraCallback runs at most
                // once per instance.
                if (pdfPageIndicatorView.attached) {
                    return;
                }
                // The flag is set before the call, so if extraCallback throws it is still not
                // retried. The cast makes any subclass that is not a PartialTheftIncludedActivity
                // throw ClassCastException.
                pdfPageIndicatorView.attached = true;
                ((getStreetNumber) pdfPageIndicatorView.getComponent()).extraCallback((PartialTheftIncludedActivity) pdfPageIndicatorView);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With any other application type the companion stays null, and onDestroy then skips
        // clearing.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion ICustomTabsCallback = onPostMessage().ICustomTabsCallback();
            this.companion = ICustomTabsCallback;
            // Extras already stored in the companion are kept; only a null slot takes this
            // activity's default creation extras.
            if (ICustomTabsCallback.onActivityLayout != null) {
                return;
            }
            WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companion;
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            welraLinConfigurationCompanion.onActivityLayout = defaultViewModelCreationExtras;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companion;
        if (welraLinConfigurationCompanion != null) {
            // After destroy the companion no longer points at this activity's creation extras, so
            // a later onCreate fills the slot afresh.
            welraLinConfigurationCompanion.onActivityLayout = null;
        }
    }

    @Override
    public final Object getComponent() {
        // Goes through the lazy holder, so it works even before onCreate, as the context listener
        // needs.
        return onPostMessage().getComponent();
    }

    // Lazily creates the component holder using double-checked locking.
    private WelraLinConfiguration onPostMessage() {
        // The field is volatile, so the unlocked first check sees a fully built holder. The second
        // check under the lock stops two threads from both creating one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to WelraLinCivilStatus.extraCallback, and that call's
        // result is what view models are created with.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
