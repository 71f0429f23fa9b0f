/*
 * Holds one enabled flag read from an optional JSON object, and compares, hashes and prints
 * instances by that flag alone.
 */
package o

import org.json.JSONObject

class FlutterThreadReportKtFlutterExceptionKtDslFramesProxy private constructor(val enabled: Boolean) {

    /**
     * A null object, or a missing or non-boolean "enabled" key, gives false.
     */
    constructor(sessionProxy: JSONObject?) : this(sessionProxy?.optBoolean("enabled", false) ?: false)

    override fun toString(): String {
        return "FlutterThreadReportKtFlutterExceptionKtDslFramesProxy(onActivityLayout=" + enabled + ')'
    }

    override fun hashCode(): Int {
        return if (enabled) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlutterThreadReportKtFlutterExceptionKtDslFramesProxy) {
            return false
        }
        return enabled == other.enabled
    }

    companion object
}
