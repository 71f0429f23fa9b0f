/*
 * Supplies the ChangeEffectiveDateViewModel.extraCallback object used for injection, taking it
 * from ChangeEffectiveDateActivityModule with an ApiUsageEventa argument.
 */
package o;

import it.prima.feature.substitution.ChangeEffectiveDateActivityModule;
import it.prima.feature.substitution.ChangeEffectiveDateViewModel;

public final class SubstitutionViewModelProvider implements getDashboardRouter<ChangeEffectiveDateViewModel.extraCallback> {
    private notifyPermissionResponse<ApiUsageEventa> provider;

    /**
     * Delegates to the module singleton and turns a null result into a NullPointerException with a
     * fixed message, so any value it returns is non-null.
     */
    public static ChangeEffectiveDateViewModel.extraCallback provideViewModel(ApiUsageEventa apiUsageEventa) {
        ChangeEffectiveDateViewModel.extraCallback viewModel = ChangeEffectiveDateActivityModule.INSTANCE.extraCallbackWithResult(apiUsageEventa);
        if (viewModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return viewModel;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
