/*
 * Backend stand-in: the in-memory state of the local server that takes the place of the
 * insurer's backend, loaded from stubs/server/data.json. Resolvers read it and mutations change it.
 * A value in the data file that starts "today+N" or "today-N" starts with the day N days from the day
 * the state loads, in Italy: "today+30" is that date, "today+30T00:00:00+01:00" that day's start.
 */
package stubserver

import java.io.File
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

class BackendState(data: Map<String, Any?>) {

    /** The accounts: email, password and what each one owns. */
    @Suppress("UNCHECKED_CAST")
    val accounts: MutableList<MutableMap<String, Any?>> = data["accounts"] as MutableList<MutableMap<String, Any?>>

    /** Everything else in the data file (issuing companies, body shops, website links, ...). */
    val shared: Map<String, Any?> = data

    class Session(val accountId: String, val refreshToken: String, @Volatile var expired: Boolean = false)

    private val sessions = ConcurrentHashMap<String, Session>()

    /** The session for a token, or null when the token is unknown or its session has expired. */
    fun account(token: String?): MutableMap<String, Any?>? {
        val session = token?.let { sessions[it] } ?: return null
        if (session.expired) return null
        return accounts.firstOrNull { it["id"] == session.accountId }
    }

    /** Checks an email and password; on success opens a session and returns its token. */
    fun login(username: String, password: String): Pair<String, Session>? {
        val account = AccountResolvers.account(this, username.trim())?.takeIf { it["password"] == password } ?: return null
        val session = Session(account["id"] as String, UUID.randomUUID().toString())
        val token = UUID.randomUUID().toString()
        sessions[token] = session
        return token to session
    }

    fun logout(token: String?): Boolean = token != null && sessions.remove(token) != null

    /** Lets every open session expire, as the backend does when a token outlives its time. */
    fun expireSessions() {
        sessions.values.forEach { it.expired = true }
    }

    companion object {
        fun load(file: File): BackendState {
            val text = Regex("\"today([+-]\\d+)").replace(file.readText()) { "\"" + day(it.groupValues[1].toLong()) }
            @Suppress("UNCHECKED_CAST")
            return BackendState(toValue(Json.parseToJsonElement(text)) as Map<String, Any?>)
        }

        /** The day [days] days from today in Italy, as the data file's "today+N" values resolve. */
        fun day(days: Long): LocalDate = InsuranceActionsResolvers.today().plusDays(days)

        /** JSON as mutable maps, lists and plain values. */
        fun toValue(element: JsonElement): Any? = when (element) {
            is JsonNull -> null
            is JsonObject -> element.mapValuesTo(LinkedHashMap()) { toValue(it.value) }
            is JsonArray -> element.mapTo(ArrayList()) { toValue(it) }
            is JsonPrimitive -> when {
                element.isString -> element.content
                element.booleanOrNull != null -> element.booleanOrNull
                element.longOrNull != null -> element.longOrNull!!.let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
                else -> element.doubleOrNull
            }
        }

        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            is Array<*> -> JsonArray(value.map { toJson(it) })
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    }
}
