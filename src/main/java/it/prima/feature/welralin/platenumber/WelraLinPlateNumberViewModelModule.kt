package it.prima.feature.welralin.platenumber

import o.ApiUsageEventa

/**
 * A stored value that is not a String throws ClassCastException.
 */
object WelraLinPlateNumberViewModelModule {
    // The stored value is untyped, so it is cast here; a missing entry gives null
    fun getMgmDiscountCode(savedStateHandle: ApiUsageEventa) : String? =
        savedStateHandle.onActivityResized("mgm_discount_code") as String?
}
