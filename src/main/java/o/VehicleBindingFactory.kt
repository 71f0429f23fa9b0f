/*
 * Inflates the insurance vehicle item binding into the given parent without attaching it, as the
 * binding factory requires.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import common.ItemMgmInsuranceBinding

object VehicleBindingFactory : ViewBindingFactory<ItemMgmInsuranceBinding> {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ItemMgmInsuranceBinding =
        ItemMgmInsuranceBinding.inflate(inflater, parent, false)
}
