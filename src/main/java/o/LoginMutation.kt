package o

/**
 * As a data class, two mutations are equal only when username and password both match.
 */
data class LoginMutation(
    val username: String,
    val password: String
) : p6e<LoginMutation.Data> {

    override fun onActivityResized(): String = OPERATION_ID

    override fun ICustomTabsCallback(): String = Companion.operationDocument()

    override fun onActivityLayout(): String = OPERATION_NAME

    /**
     * Writes username and then password as the document's $username and $password variables.
     */
    override fun onActivityLayout(writer: dismiss, context: p6c) {
        LoginVariablesAdapter.ICustomTabsCallback(writer, context, this)
    }

    override fun extraCallbackWithResult(): o7<Data> {
        return o4d.extraCallback<Data>(LoginMutation_ResponseAdapter.Data)
    }

    override fun toString(): String =
        "ConcurrentHashMapForwardingNode(ICustomTabsCallback=$username, onActivityLayout=$password)"

    data class Data(val login: Login?) : p6e.onActivityLayout

    /**
     * The document selects __typename plus inline fragments on LoginSuccess and LoginFailure, so
     * __typename tells which of the two fields applies.
     */
    data class Login(
        val __typename: String,
        val onLoginSuccess: OnLoginSuccess?,
        val onLoginFailure: OnLoginFailure?
    )

    data class OnLoginSuccess(
        val token: String,
        val refreshToken: String,
        val userId: String
    )

    data class OnLoginFailure(
        val error: LoginError
    )

    companion object {
        const val OPERATION_ID: String =
            "df6c56f90d84813ac7ca832238a616625a8cddd9d668c628c6a41543b910f4f8"
        const val OPERATION_NAME: String = "LoginMutation"
        private val OPERATION_DOCUMENT: String =
            "mutation LoginMutation(\$username: String!, \$password: String!) { login(username: \$username, password: \$password) { __typename ... on LoginSuccess { token refreshToken userId } ... on LoginFailure { error } } }"

        fun operationDocument() = OPERATION_DOCUMENT
    }
}
