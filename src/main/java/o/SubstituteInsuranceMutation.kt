package o

data class SubstituteInsuranceMutation(val scopes: setDelegatedScopes): ScopedComponent<SubstituteInsuranceMutation.Data> {

    companion object {
        /**
         * ${"$"} puts a literal dollar sign in the text, so $input reaches the server as a
         * variable and is not read as a Kotlin string template.
         */
        val extraCallbackWithResult: String = "mutation substituteInsurance(${"$"}input: SubstituteInsuranceInput!)" +
                " { me { substituteInsurance(input: ${"$"}input) { __typename ... on SubstituteInsuranceSuccess { quoteId" +
                " } ... on SubstituteInsuranceFailure { errors } } } }"
    }

    override fun onActivityResized(): String = "270c04481af990e2a2804a11ef818785abac0b12bbd6f4abef07dad232d0986a"

    override fun ICustomTabsCallback(): String = extraCallbackWithResult

    override fun onActivityLayout(): String = "substituteInsurance"

    override fun onActivityLayout(dismiss: dismiss, isCompositeBuilder: AdapterContext) {
        setAllowedNetworkTypes.onActivityLayout(dismiss, isCompositeBuilder, this)
    }

    override fun extraCallbackWithResult(): ResponseAdapter<Data> = Adapters.extraCallback(setRequiresDeviceIdle.extraCallbackWithResult)

    override fun toString(): String = "setFilterByStatus(ICustomTabsCallback=$scopes)"

    /**
     * me is nullable, so a response without it still parses and callers must handle null.
     */
    data class Data(val me: Me?): ScopedComponent.onActivityLayout

    data class Me(val substituteInsurance: SubstituteInsurance) {
    }

    /**
     * __typename names the concrete result; each field matches one inline fragment in the
     * document, so only the branch that came back is expected to be non-null.
     */
    data class SubstituteInsurance(val __typename: String, val onSubstituteInsuranceSuccess: OnSubstituteInsuranceSuccess?,
                                   val onSubstituteInsuranceFailure: OnSubstituteInsuranceFailure?)

    data class OnSubstituteInsuranceFailure(val errors: List<setCameraDisabled>)

    data class OnSubstituteInsuranceSuccess(val quoteId: String)

}
