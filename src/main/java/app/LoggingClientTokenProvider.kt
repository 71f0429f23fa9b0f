/*
 * Supplies the logging client token as a compile-time constant, identical on every call.
 */
package app

import o.createLocalApprovalIntent

class LoggingClientTokenProvider @createLocalApprovalIntent constructor() : ClientTokenProvider {

    override fun clientToken(): String {
        return CLIENT_TOKEN
    }

    companion object {
        private const val CLIENT_TOKEN = "YOUR_CLIENT_TOKEN"
    }
}
