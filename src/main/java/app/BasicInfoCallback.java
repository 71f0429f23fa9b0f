package app;

import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment;

/**
 * Callback receiving the CymeLioBasicInfoFragment it is invoked with.
 */
public interface BasicInfoCallback {
    void onBasicInfoReady(CymeLioBasicInfoFragment cymeLioBasicInfoFragment);
}
