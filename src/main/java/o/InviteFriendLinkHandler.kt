/*
 * Handles a signed-in user's deep link whose second path segment is itself a link. It checks that
 * the inner link's utm_content contains FE-MGM and takes the number after /amico/ from its path.
 * It looks up the insurance by that number with a PRP prefix, then opens an insurance screen on
 * top of the dashboard. Any exception gives false, and cancellation is rethrown.
 */
package o

import android.app.ActivityOptions
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import app.DeepLinkHandler
import app.SessionStorage
import common.DashboardRouter
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class InviteFriendLinkHandler @Inject constructor(
    private val context: Context,
    private val sessionStore: SessionStorage,
    private val insuranceRepository: InsuranceStore,
    private val navigationFactory: DashboardRouter,
    private val intentFactory: TextStyle
) : DeepLinkHandler {

    override suspend fun handleDeepLink(deepLink: Uri): Boolean {
        if (!sessionStore.hasSession()) return false

        return try {
            // Index 1 is the second segment, so a link with fewer than two segments yields null
            // and returns false.
            val pathSegment = deepLink.pathSegments.getOrNull(1) ?: return false
            val pushUri = Uri.parse(pathSegment) ?: return false
            val utmContent = pushUri.getQueryParameter("utm_content") ?: return false
            if ("FE-MGM" !in utmContent) return false
            val path = pushUri.path ?: return false
            // matchEntire needs the whole path to fit: /x/amico/12345/y gives group 1 = 12345,
            // while a path ending right after the digits does not match.
            val match = Regex(".*/amico/([0-9]+)/.*").matchEntire(path) ?: return false
            val insuranceNumber = match.groups[1]?.value ?: return false

            val insuranceId = SecretString("PRP$insuranceNumber")
            val insurance: Insurance? = insuranceRepository.getById(insuranceId.value)
            // When the lookup finds nothing, id is null and the loading intent is still built and
            // started with that null.
            val id = insurance?.id
            val mainIntent = navigationFactory.createIntent(context, false, false, null, null)
            val insuranceIntent = intentFactory.createLoadingIntent(context, id, null)
            // The dashboard intent is added first so it sits beneath the insurance screen in the
            // back stack.
            TaskStackBuilder.create(context).apply {
                addNextIntent(mainIntent)
                addNextIntent(insuranceIntent)
                startActivities(
                    ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                )
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    companion object

}
