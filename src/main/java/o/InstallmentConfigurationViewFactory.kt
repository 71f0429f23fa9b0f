/*
 * Inflates the installment configuration row binding with the given inflater, using the parent for
 * layout params without attaching to it.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object InstallmentConfigurationViewFactory : ViewBindingFactory
    <ItemQuoteInstallmentConfigurationBinding> {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemQuoteInstallmentConfigurationBinding {

        return ItemQuoteInstallmentConfigurationBinding.inflate(layoutInflater, parent, false)
    }
}
