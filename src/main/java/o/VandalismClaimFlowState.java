/*
 * Supplies the vandalism claim flow's title, guarantee label and "not included" description. Each
 * is built from a string resource through a lazy holder created in the constructor. The getters
 * unwrap those holders and cast the value to the expected type. getResult and getContent return
 * the resultHolder and pairValue fields directly.
 */
package o;

import android.text.Spanned;
import android.text.SpannedString;

public final class VandalismClaimFlowState extends ClaimFlowState {
    private BinaryFunction<ComposeContext, Integer, ContentResult> pairValue;
    private ClaimFlowState.Result resultHolder;
    private final LazyValue titleSupplier;
    private final LazyValue guaranteeSupplier;
    private final LazyValue descriptionSupplier;

    public VandalismClaimFlowState() {
        VandalismClaimFlowState state = this;
        // The lambdas are only handed to LazyValues.lazy here, so getString runs only when a
        // getter asks for the value, not during construction.
        NullaryFunction title = () -> {
            String string = state.getString(it.prima.R.string.claims_flow_vandalism_title);
            RuntimeChecks.checkNotNullValue(string, "");
            return string;
        };
        RuntimeChecks.checkNotNull(title, "");
        this.titleSupplier = LazyValues.lazy(LazyThreadMode.NONE, title);
        NullaryFunction guarantee = () -> {
            String string = state.getString(it.prima.R.string.claims_flow_vandalism_guarantee);
            RuntimeChecks.checkNotNullValue(string, "");
            // The guarantee label is built with false as its second argument.
            return new GuaranteeContent.Label(string, false);
        };
        RuntimeChecks.checkNotNull(guarantee, "");
        this.guaranteeSupplier = LazyValues.lazy(LazyThreadMode.NONE, guarantee);
        NullaryFunction description = () -> {
            String string = state.getString(it.prima.R.string.claims_flow_vandalism_not_included_description);
            RuntimeChecks.checkNotNullValue(string, "");
            // Wraps the plain string in a SpannedString, so the model gets a Spanned value with no
            // spans.
            Spanned spanned = SpannedString.valueOf(string);
            // The model is built with the same empty list instance in both list positions.
            java.util.List list = (java.util.List) EmptyItemList.INSTANCE;
            java.util.List list1 = (java.util.List) EmptyItemList.INSTANCE;
            return new it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.Model(spanned, list, list1);
        };
        RuntimeChecks.checkNotNull(description, "");
        this.descriptionSupplier = LazyValues.lazy(LazyThreadMode.NONE, description);
    }

    @Override
    public final String getTitle() {
        return (String) this.titleSupplier.getValue();
    }

    @Override
    public final GuaranteeContent getGuarantee() {
        return (GuaranteeContent) this.guaranteeSupplier.getValue();
    }

    @Override
    public final it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.Model getNotIncludedDescription() {
        return (it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.Model) this.descriptionSupplier.getValue();
    }

    @Override
    public final ClaimFlowState.Result getResult() {
        return this.resultHolder;
    }

    @Override
    public final BinaryFunction<ComposeContext, Integer, ContentResult> getContent() {
        return this.pairValue;
    }
}
