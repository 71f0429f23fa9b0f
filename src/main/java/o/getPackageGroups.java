/*
 * Activity base that lazily creates one WelraLinConfiguration per instance and injects itself as a
 * SendEmailForHomeClaimActivity once a context is available. Between onCreate and onDestroy it
 * keeps a WelraLinConfigurationCompanion's onActivityLayout set to this activity's default
 * view-model creation extras. Q_ takes its component from the lazily created manager. The default
 * view-model factory is the superclass factory passed through WelraLinCivilStatus.extraCallback.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.claims.form.ui.sendemail.SendEmailForHomeClaimActivity;

public abstract class getPackageGroups extends access200 implements getPerson {
    private volatile WelraLinConfiguration componentManager;
    private WelraLinConfigurationCompanion configurationCompanion;
    private final Object lock = new Object();
    
    /**
     * Guards the context listener so that injection runs at most once per instance.
     */
    boolean injected = false;
    
    public getPackageGroups() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((FamilyStandaloneQuotePreviewDataCompanion) Q_()).onActivityLayout((SendEmailForHomeClaimActivity) getPackageGroups.this);
                }
            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs when the application is an OwnerCompanion. Otherwise configurationCompanion
        // stays null, and onDestroy skips clearing it.
        if (getApplication()instanceof OwnerCompanion) {
            configurationCompanion = componentManager().ICustomTabsCallback();
            ApiUsageEventa usage = configurationCompanion.extraCallback;
                // Extras are stored only when none are set yet, so a value that is already there
                // is kept.
                if(configurationCompanion.onActivityLayout == null){
                    WelraLinConfigurationCompanion companion = configurationCompanion;
                    CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                    ApiUsageEventa usage2 = companion.extraCallback;
                    configurationCompanion.onActivityLayout = creationExtras;
                }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(configurationCompanion != null){
            // Clearing on destroy drops the companion's hold on this activity's creation extras.
            configurationCompanion.onActivityLayout = null;
        }
    }
    @Override
    public final Object Q_() {
        return componentManager().Q_();
    }
    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the lock makes sure only one is created per instance.
     */
    private WelraLinConfiguration componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return componentManager;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return WelraLinCivilStatus.extraCallback(this,super.getDefaultViewModelProviderFactory());
    }
}
