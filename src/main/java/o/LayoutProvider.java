/*
 * Supplies a ThankYouModel.Layout built from an ApiUsageEvent by UnlockThankYouViewModelModule. A
 * null result from the module is turned into a NullPointerException, so provideLayout never
 * returns null.
 */
package o;

public final class LayoutProvider implements getDashboardRouter<ThankYouModel.Layout> {
    private notifyPermissionResponse<ApiUsageEvent> eventProvider;

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }

    public static ThankYouModel.Layout provideLayout(ApiUsageEvent event) {
        ThankYouModel.Layout layout = it.prima.feature.unlockinsurance.thankyou.UnlockThankYouViewModelModule.INSTANCE.provideLayout(event);
        if (layout != null) {
            return layout;
        } else {

            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
