/*
 * Supplies the kotlinx.serialization sealed serializer for User, whose two subtypes are LegalUser
 * and NaturalUser. Calling the object runs decodeKeys to build the serial name, interns it and
 * passes it to SealedClassSerializer together with the subclass list and the subclass serializers.
 * decodeKeys turns pairs of packed ints into chars with a sixteen-round Feistel-style loop. That
 * loop runs over round keys taken from the shared keys array and calls static methods found by
 * reflection and cached in ReflectionCache.methodCache. decodeString builds the method names used
 * for those lookups.
 */
package it.prima.domain.user

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.domain.user.User.LegalUser
import it.prima.domain.user.User.NaturalUser
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SealedClassSerializer
import runtime.KeyState
import runtime.ReflectionCache

/**
 * Builds the sealed serializer of [User] over [LegalUser] and [NaturalUser].
 */
internal object UserSerializerFactory : () -> KSerializer<User> {
	val encodedData = byteArrayOf()

	val key = 0x9f

	/**
	 * Shared source of round keys; decodeKeys reads it twice, mapping each entry through a
	 * reflectively found static int-to-int method.
	 */
	private var keys: IntArray? = null

	init {
		// Runs before any invoke, so keys is non-null when decodeKeys applies its non-null
		// assertion.
		resetKeys()
	}

	fun resetKeys() {
		keys = intArrayOf()
	}

