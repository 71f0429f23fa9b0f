/*
 * RecyclerView adapter that shows one PaymentMethodItemView for each entry of the list it is
 * given. Every view holder wraps a newly created item view. Binding fills that view with its
 * payment method and attaches a delete-icon listener that captures both this adapter and the view.
 * The list is held by reference, so its current size decides the item count.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.PaymentMethodItemView;

import java.util.List;

class PaymentMethodAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible click listener supplied by the creator and kept for the adapter's lifetime.
     */
    final View.OnClickListener listener;
    private final List<PaymentMethod> paymentMethods;

    PaymentMethodAdapter(View.OnClickListener onClickListener, List<PaymentMethod> list) {
        this.listener = onClickListener;
        this.paymentMethods = list;
    }

    @Override
    public final int getItemCount() {
        return this.paymentMethods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) holder;
        // The position must be a valid list index, which the item count being the list size keeps
        // in range.
        PaymentMethod paymentMethod = this.paymentMethods.get(i);
        PaymentMethodItemView paymentMethodItemView = (PaymentMethodItemView) paymentMethodViewHolder.itemView;
        // Every row is bound with the flag set to true.
        paymentMethodItemView.setPaymentMethod(paymentMethod, true);
        paymentMethodItemView.setOnDeleteIconClick(new DeleteIconClickListener(this, paymentMethodItemView));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not used, so every row gets the same item view class.
        return new PaymentMethodViewHolder(new PaymentMethodItemView(viewGroup.getContext()));
    }

    static class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        PaymentMethodViewHolder(View view) {
            super(view);
        }
    }
}
