/*
 * Builds a section headed by the insurance_title string, listing the injected items as a read-only
 * list with no button label or other optional content.
 */
package o;

import android.content.Context;

import it.prima.R;

import java.util.List;

public final class SubstitutionInsurance implements SubstitutionInsuranceModule {
    private final Context context;
    private final List<LicensesActivity> items;

    @InjectConstructor
    public SubstitutionInsurance(List<LicensesActivity> list, Context context) {
        Checks.checkNotNullParameter(list, "");
        Checks.checkNotNullParameter(context, "");
        this.items = list;
        this.context = context;
    }

    @Override
    public final SectionContent getSection() {
        String string = this.context.getString(R.string.insurance_title);
        Checks.checkNotNullExpressionValue(string, "");
        // Only the title and items are set; the remaining arguments are null or false.
        return new SectionContent(string, null, ReadOnlyLists.of((Iterable) this.items), null, null, false, null);
    }
}