	/**
	 * Decodes [keyIndex] characters from the packed blocks in [keyLength] and stores the string in r[0].
	 */
	private fun decodeKeys(keyIndex: Int, keyLength: IntArray, `r`: Array<Any?>) {
		// keyState carries index, left and right between the cipher steps and the reflective
		// calls, which take it as an argument.
		val keyState = KeyState()
		val input = CharArray(4)
		// Two chars per packed int, since each int splits into a high and a low 16-bit char.
		val output = CharArray(keyLength.size * 2)
		var keys0 = keys
		if (keys0 != null) {
			val mapped = IntArray(keys0.size)
			for (ix in keys0.indices) {
				val value = keys0[ix]
				mapped[ix] = try {
					// Lookups are cached by key, so reflection runs once per key per process; the
					// second loop uses the same key and reuses this method.
					val method = ReflectionCache.methodCache[-805249891] ?: run {
						val cClass = ReflectionCache.loadClass(
							View.MeasureSpec.getMode(0) + 150,
							23 - TextUtils.indexOf("", "", 0),
							(TextUtils.lastIndexOf("", '0') + 1).toChar()
						) as Class<*>
						val methodName = arrayOfNulls<Any>(1)
						decodeString(0, 0, 1, methodName)
						cClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
							.also {
								ReflectionCache.methodCache[-805249891] = it
							}
					}
					(method as Method).invoke(null, value) as Int
				} catch (e: Throwable) {
					// Rethrows the target method's own exception instead of the reflection
					// wrapper.
					throw e.cause ?: e
				}
			}
			keys0 = mapped
		}
		val length = keys0!!.size
		val roundKeys = IntArray(length)
		var keys1 = keys
		if (keys1 != null) {
			val mapped = IntArray(keys1.size)
			for (ix in keys1.indices) {
				val value = keys1[ix]
				mapped[ix] = try {
					val method = ReflectionCache.methodCache[-805249891] ?: run {
						val cClass = ReflectionCache.loadClass(
							ExpandableListView.getPackedPositionForGroup(0).sign + 150,
							23 - (ViewConfiguration.getEdgeSlop() shr 16),
							KeyEvent.keyCodeFromString("").toChar()
						) as Class<*>
						val methodName = arrayOfNulls<Any>(1)
						decodeString(0, 0, 1, methodName)
						cClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
							.also {
								ReflectionCache.methodCache[-805249891] = it
							}
					}
					(method as Method).invoke(null, value) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			keys1 = mapped
		}
		// roundKeys is a copy of the second mapped array, sized by the first.
		System.arraycopy(keys1, 0, roundKeys, 0, length)

		keyState.index = 0
		// Each pass consumes two ints, one 64-bit block, and yields four chars.
		while (keyState.index < keyLength.size) {
			input[0] = (keyLength[keyState.index] shr 16).toChar()
			input[1] = (keyLength[keyState.index]).toChar()
			input[2] = (keyLength[keyState.index + 1] shr 16).toChar()
			input[3] = (keyLength[keyState.index + 1]).toChar()

			// Example: keyLength[index] = 0x00010002 splits into chars 0x0001 and 0x0002, and
			// recombines to left = 0x00010002.
			keyState.left = (input[0].code shl 16) + input[1].code
			keyState.right = (input[2].code shl 16) + input[3].code

			KeyState.expandKeys(roundKeys)

			// Each round xors left with roundKeys[i], passes it through mix, and combines it by a
			// reflective call into the next right, so the halves swap every round.
			for (i in 0..15) {
				keyState.left = keyState.left xor roundKeys[i]
				val f = KeyState.mix(keyState.left)
				val value = try {
					val method = ReflectionCache.methodCache[-1517138169] ?: run {
						(ReflectionCache.loadClass(
							View.combineMeasuredStates(0, 0) + 2813,
							TextUtils.indexOf("", '0', 0) + 12,
							KeyEvent.keyCodeFromString("").toChar()
						) as Class<*>).getMethod(
							"",
							Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
						).also {
							ReflectionCache.methodCache[-1517138169] = it
						}
					}
					(method as Method).invoke(null, keyState, f, keyState, keyState) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				keyState.left = keyState.right
				keyState.right = value
			}

			// Undoes the last swap, then xors in roundKeys[16] and roundKeys[17], so roundKeys
			// needs at least eighteen entries.
			val res = keyState.left

			keyState.left = keyState.right
			keyState.right = res

			keyState.right = keyState.right xor roundKeys[16]
			keyState.left = keyState.left xor roundKeys[17]

			// ushr takes the high half without sign extension.
			input[0] = (keyState.left ushr 16).toChar()
			input[1] = (keyState.left).toChar()
			input[2] = (keyState.right ushr 16).toChar()
			input[3] = (keyState.right).toChar()

			KeyState.expandKeys(roundKeys)

			// Writes start at index*2, so the output position follows however far the call below
			// advances index.
			output[keyState.index * 2] = input[0]
			output[keyState.index * 2 + 1] = input[1]
			output[keyState.index * 2 + 2] = input[2]
			output[keyState.index * 2 + 3] = input[3]

			// The loop relies on this call to move keyState.index on.
			try {
				val method = ReflectionCache.methodCache[643597360] ?: run {
					val cClass = ReflectionCache.loadClass(
						458 - View.resolveSizeAndState(0, 0, 0),
						8 - (ViewConfiguration.getFadingEdgeLength() shr 16),
						TextUtils.indexOf("", "", 0).toChar()
					) as Class<*>
					val methodName = arrayOfNulls<Any>(1)
					decodeString(0, 0, 0, methodName)
					cClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
						.also {
							ReflectionCache.methodCache[643597360] = it
						}
				}
				(method as Method).invoke(null, keyState, keyState)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		// Only the first keyIndex chars are kept, which drops any padding from the last block.
		`r`[0] = String(output, 0, keyIndex)
	}

	private fun decodeString(poolByteIndex: Short, poolIndex: Int, startIndex: Byte, `r`: Array<Any?>) {
		// Each result byte is a running sum that starts at 107 minus four times startIndex and
		// adds successive encodedData bytes from idx0.
		var xor = 107 - startIndex * 4
		var idx0 = 4 - poolIndex * 4

		// With poolByteIndex 0 the result is a single char and no byte of encodedData is read.
		val dataLen = poolByteIndex * 2 + 1
		val bytes0 = encodedData
		val ba = ByteArray(dataLen)
		var i: Int
		if (bytes0 == null) {
			idx0++
			xor = dataLen + xor
			i = 0
		} else {
			i = 0
		}
		while (true) {
			val next = i + 1
			ba[i] = xor.toByte()
			if (next == dataLen) {
				// each byte becomes one char with a zero high byte
				`r`[0] = String(CharArray(ba.size) { (ba[it].toInt() and 0xFF).toChar() })
				return
			}
			val ord = bytes0[idx0]
			idx0++
			xor += ord
			i = next
		}
	}

	@OptIn(InternalSerializationApi::class)
	override operator fun invoke(): KSerializer<User> {
		val serialName = arrayOfNulls<Any>(1)
		// The first argument sets how many decoded chars form the serial name.
		decodeKeys(ViewConfiguration.getGlobalActionKeyTimeout().sign + 24, intArrayOf(), serialName)
		// Interning gives equal serial names a single shared String instance.
		return SealedClassSerializer((serialName[0] as String).intern(),
 User::class, arrayOf(LegalUser::class, NaturalUser::class),
 arrayOf(User.LegalUser.serializer(), User.NaturalUser.serializer()))
	}
}
