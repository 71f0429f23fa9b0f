/*
 * Maps a HomeInsurance's actions, in order, to ActionOutcome values, one per action; the nested
 * Factory creates a mapper for a given HomeInsurance.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.home.HomeInsuranceAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeActionsMapper implements ActionsProvider {

    private final HomeInsurance homeInsurance;

    public HomeActionsMapper(final HomeInsurance homeInsurance) {
        getGroupOfPlatformPermission.extraCallback(homeInsurance, "");
        this.homeInsurance = homeInsurance;
    }

    @Override public final List<ActionOutcome> getActions() {
        Iterable<HomeInsuranceAction> actions = (Iterable) homeInsurance.getActions();
        getGroupOfPlatformPermission.extraCallback(actions, "");
        // Presizes the list to the action count when the actions form a Collection, otherwise to
        // 10; an empty action list yields an empty result.
        int capacity = actions instanceof Collection ? ((Collection) actions).size() : 10;
        Collection<ActionOutcome> outcomes = (Collection) new ArrayList<>(capacity);
        for (HomeInsuranceAction homeInsuranceAction : actions) {
            // Renewal cancellation is the only action mapped for home insurances.
            if (!(homeInsuranceAction instanceof HomeInsuranceAction.CancelRenewal)) {
                // Any other action type aborts the whole mapping with this exception, so no
                // partial list is returned.
                throw new getKnownActivityEmbeddingCerts();
            }
            // Every CancelRenewal adds the same shared instance, so two such actions give a list
            // holding one object twice.
            outcomes.add(ActionOutcomes.CancelRenewal.INSTANCE);
        }
        return (List) outcomes;
    }

    public interface Factory {
        HomeActionsMapper create(HomeInsurance homeInsurance);
    }
}
