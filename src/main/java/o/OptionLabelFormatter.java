/*
 * Formats one guarantee option as its label, a colon and a space, then its value, such as "Limit:
 * 500"; formatSelectedOptions uses it per option.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.home.save.HomeGuaranteeOption;

public final class OptionLabelFormatter implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        HomeGuaranteeOption homeGuaranteeOption = (HomeGuaranteeOption) obj;
        Intrinsics.checkNotNullParameter(homeGuaranteeOption, "");
        return homeGuaranteeOption.getLabel() + ": " + homeGuaranteeOption.getValue();
    }
}
