/*
 * Implements the road accident submission interface by forwarding each call, unchanged, to the
 * injected submitter. The callback is passed through, and the submitter's return value is returned
 * as is.
 */
package o;

public final class HomePriceSelectionInputData implements HomePriceSelectionViewModel_HiltModulesKeyModule {
    private final RoadAccidentClaimSubmitter delegate;

    @InjectedConstructor
    public HomePriceSelectionInputData(RoadAccidentClaimSubmitter delegate) {
        ObjectChecks.requireNonNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object submitRoadAccidentClaim(String str, HomePackageSelectionView info, SuspendCallback<? super Result<? extends HomePriceSelectionViewModel_HiltModulesKeyModule.Failure, Outcome>> callback) {
        return this.delegate.submit(str, info, callback);
    }
}
