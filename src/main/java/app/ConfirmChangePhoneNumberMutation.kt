package app

/**
 * Confirms a phone number change; both values are sent as required non-null String variables of
 * the mutation.
 */
data class ConfirmChangePhoneNumberMutation(
    val userCode: String,
    val confirmationCode: String
) : ScopedComponent<ConfirmChangePhoneNumberMutation.Data> {
    companion object {
        /**
         * The result is a union: __typename, plus success for ConfirmChangePhoneNumberSuccess or
         * error for ConfirmChangePhoneNumberFailure.
         */
        fun query(): String = "mutation confirmChangePhoneNumber(\$userCode: String!, \$confirmationCode: String!) { me { confirmChangePhoneNumber(userCode: \$userCode, confirmationCode: \$confirmationCode) { __typename ... on ConfirmChangePhoneNumberSuccess { success } ... on ConfirmChangePhoneNumberFailure { error } } } }"
    }

    override fun hash(): String = "57e7328b9802daf281b086c71365eaeac650ef843b8049b1a057f60cdc0d6d2c"

    override fun operationName(): String = query()

    override fun id(): String = "confirmChangePhoneNumber"

    override fun execute(writer: ResponseWriter, context: AdapterContext) {
        ConfirmChangePhoneNumberVariablesAdapter.serialize(writer, context, this)
    }

    override fun responseAdapter(): ResponseAdapter<Data> =
        Adapters.objectAdapter(ConfirmChangePhoneNumberResponseAdapters.DataAdapter)

    override fun toString(): String =
        "setFlag(extraCallbackWithResult=$userCode, extraCallback=$confirmationCode)"

    /**
     * Mirrors that union, so onSuccess and onFailure are nullable, each holding one fragment's
     * fields.
     */
    data class ConfirmChangePhoneNumber(
        val typename: String,
        val onSuccess: OnConfirmChangePhoneNumberSuccess?,
        val onFailure: OnConfirmChangePhoneNumberFailure?
    ) {
        override fun toString(): String =
            "ConfirmChangePhoneNumber(__typename=$typename, onConfirmChangePhoneNumberSuccess=$onSuccess, onConfirmChangePhoneNumberFailure=$onFailure)"
    }

    data class Data(
        val me: Me?
    ) : ScopedComponent.Data

    data class Me(
        val confirmChangePhoneNumber: ConfirmChangePhoneNumber
    )

    data class OnConfirmChangePhoneNumberFailure(
        val error: ConfirmChangePhoneNumberError
    )

    data class OnConfirmChangePhoneNumberSuccess(
        val success: Boolean
    )
}
