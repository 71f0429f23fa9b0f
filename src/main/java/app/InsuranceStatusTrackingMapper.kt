/*
 * Turns an insurance's status into two tracking parameters, insurance_status and
 * insurance_substatus. Both public methods pass the same status value to toStatusKey and
 * toSubstatusKey in the companion, which map each status subtype to a fixed lowercase key. Active,
 * Expired and Suspended hand off to per-substatus mappers for the second key. A null status,
 * whether from a null insurance or passed directly, becomes network_error in both keys. Unknown
 * cases get their key from decryptString, which builds its output one char at a time through
 * methods resolved by reflection and cached in ReflectionCache, with decodeName supplying some of
 * the method names.
 */
package app

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Keeps no state, so one instance can serve every caller; each call builds a new
 * InsuranceTrackingProperties.
 */
class InsuranceStatusTrackingMapper @InjectConstructor constructor() : InsuranceTrackingMapper {
    /**
     * A null insurance and an insurance whose status is null both reach the mappers as null, so
     * fromInsurance(null) yields insurance_status=network_error and
     * insurance_substatus=network_error.
     */
    override fun fromInsurance(insurance: Insurance?): InsuranceTrackingProperties {
        val status = insurance?.status
        val statusKey = toStatusKey(status)
        val subStatusKey = toSubstatusKey(status)
        val statusParameter = TrackingParameter("insurance_status", statusKey)
        val substatusParameter = TrackingParameter("insurance_substatus", subStatusKey)
        return InsuranceTrackingProperties(statusParameter, substatusParameter)
    }

    /**
     * Gives the same result as fromInsurance for an insurance carrying this status, for callers
     * that hold only the status.
     */
    override fun fromStatus(status: InsuranceStatus?): InsuranceTrackingProperties {
        val statusParameter = TrackingParameter("insurance_status", toStatusKey(status))

        val substatusParameter = TrackingParameter("insurance_substatus", toSubstatusKey(status))

        return InsuranceTrackingProperties(statusParameter, substatusParameter)
    }

