package o

import java.util.UUID

class FlutterThreadReportKtFlutterExceptionKtDsl {
    companion object {
        // Random UUID with the dashes removed.
        @JvmStatic
        fun randomId(): String {
            val instance = UUID.randomUUID().toString()
            return instance.replace("-", "")
        }

        // Stored installation id; a new one is created and saved on first use.
        @JvmStatic
        fun installationId(prefs: ApiPreferences): String {
            val key = "InstallationGUID"
            var id: String? = prefs.preferences.getString(key, null)
            // Only a missing key creates an id, and later calls return the stored one. Unlike
            // randomId, this id keeps its dashes.
            if (id == null) {
                id = UUID.randomUUID().toString()
                prefs.preferences.edit().putString(key, id).apply()
            }
            return id
        }
    }
}
