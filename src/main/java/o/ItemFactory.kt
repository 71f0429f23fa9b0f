/*
 * Inflates ItemMultiPackageGroupPackageBinding rows, and bases equality and hashing on a reference
 * to that binding's inflate method.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ItemFactory : BindingInflater<ItemMultiPackageGroupPackageBinding>, getLaunchIntentSenderForPackage {
    /**
     * The parent supplies layout parameters, while false leaves attaching the new view to the
     * caller.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemMultiPackageGroupPackageBinding =
        ItemMultiPackageGroupPackageBinding.inflate(inflater, parent, false)

    /**
     * Hashes the same function reference that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int = ICustomTabsCallback().hashCode()

    // Reference to the binding's static inflate method, used for equality and hashing.
    override fun ICustomTabsCallback(): Function<*> = getPlatformPermissionsForGroup(
        3,
        ItemMultiPackageGroupPackageBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/feature/quotation/" +
            "impl/databinding/ItemMultiPackageGroupPackageBinding;",
        0
    )

    /**
     * Any object implementing both interfaces is equal when its ICustomTabsCallback() result
     * matches this one's, and anything else is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is BindingInflater<*> && other is getLaunchIntentSenderForPackage) {
            ICustomTabsCallback() == other.ICustomTabsCallback()
        } else {
            false
        }
}
