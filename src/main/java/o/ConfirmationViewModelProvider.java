/*
 * Factory that builds the change-phone-number confirmation view model by delegating to a module
 * instance and rejecting a null result.
 */
package o;

public final class ConfirmationViewModelProvider implements Factory<ConfirmationScreen.ConfirmationViewModel> {
    private Provider<ConfirmationParams> params;

    /**
     * Static path for obtaining the model; a null from the module becomes a NullPointerException
     * rather than being returned.
     */
    public static ConfirmationScreen.ConfirmationViewModel provide(ConfirmationParams params) {
        ConfirmationScreen.ConfirmationViewModel result = it.prima.feature.settings.profile.changephonenumber.confirmation.ChangePhoneNumberConfirmationViewModelModule.INSTANCE.provide(params);
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    @Override
    public final Object get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
