/*
 * Reports logs consent by reading one boolean from KeyValueStorage.
 */
package app

import o.createLocalApprovalIntent

class LogsConsentPreference @createLocalApprovalIntent constructor(
    private val storage: KeyValueStorage
) : LogsConsentProvider {

    companion object {
        private const val CONSENT_KEY = "datadog_logs_enabled"
    }

    override fun logsEnabled(): Any {
        // An unset key defaults to false, so logs stay off until consent is stored.
        return storage.getBoolean(CONSENT_KEY, false)
    }
}
