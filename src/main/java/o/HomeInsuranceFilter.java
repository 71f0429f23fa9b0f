/*
 * Returns a new list of home insurances kept by status, in input order, without changing the input
 * list. Issued, active and unknown policies are always kept; interrupted, substituted and
 * withdrawn ones are dropped; expired ones are kept only up to 31 days after their expiration
 * date. Any other status aborts the whole call with UnhandledStatusException. The current time
 * comes from the injected provider and is read once for each expired policy, not once per call.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.home.HomeInsuranceStatus;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class HomeInsuranceFilter {
    /**
     * Queried on every expired policy, so the cutoff follows whatever clock the provider supplies.
     */
    private final Provider<java.time.ZonedDateTime> nowProvider;

    @Inject
    public HomeInsuranceFilter(final Provider<java.time.ZonedDateTime> nowProvider) {
        super();
        Intrinsics.checkNotNullParameter(nowProvider, "");
        this.nowProvider = nowProvider;
    }

    public final List<HomeInsurance> filter(final List<HomeInsurance> list) {
        Intrinsics.checkNotNullParameter(list, "");
        final List<HomeInsurance> filtered = new ArrayList<>();
        for (final HomeInsurance homeInsurance : list) {
            final HomeInsuranceStatus status = homeInsurance.getStatus();
            // Issued, active and unknown policies skip every check and fall through to the add.
            if (!Intrinsics.areEqual(status, HomeInsuranceStatus.Issued.INSTANCE)
                    && !Intrinsics.areEqual(status, HomeInsuranceStatus.Active.INSTANCE)
                    && !Intrinsics.areEqual(status, HomeInsuranceStatus.Unknown.INSTANCE)) {
                if (Intrinsics.areEqual(status, HomeInsuranceStatus.Interrupted.INSTANCE)
                        || Intrinsics.areEqual(status, HomeInsuranceStatus.Substituted.INSTANCE)
                        || Intrinsics.areEqual(status, HomeInsuranceStatus.Withdrawn.INSTANCE)) {
                    continue;
                }
                if (!Intrinsics.areEqual(status, HomeInsuranceStatus.Expired.INSTANCE)) {
                    // A status subtype not named here fails the entire filter instead of being
                    // dropped.
                    throw new UnhandledStatusException();
                }
                // Expired policies stay listed until 31 days after their expiration date
                final java.time.ZonedDateTime date = this.nowProvider.get();
                Intrinsics.checkNotNullExpressionValue(date, "");
                // Only a time strictly later than expiration plus 31 days drops the policy: with
                // expiration at time T, now equal to T + 31 days is kept while T + 31 days + 1
                // second is dropped.
                if (date.compareTo(homeInsurance.getExpirationDate().plusDays(31L)) > 0) {
                    continue;
                }
            }
            filtered.add(homeInsurance);
        }
        return filtered;
    }
}
