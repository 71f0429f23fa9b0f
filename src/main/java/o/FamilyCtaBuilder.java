/*
 * Builds a full offer call-to-action for a family standalone home save when the insurance lists
 * that action. build scans the insurance actions, keeps the first one of that type, and returns
 * null if there is none. Otherwise it reads the title, description, duration and button text from
 * resources and places them, the action's price and a fixed drawable in an offer screen paired
 * with the action itself. The callback argument is not read.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

public final class FamilyCtaBuilder implements CtaBuilder {
    private final Context context;

    @Injectable
    public FamilyCtaBuilder(Context context) {
        Checks.checkParameterIsNotNull(context, "");
        this.context = context;
    }

    @Override
    public final Object build(Insurance insurance, ResultCallback<? super CtaScreen> resultCallback) {
        Iterable<InsuranceAction> actions = insurance.getActions();
        // Collects every matching action in iteration order; only the first is used below.
        Collection arrayList = new ArrayList();
        for (Object next : actions) {
            if (next instanceof InsuranceAction.CreateFamilyStandaloneHomeSave) {
                arrayList.add(next);
            }
        }
        // An empty list gives null, otherwise the first match; for example, actions [A, Save1,
        // Save2] select Save1.
        InsuranceAction.CreateFamilyStandaloneHomeSave createFamilyStandaloneHomeSave = (InsuranceAction.CreateFamilyStandaloneHomeSave) (!(arrayList.isEmpty() ? false : true) ? null : ((java.util.List) arrayList).get(0));
        if (createFamilyStandaloneHomeSave == null) {
            return null;
        }
        Context context = this.context;
        String string = context.getString(R.string.insurance_cta_standalone_home_family_title);
        Checks.checkExpressionValueIsNotNull(string, "");
        String string2 = context.getString(R.string.insurance_cta_standalone_home_family_description);
        Checks.checkExpressionValueIsNotNull(string2, "");
        // The offer carries no items, only an empty list.
        ImmutableItems emptyItems = (ImmutableItems) (PersistentItems) ItemVector.Companion.empty();
        BigDecimal price = createFamilyStandaloneHomeSave.getPrice();
        String string3 = context.getString(R.string.insurance_cta_standalone_home_family_duration);
        Checks.checkExpressionValueIsNotNull(string3, "");
        String string4 = context.getString(R.string.insurance_cta_standalone_home_family_cta);
        Checks.checkExpressionValueIsNotNull(string4, "");
        // The returned value pairs the screen with the chosen action, so the price shown and the
        // action returned come from the same element.
        return new ValueCta(new CtaScreen.Offer.Full(string, string2, emptyItems, R.drawable.shadow_pills_emergency_bottle, price, string3, string4), createFamilyStandaloneHomeSave);
    }
}
