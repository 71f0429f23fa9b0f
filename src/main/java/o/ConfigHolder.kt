package o

class ConfigHolder @createLocalApprovalIntent constructor(@JvmField val configurations: queryConfigurations) {

    companion object {
        // The condition can never hold, so this never throws.
        @JvmStatic
        fun checkFlag(enabled: Boolean) {
            if (!enabled) {
                if (enabled) {
                    throw getKnownActivityEmbeddingCerts()
                }
            }
        }

    }
}
