/*
 * Builds an insurance dialog's content from a localized title, the licence items as list entries,
 * and a button label. The button label is present only when an insurance action is a substitution.
 * The constructor rejects null arguments before storing them. Factory creates instances from an
 * action list.
 */
package core;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.InsuranceAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InsuranceDialogProvider implements DialogContentProvider {
    private final Context context;
    private final List<LicenseItem> licenses;
    private final List<InsuranceAction> insuranceActions;

    public InsuranceDialogProvider(List<? extends InsuranceAction> insuranceActions, List<LicenseItem> licenses, Context context) {
        NullChecks.checkParameter(insuranceActions, "");
        NullChecks.checkParameter(licenses, "");
        NullChecks.checkParameter(context, "");
        // This unchecked cast holds because the list is only read, never added to.
        this.insuranceActions = (List<InsuranceAction>)insuranceActions;
        this.licenses = licenses;
        this.context = context;
    }

    @Override
    public final DialogContent createContent() {
        String s = context.getString(R.string.insurance_title);
        NullChecks.checkValue(s, "");
        FrozenList items = FrozenLists.copyOf((Iterable)licenses);
        return new DialogContent(s, null, items, buttonLabel(insuranceActions), null, false, null);
    }

    // The button is only shown when at least one action is a substitution.
    private final String buttonLabel(List<? extends InsuranceAction> list) {
        Iterable iterable = (Iterable)list;
        boolean b = iterable instanceof Collection;
        // An empty collection returns null without creating an iterator.
        if (b && ((Collection)iterable).isEmpty()) {
            return null;
        } else {
            Iterator iterator = iterable.iterator();

            // Scans the actions in order and stops at the first Substitute. If the iterator runs
            // out first, the result is null. A list whose second element is a Substitute returns
            // the label after two reads.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
            } while (!(((InsuranceAction)iterator.next()) instanceof InsuranceAction.Substitute));

            return context.getString(R.string.insurance_button);
        }
    }

    /**
     * Takes only the action list. The licences and context are not parameters here.
     */
    public interface Factory {
        InsuranceDialogProvider create(List<? extends InsuranceAction> list);
    }
}
