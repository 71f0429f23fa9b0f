package it.prima.feature.welralin.platenumber

import androidx.lifecycle.SavedStateHandle

/**
 * A stored value that is not a String throws ClassCastException.
 */
object WelraLinPlateNumberViewModelModule {
    // The stored value is untyped, so it is cast here; a missing entry gives null
    fun getMgmDiscountCode(savedStateHandle: SavedStateHandle) : String? =
        savedStateHandle.get<Any>("mgm_discount_code") as String?
}
