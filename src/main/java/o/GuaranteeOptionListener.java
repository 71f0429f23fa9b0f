/*
 * Click listener that forwards the formatter and guarantee it was built with to
 * GuaranteeOptionController.INSTANCE.onOptionSelected; the clicked view is not passed on.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.home.save.HomeGuarantee;

public final class GuaranteeOptionListener implements View.OnClickListener {
    private OptionFormatter callback;
    private HomeGuarantee guarantee;

    public GuaranteeOptionListener(OptionFormatter optionFormatter, HomeGuarantee homeGuarantee) {
        this.callback = optionFormatter;
        this.guarantee = homeGuarantee;
    }

    @Override
    public final void onClick(View view) {
        GuaranteeOptionController.INSTANCE.onOptionSelected(this.callback, this.guarantee);
    }

}
