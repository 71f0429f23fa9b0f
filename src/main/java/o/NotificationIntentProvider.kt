package o

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.mgm.notifications.MgmNotificationSyncActivity
import it.prima.notifications.NotificationRoutingData
import it.prima.secret.SecretString

class NotificationIntentProvider @InjectConstructor constructor(
    private val context : Context,
    private val intentFactory: IntentFactory,
    private val amountToBePaid: AmountToBePaid
) : IntentProvider {
    suspend override fun provideIntents(routingData: NotificationRoutingData): Array<Intent>? =
        when (routingData.path.singleOrNull()) {
            "mgm" -> {
                // An unknown or missing dialog skips MgmNotificationSyncActivity and passes
                // insurance_id, possibly null, to createIntent. Each param must be a String or
                // absent, since any other type makes the cast throw.
                val mgmIntent = when (routingData.params["dialog"] as String?) {
                    // A missing or unparsable parameter falls back to the empty payload
                    "partial_discount" -> MgmNotificationSyncActivity.newIntent(context, intentFactory.createIntent(
                        run partialDiscount@{
                            // All five fields are required. If any is missing or fails to parse,
                            // the whole payload becomes Empty.
                            IntentFactory.Payload.Mgm.Discount.PartialDiscount(
                                insuranceId = routingData.params["insurance_id"] as String? ?: return@partialDiscount null,
                                plateNumber = SecretString(routingData.params["plate_number"] as String? ?: return@partialDiscount null),
                                earnedDiscount = (routingData.params["earned_discount"] as String?)
                                    ?.let { it.parseNumber() }?.toInt() ?: return@partialDiscount null,
                                totalEarnedDiscount = (routingData.params["total_earned_discount"] as String?)
                                    ?.let { it.parseNumber() }?.toInt() ?: return@partialDiscount null,
                                remainingVehicles = (routingData.params["remaining_vehicles"] as String?)
                                    ?.let { it.parseNumber() }?.toInt() ?: return@partialDiscount null
                            )
                        } ?: IntentFactory.Payload.Mgm.Empty(), null
                    ))
                    "total_discount" -> MgmNotificationSyncActivity.newIntent(context, intentFactory.createIntent(
                        run totalDiscount@{
                            // Same rule as the partial case, without insurance_id or
                            // remainingVehicles.
                            IntentFactory.Payload.Mgm.Discount.TotalDiscount(
                                plateNumber = SecretString(routingData.params["plate_number"] as String? ?: return@totalDiscount null),
                                earnedDiscount = (routingData.params["earned_discount"] as String?)
                                    ?.let { it.parseNumber() }?.toInt() ?: return@totalDiscount null,
                                totalEarnedDiscount = (routingData.params["total_earned_discount"] as String?)
                                    ?.let { it.parseNumber() }?.toInt() ?: return@totalDiscount null
                            )
                        } ?: IntentFactory.Payload.Mgm.Empty(),
                        null
                    ))
                    else -> intentFactory.createIntent(
                        IntentFactory.Payload.Mgm.Empty(),
                        routingData.params["insurance_id"] as String?
                    )
                }
                // The amountToBePaid intent always comes first and the mgm intent last.
                arrayOf(
                    amountToBePaid.build(clearTask = false, morePopular = true),
                    mgmIntent
                )
            }
            else -> null
        }

    companion object
}
