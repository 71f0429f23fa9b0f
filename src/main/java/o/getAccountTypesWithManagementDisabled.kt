package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object getAccountTypesWithManagementDisabled : Adapter {
    private var decodeState = 0
    private var decodeStateMirror = 1
    private var extraCallback = 0L
    private lateinit var extraCallbackWithResult: CharArray
    private var onActivityLayout = 1
    private var onActivityResized = 0

    init {
        ICustomTabsCallback()
        val next = onActivityLayout + 35
        onActivityResized = next % 128
        val parity = next % 2
    }

    override fun ICustomTabsCallback(writer: dismiss, context: AdapterContext, value: Any?) {
        val zero = 2 % 2
        val next = onActivityLayout + 115
        onActivityResized = next % 128
        val parity = next % 2
        extraCallbackWithResult(writer, context, value as getPasswordHistoryLength)
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = onActivityResized + 31
        onActivityLayout = after % 128
        val afterParity = after % 2
    }

    override fun extraCallback(reader: JsonReader3, context: AdapterContext): Any? {
        val zero = 2 % 2
        val next = onActivityLayout + 117
        onActivityResized = next % 128
        if (next % 2 != 0) {
            ICustomTabsCallback(reader, context)
            throw NullPointerException()
        }
        return ICustomTabsCallback(reader, context)
    }

    // Reading is not supported: always fails with a decoded message.
    private fun ICustomTabsCallback(reader: JsonReader3, context: AdapterContext): getPasswordHistoryLength {
        val zero = 2 % 2
        val key = (49624 - Color.alpha(0)).toChar()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val offset = 1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val length = 35 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(key, offset, length, decoded)
        val message = (decoded[0] as String).intern()
        throw IllegalStateException(message)
    }

    private fun extraCallbackWithResult(writer: dismiss, context: AdapterContext, value: getPasswordHistoryLength) {
        val zero = 2 % 2
        val next = onActivityLayout + 35
        onActivityResized = next % 128
        val parity = next % 2
        val firstKey = (TextUtils.indexOf("", "", 0, 0) + 54957).toChar()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val firstOffset = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 34
        val firstLength = View.getDefaultSize(0, 0) + 13
        val firstName = arrayOfNulls<Any>(1)
        decodeChars(firstKey, firstOffset, firstLength, firstName)
        writer.onActivityResized((firstName[0] as String).intern())
        Adapters.onMessageChannelReady.ICustomTabsCallback(writer, context, value.ICustomTabsCallback())
        val secondKey = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
        val secondOffset = 46 - android.os.Process.getGidForName("")
        val secondLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8
        val secondName = arrayOfNulls<Any>(1)
        decodeChars(secondKey, secondOffset, secondLength, secondName)
        writer.onActivityResized((secondName[0] as String).intern())
        Adapters.onMessageChannelReady.ICustomTabsCallback(writer, context, value.extraCallbackWithResult())
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val thirdKey = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 48626).toChar()
        val thirdOffset = 55 - Color.alpha(0)
        val thirdLength = View.MeasureSpec.getSize(0) + 4
        val thirdName = arrayOfNulls<Any>(1)
        decodeChars(thirdKey, thirdOffset, thirdLength, thirdName)
        writer.onActivityResized((thirdName[0] as String).intern())
        Adapters.onMessageChannelReady.ICustomTabsCallback(writer, context,
                getPasswordHistoryLength.extraCallback(arrayOf<Any?>(value), 1341512776, -1341512776,
                        System.identityHashCode(value)) as String)
        val after = onActivityLayout + 23
        onActivityResized = after % 128
        if (after % 2 != 0) {
            val trap = 31 / 0
        }
    }

    // Decodes a string from the char table; each step goes through reflectively looked-up helpers.
    private fun decodeChars(key: Char, offset: Int, length: Int, result: Array<Any?>) {
        val zero = 2 % 2
        val viewStateItemStateCompanion = ViewStateItemStateCompanion()
        val values = LongArray(length)
        viewStateItemStateCompanion.onActivityResized = 0
        val start = decodeState + 83
        decodeStateMirror = start % 128
        val startParity = start % 2
        while (viewStateItemStateCompanion.onActivityResized < length) {
            val step = decodeStateMirror + 35
            decodeState = step % 128
            if (step % 2 != 0) {
                val index = viewStateItemStateCompanion.onActivityResized
                val encoded = extraCallbackWithResult[offset shl viewStateItemStateCompanion.onActivityResized]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ContactCounterpartThankYouActivity.access000.get(2061541057)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(Drawable.resolveOpacity(0,
                                0) + 2665, (ViewConfiguration.getJumpTapTimeout() shr 16) + 30,
                                (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(2061541057, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = viewStateItemStateCompanion.onActivityResized.toLong()
                val seed = extraCallback
                val mixed = try {
                    val args = arrayOf<Any?>(mapped, position, seed, key.code)
                    var method = ContactCounterpartThankYouActivity.access000.get(1653910299)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4592
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(classIndex,
                                30 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 46223).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(1653910299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    val args = arrayOf<Any?>(viewStateItemStateCompanion, viewStateItemStateCompanion)
                    var method = ContactCounterpartThankYouActivity.access000.get(-439467511)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult((ViewConfiguration.getDoubleTapTimeout()
                                shr 16) + 3986, 23 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (19896 - Color.red(0)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.access000.put(-439467511, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val index = viewStateItemStateCompanion.onActivityResized
                val encoded = extraCallbackWithResult[offset + viewStateItemStateCompanion.onActivityResized]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ContactCounterpartThankYouActivity.access000.get(2061541057)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classIndex = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2664
                        val classLength = 29 - TextUtils.lastIndexOf("", '0', 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(classIndex, classLength,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(2061541057, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = viewStateItemStateCompanion.onActivityResized.toLong()
                val seed = extraCallback
                val mixed = try {
                    val args = arrayOf<Any?>(mapped, position, seed, key.code)
                    var method = ContactCounterpartThankYouActivity.access000.get(1653910299)
                    if (method == null) {
                        val classIndex = AndroidCharacter.getMirror('0').code + 4544
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(classIndex,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 30,
                                (46222 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.access000.put(1653910299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    val args = arrayOf<Any?>(viewStateItemStateCompanion, viewStateItemStateCompanion)
                    var method = ContactCounterpartThankYouActivity.access000.get(-439467511)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(TextUtils.getCapsMode("",
                                0, 0) + 3986, 23 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (19895 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.access000.put(-439467511, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val chars = CharArray(length)
        viewStateItemStateCompanion.onActivityResized = 0
        while (viewStateItemStateCompanion.onActivityResized < length) {
            chars[viewStateItemStateCompanion.onActivityResized] = values[viewStateItemStateCompanion.onActivityResized].toInt().toChar()
            try {
                val args = arrayOf<Any?>(viewStateItemStateCompanion, viewStateItemStateCompanion)
                var method = ContactCounterpartThankYouActivity.access000.get(-439467511)
                if (method == null) {
                    val classIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3986
                    val classLength = 23 - Color.blue(0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ContactCounterpartThankYouActivity.extraCallbackWithResult(classIndex, classLength,
                            (19896
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ContactCounterpartThankYouActivity.access000.put(-439467511, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(chars)
    }

    @JvmStatic
    fun ICustomTabsCallback() {
        extraCallbackWithResult = charArrayOf()
        extraCallback = -2021141612856285977L
    }
}
