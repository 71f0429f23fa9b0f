/*
 * Holds two optional complexity values and gives them value equality, hashing and a text form.
 * toString builds its text from three fixed pieces around the two values. Each piece comes from
 * passing a byte array and an offset to the companion's relfect_mtd, which maps the bytes through
 * a character table and writes the String into a one-element array. relfect_mtd first transforms
 * the table entries and an integer key through methods looked up by reflection and cached in
 * ContactCounterpartThankYouActivity.access000. The companion's counter and seed are rewritten by
 * equals, hashCode and toString on each call, always reduced modulo 128.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both properties default to Optional.Absent, and the equals, hashCode and toString below are
 * written by hand using only these two properties.
 */
data class DevicePasswordRequirement(
  val setComplexity: Optional<SetPasswordComplexity?> = Optional.Absent,
  val getComplexity: Optional<GetPasswordComplexity?> = Optional.Absent,
) {
  /**
   * The result is the first piece, then setComplexity, the second piece, getComplexity and the
   * closing piece; each piece is read from a fresh one-element array filled by relfect_mtd, cast
   * to String and interned.
   */
  override fun toString(): String {
    val setComplexity = this.setComplexity
    val getComplexity = this.getComplexity
    val minVolume = AudioTrack.getMinVolume()
    // The minimum volume only matters through its sign, so offset is 126, 127 or 128 for a
    // positive, zero or negative value; a 0.0f minimum gives 127.
    val offset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
    val bytes = byteArrayOf(-108, -109, -120, -124, -114, -113, -114, -110, -111, -114, -112, -117, -121, -123,
        -125, -113, -114, -115, -116, -122, -121, -124, -117, -125, -121, -118, -119, -120, -121, -122, -123,
        -124, -126, -125, -126, -127)
    val out = arrayOfNulls<Any>(1)
    // With useByteInput set, relfect_mtd reads these 36 bytes last to first and uses byte plus
    // offset as the table index; for example, the final -127 with offset 127 selects entry 0.
    relfect_mtd(null, offset, bytes, null, out)
    val prefix = (out[0] as String).intern()
    val builder = StringBuilder(prefix).append(setComplexity)
    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    // Only the sign of the packed position is used, so offset1 is 127, 128 or 129.
    val offset1 = packedPositionForChild.sign + 128
    val bytes1 = byteArrayOf(-108, -119, -124, -126, -125, -112, -122, -120, -121, -105, -106, -107)
    val out1 = arrayOfNulls<Any>(1)
    relfect_mtd(null, offset1, bytes1, null, out1)
    val builder1 = builder.append((out1[0] as String).intern()).append(getComplexity)
    // The offset is 127 plus whatever normalizeMetaState returns for an empty meta state.
    val offset2 = KeyEvent.normalizeMetaState(0) + 127
    val bytes2 = byteArrayOf(-104)
    val out2 = arrayOfNulls<Any>(1)
    relfect_mtd(null, offset2, bytes2, null, out2)
    val result = builder1.append((out2[0] as String).intern()).toString()
    // The unreduced tick is kept for the parity test, while seed stores it reduced into 0..127.
    val tick = counter + 51
    seed = tick % 128
    if (tick % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }
/**
 * Starts from 0 and folds in each property hash with the multiplier 31, matching equals, which
 * compares the same two properties; the counter and seed updates do not affect the returned value.
 */
override fun hashCode(): Int {
    val tick = seed + 27
    counter = tick % 128
    var __h = 0
    __h = 31 * __h + setComplexity.hashCode()
    __h = 31 * __h + getComplexity.hashCode()
    val tick1 = counter + 5
    seed = tick1 % 128
    return __h
  }

  /**
   * An identical reference returns true at once; otherwise other must be a
   * DevicePasswordRequirement whose setComplexity and then getComplexity are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      val tick = counter + 119
      seed = tick % 128
      return true
    }
    if (other !is DevicePasswordRequirement) return false
    if (setComplexity != other.setComplexity) {
      val tick = seed + 29
      counter = tick % 128
      if (tick % 2 != 0) {
        throw NullPointerException()
      }
      return false
    }
    if (getComplexity != other.getComplexity) return false
    val tick = counter + 9
    seed = tick % 128
    return true
  }

  companion object {
    /**
     * decodeCounter and decodeSeed are written only inside relfect_mtd, and each write is reduced
     * modulo 128.
     */
    private var decodeCounter: Int = 0

    private var decodeSeed: Int = 1

    /**
     * counter and seed are advanced by equals, hashCode and toString; each write is taken modulo
     * 128, so both stay within 0..127.
     */
    private var counter: Int = 0

    private var seed: Int = 1

    /**
     * Each relfect_mtd call converts every entry into a new local array, and this field keeps its
     * original entries.
     */
    private var charTable: CharArray? = charArrayOf('\u79be', '\u785c', '\u7859', '\u785b', '\u79a8', '\u7851',
        '\u784a', '\u7852', '\u785e', '\u79bf', '\u7866', '\u79b6', '\u7867', '\u7856', '\u785f', '\u7858',
        '\u7995', '\u7854', '\u7848', '\u79ae', '\u7991', '\u798d', '\u7855', '\u7992')

    /**
     * Passed through a reflected method to produce the integer that is subtracted from every
     * character looked up in the table.
     */
    private var charOffsetKey: Int = -258049555

    /**
     * The char path runs only when useByteInput is false, and the int path runs only when both
     * flags are false.
     */
    private var useCharInput: Boolean = true

    /**
     * Checked first, so while it is true only the byte path is used and chars and ints may be
     * null.
     */
    private var useByteInput: Boolean = true

    // Decodes one of the encoded inputs through the character table and stores the text in out[0].
    @JvmStatic
    private fun relfect_mtd(
      ints: IntArray?,
      offset: Int,
      bytes: ByteArray?,
      chars: CharArray?,
      out: Array<Any?>,
    ) {
      // state holds the shared length and index; the byte and char loops never increment
      // state.index themselves, so they rely on the reflected method p to advance it.
      val state = ViewStateItemserializer()
      var table: CharArray? = charTable
      if (table != null) {
        val tick = decodeSeed + 33
        decodeCounter = tick % 128
        val length = table.size
        val converted = CharArray(length)
        for (index in 0 until length) {
          val c = table[index]
          val charValue: Char = try {
            val args = arrayOf<Any?>(c.code)
            // Reflected Method objects are cached in access000 under fixed keys, so resolveClass
            // and getMethod run only when the entry is missing.
            var method: Any? = ContactCounterpartThankYouActivity.access000.get(-1997638931)
            if (method == null) {
              // For timeouts below 65536 the shifted term is 0, and the argument is just the
              // constant.
              val first = 288 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
              val second = 35 - (ViewConfiguration.getTapTimeout() shr 16)
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              method = (ContactCounterpartThankYouActivity.resolveClass(first, second,
                  (32477 - elapsedRealtimeNanos.sign).toChar()) as Class<*>)
                  .getMethod("s", Int::class.javaPrimitiveType)
              ContactCounterpartThankYouActivity.access000.put(-1997638931, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e1: Throwable) {
            // A reflective call wraps the invoked method's exception, so its cause is rethrown
            // when present; otherwise the throwable itself is rethrown.
            throw e1.cause ?: e1
          }
          converted[index] = charValue
        }
        // Only the local reference is replaced; charTable is left as it was.
        table = converted
      }
      val key = charOffsetKey
      val intValue: Int = try {
        val args = arrayOf<Any?>(key)
        var method: Any? = ContactCounterpartThankYouActivity.access000.get(-1345918418)
        if (method == null) {
          method = (ContactCounterpartThankYouActivity.resolveClass(3472
              - (ViewConfiguration.getJumpTapTimeout() shr 16),
              6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
              ((Process.myTid() shr 22) + 52887).toChar()) as Class<*>).getMethod("t", Int::class.javaPrimitiveType)
          ContactCounterpartThankYouActivity.access000.put(-1345918418, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e1: Throwable) {
        throw e1.cause ?: e1
      }
      if (useByteInput) {
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // Bytes are read from the end, so result[0] comes from bytes[length - 1]; byte plus
          // offset must fall within the 24-entry table, and intValue is subtracted from the
          // looked-up code.
          result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
          try {
            // The same state object is passed as both arguments to p.
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ContactCounterpartThankYouActivity.access000.get(-1391769209)
            if (method == null) {
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              val elapsedRealtime = SystemClock.elapsedRealtime()
              val elapsedRealtime1 = SystemClock.elapsedRealtime()
              method = (ContactCounterpartThankYouActivity.resolveClass(zoomControlsTimeout.sign + 2731,
                  elapsedRealtime.sign + 63,
                  (1 - elapsedRealtime1.sign).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              ContactCounterpartThankYouActivity.access000.put(-1391769209, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e1: Throwable) {
            throw e1.cause ?: e1
          }
        }
        // The text goes into out[0], which the caller reads and casts to String, and the method
        // returns at once.
        val text = String(result)
        val tick = decodeSeed + 89
        decodeCounter = tick % 128
        out[0] = text
        return
      }
      if (useCharInput) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
          // This is the same reversed walk as the byte path, except the table index is the char
          // code minus offset.
          result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ContactCounterpartThankYouActivity.access000.get(-1391769209)
            if (method == null) {
              // This resolves the same method p and stores it under the same cache key as the byte
              // path, so whichever path runs first fills the entry for both.
              method = (ContactCounterpartThankYouActivity.resolveClass((ViewConfiguration.getTouchSlop()
                  shr 8) + 2732, 64 - Color.green(0),
                  (ViewConfiguration.getTapTimeout() shr 16).toChar()) as Class<*>)
                  .getMethod("p", Any::class.java, Any::class.java)
              ContactCounterpartThankYouActivity.access000.put(-1391769209, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e1: Throwable) {
            throw e1.cause ?: e1
          }
        }
        val text = String(result)
        val tick = decodeCounter + 69
        decodeSeed = tick % 128
        out[0] = text
        return
      }
      // This path is reached only when both useByteInput and useCharInput are false, and it then
      // requires ints to be non-null.
      state.length = ints!!.size
      val result = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        val tick = decodeSeed + 9
        decodeCounter = tick % 128
        val next: Int
        if (tick % 2 != 0) {
          result[state.index] = (table!![ints[state.length ushr 1 shr state.index] / offset].code + intValue).toChar()
          next = state.index
        } else {
          result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
          next = state.index + 1
        }
        state.index = next
      }
      out[0] = String(result)
    }
  }
}
