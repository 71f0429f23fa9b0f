/*
 * Builds an installation id and auth token pair from the firebase object in a suspend call. The
 * two lookups are tried separately, so a failure in one does not lose the other.
 */
package o

import android.util.Log

class CymeLioStepDataDocumentsUpload private constructor(val installationId: String, val authToken: String) {
    companion object {
        suspend fun getInstallationIds(firebase: serializeq05ELgg): CymeLioStepDataDocumentsUpload {
            // Stays empty if the token lookup below throws; the id lookup still runs.
            var token = ""
            try {
                token = getReferenceCodeTypeForIsb.onActivityResized(firebase.onPostMessage(), null)
                    .onActivityLayout()
            } catch (e: Exception) {
                Log.w("InstallationId", "Error getting authentication token.", e)
            }
            try {
                return CymeLioStepDataDocumentsUpload(
                    installationId = getReferenceCodeTypeForIsb.onActivityResized(firebase.onActivityLayout(), null),
                    authToken = token
                )
            } catch (e: Exception) {
                Log.w("InstallationId", "Error getting Firebase installation id .", e)
            }
            // Reached only when the id lookup threw: the id is empty but any token already
            // obtained is kept.
            return CymeLioStepDataDocumentsUpload(installationId = "", authToken = token)
        }
    }
}
