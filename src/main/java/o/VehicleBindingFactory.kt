package o

import android.view.LayoutInflater
import android.view.ViewGroup

object VehicleBindingFactory : ViewBindingFactory {
    /**
     * Passes parent for layout params without attaching, since RecyclerView adds the view itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemMgmInsuranceBinding =
        ItemMgmInsuranceBinding.inflate(inflater, parent, false)
}
