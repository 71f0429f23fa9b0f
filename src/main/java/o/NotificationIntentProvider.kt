/*
 * Turns notification routing data into intents to launch, and only resolves the single-segment
 * "mgm" path; every other path yields null. The "dialog" parameter picks the payload. The two
 * discount dialogs build a detailed payload from string parameters and wrap the router's intent in
 * the sync activity's intent. Any other value goes straight to the router with the insurance id.
 */
package o

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.mgm.notifications.MgmNotificationSyncActivity
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.notifications.NotificationRoutingData
import it.prima.secret.SecretString
import javax.inject.Inject

class NotificationIntentProvider @Inject constructor(
    private val context : Context,
    private val intentFactory: MgmDetailRouter,
    private val mainIntentFactory: MainIntentFactory
) : NotificationIntentResolver {
    /**
     * singleOrNull gives null unless the path has exactly one segment, so an empty path or ["mgm",
     * "x"] also returns null. Parameters are read with an as String? cast, so a non-string value
     * throws ClassCastException instead of falling back.
     */
    override suspend fun resolve(routingData: NotificationRoutingData): Array<Intent>? =
        when (routingData.path.singleOrNull()) {
            "mgm" -> {
                // A missing or unknown dialog value takes the else branch. There the insurance id,
                // possibly null, is the router's second argument, and the intent is not wrapped in
                // the sync activity.
                val mgmIntent = when (routingData.params["dialog"] as String?) {
                    // A missing or unparsable parameter falls back to the empty payload
                    "partial_discount" -> MgmNotificationSyncActivity.newIntent(context, intentFactory.createIntent(
                        run partialDiscount@{
                            // Partial needs five parameters, including insurance_id. Numbers are
                            // parsed as doubles and then truncated toward zero, so "12.9" gives 12
                            // and "-3.5" gives -3.
                            MgmDetailRouter.Source.Notification.EarnedDiscount.Partial(
                                code = routingData.params["insurance_id"] as String? ?: return@partialDiscount null,
                                secret = SecretString(routingData.params["plate_number"] as String? ?: return@partialDiscount null),
                                firstValue = (routingData.params["earned_discount"] as String?)
                                    ?.let { it.toDoubleOrNull() }?.toInt() ?: return@partialDiscount null,
                                secondValue = (routingData.params["total_earned_discount"] as String?)
                                    ?.let { it.toDoubleOrNull() }?.toInt() ?: return@partialDiscount null,
                                thirdValue = (routingData.params["remaining_vehicles"] as String?)
                                    ?.let { it.toDoubleOrNull() }?.toInt() ?: return@partialDiscount null,
                                extra = null,
                            )
                        } ?: MgmDetailRouter.Source.Notification.Generic(null), null
                    ))
                    "total_discount" -> MgmNotificationSyncActivity.newIntent(context, intentFactory.createIntent(
                        run totalDiscount@{
                            // Total needs only the plate number and the two discount amounts;
                            // insurance_id and remaining_vehicles are not read here, and the same
                            // truncation applies.
                            MgmDetailRouter.Source.Notification.EarnedDiscount.Total(
                                secret = SecretString(routingData.params["plate_number"] as String? ?: return@totalDiscount null),
                                firstValue = (routingData.params["earned_discount"] as String?)
                                    ?.let { it.toDoubleOrNull() }?.toInt() ?: return@totalDiscount null,
                                secondValue = (routingData.params["total_earned_discount"] as String?)
                                    ?.let { it.toDoubleOrNull() }?.toInt() ?: return@totalDiscount null,
                                extra = null,
                            )
                        } ?: MgmDetailRouter.Source.Notification.Generic(null),
                        null
                    ))
                    else -> intentFactory.createIntent(
                        MgmDetailRouter.Source.Notification.Generic(null),
                        routingData.params["insurance_id"] as String?
                    )
                }
                // The main intent always comes first and the mgm intent last.
                arrayOf(
                    mainIntentFactory.createIntent(null, true, false, null, null, null),
                    mgmIntent
                )
            }
            else -> null
        }

    companion object
}