    companion object {
        private const val NAME_MASK = 59
        /**
         * Step table for decodeName: each entry is added to the running byte value to produce the
         * next name character.
         */
        private val NAME_DATA = byteArrayOf()

        /**
         * Each key below is XORed with this mask again in decryptString, so the value mixed into
         * the output is key xor mask, not the key alone.
         */
        private const val CIPHER_MASK = 0x38e4d53f7ed58feeL
        private const val LONG_KEY = 4099636029501575150L
        private const val INT_KEY = 2127925230
        private const val CHAR_KEY = '\u2852'

        /**
         * The when covers every InsuranceStatus case plus null, so a new status subtype stops
         * compilation here until it gets a key. Issued, Unknown and Withdrawn are matched by
         * equality as single objects, and the rest by type.
         */
        private fun toStatusKey(status: InsuranceStatus?): String {
            return when (status) {
                is InsuranceStatus.Active -> "active"
                is InsuranceStatus.Expired -> "expired"
                is InsuranceStatus.Interrupted -> "interrupted"
                InsuranceStatus.Issued -> "issued"
                is InsuranceStatus.Locked -> "locked"
                is InsuranceStatus.Paused -> "paused"
                is InsuranceStatus.Substituted -> "substituted"
                is InsuranceStatus.Suspended -> "suspended"
                // Unknown takes its key from decryptString rather than a literal; intern() returns
                // the pooled copy, so equal keys share one String instance.
                InsuranceStatus.Unknown -> decryptString(
                    charArrayOf(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2076611982,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                ).intern()
                InsuranceStatus.Withdrawn -> "withdrawn"
                null -> "network_error"
            }
        }

        /**
         * Covers the same cases as toStatusKey. For statuses without substatus detail the
         * substatus key repeats the status key, so Locked gives locked for both parameters, while
         * Active, Expired and Suspended look at their substatus.
         */
        private fun toSubstatusKey(status: InsuranceStatus?): String {
            return when (status) {
                is InsuranceStatus.Active -> toActiveSubstatusKey(status)
                is InsuranceStatus.Expired -> toExpiredSubstatusKey(status)
                is InsuranceStatus.Interrupted -> "interrupted"
                InsuranceStatus.Issued -> "issued"
                is InsuranceStatus.Locked -> "locked"
                is InsuranceStatus.Paused -> "paused"
                is InsuranceStatus.Substituted -> "substituted"
                is InsuranceStatus.Suspended -> toSuspendedSubstatusKey(status)
                InsuranceStatus.Unknown -> decryptString(
                    charArrayOf(),
                    2076611983 + TextUtils.lastIndexOf("", '0', 0),
                    TextUtils.indexOf("", "", 0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                ).intern()
                InsuranceStatus.Withdrawn -> "withdrawn"
                null -> "network_error"
            }
        }

        /**
         * Example: Active with substatus PaymentError gives status key active and substatus key
         * monthly_payment_failed, and RenewalIssued gives renewed. These reported keys differ from
         * the substatus names, so a rename of the subtype leaves the tracked value unchanged.
         */
        private fun toActiveSubstatusKey(status: InsuranceStatus.Active): String {
            return when (status.substatus) {
                InsuranceStatus.Active.Substatus.Active -> "active"
                is InsuranceStatus.Active.Substatus.Expiring -> "expiring"
                InsuranceStatus.Active.Substatus.PaymentError -> "monthly_payment_failed"
                InsuranceStatus.Active.Substatus.RenewalIssued -> "renewed"
                is InsuranceStatus.Active.Substatus.SubstitutionScheduled -> "substitution_scheduled"
                is InsuranceStatus.Active.Substatus.SuspensionScheduled -> "suspension_scheduled"
                InsuranceStatus.Active.Substatus.Unknown -> decryptString(
                    charArrayOf(),
                    2076611983 + KeyEvent.getModifierMetaStateMask().toByte(),
                    (SystemClock.uptimeMillis().sign - 1).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                ).intern()
                is InsuranceStatus.Active.Substatus.Unlocked -> "unlocked"
            }
        }

        /**
         * PaymentError maps to the same monthly_payment_failed key as in Active, so only the
         * insurance_status parameter tells the two apart.
         */
        private fun toExpiredSubstatusKey(status: InsuranceStatus.Expired): String {
            return when (status.substatus) {
                InsuranceStatus.Expired.Substatus.Archived -> "archived"
                is InsuranceStatus.Expired.Substatus.Expired -> "expired"
                is InsuranceStatus.Expired.Substatus.PaymentError -> "monthly_payment_failed"
                InsuranceStatus.Expired.Substatus.Unknown -> {
                    // The sign of the degree value is folded into -1, 0 or 1 before it becomes the
                    // mask char passed to decryptString.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    decryptString(
                        charArrayOf(),
                        2076611982 + TextUtils.getTrimmedLength(""),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                    ).intern()
                }
            }
        }

        private fun toSuspendedSubstatusKey(status: InsuranceStatus.Suspended): String {
            return when (status.substatus) {
                is InsuranceStatus.Suspended.Substatus.ReactivationScheduled -> "reactivation_scheduled"
                InsuranceStatus.Suspended.Substatus.Suspended -> "suspended"
                InsuranceStatus.Suspended.Substatus.Unknown -> decryptString(
                    charArrayOf(),
                    2076611982 - (android.os.Process.myPid() shr 22),
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                ).intern()
            }
        }

        // Decodes an obfuscated string; the per-character steps are looked up reflectively and cached.
        private fun decryptString(key: CharArray, offset: Int, mask: Char, data: CharArray, state: CharArray): String {
            // CipherState carries the loop position (index) and the last step's output (value). It
            // is passed to the reflected methods while this loop advances index.
            val cipher = CipherState()
            // Working on copies leaves the caller's key and state arrays unchanged, while the loop
            // writes back into both copies. state must hold at least four chars, because index % 4
            // is read, and key at least three.
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, state.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            // Seeds the state: the first state char is XORed with mask and offset is added to the
            // third key char, so equal arrays with a different offset or mask give different
            // output.
            stateCopy[0] = (stateCopy[0].code xor mask.code).toChar()
            keyCopy[2] = keyCopy[2] + offset.toChar().code
            val result = CharArray(data.size)
            cipher.index = 0
            // Produces one output char per data char; result has exactly data.size chars.
            while (cipher.index < data.size) {
                val keyIndex: Int
                val stateIndex: Int
                try {
                    // Each helper Method is fetched from ReflectionCache.methods by a fixed
                    // integer key. On a miss, the owner class is loaded, the method looked up and
                    // stored under the same key, so the lookup cost is paid only once.
                    var keyIndexMethod = ReflectionCache.methods.get(-629028244)
                    if (keyIndexMethod == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 2106,
                            39 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (uptime.sign + 19399).toChar(),
                        ) as Class<*>
                        keyIndexMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-629028244, keyIndexMethod)
                    }
                    // invoke with a null receiver calls a static method; it returns the key
                    // position for this step, computed from the cipher state.
                    keyIndex = (keyIndexMethod as Method).invoke(null, cipher) as Int
                    var stateIndexMethod = ReflectionCache.methods.get(1516651771)
                    if (stateIndexMethod == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            packed.sign + 2074,
                            30 - ExpandableListView.getPackedPositionChild(0L),
                            (nanos.sign - 1).toChar(),
                        ) as Class<*>
                        val seed = (NAME_MASK and 5).toByte()
                        val length = (seed - 1).toByte()
                        stateIndexMethod = owner.getMethod(decodeName(seed.toInt(), length, length.toInt()), Any::class.java)
                        ReflectionCache.methods.put(1516651771, stateIndexMethod)
                    }
                    stateIndex = (stateIndexMethod as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Reflective failures surface as their underlying cause.
                    throw e.cause ?: e
                }
                // The state char at index % 4 is scaled and mixed with the current key char by the
                // step method, which leaves its output in cipher.value.
                val mixedState = stateCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var stepMethod = ReflectionCache.methods.get(174490018)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 3248,
                            TextUtils.lastIndexOf("", '0') + 31,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17808).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(174490018, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipher, mixedState, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike the step above, this reads the state slot chosen by stateIndex, and the
                // helper returns the next key char instead of updating cipher.
                val mixedKey = stateCopy[stateIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val nextKeyChar: Char
                try {
                    var keyCharMethod = ReflectionCache.methods.get(-1977254841)
                    if (keyCharMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        keyCharMethod = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0) + 5139,
                            16 - KeyEvent.keyCodeFromString(""),
                            (23699 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1977254841, keyCharMethod)
                    }
                    nextKeyChar = (keyCharMethod as Method).invoke(null, mixedKey, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are overwritten at stateIndex, so later iterations see the updated
                // key and state.
                keyCopy[stateIndex] = nextKeyChar
                stateCopy[stateIndex] = cipher.value
                val index = cipher.index
                val dataChar = data[cipher.index]
                // The output char is the updated state char XOR the data char XOR three constants,
                // each first XORed with CIPHER_MASK; the Int and Char conversions cut those to 32
                // and 16 bits.
                result[index] = (stateCopy[stateIndex].code.toLong()
                    xor dataChar.code.toLong()
                    xor (LONG_KEY xor CIPHER_MASK)
                    xor (INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing at the end means the helpers above receive cipher with index still on
                // the current char.
                cipher.index++
            }
            return String(result)
        }

        // Builds a reflective method name from the seed and the name data bytes.
        private fun decodeName(seed: Int, length: Byte, offset: Int): String {
            // Reading of NAME_DATA starts at 4 - offset * 4, so offset picks which block of the
            // table is used.
            var dataIndex = 4 - offset * 4
            val data = NAME_DATA
            // The first char is seed + 113, and each later char adds the next table entry to the
            // running value, so the table holds differences between consecutive chars.
            var value = seed + 113
            // The name has length * 3 + 1 chars; a length of 0 yields a single char and reads no
            // table entry.
            val last = length * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                value = last + dataIndex
                dataIndex++
            }
            while (true) {
                // toByte keeps the low eight bits, and ISO-8859-1 maps each byte to exactly one
                // char, so the name length equals the byte count.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += data[dataIndex]
                dataIndex++
            }
        }
    }
}
