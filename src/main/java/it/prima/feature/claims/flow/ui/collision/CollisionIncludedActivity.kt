package it.prima.feature.claims.flow.ui.collision

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.secret.SecretString

import java.lang.reflect.Method

import o.`ComponentActivity$2`
import o.DesugarTimeZone
import o.`StreamSpliterators$LongWrappingSpliterator$$ExternalSyntheticLambda0`
import o.`SubstitutionFormConfiguration$$serializer`
import o.convertServiceWorkerSettings
import o.createTextClassificationSession
import o.getChronology
import o.getListPaddingRight
import o.isHeadlessSystemUserMode
import o.isSelectedChildViewEnabled
import o.isUserAGoat
import o.readColor
import o.removeViewAt
import o.setCardElevation
import o.setGlobalAllocationLimit
import o.setId
import o.setShadowPaddingEnabled
import o.yield_

public final class CollisionIncludedActivity() : `StreamSpliterators$LongWrappingSpliterator$$ExternalSyntheticLambda0`() {
    @setCardElevation
    public lateinit var commonIntents: convertServiceWorkerSettings

    private val insuranceCode: setGlobalAllocationLimit<SecretString> = isSelectedChildViewEnabled.dispatchDisplayHint(
        `SubstitutionFormConfiguration$$serializer`.NONE,
        object : getChronology(0), createTextClassificationSession<SecretString> {
            override fun invoke(): SecretString {
                val byteArrayExtra = this@CollisionIncludedActivity.intent.getByteArrayExtra("insurance_code")
                    ?: throw IllegalArgumentException("Required value was null.".toString())

                return yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(
                    SecretString.Companion.serializer(),
                    byteArrayExtra
                )
            }
        }
    )

    private val guaranteeText: setGlobalAllocationLimit<String> = isSelectedChildViewEnabled.dispatchDisplayHint(
        `SubstitutionFormConfiguration$$serializer`.NONE,
        object : getChronology(0), createTextClassificationSession<String> {
            override fun invoke(): String =
                this@CollisionIncludedActivity.getString(R.string.claims_flow_collision_guarantee)
        }
    )

    private val guaranteeTextPair: setGlobalAllocationLimit<DesugarTimeZone.startPreview> =
        isSelectedChildViewEnabled.dispatchDisplayHint(
            `SubstitutionFormConfiguration$$serializer`.NONE,
            object : getChronology(0), createTextClassificationSession<DesugarTimeZone.startPreview> {
                override fun invoke(): DesugarTimeZone.startPreview {
                    val string = this@CollisionIncludedActivity.getString(R.string.claims_flow_collision_guarantee)
                    return DesugarTimeZone.startPreview(string, true)
                }
            }
        )

