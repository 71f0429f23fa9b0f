/*
 * List adapter for ClaimTypeItem rows: every row is inflated through the shared BindingInflater
 * singleton and shows the item's title string with its icon as a left drawable. Clicks on a row go
 * to the handler given at construction. The superclass receives an
 * InsuranceActionChangePaymentMethodserializer as its diff callback and supplies items through
 * getItem.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class HomeEffectiveDateSelectionDataCompanion extends SessionReplayProcessorlifecycleObserver1 {
    /**
     * Receives the ClaimTypeItem of a tapped row.
     */
    private final Invokable<ClaimTypeItem, UnitValue> handler;

    public HomeEffectiveDateSelectionDataCompanion(Invokable<? super ClaimTypeItem, UnitValue> handler) {
        super((DiffSupport.DiffCallback) new InsuranceActionChangePaymentMethodserializer());
        Checks.checkParameterNotNull((Object) handler, "");
        // The cast from ? super ClaimTypeItem only narrows the declared type; the handler still
        // accepts any ClaimTypeItem.
        this.handler = (Invokable<ClaimTypeItem, UnitValue>) handler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ClaimTypeViewHolder holder = (ClaimTypeViewHolder) viewHolder;
        Checks.checkParameterNotNull((Object) holder, "");
        Object item = getItem(i);
        Checks.checkValueNotNull(item, "");
        ClaimTypeItem claimTypeItem = (ClaimTypeItem) item;
        final Invokable<ClaimTypeItem, UnitValue> handler = this.handler;
        Checks.checkParameterNotNull(claimTypeItem, "");
        Checks.checkParameterNotNull((Object) handler, "");
        // A new listener is set on each bind, so a recycled row reports the item it shows now
        // rather than one it held earlier.
        holder.binding.root.setOnClickListener(new PaymentMessageserializer(handler, claimTypeItem));
        // titleRes is a string resource id resolved against the row's own context.
        holder.binding.label.setText((CharSequence) holder.itemView.getContext().getString(claimTypeItem.titleRes));
        MaterialTextView materialTextView = holder.binding.label;
        Checks.checkValueNotNull(materialTextView, "");
        TextView textView = materialTextView;
        Context context = holder.itemView.getContext();
        Checks.checkValueNotNull(context, "");
        int iconRes = claimTypeItem.iconRes;
        Checks.checkParameterNotNull(context, "");
        // iconRes is loaded as a drawable and placed on the label's left side.
        TextViewDrawables.setLeftDrawable(textView, DrawableLoader.getDrawable(context, iconRes));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterNotNull((Object) viewGroup, "");
        // The view type i is ignored: every row uses the same ItemClaimTypeBinding layout.
        BindingInflater bindingInflater = (BindingInflater) HomeEffectiveDateSelectionDataCompanion$BindingInflater.INSTANCE;
        View view = (View) viewGroup;
        Checks.checkParameterNotNull(view, "");
        LayoutInflater from = LayoutInflater.from(view.getContext());
        Checks.checkValueNotNull(from, "");
        BoundLayout boundLayout = bindingInflater.createViewHolder(from, viewGroup);
        Checks.checkNotNull(boundLayout);
        // Casting the BoundLayout back to ItemClaimTypeBinding holds because the singleton
        // inflater only produces that binding.
        return new ClaimTypeViewHolder((ItemClaimTypeBinding) boundLayout);
    }

    public static final class ClaimTypeViewHolder extends RecyclerView.ViewHolder {
        final ItemClaimTypeBinding binding;

        public ClaimTypeViewHolder(ItemClaimTypeBinding binding) {
            super((View) binding.root);
            Checks.checkParameterNotNull((Object) binding, "");
            this.binding = binding;
        }

        /**
         * Passes the clicked item to the handler.
         */
        public static void dispatchClick(Invokable handler, ClaimTypeItem claimTypeItem) {
            handler.invoke(claimTypeItem);
        }
    }
}
