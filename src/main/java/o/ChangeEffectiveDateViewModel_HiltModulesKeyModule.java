/*
 * Builds a motor insurance info section with a header and up to six labelled rows: code, payment
 * frequency, issuing company, effective date, expiration date and guide type. Each row pairs a
 * localized label from the injected Android context with a value taken or formatted from the
 * Insurance. The expiration row depends on the insurance status. The guide-type row maps each
 * guide enum constant to its own string. Null array slots are dropped before the InfoSection is
 * created.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.ArrayList;
import java.util.List;

public final class ChangeEffectiveDateViewModel_HiltModulesKeyModule implements ChangeEffectiveDateActivityModule {
    /**
     * Android context, used only to resolve string resources for labels and values.
     */
    private final Context context;

    @Inject
    public ChangeEffectiveDateViewModel_HiltModulesKeyModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final InfoSection buildSections(Insurance insurance) {
        String str;
        String string;
        Intrinsics.checkNotNullParameter(insurance, "");
        String string2 = this.context.getString(R.string.common_section_insurance_header);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        // Fixed-size array with one slot per row, in display order, so the slot index decides
        // where a row appears.
        InfoSection.InfoItem[] items = new InfoSection.InfoItem[6];
        String value = insurance.getCode().value;
        String string3 = this.context.getString(R.string.common_insurance_code);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        items[0] = InfoSection.InfoItem.Companion.create(string3, value);
        String name = LabelFormatter.format(insurance.getInstallmentConfiguration().getLabels().getName());
        String string4 = this.context.getString(R.string.common_insurance_payment_frequency);
        Intrinsics.checkNotNullExpressionValue(string4, "");
        items[1] = InfoSection.InfoItem.Companion.create(string4, name);
        String shortName = insurance.getIssuingCompany().getShortName();
        String string5 = this.context.getString(R.string.common_insurance_issuing_company);
        Intrinsics.checkNotNullExpressionValue(string5, "");
        items[2] = InfoSection.InfoItem.Companion.create(string5, shortName);
        String format = DateFormatter.format(insurance.getEffectiveDate());
        String string6 = this.context.getString(R.string.common_insurance_effective_date);
        Intrinsics.checkNotNullExpressionValue(string6, "");
        items[3] = InfoSection.InfoItem.Companion.create(string6, format);
        // A suspended insurance with scheduled reactivation shows its formatted expected
        // expiration date, and any other suspended substatus shows the fixed extended-date text.
        // Every non-suspended status shows the formatted expiration date.
        InsuranceStatus status = insurance.getStatus();
        if (status instanceof InsuranceStatus.Suspended) {
            InsuranceStatus.Suspended.Substatus substatus = ((InsuranceStatus.Suspended) status).getSubstatus();
            if (substatus instanceof InsuranceStatus.Suspended.Substatus.ReactivationScheduled) {
                string = DateFormatter.format(((InsuranceStatus.Suspended.Substatus.ReactivationScheduled) substatus).getExpectedExpirationDate());
            } else {
                string = this.context.getString(R.string.motor_insurance_expiration_date_extended);
                Intrinsics.checkNotNullExpressionValue(string, "");
            }
        } else {
            string = DateFormatter.format(insurance.getExpirationDate());
        }
        String str2 = string;
        String string7 = this.context.getString(R.string.common_insurance_expiration_date);
        Intrinsics.checkNotNullExpressionValue(string7, "");
        items[4] = InfoSection.InfoItem.Companion.create(string7, str2);
        // Each of the three guide types maps to its own string. Any other constant throws
        // NoWhenBranchMatchedException instead of leaving the row empty.
        switch (insurance.getGuideType()) {
            case EXCLUSIVE:
                str = this.context.getString(R.string.motor_insurance_guide_type_exclusive);
                break;
            case EXPERT:
                str = this.context.getString(R.string.motor_insurance_guide_type_expert);
                break;
            case FREE:
                str = this.context.getString(R.string.motor_insurance_guide_type_free);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(str, "");
        String string8 = this.context.getString(R.string.motor_insurance_guide_type);
        Intrinsics.checkNotNullExpressionValue(string8, "");
        items[5] = InfoSection.InfoItem.Companion.create(string8, str);
        // Copies the non-null items into a new list in their original order, so a null slot drops
        // its row instead of failing.
        List list = (List) ArrayFilters.filterNotNullTo(items, new ArrayList());
        return new InfoSection(string2, list);
    }
}