    private val includedDescription: setGlobalAllocationLimit<ClaimToDoListView.startPreview> =
        isSelectedChildViewEnabled.dispatchDisplayHint(
            `SubstitutionFormConfiguration$$serializer`.NONE,
            object : getChronology(0), createTextClassificationSession<ClaimToDoListView.startPreview> {
                override fun invoke(): ClaimToDoListView.startPreview {
                    val description =
                        this@CollisionIncludedActivity.getString(R.string.claims_flow_collision_included_description)
                    val descriptionSpannable = SpannableString.valueOf(description)
                    val highlightSpan = removeViewAt.Companion.dispatchDisplayHint(this@CollisionIncludedActivity)
                    val highlight = this@CollisionIncludedActivity.getString(
                        R.string.claims_flow_collision_included_description_highlight
                    )

                    val spannable: Spannable = `ComponentActivity$2`.cancel(descriptionSpannable, highlightSpan, highlight)

                    val brandAltColor =
                        getListPaddingRight.getDrawableState(this@CollisionIncludedActivity, R.color.brandAlt)
                    val onLinkClick = CollisionIncludedActivityStartPreview(this@CollisionIncludedActivity)
                    val linkSpan = setId(false, brandAltColor, onLinkClick, 1, null)
                    val linkText = decodeSpanString(
                        charArrayOf(),
                        (15576 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        charArrayOf(),
                        1263516036 - Drawable.resolveOpacity(0, 0),
                        charArrayOf()
                    )
                    val linkedSpannable = `ComponentActivity$2`.cancel(spannable, linkSpan, linkText.intern())
                    val first = readColor.startPreview
                    val second = readColor.startPreview
                    return ClaimToDoListView.startPreview(linkedSpannable, first, second)
                }
            }
        )

    private val savedSecret: SecretString
        get(): SecretString = insuranceCode.getDrawableState()

    public override fun cancel(): String = guaranteeText.getDrawableState()

    public override fun dispatchDisplayHint(): DesugarTimeZone = guaranteeTextPair.getDrawableState()

    public override fun indexOfChild(): ClaimToDoListView.startPreview = includedDescription.getDrawableState()

    private fun setIconSize() {
        val settings = commonIntents
        val key = decodeString(
            applicationInfo.targetSdkVersion - 17,
            182 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 7,
            true
        )
        convertServiceWorkerSettings.cancel(settings, key.intern(), savedSecret.value, null, false, 12)
    }

    public companion object {
        private const val DECODE_KEY = 2111773618
        private const val SPAN_KEY = 8453633912296885983L
        private const val SPAN_SALT = -662676277
        private const val SPAN_CHAR = '\u5ccb'
        private val SPAN_MASK = 0xaa9435bad8805ccbuL.toLong()
        private val METHOD_NAME_TABLE = byteArrayOf()

        public fun getDrawableState(context: Context, insuranceCode: SecretString): Intent {
            val intent = Intent(context, CollisionIncludedActivity::class.java)
            val intentWithCode =
                intent.putExtra(
                    "insurance_code",
                    yield_.GooglePayLifecycleObserver.startPreview(SecretString.Companion.serializer(), insuranceCode)
                )
            return intentWithCode
        }

        @JvmStatic
        public fun GooglePayLifecycleObserver(activity: CollisionIncludedActivity) {
            activity.setIconSize()
        }

        // Rebuilds an obfuscated string constant: shifts each char, maps it reflectively, then rotates and reverses.
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            val state = setShadowPaddingEnabled()
            var result = CharArray(length)
            state.startPreview = 0
            while (state.startPreview < length) {
                state.GooglePayLifecycleObserver = chars[state.startPreview]
                result[state.startPreview] = (offset + state.GooglePayLifecycleObserver.code).toChar()
                val index = state.startPreview
                val current = result[index]
                val mapped = try {
                    var method = isUserAGoat.formatNumberToE164.get(574051871)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (isUserAGoat.startPreview(
                            2205 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            31 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                + 18815).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        isUserAGoat.formatNumberToE164.put(574051871, method)
                    }
                    (method as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = mapped
                try {
                    var method = isUserAGoat.formatNumberToE164.get(172583466)
                    if (method == null) {
                        val classIndex = 2414 - TextUtils.indexOf("", '0', 0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (isUserAGoat.startPreview(
                            classIndex,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        isUserAGoat.formatNumberToE164.put(172583466, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.dispatchDisplayHint = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.dispatchDisplayHint, state.dispatchDisplayHint)
                System.arraycopy(copy, state.dispatchDisplayHint, result, 0, length - state.dispatchDisplayHint)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.startPreview = 0
                while (state.startPreview < length) {
                    reversed[state.startPreview] = result[length - state.startPreview - 1]
                    try {
                        var method = isUserAGoat.formatNumberToE164.get(172583466)
                        if (method == null) {
                            val classIndex = TextUtils.indexOf("", "", 0) + 2415
                            val nameLength = 18 - KeyEvent.getDeadChar(0, 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (isUserAGoat.startPreview(
                                classIndex,
                                nameLength,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                    + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            isUserAGoat.formatNumberToE164.put(172583466, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Rebuilds an obfuscated string constant by mixing its chars with a reflectively updated key table.
        private fun decodeSpanString(key: CharArray, seed: Char, input: CharArray, offset: Int, table: CharArray): String {
            val state = isHeadlessSystemUserMode()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.getDrawableState = 0
            while (state.getDrawableState < inputLength) {
                val first = try {
                    var method = isUserAGoat.formatNumberToE164.get(-617005327)
                    if (method == null) {
                        val classIndex = 487 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val nameLength = 22 - KeyEvent.getModifierMetaStateMask().toByte()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val ownerClass = isUserAGoat.startPreview(
                            classIndex,
                            nameLength,
                            (46682 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        method = ownerClass.getMethod(decodeMethodName(0, 0, -1), Any::class.java)
                        isUserAGoat.formatNumberToE164.put(-617005327, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = isUserAGoat.formatNumberToE164.get(225736956)
                    if (method == null) {
                        method = (isUserAGoat.startPreview(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1842,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        isUserAGoat.formatNumberToE164.put(225736956, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyCopy[state.getDrawableState % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = isUserAGoat.formatNumberToE164.get(-79629109)
                    if (method == null) {
                        method = (isUserAGoat.startPreview(
                            988 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 26,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        isUserAGoat.formatNumberToE164.put(-79629109, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method = isUserAGoat.formatNumberToE164.get(670199865)
                    if (method == null) {
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (isUserAGoat.startPreview(
                            3118 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                            70 - AndroidCharacter.getMirror('0').code,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        isUserAGoat.formatNumberToE164.put(670199865, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixed
                keyCopy[second] = state.dispatchDisplayHint
                val index = state.getDrawableState
                val inputChar = input[state.getDrawableState]
                output[index] = (keyCopy[second].code.toLong()
                    xor inputChar.code.toLong()
                    xor (SPAN_KEY xor SPAN_MASK)
                    xor (SPAN_SALT.toLong() xor SPAN_MASK).toInt().toLong()
                    xor (SPAN_CHAR.code.toLong() xor SPAN_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.getDrawableState++
            }
            return String(output)
        }

        // Rebuilds a reflective method name from the byte table.
        private fun decodeMethodName(seed: Int, halfLength: Short, start: Byte): String {
            val last = halfLength * 2
            val table = METHOD_NAME_TABLE
            var value = 111 - seed * 4
            var index = start + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += table[index]
            }
        }
    }
}
