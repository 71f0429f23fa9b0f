/*
 * Describes a GraphQL mutation that removes a device token from the current user. The token is
 * written as the $token variable through RemoveFirebaseDeviceVariablesAdapter. The response is
 * read into the nested Data classes by RemoveFirebaseDeviceResponseAdapter.
 */
package app

/**
 * @param token Firebase device token to send.
 */
data class RemoveFirebaseDeviceMutation(
    val token: String,
) : ScopedComponent<RemoveFirebaseDeviceMutation.Data> {
    override fun adapter(): Adapter<Data> = Adapters.obj(RemoveFirebaseDeviceResponseAdapter.Data)

    override fun adapt(
        reader: VariablesWriter,
        customScalarAdapters: AdapterContext,
    ) = RemoveFirebaseDeviceVariablesAdapter.serializeVariables(reader, customScalarAdapters, this)

    override fun document(): String = Companion.operationDocument()

    override fun operationId(): String = "2789e4c48990ed25e17c6167fd8989e68fd9944df61b84364b539d863b6fccd3"

    override fun operationName(): String = "removeFirebaseDevice"

    companion object {
        /**
         * ${'$'} puts a literal dollar sign in the string, so $token stays a GraphQL variable
         * instead of Kotlin string interpolation.
         */
        fun operationDocument(): String = "mutation removeFirebaseDevice(${'$'}token: String!) { me { removeFirebaseDevice(firebaseToken: ${'$'}token) { __typename ... on RemoveFirebaseDeviceResponseFailure { error } ... on RemoveFirebaseDeviceResponseSuccess { success } } } }"
    }

    data class Data(
        val me: Me?,
    ) : ScopedComponent.Data
    data class Me(
        val removeFirebaseDevice: RemoveFirebaseDevice?,
    )
    /**
     * The result is a union: __typename names the concrete type. Each on-prefixed field maps to
     * one inline fragment in the document and holds that fragment's fields.
     */
    data class RemoveFirebaseDevice(
        val __typename: String,
        val onRemoveFirebaseDeviceResponseFailure: OnRemoveFirebaseDeviceResponseFailure?,
        val onRemoveFirebaseDeviceResponseSuccess: OnRemoveFirebaseDeviceResponseSuccess?,
    )
    data class OnRemoveFirebaseDeviceResponseSuccess(
        val success: Boolean?,
    )
    data class OnRemoveFirebaseDeviceResponseFailure(
        val error: RemoveFirebaseDeviceError,
    )
}
