/*
 * Supplies BasicInfo step data from a StateHandle: the static provider delegates to the basic-info
 * view model module and never passes on null.
 */
package core;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoViewModelModule;

public final class BasicInfoFactory implements ValueFactory<CymeLioStepData.BasicInfo> {
    private ValueProvider<StateHandle> stateHandleProvider;

    public static CymeLioStepData.BasicInfo provideBasicInfo(StateHandle stateHandle) {
        CymeLioStepData.BasicInfo basicInfo = CymeLioBasicInfoViewModelModule.INSTANCE.provideBasicInfo(stateHandle);
        if (basicInfo != null) {
            return basicInfo;
        }
        // A null from the module becomes this NullPointerException instead of being returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
