/*
 * Adapts a no-argument Kotlin function to an Android click listener; each click runs the stored
 * callback, and the clicked view is ignored.
 */
package o;

import kotlin.jvm.functions.Function0;

import android.view.View;

import it.prima.feature.quotation.ui.guarantees.RiparaPrimaOptionGroupView;

public final class OptionGroupClickListener implements View.OnClickListener {
    private Function0 callback;

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }

    public OptionGroupClickListener(Function0 callback) {
        this.callback = callback;
    }
}
