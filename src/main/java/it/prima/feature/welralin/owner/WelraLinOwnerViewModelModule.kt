/*
 * Gives Hilt ViewModel-scoped bindings read from SavedStateHandle arguments, each stored as a
 * ProtoBuf byte array and decoded with its type's serializer. Missing keys fail at once with an
 * error naming the key.
 */
package it.prima.feature.welralin.owner

import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import kotlinx.serialization.protobuf.ProtoBuf
import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
object WelraLinOwnerViewModelModule {

    @Provides
    fun vehicleType(arguments: SavedStateHandle): Vehicle.Type {
        // Null triggers the error before the cast; a non-ByteArray value throws ClassCastException
        // instead.
        val bytes = (arguments.get<Any>("vehicle-type")
            ?: error("The fragment needs the argument \"vehicle-type\".")) as ByteArray
        return ProtoBuf.decodeFromByteArray(Vehicle.Type.serializer(), bytes)
    }

    @Provides
    fun ownerData(arguments: SavedStateHandle): OwnerData {
        val bytes = (arguments.get<Any>("owner-data")
            ?: error("The fragment needs the argument \"owner-data\".")) as ByteArray
        return ProtoBuf.decodeFromByteArray(OwnerData.serializer(), bytes)
    }

    @Provides
    @Named("owner-plate-number")
    fun plateNumber(arguments: SavedStateHandle): SecretString =
        (arguments.get<Any>("plate-number") as ByteArray?)
            ?.let { ProtoBuf.decodeFromByteArray(SecretString.serializer(), it) }
            ?: error("The fragment needs the argument \"plate-number\".")
}
