/*
 * Abstract Application base that lazily builds its dependency component through
 * WelraLinCivilStatusserializer and injects the app once in onCreate().
 */
package o;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class InterruptionViewModel_HiltModulesKeyModule extends Application implements getPerson {
    private boolean injected = false;
    private final WelraLinCivilStatusserializer componentManager = new WelraLinCivilStatusserializer(new WelraLinConfigurationserializer() {
        @Override
        public final Object extraCallbackWithResult() {
            // This factory runs when the component is first needed. It attaches an
            // ApplicationContextModule for this application, which must be set before the
            // component object is built.
            HomeInsuranceStatusUnknown.extraCallbackWithResult result = new HomeInsuranceStatusUnknown.extraCallbackWithResult((byte) 0);
            result.onActivityLayout = new ApplicationContextModule(InterruptionViewModel_HiltModulesKeyModule.this);
            Preconditions.checkBuilderRequirement(result.onActivityLayout, ApplicationContextModule.class);
            return new HomeInsuranceStatusUnknown.onRelationshipValidationResult(result.onActivityLayout, (byte) 0);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate() and requires this instance to be an
        // it.prima.Prima.
        if (!this.injected) {
            this.injected = true;
            ((getSelectedInterruptionReason) generatedComponent()).extraCallback((it.prima.Prima) this);
        }
        super.onCreate();
    }
}
