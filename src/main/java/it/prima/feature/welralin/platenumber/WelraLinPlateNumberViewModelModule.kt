package it.prima.feature.welralin.platenumber

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * A stored value that is not a String throws ClassCastException.
 */
@Module
@InstallIn(ViewModelComponent::class)
object WelraLinPlateNumberViewModelModule {
    // The stored value is untyped, so it is cast here; a missing entry gives null
    @Provides
    fun getMgmDiscountCode(savedStateHandle: SavedStateHandle) : String? =
        savedStateHandle.get<Any>("mgm_discount_code") as String?
}
