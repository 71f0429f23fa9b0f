/*
 * Turns a push payload map into a save reminder notification and handles the view, tap and dismiss
 * callbacks for it. buildNotification checks and parses the payload values, then packs the event
 * id and two day counts into a NotificationEventData parcelable stored in a bundle under
 * "notification_event". The callbacks read that parcelable back through readEventData, send an
 * analytics event with both day counts and, on tap, build an intent for SaveLoadingActivity. The
 * companion's counter fields are shared static state that almost every method rewrites modulo 128.
 */
package it.prima.feature.quotation.motor.notification

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.loading.SaveLoadingActivity
import java.lang.reflect.Method
import o.AnalyticsTracker
import o.BundleFactory
import o.BundleParcelables
import o.DecodeState
import o.EventParam
import o.InjectConstructor
import o.NotificationContent
import o.NotificationEventsConsumer
import o.NotificationType
import o.NumberParser
import o.ReflectionCache
import o.SingletonScope

/**
 * One instance per scope; context is used only to build the tap intent, tracker only for the three
 * analytics events.
 */
@SingletonScope
class SpooningSaveReminderNotificationEventsConsumer @InjectConstructor constructor(
	private val context: Context,
	private val tracker: AnalyticsTracker
) : NotificationEventsConsumer {

	companion object {
		// Branch state of the obfuscated control flow in decode().
		private var decodeFlowCounter = 0
		private var decodeFlowParity = 1

		// Key passed to the reflective character mapping in decode().
		private var decodeKey = 0

		// Branch state of the obfuscated control flow in the consumer methods.
		private var flowCounter = 1
		private var flowParity = 0

		/**
		 * Runs initDecodeKey before anything else in the companion, so decodeKey is set before
		 * buildNotification first calls decode.
		 */
		init {
			initDecodeKey()
			val next = flowCounter + 3
			flowParity = next % 128
			if (next % 2 != 0) {
				throw NullPointerException()
			}
		}

		/**
		 * decode passes this value as the second argument of its per-character reflective mapping.
		 */
		internal fun initDecodeKey() {
			decodeKey = 2111773587
		}

		/**
		 * Sets the bundle's class loader to the one that loaded NotificationEventData before
		 * reading, so the parcelable under "notification_event" can be unmarshalled.
		 */
		private fun readEventData(extras: Bundle): NotificationEventData? {
			val next = flowParity + 23
			flowCounter = next % 128
			if (next % 2 == 0) {
				extras.classLoader = NotificationEventData::class.java.classLoader
				BundleParcelables.getParcelable(extras, "notification_event", NotificationEventData::class.java)
				throw NullPointerException()
			}
			extras.classLoader = NotificationEventData::class.java.classLoader
			return BundleParcelables.getParcelable(extras, "notification_event", NotificationEventData::class.java)
		}

		// Decodes an obfuscated string and stores it in result[0].
		private fun decode(offset: Int, length: Int, chars: CharArray, rotation: Int, reverse: Boolean, result: Array<Any?>) {
			// Each character is shifted by offset, mapped by a reflective call with decodeKey, and
			// then passed with state to a second reflective call. The loop never increments
			// state.index itself, so it ends only because that second call advances it.
			val state = DecodeState()
			var decoded = CharArray(length)
			state.index = 0
			while (state.index < length) {
				decodeFlowParity = (decodeFlowCounter + 11) % 128
				state.current = chars[state.index]
				// For example, offset 5 and a character with code 65 give code 70 before the
				// mapping.
				decoded[state.index] = (offset + state.current.code).toChar()
				val position = state.index
				val encoded = decoded[position]
				val key = decodeKey
				val mapped: Char = try {
					val arguments = arrayOfNulls<Any>(2)
					arguments[1] = key
					arguments[0] = encoded.code
					// The resolved Method is cached under a fixed id, so the class lookup runs
					// once and later characters reuse it.
					var method = ReflectionCache.methodCache.get(574051871)
					if (method == null) {
						val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
						method = (ReflectionCache.resolveClass(
							(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2206,
							30 - (ViewConfiguration.getWindowTouchSlop() shr 8),
							(Color.green(0) + 18816).toChar()
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(574051871, method)
					}
					(method as Method).invoke(null, *arguments) as Char
				} catch (e: Throwable) {
					// Rethrows the wrapped cause of a reflective failure, so callers see the
					// original throwable and not the invocation wrapper.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				decoded[position] = mapped
				try {
					val arguments = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methodCache.get(172583466)
					if (method == null) {
						val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2415
						val scrollFriction = ViewConfiguration.getScrollFriction()
						method = (ReflectionCache.resolveClass(
							classId,
							(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17,
							(ImageFormat.getBitsPerPixel(0) + 1).toChar()
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(172583466, method)
					}
					(method as Method).invoke(null, *arguments)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			// Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab":
			// copy[0..1] moves to the end and copy[2..4] to the front. A rotation larger than
			// length makes arraycopy throw.
			if (rotation > 0) {
				state.rotation = rotation
				val copy = CharArray(length)
				System.arraycopy(decoded, 0, copy, 0, length)
				System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
				System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
			}
			// Reverses the array, e.g. "abc" becomes "cba". As in the first loop, the reflective
			// call on state advances the index.
			if (reverse) {
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length) {
					decodeFlowParity = (decodeFlowCounter + 109) % 128
					reversed[state.index] = decoded[length - state.index - 1]
					try {
						val arguments = arrayOf<Any?>(state, state)
						var method = ReflectionCache.methodCache.get(172583466)
						if (method == null) {
							val classId = 2415 - View.MeasureSpec.makeMeasureSpec(0, 0)
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							method = (ReflectionCache.resolveClass(
								classId,
								(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 17,
								Color.blue(0).toChar()
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(172583466, method)
						}
						(method as Method).invoke(null, *arguments)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				decoded = reversed
			}
			// The result comes back through the one-element array because decode returns nothing.
			result[0] = String(decoded)
		}
	}

	/**
	 * Payload carried in the notification bundle. writeToParcel and createFromParcel must keep the
	 * same field order: string, then the two ints.
	 */
	internal class NotificationEventData(
		val eventId: String,
		val daysToExpiration: Int,
		val daysToEffectiveDate: Int
	) : Parcelable {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(eventId)
			dest.writeInt(daysToExpiration)
			dest.writeInt(daysToEffectiveDate)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is NotificationEventData) return false
			return eventId == other.eventId &&
				daysToExpiration == other.daysToExpiration &&
				daysToEffectiveDate == other.daysToEffectiveDate
		}
		override fun hashCode(): Int {
			var result = eventId.hashCode()
			result = 31 * result + daysToExpiration
			result = 31 * result + daysToEffectiveDate
			return result
		}
		override fun toString(): String =
			"NotificationEventData(startPreview=$eventId, dispatchDisplayHint=$daysToExpiration, getDrawableState=$daysToEffectiveDate)"
		companion object {
			@JvmField val CREATOR: Parcelable.Creator<NotificationEventData> = object : Parcelable.Creator<NotificationEventData> {
				// readString()!! throws when the parcel holds a null id, because the constructor
				// needs a non-null eventId.
				override fun createFromParcel(source: Parcel): NotificationEventData =
					NotificationEventData(
						eventId = source.readString()!!,
						daysToExpiration = source.readInt(),
						daysToEffectiveDate = source.readInt()
					)
				override fun newArray(size: Int): Array<NotificationEventData?> = arrayOfNulls(size)
			}
		}
	}

	private val notificationName: String = "save_reminder_spooning"

	/**
	 * Returns notificationName. The counter updates around the read do not change the value.
	 */
	override val name: String
		get() {
			val parity = flowParity
			flowCounter = (parity + 31) % 128
			val value = notificationName
			flowCounter = (parity + 15) % 128
			return value
		}

	/**
	 * Returns null as soon as a required value is absent, in this order: title, body, event id,
	 * days_to_expiration, days_to_effective_date. A day value for which NumberParser yields null
	 * also gives null. For example, a map with "days_to_effective_date" set to "x" gives null if
	 * that string does not parse.
	 */
	override fun buildNotification(values: Map<String, String>): NotificationContent? {
		val title = values["title"]
		if (title == null) {
			val next = flowCounter + 51
			flowParity = next % 128
			if (next % 2 != 0) {
				throw NullPointerException()
			}
			return null
		}
		val body = values["body"]
		if (body == null) {
			val next = flowParity + 65
			flowCounter = next % 128
			if (next % 2 == 0) {
				throw NullPointerException()
			}
			return null
		}
		// The key for the event id is decoded into keyResult and interned before the map lookup.
		// Its arguments are computed from platform calls.
		val keyResult = arrayOfNulls<Any>(1)
		decode(
			213 - ImageFormat.getBitsPerPixel(0),
			Gravity.getAbsoluteGravity(0, 0) + 7,
			charArrayOf(),
			3 - TextUtils.indexOf("", '0'),
			false,
			keyResult
		)
		val eventId = values[(keyResult[0] as String).intern()]
		if (eventId == null) {
			val next = flowCounter + 33
			flowParity = next % 128
			if (next % 2 != 0) {
				val failure = 49 / 0
			}
			return null
		}
		val daysToExpirationValue = values["days_to_expiration"]
		if (daysToExpirationValue != null) {
			val daysToExpiration = NumberParser.parseIntOrNull(daysToExpirationValue)
			if (daysToExpiration != null) {
				val next = flowParity + 29
				flowCounter = next % 128
				val expiration: Int
				val daysToEffectiveDateValue: String
				if (next % 2 == 0) {
					expiration = daysToExpiration.toInt()
					val raw = values["days_to_effective_date"]
					val failure = 63 / 0
					if (raw == null) {
						return null
					}
					daysToEffectiveDateValue = raw
				} else {
					expiration = daysToExpiration.toInt()
					val raw = values["days_to_effective_date"]
					if (raw == null) {
						return null
					}
					daysToEffectiveDateValue = raw
				}
				val afterExpiration = flowCounter + 11
				flowParity = afterExpiration % 128
				val daysToEffectiveDate = NumberParser.parseIntOrNull(daysToEffectiveDateValue)
				if (daysToEffectiveDate != null) {
					// The single EventParam makes the bundle carry the parcelable under the same
					// "notification_event" key that readEventData reads.
					val bundle = BundleFactory.create(
						EventParam(
							"notification_event",
							NotificationEventData(
								eventId = eventId,
								daysToExpiration = expiration,
								daysToEffectiveDate = daysToEffectiveDate.toInt()
							)
						)
					)
					// The same bundle is passed three times, so each callback receives extras that
					// hold the event data.
					return NotificationContent(NotificationType.INSURANCE_EVENTS, title, body, bundle, bundle, bundle)
				}
			}
		}
		return null
	}

	/**
	 * Tracks the view event only when the parcelable is present. Extras without it are ignored.
	 */
	override fun onViewed(extras: Bundle) {
		val next = flowParity + 33
		flowCounter = next % 128
		val eventData = readEventData(extras)
		if (eventData != null) {
			tracker.track(
				"view_spooning_reminder_notification",
				EventParam("days_to_expiration", eventData.daysToExpiration),
				EventParam("days_to_effective_date", eventData.daysToEffectiveDate)
			)
		}
		val after = flowParity + 125
		flowCounter = after % 128
	}

	/**
	 * Returns null when the extras hold no event data. Otherwise it tracks the tap and routes to
	 * SaveLoadingActivity with the event id and the SAVE_SPOONING_NOTIFICATION origin.
	 */
	override fun createIntent(extras: Bundle): Intent? {
		val next = flowParity + 125
		flowCounter = next % 128
		if (next % 2 == 0) {
			readEventData(extras)
			throw NullPointerException()
		}
		val eventData = readEventData(extras)
		val intent: Intent?
		if (eventData != null) {
			tracker.track(
				"tap_spooning_reminder_notification",
				EventParam("days_to_expiration", eventData.daysToExpiration),
				EventParam("days_to_effective_date", eventData.daysToEffectiveDate)
			)
			intent = SaveLoadingActivity.createIntent(
				context,
				eventData.eventId,
				QuotationRouter.Origin.SAVE_SPOONING_NOTIFICATION
			)
		} else {
			intent = null
		}
		val after = flowParity + 37
		flowCounter = after % 128
		if (after % 2 == 0) {
			throw NullPointerException()
		}
		return intent
	}

	/**
	 * Tracks the dismiss event with both day counts when the parcelable is present, and does
	 * nothing else.
	 */
	override fun onDismissed(extras: Bundle) {
		val next = flowCounter + 57
		flowParity = next % 128
		val eventData = readEventData(extras)
		if (eventData != null) {
			tracker.track(
				"dismiss_spooning_reminder_notification",
				EventParam("days_to_expiration", eventData.daysToExpiration),
				EventParam("days_to_effective_date", eventData.daysToEffectiveDate)
			)
			val after = flowParity + 57
			flowCounter = after % 128
		}
	}
}
