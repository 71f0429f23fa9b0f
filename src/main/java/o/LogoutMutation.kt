package o

/**
 * Adapters nest Data to Me to Logout, and each level reads and writes the level below through its
 * own adapter.
 */
class LogoutMutation : p6e<LogoutMutation.Data> {

    /**
     * With no variables, any two instances are equal, and the exact-class check keeps subclasses
     * from matching.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * Hashes the class so it agrees with equals.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun onActivityResized(): String = OPERATION_ID

    override fun ICustomTabsCallback(): String = Companion.operationDocument()

    override fun onActivityLayout(): String = OPERATION_NAME

    override fun onActivityLayout(writer: dismiss, context: p6c) {
        // This mutation has no variables to write.
    }

    override fun extraCallbackWithResult(): o7<Data> {
        return o4d.extraCallback<Data>(LogoutAdapters.DataAdapter)
    }

    /**
     * Every level is nullable except success, which matches the read rules in LogoutAdapters.
     */
    data class Data(val me: Me?) : p6e.onActivityLayout
    data class Me(val logout: Logout?)
    data class Logout(val error: String?, val success: Boolean)

    companion object {
        const val OPERATION_ID: String =
            "3fb7d88cfdc3e3734e0a94fc4328a57520b3d2926c4a9e6c1b58ccfe87111b3d"
        const val OPERATION_NAME: String = "Logout"
        private val OPERATION_DOCUMENT: String =
            "mutation Logout { me { logout { error success } } }"

        fun operationDocument() = OPERATION_DOCUMENT
    }
}
