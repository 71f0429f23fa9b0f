/*
 * Turns new-business save reminder push payloads into notification content and reacts to that
 * notification's lifecycle. createNotification reads a title, a body, an event id stored under a
 * key that decryptString produces, and two day counts. It packs the last three into a parcelable
 * NotificationEventData inside a Bundle, and returns null when any field is missing or not an
 * integer. The shown, tapped and dismissed callbacks read that parcel back from the bundle they
 * receive and send an analytics event with both day counts. The tap callback also returns an
 * intent opening SaveLoadingActivity for the event id; when the parcel cannot be read, no event is
 * sent and tapping returns null.
 */
package it.prima.feature.quotation.motor.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.loading.SaveLoadingActivity

import java.lang.reflect.Method

import javax.inject.Inject
import javax.inject.Singleton

import common.AnalyticsTracker
import common.CipherState
import common.NotificationCategory
import common.NotificationContent
import common.NotificationEventsConsumer
import common.ReflectionCache

/**
 * One shared instance; its only state is the injected context and analytics tracker, so every
 * callback works from its bundle argument alone.
 */
@Singleton
class NewBusinessSaveReminderNotificationEventsConsumer @Inject constructor(
    private val context: Context,
    private val analytics: AnalyticsTracker
) : NotificationEventsConsumer {

    override val eventType: String = EVENT_TYPE

    override fun createNotification(extraData: Map<String, String>): NotificationContent? {
        val title = extraData["title"] ?: return null
        val message = extraData["body"] ?: return null
        // One-slot out-parameter: decryptString stores its String result in slot 0, which the next
        // line casts back.
        val keyOut = arrayOfNulls<Any>(1)
        decryptString(7 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), keyOut)
        // The decoded string is the payload key of the event id; if the payload lacks that entry,
        // no notification is built.
        val eventId = extraData[(keyOut[0] as String).intern()] ?: return null
        // toIntOrNull turns "3" into 3 but "3.5" or "three" into null, and a null here drops the
        // whole notification.
        val daysToExpiration = extraData["days_to_expiration"]?.toIntOrNull() ?: return null
        val daysToEffectiveDate = extraData["days_to_effective_date"]?.toIntOrNull() ?: return null

        val interruptionData = NotificationEventData(eventId, daysToExpiration, daysToEffectiveDate)
        // The parcelable is stored under PARAM_NOTIFICATION_EVENT_DATA, the same key
        // getNotificationEventData reads in every callback.
        val bundle = bundleOf(NotificationEventData.PARAM_NOTIFICATION_EVENT_DATA to interruptionData)

        // The same bundle is given for all three bundle arguments, so each carries the single
        // NotificationEventData entry.
        return NotificationContent(NotificationCategory.INSURANCE_EVENTS, title, message, bundle, bundle, bundle)
    }

    override fun onNotificationShown(notificationData: Bundle) {
        val data = notificationData.getNotificationEventData()

        if (data != null) {
            analytics.trackEvent(
                ANALYTICS_ID_VIEW,
                PARAM_DAYS_INSURANCE_EXPIRATION to data.daysToExpiration,
                PARAM_DAYS_INSURANCE_EFFECTIVE_DATE to data.daysToEffectiveDate
            )
        }
    }

    override fun onNotificationTapped(notificationData: Bundle): Intent? {
        val data = notificationData.getNotificationEventData()

        return if (data != null) {
            analytics.trackEvent(
                ANALYTICS_ID_TAP,
                PARAM_DAYS_INSURANCE_EXPIRATION to data.daysToExpiration,
                PARAM_DAYS_INSURANCE_EFFECTIVE_DATE to data.daysToEffectiveDate
            )
            // The intent carries only the event id and the SAVE_NOTIFICATION source; the day
            // counts go only to analytics.
            SaveLoadingActivity.createIntent(context, data.eventId, QuotationRouter.Source.SAVE_NOTIFICATION)
        } else null
    }

    override fun onNotificationDismissed(notificationData: Bundle) {
        val data = notificationData.getNotificationEventData()

        if (data != null) {
            analytics.trackEvent(
                ANALYTICS_ID_DISMISS,
                PARAM_DAYS_INSURANCE_EXPIRATION to data.daysToExpiration,
                PARAM_DAYS_INSURANCE_EFFECTIVE_DATE to data.daysToEffectiveDate
            )
        }
    }

    /**
     * Sets the bundle's class loader before reading, because unparceling a custom Parcelable needs
     * a loader that can find NotificationEventData; this mutates the receiver.
     * BundleCompat.getParcelable returns null when the key is absent or holds another type, which
     * is the null the callbacks check.
     */
    private fun Bundle.getNotificationEventData() = let {
        it.classLoader = NotificationEventData::class.java.classLoader
        BundleCompat.getParcelable(it, NotificationEventData.PARAM_NOTIFICATION_EVENT_DATA, NotificationEventData::class.java)
    }

    /**
     * Carries the payload fields from createNotification to the callbacks through the Bundle; each
     * field is non-null and immutable.
     */
    private class NotificationEventData(
        val eventId: String,
        val daysToExpiration: Int,
        val daysToEffectiveDate: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order (string, int, int) must match the read order in CREATOR.createFromParcel, or
         * the fields come back shifted.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            dest.writeInt(daysToExpiration)
            dest.writeInt(daysToEffectiveDate)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationEventData) return false

            if (eventId != other.eventId) return false
            if (daysToExpiration != other.daysToExpiration) return false
            if (daysToEffectiveDate != other.daysToEffectiveDate) return false

            return true
        }

        /**
         * Combines all three fields, as equals does; for eventId "a" (hash 97) with 2 and 5 days:
         * 31*97+2 = 3009, then 31*3009+5 = 93284.
         */
        override fun hashCode(): Int {
            var result = eventId.hashCode()
            result = 31 * result + daysToExpiration
            result = 31 * result + daysToEffectiveDate
            return result
        }

        override fun toString(): String {
            return "NotificationEventData(dispatchDisplayHint=$eventId, GooglePayLifecycleObserver=$daysToExpiration, startPreview=$daysToEffectiveDate)"
        }

        companion object {
            const val PARAM_NOTIFICATION_EVENT_DATA = "notification_event_data"

            @JvmField
            val CREATOR: Parcelable.Creator<NotificationEventData> = object : Parcelable.Creator<NotificationEventData> {
                // eventId is non-null and always written, so the read string is asserted non-null;
                // a parcel holding a null string there would throw.
                override fun createFromParcel(source: Parcel): NotificationEventData {
                    return NotificationEventData(
                        source.readString()!!,
                        source.readInt(),
                        source.readInt()
                    )
                }

                // Array factory used by Parcel when reading arrays of this type.
                override fun newArray(size: Int): Array<NotificationEventData?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Returned by eventType to name the payload type this consumer handles.
         */
        const val EVENT_TYPE = "save_reminder_new_business"

        /**
         * These analytics parameter names are the same strings as the payload keys read in
         * createNotification.
         */
        private const val PARAM_DAYS_INSURANCE_EXPIRATION = "days_to_expiration"
        private const val PARAM_DAYS_INSURANCE_EFFECTIVE_DATE = "days_to_effective_date"

        /**
         * One analytics id per lifecycle callback: shown, tapped and dismissed.
         */
        private const val ANALYTICS_ID_VIEW = "view_save_nb_reminder_notification"
        private const val ANALYTICS_ID_TAP = "tap_save_nb_reminder_notification"
        private const val ANALYTICS_ID_DISMISS = "dismiss_save_nb_reminder_notification"

        /**
         * Step bytes that decodeMethodName adds one after another to build method-name bytes.
         */
        private val METHOD_NAME_TABLE = byteArrayOf()

        /**
         * Round keys: the two add keys enter the mix terms, and the two mix keys are passed to the
         * reflective call.
         */
        private val leftAddKey = '\u50b6'
        private val leftMixKey = '\ub0fa'
        private val rightMixKey = '\u5070'
        private val rightAddKey = '\ud277'

        // Decodes an encrypted string literal, two chars per block in 16 rounds.
        private fun decryptString(length: Int, encrypted: CharArray, out: Array<Any?>) {
            // Holds the block index; only the reflective advance call below moves it.
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass reads two chars, so the input is expected to have even length.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum is an Int that falls by 40503 each round, e.g. 58224, then 17721, then
                // -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The add key is XORed with a 64-bit constant and cut to its low 16 bits by
                    // toChar before entering the mix.
                    val rightMix = (left.code + sum) xor
                        ((left.code shl 4) + (rightAddKey.code.toLong() xor 0xaa39d68c9b1e97f4uL.toLong()).toInt().toChar().code)
                    // A char code is at most 65535, so shifting right by 5 gives 0 to 2047.
                    val leftShifted = left.code ushr 5
                    // The Method is looked up once and cached under a fixed integer key; the
                    // left-half step uses the same key, so both halves share one lookup.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, rightMix, leftShifted, rightMixKey.code)
                        var method = ReflectionCache.methods[-1809434165]
                        if (method == null) {
                            val classOffset = 2744 - (KeyEvent.getMaxKeyCode() shr 16)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                classOffset,
                                19 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (62567 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[-1809434165] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so the callee's own exception propagates;
                        // a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left mix is computed, since that mix
                    // must use the new right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val leftMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (leftAddKey.code.toLong() xor 0xaa39d68c9b1e97f4uL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, leftMix, rightShifted, leftMixKey.code)
                        var method = ReflectionCache.methods[-1809434165]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 2744,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                                (AndroidCharacter.getMirror('0').code + 62519).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods[-1809434165] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // After all 16 rounds the block is written to the same positions it was read from.
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                // Advances the block position held in the state.
                try {
                    // Nothing else in the loop changes state.index, so this call must advance it
                    // or the while loop never ends.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1141802457]
                    if (method == null) {
                        val classOffset = 219 - MotionEvent.axisFromString("")
                        val classLength = 14 - (ViewConfiguration.getTouchSlop() shr 8)
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            classOffset,
                            classLength,
                            ((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // All-zero arguments pick the start value, table offset and length of the
                        // name to build.
                        decodeMethodName(zero, zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1141802457] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars of the decoded buffer; length must not exceed its size.
            out[0] = String(decrypted, 0, length)
        }

        // Builds a method name from running sums over the method name table.
        private fun decodeMethodName(offset: Byte, start: Byte, length: Int, out: Array<Any?>) {
            // Starts from offset*2+98 and adds one table step per following byte, producing
            // length*2+1 bytes read from table index 4-start*2 onward; with length 0 it writes one
            // byte and returns without touching the table.
            var value = offset * 2 + 98
            val lastIndex = length * 2
            var source = 4 - start * 2
            val table = METHOD_NAME_TABLE
            val bytes = ByteArray(lastIndex + 1)
            var position = 0
            while (true) {
                // toByte keeps the low 8 bits, e.g. 300 becomes 44; ISO-8859-1 then maps each byte
                // to exactly one char.
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[source]
                position++
                value += step
                source++
            }
        }
    }
}
