/*
 * Supplies ViewModels with the cancel-renewal action and the home insurance by decoding ProtoBuf
 * byte arrays stored in their SavedStateHandle. Because of requireNotNull, a missing key makes
 * injection fail with IllegalArgumentException.
 */
package it.prima.feature.insurance.renewal.cancel

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
internal object HomeCancelRenewalViewModelModule {

    @Provides
    fun cancelRenewalAction(savedStateHandle: SavedStateHandle): HomeInsuranceAction.CancelRenewal {
        return requireNotNull(
            savedStateHandle.get<ByteArray>("action_cancel_renewal")?.let { ProtoBuf.decodeFromByteArray(HomeInsuranceAction.serializer(), it) as HomeInsuranceAction.CancelRenewal },
        )
    }

    @Provides
    fun homeInsurance(savedStateHandle: SavedStateHandle): HomeInsurance {
        return requireNotNull(
            savedStateHandle.get<ByteArray>("home_insurance")?.let { ProtoBuf.decodeFromByteArray(HomeInsurance.serializer(), it) },
        )
    }
}
