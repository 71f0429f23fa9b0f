/*
 * Same section shape as SubstitutionInsurance, but titled save_title and with a save_button label
 * in the fourth argument.
 */
package o;

import android.content.Context;

import it.prima.R;

import java.util.List;

public final class SubstitutionInsuranceCompanion implements SubstitutionInsuranceModule {
    private final Context context;
    private final List<LicensesActivity> items;

    @InjectConstructor
    public SubstitutionInsuranceCompanion(List<LicensesActivity> list, Context context) {
        Checks.checkNotNullParameter(list, "");
        Checks.checkNotNullParameter(context, "");
        this.items = list;
        this.context = context;
    }

    @Override
    public final SectionContent getSection() {
        String string = this.context.getString(R.string.save_title);
        Checks.checkNotNullExpressionValue(string, "");
        // Both strings are read from the Context on each getSection call; the remaining optional
        // fields stay null or false.
        return new SectionContent(string, null, ReadOnlyLists.of((Iterable) this.items), this.context.getString(R.string.save_button), null, false, null);
    }
}
