/*
 * Inflates the suggestion row binding into a parent ViewGroup without attaching it. Equality and
 * hashing depend only on typeKey.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SuggestionViewHolderFactory : BindingInflater, DelegatingFunction {
    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LayoutBinding {
        return SuggestionBinding.inflate(layoutInflater, parent, false)
    }

    override fun hashCode(): Int = typeKey().hashCode()

    /**
     * Identity key that names SuggestionBinding.inflate. Both hashCode and equals rest on it.
     */
    override fun typeKey(): CallableFunction<*> = BoundFunctionReference(
        3,
        SuggestionBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/feature/roadassistance/impl/databinding/ItemSuggestionBinding;",
        0
    )

    /**
     * Equal to any object that is both a BindingInflater and a DelegatingFunction with an equal
     * typeKey, not only to this object.
     */
    override fun equals(other: Any?): Boolean {
        return other is BindingInflater && other is DelegatingFunction && typeKey() == other.typeKey()
    }
}
