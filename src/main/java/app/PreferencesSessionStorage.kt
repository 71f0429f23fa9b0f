/*
 * Keeps a single Session in a private SharedPreferences file, stored as a serialized string under
 * a key that decodeKey produces at run time. The constructor builds the serializer, decodes the
 * file name and opens the file, then moves any session held by the SessionSource into it and
 * clears the source. getSession and setSession forward to readSession and writeSession, which
 * decode the key and then deserialize, serialize or remove the stored string. hasSession checks
 * two decoded keys. Every file and key name passes through the companion's decodeKey, which relies
 * on reflective methods cached in ContactCounterpartThankYouActivity.methodCache.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.session.Session
import java.lang.reflect.Method
import o.createLocalApprovalIntent
import o.edit
import o.getGlEsVersion
import o.getStagedSessionErrorCode
import o.getStreamMaxVolume
import o.getStreamMinVolume
import o.startBluetoothSco
import o.supportsUploading

@edit
@supportsUploading
class PreferencesSessionStorage @createLocalApprovalIntent constructor(source: SessionSource, context: Context) : SessionStorage {
    /**
     * Provides kotlinx.serialization for prefs
     */
    private val json: getStreamMaxVolume

    private val preferences: SharedPreferences

    init {
        // Runs configureJson on the builder to get the serializer configuration, then combines it
        // with getStreamMaxVolume.onActivityLayout to produce json, so every read and write uses
        // this one configured instance.
        val code = getStagedSessionErrorCode<getStreamMinVolume, getGlEsVersion> {
            configureJson(
                it
            )
        }
        json = startBluetoothSco.extraCallbackWithResult(
            getStreamMaxVolume.onActivityLayout,
            code
        )
        // The three decodeKey arguments come from platform calls, and the decoded string in
        // objArr[0] names the preferences file; mode 0 opens it as private to the app.
        val c = (6282 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val i = zoomControlsTimeout.compareTo(0L) + 6
        val i2 = Color.blue(0) + 25
        val objArr: Array<Any?> = arrayOfNulls(1)
        decodeKey(c, i, i2, objArr)
        val sharedPreferences = context.getSharedPreferences((objArr[0] as String).intern(), 0)
        preferences = sharedPreferences
        // Moves the session held by the source into these preferences.
        if (!source.isEmpty()) {
            // preferences must be assigned before this call, because setSession writes into it
            // through writeSession. An empty source skips the move, so any session already stored
            // stays untouched.
            setSession(source.getSession())
            // The source is cleared only after the session is written. It is passed wrapped in an
            // array along with fixed ints and its identity hash. If setSession threw, the source
            // would keep its session.
            SessionSource.clear(arrayOf<Any?>(source), 375488908, -375488906, System.identityHashCode(source))
        }
    }

    override fun getSession(): Session? {
        return readSession()
    }

    override fun setSession(session: Session?) {
        writeSession(session)
    }

    /**
     * Returns true only when both checks pass: the first decoded key exists in the file, and the
     * second decoded key maps to a non-null string. getString throws ClassCastException if that
     * key holds a non-string value.
     */
    override fun hasSession(): Boolean {
        val key = decodeKeyFor(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            -16777216 - Color.rgb(0, 0, 0),
            6 - TextUtils.indexOf("", '0')
        )
        if (!preferences.contains(key)) {
            return false
        }
        val str = decodeKeyFor(
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            TextUtils.indexOf("", "", 0),
            7 - (ViewConfiguration.getLongPressTimeout() shr 16)
        )
        if (preferences.getString(str, null) == null) {
            return false
        }
        return true
    }

    /**
     * Wraps decodeKey for callers that need the decoded key as a return value, and interns it like
     * every other decoded key in this class.
     */
    private fun decodeKeyFor(c: Char, offset: Int, length: Int): String {
        val objArr: Array<Any?> = arrayOfNulls(1)
        decodeKey(c, offset, length, objArr)
        return (objArr[0] as String).intern()
    }

    /**
     * Removes every entry in this preferences file, not just the session key. apply() writes to
     * disk asynchronously, but the in-memory map is cleared at once.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * Returns null when the decoded key holds no string. Otherwise it passes the stored text to
     * json.extraCallback with the Session serializer and casts the result.
     */
    private fun readSession(): Session? {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val c = (elapsedRealtimeNanos.compareTo(0L) - 1).toChar()
        val i = ViewConfiguration.getTapTimeout() shr 16
        val i2 = KeyEvent.keyCodeFromString("") + 7
        val objArr: Array<Any?> = arrayOfNulls(1)
        decodeKey(c, i, i2, objArr)
        val string = preferences.getString((objArr[0] as String).intern(), null)
            ?: return null
        return json.extraCallback(Session.Companion.serializer(), string) as Session?
    }


    /**
     * A null session removes the key instead of storing anything, so a later readSession returns
     * null. A non-null session is serialized with json.ICustomTabsCallback and stored as a string.
     */
    private fun writeSession(session: Session?) {
        if (session == null) {
            val edit = preferences.edit()
            val maxVolume = AudioTrack.getMaxVolume()
            // Maps the sign of AudioTrack.getMaxVolume() to 1, 0 or -1, subtracts one and converts
            // the result to Char. Together with i and i2, this char makes decodeKey yield the key
            // to remove.
            val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
            val i = (Process.getThreadPriority(0) + 20) shr 6
            val i2 = TextUtils.indexOf("", '0', 0, 0) + 8
            val objArr: Array<Any?> = arrayOfNulls(1)
            decodeKey(c, i, i2, objArr)
            edit.remove((objArr[0] as String).intern()).apply()
            return
        }
        val s = json.ICustomTabsCallback(Session.Companion.serializer(), session)
        val edit2 = preferences.edit()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The char argument is the sign of complexToFraction(0, 0f, 0f) as 1, 0 or -1. Together
        // with i from resolveSizeAndState and i2 from the process id, decodeKey yields the key
        // written below.
        val c = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
        val i = View.resolveSizeAndState(0, 0, 0)
        val i2 = 7 - (Process.myPid() shr 22)
        val objArr2: Array<Any?> = arrayOfNulls(1)
        decodeKey(c, i, i2, objArr2)
        // apply() updates the in-memory map immediately, so a readSession straight after this call
        // sees the new value even before the disk write finishes.
        edit2.putString((objArr2[0] as String).intern(), s).apply()
    }

    companion object {
        private var decodedChars = charArrayOf()

        /**
         * Passed unchanged to the second reflective method on every step of decodeKey; nothing
         * shown here reassigns it.
         */
        private var decodedLong = 3844691999576910874L

        /**
         * Sets onUnminimized on the builder supplied by getStagedSessionErrorCode and returns
         * getGlEsVersion.INSTANCE as the block's result.
         */
        private fun configureJson(builder: getStreamMinVolume): getGlEsVersion {
            builder.onUnminimized = true
            return getGlEsVersion.INSTANCE
        }

        /**
         * Decodes [i2] chars of [decodedChars], starting at [i], and stores the string in objArr[0].
         */
        private fun decodeKey(c: Char, i: Int, i2: Int, objArr: Array<Any?>) {
            // Each character takes three reflective steps. The first turns the char code at
            // decodedChars[i + index] into a Long. The second combines that Long with the step
            // index, decodedLong and c. The third advances holder. The loop body never increments
            // holder.index itself, so progress depends on that third call. Each Method is looked
            // up once and cached in methodCache under a fixed int. Callers must keep i + i2 within
            // decodedChars.
            try {
                val holder = ViewStateItemStateCompanion()
                val values = LongArray(i2)
                holder.index = 0
                while (holder.index < i2) {
                    val position = holder.index
                    val encoded = decodedChars[i + holder.index]
                    var charMethod: Any? = ContactCounterpartThankYouActivity.methodCache[2061541057]
                    if (charMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        charMethod = (ContactCounterpartThankYouActivity.loadClass(
                            globalActionKeyTimeout.compareTo(0L) + 2664,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 30,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache[2061541057] = charMethod
                    }
                    val value = (charMethod as Method).invoke(null, encoded.code) as Long
                    val step = holder.index.toLong()
                    var mixMethod: Any? = ContactCounterpartThankYouActivity.methodCache[1653910299]
                    if (mixMethod == null) {
                        mixMethod = (ContactCounterpartThankYouActivity.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 4592,
                            29 - TextUtils.indexOf("", '0', 0),
                            (Drawable.resolveOpacity(0, 0) + 46223).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ContactCounterpartThankYouActivity.methodCache[1653910299] = mixMethod
                    }
                    values[position] = (mixMethod as Method).invoke(null, value, step, decodedLong, c.code) as Long
                    var advanceMethod: Any? = ContactCounterpartThankYouActivity.methodCache[-439467511]
                    if (advanceMethod == null) {
                        val i5 = TextUtils.lastIndexOf("", '0') + 3987
                        val i6 = View.MeasureSpec.getMode(0) + 23
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (ContactCounterpartThankYouActivity.loadClass(
                            i5,
                            i6,
                            (19896 - packedPositionForGroup.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache[-439467511] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                }
                // The second pass narrows each Long to Int and then to Char, walking holder.index
                // from 0 up to i2 with the same cached advance method.
                val cArr = CharArray(i2)
                holder.index = 0
                while (holder.index < i2) {
                    cArr[holder.index] = values[holder.index].toInt().toChar()
                    var advanceMethod: Any? = ContactCounterpartThankYouActivity.methodCache[-439467511]
                    if (advanceMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (ContactCounterpartThankYouActivity.loadClass(
                            3986 - packedPositionForGroup.compareTo(0L),
                            23 - packedPositionForGroup1.compareTo(0L),
                            (19895 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache[-439467511] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                }
                objArr[0] = String(cArr)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the underlying error; a throwable with no cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }
    }
}
