package it.prima.feature.welralin.birthdate

import it.prima.secret.SecretString
import o.ByteFormat
import o.Source
import o.StateHandle

object BirthDateViewModelModule {

    /**
     * A missing plate number throws IllegalArgumentException.
     */
    fun plateNumber(args: StateHandle): SecretString = requireNotNull(
        args.get<ByteArray>("plate_number")?.let { ByteFormat.Default.decode(SecretString.serializer(), it) }
    ) { "This fragment needs the plate number to proceed." }

    /**
     * A missing source throws IllegalStateException.
     */
    fun source(args: StateHandle): Source = checkNotNull(args.get<Source>("source")) { "The fragment needs the argument \"source\"." }
}
