package it.prima.session

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * Sessione autenticata.
 *
 * @property token Token della sessione
 * @property refreshToken Token per il rinnovo della sessione
 * @property email Email dell'utente autenticato
 * @property userId Identificativo dell'utente
 */
@Serializable
data class Session(
    val token: SecretString,
    val refreshToken: SecretString,
    val email: SecretString,
    val userId: String
) {
    companion object {
        /** Copia della sessione con nuovi token; email e userId restano invariati. */
        @JvmStatic
        fun withCredentials(session: Session, token: SecretString, refreshToken: SecretString): Session {
            return session.copy(token = token, refreshToken = refreshToken)
        }
    }
}
