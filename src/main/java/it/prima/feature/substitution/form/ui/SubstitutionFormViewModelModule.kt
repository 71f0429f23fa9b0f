package it.prima.feature.substitution.form.ui

import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import kotlinx.serialization.protobuf.ProtoBuf
import o.ApiResponse
import o.SubstitutionFormBinding
import o.SubstitutionFormBindingImpl

object SubstitutionFormViewModelModule {

    /**
     * A null "insurance" entry throws IllegalArgumentException. A value that isn't a ByteArray
     * throws ClassCastException before decoding starts.
     */
    fun insuranceFrom(apiResponse: ApiResponse): SubstitutionInsurance =
        apiResponse["insurance"]?.let {
            ProtoBuf.decodeFromByteArray(SubstitutionInsurance.serializer(), it as ByteArray)
        } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * This reads the "config" entry and follows the same null and cast rules as insuranceFrom.
     */
    fun configurationFrom(apiResponse: ApiResponse): SubstitutionFormConfiguration =
        apiResponse["config"]?.let {
            ProtoBuf.decodeFromByteArray(SubstitutionFormConfiguration.serializer(), it as ByteArray)
        } ?: throw IllegalArgumentException("Required value was null.")

    // Exposes the implementation through its interface type.
    fun bind(implementation: SubstitutionFormBindingImpl): SubstitutionFormBinding =
        implementation as SubstitutionFormBinding
}
