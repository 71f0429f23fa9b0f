/*
 * Hilt module scoped to ViewModels that reads the birth-date step's navigation arguments from
 * SavedStateHandle. It fails at once with an exception when a required argument is missing.
 */
package it.prima.feature.welralin.birthdate

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.secret.SecretString
import kotlinx.serialization.protobuf.ProtoBuf
import o.BirthDateStepOrigin

@Module
@InstallIn(ViewModelComponent::class)
object BirthDateViewModelModule {

    /**
     * The plate number arrives as ProtoBuf bytes under "plate_number" and is decoded into a
     * SecretString; if it is absent, requireNotNull throws IllegalArgumentException.
     */
    fun plateNumber(args: SavedStateHandle): SecretString = requireNotNull(
        args.get<ByteArray>("plate_number")?.let { ProtoBuf.decodeFromByteArray(SecretString.serializer(), it) }
    ) { "This fragment needs the plate number to proceed." }

    /**
     * If "source" is missing, checkNotNull throws IllegalStateException.
     */
    @Provides
    fun source(args: SavedStateHandle): BirthDateStepOrigin = checkNotNull(args.get<BirthDateStepOrigin>("source")) { "The fragment needs the argument \"source\"." }
}
