/*
 * Writes InputPayload values to JSON as two string fields whose names are rebuilt at run time by
 * decode. fromJson never returns normally, because readNotification ends by throwing an
 * IllegalStateException with a decoded message. decode builds each string by offsetting every
 * source char and passing it through a static method found by reflection and cached in
 * ContactCounterpartThankYouActivity.methodCache. It then optionally rotates and reverses the
 * result. The object keeps shared counters that each method updates, and decodeKey must be set by
 * initDecodeKey, as init does, before decode runs.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object InputPayloadAdapter : Adapter<InputPayload> {
  // Counters mixed into the control flow by the obfuscation.
  private var decodeCounter = 0
  private var decodeStep = 1
  private var decodeKey = 0
  private var flowCounter = 0
  /**
   * flowState and flowCounter are each set to the other plus an odd constant, mod 128, so they
   * stay in 0..127.
   */
  private var flowState = 0

  init {
    flowState = 1
    // Must run before any decode call, since every per-character lookup passes decodeKey.
    initDecodeKey()
    val next = flowCounter + 61
    flowState = next % 128
    next % 2
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputPayload {
      2 % 2
      val entry = flowState + 115
      flowCounter = entry % 128
      entry % 2
      // readNotification always throws, so no InputPayload is produced here.
      val result = readNotification(reader, customScalarAdapters)
      val exit = flowCounter + 21
      flowState = exit % 128
      exit % 2
      return result
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputPayload) {
      2 % 2
      val entry = flowState + 33
      flowCounter = entry % 128
      entry % 2
      writeNotification(writer, customScalarAdapters, value)
      val exit = flowState + 71
      flowCounter = exit % 128
      if (exit % 2 != 0) {
          64 / 0
      }
  }

  private fun readNotification(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputPayload {
      2 % 2
      val rotation = 3 - KeyEvent.getModifierMetaStateMask().toByte()
      // Arguments come from platform calls with fixed inputs. PointF.length(0, 0) is 0, so size is
      // 34 - 0 = 34 characters.
      val length = PointF.length(0.0f, 0.0f)
      val size = 34 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
      val chars = charArrayOf()
      val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
      val base = 192 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
      val out = arrayOfNulls<Any>(1)
      decode(false, rotation, size, chars, base, out)
      // The decoded text becomes the exception message, and intern returns the pooled copy of it.
      throw IllegalStateException((out[0] as String).intern())
  }

  private fun writeNotification(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputPayload) {
      2 % 2
      val entry = flowCounter + 67
      flowState = entry % 128
      entry % 2
      // Color.alpha(0) is 0, so the rotation is 2. TextUtils.lastIndexOf on an empty string is -1,
      // so the length is 2 - (-1) = 3.
      val firstRotation = Color.alpha(0) + 2
      val firstSize = 2 - TextUtils.lastIndexOf("", '0')
      val firstChars = charArrayOf()
      val firstBase = 204 - (ViewConfiguration.getTapTimeout() shr 16)
      val firstOut = arrayOfNulls<Any>(1)
      decode(true, firstRotation, firstSize, firstChars, firstBase, firstOut)
      writer.name((firstOut[0] as String).intern())
      // The first field's value is whatever InputPayload.invokeRouted returns for this value. The
      // cast throws ClassCastException if that is not a String.
      Adapters.StringAdapter.toJson(
          writer,
          customScalarAdapters,
          InputPayload.invokeRouted(arrayOf<Any?>(value), -374886027, 374886027, System.identityHashCode(value)) as String
      )
      val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val secondRotation = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 3
      // View.resolveSize(0, 0) is 0, so the second name has length 5 and base 203.
      val secondSize = View.resolveSize(0, 0) + 5
      val secondChars = charArrayOf()
      val secondBase = View.resolveSize(0, 0) + 203
      val secondOut = arrayOfNulls<Any>(1)
      decode(true, secondRotation, secondSize, secondChars, secondBase, secondOut)
      writer.name((secondOut[0] as String).intern())
      // The second field carries value.content() as written.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content())
      val exit = flowCounter + 85
      flowState = exit % 128
      if (exit % 2 == 0) {
          throw NullPointerException()
      }
  }

  // Rebuilds an obfuscated string: shifts each char, maps it through a reflective helper,
  // then optionally rotates and reverses the result.
  private fun decode(reverse: Boolean, rotation: Int, length: Int, source: CharArray, base: Int, out: Array<Any?>) {
      2 % 2
      // The same DecodeState is passed as both reflective arguments, so index, current and shift
      // are shared with the invoked method.
      val state = DecodeState()
      var chars = CharArray(length)
      state.index = 0
      // No line here increments state.index. The loop advances only through changes the
      // reflectively invoked method makes to state.
      while (state.index < length) {
          state.current = source[state.index]
          // Each char starts as base plus the source char's code, cut to 16 bits by toChar.
          chars[state.index] = (base + state.current.code).toChar()
          val position = state.index
          val current = chars[position]
          val key = decodeKey
          val decoded = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = key
              args[0] = current.code
              // The per-character method is resolved once from a computed class id and cached
              // under a fixed key. Later chars and later decode calls reuse it.
              var method = ContactCounterpartThankYouActivity.methodCache.get(458231033)
              if (method == null) {
                  method = (ContactCounterpartThankYouActivity.resolveClass(
                      TextUtils.indexOf("", "", 0) + 2665,
                      Process.getGidForName("") + 31,
                      View.combineMeasuredStates(0, 0).toChar()
                  ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                  ContactCounterpartThankYouActivity.methodCache.put(458231033, method)
              }
              (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
              // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause
              // is rethrown to surface the original error.
              throw e.cause ?: e
          }
          chars[position] = decoded
          try {
              val args = arrayOf<Any?>(state, state)
              var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
              if (method == null) {
                  val classId = 5470 - View.MeasureSpec.getSize(0)
                  val cpuTime = Process.getElapsedCpuTime()
                  val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                  method = (ContactCounterpartThankYouActivity.resolveClass(
                      classId,
                      (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 34,
                      (1 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)).toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
              }
              (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
              throw e.cause ?: e
          }
      }
      // A positive rotation shifts chars left with wraparound. For length 5 and rotation 2,
      // copy[2..5) goes to the front and copy[0..2) to the end, so abcde becomes cdeab. rotation
      // above length makes arraycopy throw.
      if (rotation > 0) {
          val step = decodeStep + 25
          decodeCounter = step % 128
          step % 2
          state.shift = rotation
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
          System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
      }
      if (reverse) {
          val step = decodeStep + 89
          decodeCounter = step % 128
          step % 2
          val reversed = CharArray(length)
          state.index = 0
          while (state.index < length) {
              val loopStep = decodeCounter + 85
              decodeStep = loopStep % 128
              if (loopStep % 2 == 0) {
                  reversed[state.index] = chars[(state.index * length) ushr 1]
                  try {
                      val args = arrayOf<Any?>(state, state)
                      var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                      if (method == null) {
                          val classId = TextUtils.indexOf("", '0', 0) + 5471
                          val uptime = SystemClock.elapsedRealtime()
                          method = (ContactCounterpartThankYouActivity.resolveClass(
                              classId,
                              (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 34,
                              (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                          ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                          ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                      }
                      (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              } else {
                  // Index 0 takes the last char, index 1 the one before it, and so on, giving the
                  // reversed order.
                  reversed[state.index] = chars[length - state.index - 1]
                  try {
                      val args = arrayOf<Any?>(state, state)
                      var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                      if (method == null) {
                          val threadTime = SystemClock.currentThreadTimeMillis()
                          method = (ContactCounterpartThankYouActivity.resolveClass(
                              5471 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                              TextUtils.lastIndexOf("", '0') + 36,
                              (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                          ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                          ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                      }
                      (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
          }
          // Rotation runs first, so the already rotated chars are what get reversed.
          chars = reversed
      }
      // The method returns nothing, so the string goes back through out[0], which callers cast to
      // String.
      out[0] = String(chars)
  }

  internal fun initDecodeKey() {
      // The fixed key that every per-character call receives.
      decodeKey = -2065595253
  }
}
