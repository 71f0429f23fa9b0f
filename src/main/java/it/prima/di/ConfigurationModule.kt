/*
 * Supplies the named configValue string by building it at call time instead of holding it as a
 * literal. configValue picks one of two sets of offset, length and base from a counter, has decode
 * write the text into a one-element array, and interns it. decode shifts each input char by base,
 * passes it through two static methods that are found by reflection and cached in ReflectionCache,
 * and can then rotate and reverse the buffer. The counters and key are mutable object fields
 * shared by every call, and init runs initKey so charKey is set before any decode.
 */
package it.prima.di

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.DecodeState
import common.ReflectionCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import java.lang.reflect.Method

@Module
@InstallIn(SingletonComponent::class)
object ConfigurationModule {
	/**
	 * decode updates rotateStep and charStep from each other modulo 128, so their values carry
	 * over from one call to the next.
	 */
	private var rotateStep = 0
	private var charStep = 1
	private var charKey = 0
	/**
	 * seedCounter is only read, so it stays 0 and every counter derived from it is a fixed number.
	 */
	private var seedCounter = 0
	private var resultCounter = 1

	init {
		initKey()
		val counter = seedCounter + 125
		resultCounter = counter % 128
		if (counter % 2 == 0) {
			val unused = 34 / 0
		}
	}

	@Provides
	@Named("configValue")
	fun configValue(): String {
		val unused = 2 % 2
		// With seedCounter at 0 the counter is 35, which is odd, so the else branch supplies the
		// parameters.
		val counter = seedCounter + 35
		resultCounter = counter % 128
		val decoded: Any?
		if (counter % 2 == 0) {
			val offset = 90 shl (ViewConfiguration.getJumpTapTimeout() + 111)
			val maxVolume = AudioTrack.getMaxVolume()
			val length = 113 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
			val chars = charArrayOf()
			val base = 16777355 shl Color.rgb(0, 0, 0)
			val out = arrayOfNulls<Any>(1)
			decode(false, offset, length, chars, base, out)
			decoded = out[0]
		} else {
			// Any tap timeout below 65536 shifts down to 0, giving offset 8; a positive max volume
			// subtracts 1, giving length 20.
			val offset = 8 - (ViewConfiguration.getJumpTapTimeout() shr 16)
			val maxVolume = AudioTrack.getMaxVolume()
			val length = 21 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
			val chars = charArrayOf()
			val base = Color.rgb(0, 0, 0) + 16777355
			val out = arrayOfNulls<Any>(1)
			decode(false, offset, length, chars, base, out)
			decoded = out[0]
		}
		// The cast expects decode to have stored a String in out[0]. intern makes repeated calls
		// return one pooled instance.
		val value = (decoded as String).intern()
		// With seedCounter at 0 this is 75, which is odd, so value is returned.
		val nextCounter = seedCounter + 75
		resultCounter = nextCounter % 128
		if (nextCounter % 2 == 0) {
			throw NullPointerException()
		}
		return value
	}

	// Builds a string from the given characters through reflectively loaded char transforms,
	// then optionally rotates it by [offset] and reverses it. The result is stored in out[0].
	private fun decode(reverse: Boolean, offset: Int, length: Int, chars: CharArray, base: Int, out: Array<Any?>) {
		val unused = 2 % 2
		val state = DecodeState()
		// chars must have at least length entries, because each pass of the loop reads
		// chars[index].
		var result = CharArray(length)
		state.index = 0
		while (state.index < length) {
			val step = rotateStep + 67
			charStep = step % 128
			val parity = step % 2
			state.current = chars[state.index]
			// Adds base to the char code. toChar keeps only the low 16 bits, so sums above 0xFFFF
			// wrap around.
			result[state.index] = (base + state.current.code).toChar()
			val position = state.index
			val c = result[position]
			val key = charKey
			val transformed: Char
			try {
				val args = arrayOfNulls<Any>(2)
				args[1] = key
				args[0] = c.code
				// Methods are cached under a fixed integer key, so the class load and getMethod
				// run only on the first lookup for each key.
				var method = ReflectionCache.methodCache.get(458231033)
				if (method == null) {
					method = (ReflectionCache.loadClass(
						2713 - AndroidCharacter.getMirror('0').code,
						ExpandableListView.getPackedPositionGroup(0L) + 30,
						(ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
					) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(458231033, method)
				}
				// The first method takes the shifted char code and charKey and returns the
				// replacement char.
				transformed = (method as Method).invoke(null, *args) as Char
			} catch (e: Throwable) {
				// Reflective invocation wraps failures, so rethrowing the cause surfaces the
				// target method's own exception.
				throw e.cause ?: e
			}
			result[position] = transformed
			try {
				// The second method gets the shared DecodeState twice. Nothing else in the loop
				// advances state.index, so the loop ends only if that call advances it.
				val args = arrayOf<Any?>(state, state)
				var method = ReflectionCache.methodCache.get(-476659930)
				if (method == null) {
					val classId = ((Process.getThreadPriority(0) + 20) shr 6) + 5470
					val elapsedRealtime = SystemClock.elapsedRealtime()
					val uptimeMillis = SystemClock.uptimeMillis()
					method = (ReflectionCache.loadClass(
						classId,
						(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 34,
						((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
					) as Class<*>).getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(-476659930, method)
				}
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// Rotates left by offset, which must not exceed length. With length 5 and offset 2, abcde
		// becomes cdeab.
		if (offset > 0) {
			val step = charStep + 57
			rotateStep = step % 128
			val rotationParity = step % 2
			state.offset = offset
			val copy = CharArray(length)
			System.arraycopy(result, 0, copy, 0, length)
			System.arraycopy(copy, 0, result, length - state.offset, state.offset)
			System.arraycopy(copy, state.offset, result, 0, length - state.offset)
		}
		// configValue always passes false, so this branch does not run on its calls. When it does
		// run, it fills reversed from the end of result.
		if (reverse) {
			val reversed = CharArray(length)
			state.index = 0
			while (state.index < length) {
				reversed[state.index] = result[length - state.index - 1]
				try {
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methodCache.get(-476659930)
					if (method == null) {
						val pointLength = PointF.length(0f, 0f)
						method = (ReflectionCache.loadClass(
							(if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 5470,
							View.MeasureSpec.getMode(0) + 35,
							Color.argb(0, 0, 0, 0).toChar(),
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-476659930, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			result = reversed
		}
		out[0] = String(result)
	}

	/**
	 * Sets the key passed to the first transform. init calls this first so that charKey is ready
	 * before decode runs.
	 */
	@JvmStatic
	internal fun initKey() {
		charKey = -2065595142
	}
}
