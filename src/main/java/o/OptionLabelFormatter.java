package o;

import it.prima.feature.quotation.home.save.HomeGuaranteeOption;

public final class OptionLabelFormatter implements OptionFormatter {

    @Override
    public final Object invoke(Object obj) {
        HomeGuaranteeOption homeGuaranteeOption = (HomeGuaranteeOption) obj;
        Checks.checkNotNullParameter(homeGuaranteeOption, "");
        // Produces "label: value", so label "A" with value "1" gives "A: 1".
        return homeGuaranteeOption.getLabel() + ": " + homeGuaranteeOption.getValue();
    }
}
