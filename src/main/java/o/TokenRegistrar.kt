/*
 * Registers a push token with a remote service only when it differs from the one stored under
 * "token" in preferences, and only while the gate is open. The stored value is updated only after
 * a successful register call, so a failure leaves it unchanged for a retry. refresh clears every
 * stored preference and, unless closing, unregisters the token it held.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TokenRegistrar(private val tokenService: TokenService,
                     private val prefs: PrefsHolder,
                     private val tokenProvider: TokenProvider,
                     private val gate: ConnectionGate,
                     val taskScope: TaskScope,
                     private val sink: Sink) : TokenRegistration {

    override suspend fun onCancelled() {
        // no-op
    }

    suspend fun checkAndRegister() {
        if (!gate.isOpen()) return

        val token = tokenProvider.getToken() ?: return
        registerToken(token)
    }

    suspend fun registerToken(token: String) {
        if (!gate.isOpen()) return

        val oldToken = prefs.prefs.getString("token", null)
        // A null stored value never equals the token, so the first token always registers.
        if (oldToken == token) return                           // already registered

        log("Registering Firebase token $token")
        when (val result = tokenService.register(token)) {
            is Outcome.Success -> prefs.prefs.edit().putString("token", token).apply()
            is Outcome.Failure -> logError(RuntimeException(result.error))
        }
    }

    suspend fun unregisterToken(token: String) {
        log("Unregistering Firebase token $token")
        when (val result = tokenService.unregister(token)) {
            is Outcome.Success -> Unit
            is Outcome.Failure -> logException(RuntimeException(result.error))
        }
    }

    val scope = CoroutineScope(sink)

    // Runs the given block in this registrar's scope.
    fun <T> launchTask(block: suspend () -> T): Job = scope.launch(sink) { block() }

    override suspend fun refresh(closing: Boolean) {
        val token = prefs.prefs.getString("token", null)
        // The token is read first because clear() wipes every entry, not just the token.
        prefs.prefs.edit().clear().apply()

        if(token != null && !closing) {
            unregisterToken(token)
        }
    }
}
