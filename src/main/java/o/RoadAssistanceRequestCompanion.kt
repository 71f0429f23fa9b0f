package o

import android.app.ActivityOptions
import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import javax.inject.Inject

internal class RoadAssistanceRequestCompanion @Inject constructor(
    private val context: Context,
    private val sessionStore: SessionStore,
    private val insuranceRepository: InsuranceRepository,
    private val navigationFactory: NavigationFactory,
    private val intentFactory: IntentFactory
) : RoadAssistanceGeoTrackingStatusExpired {

    override suspend fun handleDeepLink(deepLink: Uri): Boolean {
        if (!sessionStore.isActive()) return false

        return try {
            // The second path segment carries a nested URI whose query and path hold the real
            // data.
            val pathSegment = deepLink.pathSegments.getOrNull(1) ?: return false
            val pushUri = Uri.parse(pathSegment) ?: return false
            val utmContent = pushUri.queryParam("utm_content") ?: return false
            if ("FE-MGM" !in utmContent) return false
            val path = pushUri.path ?: return false
            // For example, the path "/x/amico/123/y" gives "123", which becomes the insurance id
            // "PRP123".
            val match = Regex(".*/amico/([0-9]+)/.*").matchEntire(path) ?: return false
            val childCategoryId = match.groups[1]?.value ?: return false

            val insuranceId = SecretString("PRP$childCategoryId")
            val insurance: Insurance? = insuranceRepository.fetch(insuranceId)
            // The id is null when no insurance is found, and that null is still passed to the
            // intent.
            val id = insurance?.id
            val mainIntent = navigationFactory.createMainIntent(context, false, false)
            val insuranceIntent = intentFactory.createIntent(IntentFactory.Destination.Insurance, id)
            TaskStackBuilder.create(context).apply {
                addNextIntent(mainIntent)
                addNextIntent(insuranceIntent)
                startActivities(
                    ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                )
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object

}
