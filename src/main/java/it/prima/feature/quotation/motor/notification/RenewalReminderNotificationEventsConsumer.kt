/*
 * Turns a renewal-reminder push message's string map into a notification payload and reacts when
 * that notification is shown, tapped or dismissed. toPayload parses the fields and packs the plate
 * and the two day counts into one parcelable record under a single bundle key. It passes that same
 * bundle as the extras and for both silent and visible handling. onView, onTap and onDismiss each
 * read the record back and do nothing if it is missing; otherwise they log an analytics event with
 * the day counts, and a tap also returns an intent for that plate.
 */
package it.prima.feature.quotation.motor.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.loading.SaveLoadingActivity
import it.prima.secret.SecretString

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import o.Analytics
import o.BundleFactory
import o.BundleReader
import o.InjectConstructor
import o.NotificationCategory
import o.NotificationEventsConsumer
import o.NotificationPayload
import o.SecretStringParcels
import o.SingletonScope

@SingletonScope
class RenewalReminderNotificationEventsConsumer @InjectConstructor constructor(
    private val context: Context,
    private val analytics: Analytics
) : NotificationEventsConsumer {

    override val eventName: String = "save_reminder_renewal_proposal"

    /**
     * Any missing key, or a day count that is not an integer (for example "days_to_expiration" =
     * "7d"), makes the whole result null, so no payload is built.
     */
    override fun toPayload(data: Map<String, String>): NotificationPayload? {
        val title = data["title"] ?: return null
        val body = data["body"] ?: return null
        val plateNumber = data["plate_number"] ?: return null
        val daysToExpiration = data["days_to_expiration"]?.toIntOrNull() ?: return null
        val daysToEffectiveDate = data["days_to_effective_date"]?.toIntOrNull() ?: return null

        // The plate is wrapped in SecretString here and stays wrapped through parcelling, thanks
        // to the type parceler on NotificationEventData.
        val eventData = NotificationEventData(
            plateNumber = SecretString(plateNumber),
            daysToExpiration = daysToExpiration,
            daysToEffectiveDate = daysToEffectiveDate
        )
        val extras = BundleFactory.newBundle("notification_event_data" to eventData)

        return NotificationPayload(
            category = NotificationCategory.INSURANCE_EVENTS,
            title = title,
            body = body,
            extras = extras,
            onSilent = extras,
            onVisible = extras
        )
    }

    override fun onView(bundle: Bundle) {
        // Failing to read the record skips tracking entirely, so no partial event is sent.
        val eventData = bundle.readEventData() ?: return
        analytics.track(
            event = "view_renewal_reminder_notification",
            "days_to_expiration" to eventData.daysToExpiration,
            "days_to_effective_date" to eventData.daysToEffectiveDate
        )
    }

    /**
     * Returns null, and tracks nothing, when the bundle lacks a readable record.
     */
    override fun onTap(bundle: Bundle): Intent? {
        val eventData = bundle.readEventData() ?: return null
        analytics.track(
            event = "tap_renewal_reminder_notification",
            "days_to_expiration" to eventData.daysToExpiration,
            "days_to_effective_date" to eventData.daysToEffectiveDate
        )
        return SaveLoadingActivity.newIntent(context, eventData.plateNumber, QuotationRouter.Source.RENEWAL_NOTIFICATION)
    }

    override fun onDismiss(bundle: Bundle) {
        val eventData = bundle.readEventData() ?: return
        analytics.track(
            event = "dismiss_renewal_reminder_notification",
            "days_to_expiration" to eventData.daysToExpiration,
            "days_to_effective_date" to eventData.daysToEffectiveDate
        )
    }

    private fun Bundle.readEventData(): NotificationEventData? {
        // The bundle needs this class loader to rebuild the private parcelable class when it reads
        // the value.
        setClassLoader(NotificationEventData::class.java.classLoader)
        return BundleReader.readBundle(this, "notification_event_data", NotificationEventData::class.java)
    }

    companion object

    @Parcelize
    @TypeParceler<SecretString, SecretStringParcels>()
    private data class NotificationEventData(
        val plateNumber: SecretString,
        val daysToExpiration: Int,
        val daysToEffectiveDate: Int
    ) : Parcelable
}
