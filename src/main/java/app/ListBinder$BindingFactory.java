/*
 * Wraps a three-argument binding constructor as a view holder factory whose identity is that
 * constructor. Two factories are equal, and hash alike, when they wrap equal functions, whatever
 * their class.
 */
package app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

final class ListBinder$BindingFactory implements ViewHolderFactory, Keyed {
    private final TernaryFunction createBinding;

    @Override
    public final int hashCode() {
        return ((Keyed) this).getKey().hashCode();
    }

    @Override
    public final AnyFunction<?> getKey() {
        return (AnyFunction) createBinding;
    }

    @Override
    public final boolean equals(Object other) {
        // Both the ViewHolderFactory and Keyed checks must hold; anything else is unequal.
        return other instanceof ViewHolderFactory && other instanceof Keyed ? Utility.areEqual(((Keyed) this).getKey(), ((Keyed) other).getKey()) : false;
    }

    @Override
    public final BoundView createViewHolder(LayoutInflater inflater, ViewGroup group) {
        // The third argument is false; ListBinder adds the returned root to the group itself.
        return (BoundView) createBinding.invoke(inflater, group, Boolean.FALSE);
    }

    ListBinder$BindingFactory(TernaryFunction createBinding) {
        Utility.checkNotNullParameter(createBinding, "");
        this.createBinding = createBinding;
    }
}
