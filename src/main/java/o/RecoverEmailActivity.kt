package o

/**
 * Each subclass is one user action. Only ContractClick carries data.
 */
sealed class RecoverEmailActivity {

    object BackClick : RecoverEmailActivity()

    object CloseClick : RecoverEmailActivity()
    data class ContractClick(internal val archivedInsurance: LoginActivity) : RecoverEmailActivity()
}
