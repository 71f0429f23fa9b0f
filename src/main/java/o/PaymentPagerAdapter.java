/*
 * Builds one ViewPager2 fragment for each entry in the method list's types. A VAULT_MANAGER entry
 * gets a vault list and any other entry gets a payment methods page. Each fragment receives the
 * drop-in settings under EXTRA_DROP_IN_REQUEST. Item ids come from each type's value, so getItemId
 * and containsItem agree on which pages exist.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

class PaymentPagerAdapter extends PagerFragmentAdapter {
    private final DropInSettings dropInRequest;
    private final PaymentMethodList methods;

    PaymentPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
                        PaymentMethodList methods, DropInSettings dropInRequest) {
        super(fragmentManager, lifecycle);
        this.dropInRequest = dropInRequest;
        this.methods = methods;
    }

    @Override
    public final PagerFragment createFragment(int methods) {
        PaymentMethodType viewType = this.methods.types.get(methods);
        Bundle args;
        args = new Bundle();
        args.putParcelable("EXTRA_DROP_IN_REQUEST", dropInRequest);
        switch (viewType) {
            case VAULT_MANAGER: {
                VaultListFragment fragment = new VaultListFragment();
                fragment.setArguments(args);
                return fragment;
            }
            default: {
                PaymentMethodsFragment fragment = new PaymentMethodsFragment();
                fragment.setArguments(args);
                return fragment;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return methods.types.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id depends on the type, not the position: VAULT_MANAGER gives id 1 wherever it sits
        // in the list.
        return methods.types.get(position).value;
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (PaymentMethodType type : methods.types) {
            if (type.value == itemId) {
                return true;
            }
        }
        return false;
    }
}
