/*
 * Stateless singleton that inflates an ItemClaimTypeBinding for a list row and identifies itself
 * by a method reference to ItemClaimTypeBinding.inflate, so equality and hashing follow that
 * reference.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

final class HomeEffectiveDateSelectionDataCompanion$BindingInflater implements BindingInflater, FunctionDelegateHolder {
    public static final HomeEffectiveDateSelectionDataCompanion$BindingInflater INSTANCE = new HomeEffectiveDateSelectionDataCompanion$BindingInflater();

    HomeEffectiveDateSelectionDataCompanion$BindingInflater() {
    }

    @Override // o.BindingInflater
    public final BoundLayout createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParameterNotNull((Object) layoutInflater, "");
        // Passing false for attachToParent leaves the row unattached here; RecyclerView adds it to
        // the parent itself.
        return (BoundLayout) ItemClaimTypeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return functionDelegate().hashCode();
    }

    @Override // o.FunctionDelegateHolder
    public final FunctionType<?> functionDelegate() {
        // A new reference is built on every call; equals and hashCode use its value, so holders
        // pointing at the same inflate method compare equal.
        return (FunctionType<?>) new MethodReference(3, ItemClaimTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/feature/claims/impl/databinding/ItemClaimTypeBinding;", 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any object that is both a BindingInflater and a FunctionDelegateHolder with an equal
        // delegate counts as equal, not only this class.
        return (obj instanceof BindingInflater) && (obj instanceof FunctionDelegateHolder) && Checks.areEqual(functionDelegate(), ((FunctionDelegateHolder) obj).functionDelegate());
    }
}
