/*
 * Form for a claims step whose title, guarantee label and description are built from string
 * resources. Each is wrapped in a LazyValue, so the build runs on first access and the result is
 * reused. The description highlights one resource string inside another and carries two empty item
 * lists. getSelection and getValidator return their fields as held.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;

public final class PaymentMethodTypeSelected extends FormBase {
    /**
     * Resources are read inside the lambda, so the lookup happens on first getDescription call
     * rather than at construction.
     */
    private final LazyValue description = LazyFactory.create(LazyMode.NONE, (ValueProvider) () -> {
        String string = getString(it.prima.R.string.claims_flow_driver_injuries_not_included_description);
        Spannable spannable = (Spannable) SpannableString.valueOf((CharSequence) string);
        HighlightStyle.Companion companion = HighlightStyle.Companion;
        // The cast means this form is used as the Context from which the highlight style is built.
        HighlightStyle style = companion.from((Context) this);
        String highlight = getString(it.prima.R.string.claims_flow_driver_injuries_not_included_description_highlight);
        // Applies the style to the highlight text where it occurs within the description.
        Spanned spanned = (Spanned) SpanHighlighter.highlight(spannable, style, highlight);
        java.util.List firstItems = (java.util.List) EmptyItemList.EMPTY;
        java.util.List secondItems = (java.util.List) EmptyItemList.EMPTY;
        return new ClaimToDoListView.ToDoItem(spanned, firstItems, secondItems);
    });
    private final LazyValue guarantee = LazyFactory.create(LazyMode.NONE, (ValueProvider) () -> {
        String string = getString(it.prima.R.string.claims_flow_driver_injuries_guarantee);
        // The label is built from the guarantee string with its flag set to false.
        return new GuaranteeInfo.Label(string, false);
    });
    private FormBase.Selection selection;
    private final LazyValue title;
    private Invoker<ChildFragmentState, Integer, SyncResult> validator;

    @Override
    public final FormBase.Selection getSelection() {
        return this.selection;
    }

    @Override
    public final Invoker<ChildFragmentState, Integer, SyncResult> getValidator() {
        return this.validator;
    }

    @Override
    public final String getTitle() {
        return (String) this.title.getValue();
    }

    @Override
    public final GuaranteeInfo getGuarantee() {
        return (GuaranteeInfo) this.guarantee.getValue();
    }

    @Override
    public final ClaimToDoListView.ToDoItem getDescription() {
        return (ClaimToDoListView.ToDoItem) this.description.getValue();
    }

    public PaymentMethodTypeSelected() {
        // The title follows the same lazy pattern but is assigned in the constructor because the
        // field is final and set there.
        ValueProvider provider = () -> getString(it.prima.R.string.claims_flow_driver_injuries_title);
        this.title = LazyFactory.create(LazyMode.NONE, provider);
    }
}
