/*
 * Maps the constructor's production flag to the environment name it reports through
 * EnvironmentProvider.
 */
package app

import o.createLocalApprovalIntent

internal class BuildEnvironmentProvider @createLocalApprovalIntent constructor(
    private val production: Boolean
) : EnvironmentProvider {

    /**
     * A true flag gives "production" and a false flag gives "staging", so only these two names can
     * be returned.
     */
    override fun environmentName(): String {
        return if (production) {
            ENVIRONMENT_PRODUCTION
        } else {
            ENVIRONMENT_STAGING
        }
    }

    companion object {
        private const val ENVIRONMENT_PRODUCTION = "production"
        private const val ENVIRONMENT_STAGING = "staging"
    }
}
