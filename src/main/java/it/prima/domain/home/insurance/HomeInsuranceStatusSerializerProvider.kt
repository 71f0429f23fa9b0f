/*
 * Builds a kotlinx.serialization serializer for the sealed HomeInsuranceStatus hierarchy and
 * returns it from a no-argument invoke. createSerializer pairs each of the seven status objects
 * with a SingletonObjectSerializer. Each serial name comes from decodeChars, which works from a
 * seed and a char array. createSerializer then wraps the seven serializers in a
 * SealedTypeSerializer keyed by the base class. decodeChars depends on key, which initKey sets
 * during object initialization, and on two methods found by reflection and cached in
 * ReflectionCache; decodeBytes supplies the name of one of them. The tick and slot fields are
 * counters reduced modulo 128, and invoke reads their parity to choose its path.
 */
package it.prima.domain.home.insurance

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import shared.ArityLambda
import shared.CipherState
import shared.ClassRefs
import shared.NoArgFunction
import shared.ReflectionCache
import shared.SealedTypeSerializer
import shared.SingletonObjectSerializer

/**
 * A singleton of arity zero, so callers can treat it as a function that produces the serializer.
 */
internal object HomeInsuranceStatusSerializerProvider : ArityLambda(0), NoArgFunction {

	/**
	 * Mixed into every decoded char value in decodeChars; init sets it through initKey before any
	 * other member can run.
	 */
	private var key: Long = 0L

	@JvmField
	val decodeTable: ByteArray = byteArrayOf()

	@JvmField
	val decodeOffset: Int

	/**
	 * slotA and slotB are updated only inside decodeChars, and the modulo keeps them in 0..127.
	 */
	private var slotA: Int

	private var slotB: Int

	/**
	 * tickA and tickB feed the parity checks in invoke; every update stores a value modulo 128.
	 */
	private var tickA: Int

	private var tickB: Int

	init {
		decodeOffset = 51
		slotA = 0
		slotB = 1
		tickA = 0
		tickB = 1
		initKey()
		// counter bookkeeping, the result is not used
		val counter = tickB + 27
		// With tickB = 1, this leaves tickA at 28, which is the value the first invoke reads.
		tickA = counter % 128
		val parity = counter % 2
	}

	/**
	 * subclasses and serializers are parallel arrays, so index i of one must describe the same
	 * status as index i of the other whenever a status is added or reordered.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun createSerializer(): KSerializer<Any> {
		val unused = 2 % 2
		val baseClass = ClassRefs.classRefOf(HomeInsuranceStatus::class.java)
		val subclasses = arrayOf(
			ClassRefs.classRefOf(HomeInsuranceStatus.Active::class.java),
			ClassRefs.classRefOf(HomeInsuranceStatus.Expired::class.java),
			ClassRefs.classRefOf(HomeInsuranceStatus.Interrupted::class.java),
			ClassRefs.classRefOf(HomeInsuranceStatus.Issued::class.java),
			ClassRefs.classRefOf(HomeInsuranceStatus.Substituted::class.java),
			ClassRefs.classRefOf(HomeInsuranceStatus.Unknown::class.java),
			ClassRefs.classRefOf(HomeInsuranceStatus.Withdrawn::class.java)
		)
		// Sized to match subclasses; a slot left unset would reach SealedTypeSerializer as null.
		val serializers = arrayOfNulls<KSerializer<*>>(7)

		val activeSeed = Drawable.resolveOpacity(0, 0) + 60427
		val activeChars = charArrayOf()
		val activeOut = arrayOfNulls<Any>(1)
		// decodeChars writes its String into activeOut[0]; the same seed, char array and one-slot
		// array pattern repeats for every status below and for the base name.
		decodeChars(activeSeed, activeChars, activeOut)
		// intern returns the canonical instance, so equal serial names share one String.
		val activeName = (activeOut[0] as String).intern()
		val active = HomeInsuranceStatus.Active
		val activeAnnotations = emptyArray<Annotation>()
		serializers[0] = SingletonObjectSerializer(activeName, active, activeAnnotations)

		val expiredSeed = 42667 - TextUtils.getOffsetBefore("", 0)
		val expiredChars = charArrayOf()
		val expiredOut = arrayOfNulls<Any>(1)
		decodeChars(expiredSeed, expiredChars, expiredOut)
		val expiredName = (expiredOut[0] as String).intern()
		val expired = HomeInsuranceStatus.Expired
		val expiredAnnotations = emptyArray<Annotation>()
		serializers[1] = SingletonObjectSerializer(expiredName, expired, expiredAnnotations)

		val interruptedSeed = ExpandableListView.getPackedPositionChild(0L) + 28572
		val interruptedChars = charArrayOf()
		val interruptedOut = arrayOfNulls<Any>(1)
		decodeChars(interruptedSeed, interruptedChars, interruptedOut)
		val interruptedName = (interruptedOut[0] as String).intern()
		val interrupted = HomeInsuranceStatus.Interrupted
		val interruptedAnnotations = emptyArray<Annotation>()
		serializers[2] = SingletonObjectSerializer(interruptedName, interrupted, interruptedAnnotations)

		val issuedSeed = 25667 - ExpandableListView.getPackedPositionGroup(0L)
		val issuedChars = charArrayOf()
		val issuedOut = arrayOfNulls<Any>(1)
		decodeChars(issuedSeed, issuedChars, issuedOut)
		val issuedName = (issuedOut[0] as String).intern()
		val issued = HomeInsuranceStatus.Issued
		val issuedAnnotations = emptyArray<Annotation>()
		serializers[3] = SingletonObjectSerializer(issuedName, issued, issuedAnnotations)

		val substitutedSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 62497
		val substitutedChars = charArrayOf()
		val substitutedOut = arrayOfNulls<Any>(1)
		decodeChars(substitutedSeed, substitutedChars, substitutedOut)
		val substitutedName = (substitutedOut[0] as String).intern()
		val substituted = HomeInsuranceStatus.Substituted
		val substitutedAnnotations = emptyArray<Annotation>()
		serializers[4] = SingletonObjectSerializer(substitutedName, substituted, substitutedAnnotations)

		val unknownSeed = 1783 - (ViewConfiguration.getTapTimeout() shr 16)
		val unknownChars = charArrayOf()
		val unknownOut = arrayOfNulls<Any>(1)
		decodeChars(unknownSeed, unknownChars, unknownOut)
		val unknownName = (unknownOut[0] as String).intern()
		val unknown = HomeInsuranceStatus.Unknown
		val unknownAnnotations = emptyArray<Annotation>()
		serializers[5] = SingletonObjectSerializer(unknownName, unknown, unknownAnnotations)

		val withdrawnSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30491
		val withdrawnChars = charArrayOf()
		val withdrawnOut = arrayOfNulls<Any>(1)
		decodeChars(withdrawnSeed, withdrawnChars, withdrawnOut)
		val withdrawnName = (withdrawnOut[0] as String).intern()
		val withdrawn = HomeInsuranceStatus.Withdrawn
		val withdrawnAnnotations = emptyArray<Annotation>()
		serializers[6] = SingletonObjectSerializer(withdrawnName, withdrawn, withdrawnAnnotations)

		val baseSeed = Color.argb(0, 0, 0, 0) + 18743
		val baseChars = charArrayOf()
		val baseOut = arrayOfNulls<Any>(1)
		decodeChars(baseSeed, baseChars, baseOut)
		val baseName = (baseOut[0] as String).intern()
		val baseAnnotations = emptyArray<Annotation>()
		// The base name, the base class ref and the two parallel arrays together describe the
		// whole hierarchy; the cast at the return only widens the type parameter.
		val serializer = SealedTypeSerializer(baseName, baseClass, subclasses, serializers, baseAnnotations)
		// On the first invoke, tickA is 28, so this stores 33 in tickB.
		val counter = tickA + 5
		tickB = counter % 128
		val parity = counter % 2
		return serializer as KSerializer<Any>
	}

	/**
	 * Traced from the first call after init: first = 28 + 33 = 61 is odd, so the branch is
	 * skipped. createSerializer then sets tickB to 33, and second = 33 + 67 = 100 is even, so the
	 * serializer is returned and tickA becomes 100.
	 */
	override fun invoke(): Any? {
		val unused = 2 % 2
		val first = tickA + 33
		tickB = first % 128
		// On even parity, this branch ends in a NullPointerException and never returns a value.
		if (first % 2 == 0) {
			createSerializer()
			(null as Any?)!!.hashCode()
			throw NullPointerException()
		}
		val serializer = createSerializer()
		val second = tickB + 67
		tickA = second % 128
		// On odd parity, this throws instead of returning, so whether a value comes back depends
		// on the counters left by earlier calls.
		if (second % 2 != 0) {
			throw NullPointerException()
		}
		return serializer
	}

	/**
	 * Turns chars into a string of the same length in two passes. The first pass maps each char
	 * through a reflected static method, using the shared CipherState, and masks the result with
	 * key. The second pass narrows each Long to a Char. An empty chars array skips both loops, and
	 * the output goes to out[0].
	 */
	private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
		val unused = 2 % 2
		val state = CipherState()
		state.seed = seed
		val length = chars.size
		val values = LongArray(length)
		state.index = 0
		while (state.index < chars.size) {
			val position = state.index
			val current = chars[state.index]
			// transforms the current char through a reflectively resolved method
			val transformed: Long = try {
				val args = arrayOfNulls<Any>(3)
				args[2] = state
				args[1] = state
				args[0] = current.code
				// Resolved once per process and cached under this id; later calls and later chars
				// reuse the cached Method.
				var method = ReflectionCache.methods.get(-1902191725)
				if (method == null) {
					method = (ReflectionCache.resolveClass(View.resolveSize(0, 0) + 33,
							-16777202 - Color.rgb(0, 0, 0), (Color.rgb(0, 0, 0) + 16777216).toChar()) as Class<*>)
							.getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-1902191725, method)
				}
				(method as Method).invoke(null, *args) as Long
			} catch (e: Throwable) {
				// Method.invoke wraps exceptions from the target in InvocationTargetException;
				// rethrowing the cause hands the original exception to the caller.
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			// The mask combines key with a fixed constant, so changing either one changes every
			// decoded char.
			values[position] = transformed xor (key xor 0xb3f52b1fef35a9dcuL.toLong())
			// advances the state to the next char
			try {
				val args = arrayOf<Any?>(state, state)
				// Both loops use the same cache id, so whichever loop resolves the step method
				// first stores it for the other.
				var method = ReflectionCache.methods.get(-961928812)
				if (method == null) {
					val target = ReflectionCache.resolveClass(796 - Color.argb(0, 0, 0, 0),
							TextUtils.indexOf("", '0') + 4,
							(7418 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>
					val zero: Byte = 0
					val zeroCopy: Byte = zero
					val nameOut = arrayOfNulls<Any>(1)
					// decodeBytes puts the method name into nameOut[0] before getMethod reads it.
					decodeBytes(zero, zeroCopy, zeroCopy, nameOut)
					method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-961928812, method)
				}
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
		}
		// state.index is reset because the first loop left it at chars.size, and the second loop
		// advances with the same step method.
		val decoded = CharArray(length)
		state.index = 0
		val counter = slotB + 75
		slotA = counter % 128
		val parity = counter % 2
		while (state.index < chars.size) {
			val loopCounter = slotB + 93
			slotA = loopCounter % 128
			val loopParity = loopCounter % 2
			// toInt then toChar keeps only the low 16 bits of each masked value.
			decoded[state.index] = values[state.index].toInt().toChar()
			try {
				val args = arrayOf<Any?>(state, state)
				var method = ReflectionCache.methods.get(-961928812)
				if (method == null) {
					val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
					val target = ReflectionCache.resolveClass(796
							- (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
							KeyEvent.getDeadChar(0, 0) + 3,
							((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7418).toChar()) as Class<*>
					val zero: Byte = 0
					val zeroCopy: Byte = zero
					val nameOut = arrayOfNulls<Any>(1)
					decodeBytes(zero, zeroCopy, zeroCopy, nameOut)
					method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-961928812, method)
				}
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
		}
		out[0] = String(decoded)
	}

	/**
	 * Builds a byte array of length 1 - 2 * first. Slot 0 is filled from third, and each later
	 * slot adds the next decodeTable entry, reading from index 4 - 3 * second onward. The loop
	 * stops when position reaches last and stores the string in out[0]. With first = 0, as in both
	 * callers, the array holds one byte and the table is never read.
	 */
	private fun decodeBytes(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
		var value = third * 2 + 110
		val doubled = first * 2
		val table = decodeTable
		var tableIndex = 3 - second * 3
		val bytes = ByteArray(1 - doubled)
		val last = 0 - doubled
		var position: Int
		if (table == null) {
			value = last + value
			position = 0
		} else {
			position = 0
		}
		while (true) {
			bytes[position] = value.toByte()
			val next = position + 1
			if (position == last) {
				// This String constructor takes the high byte of every char from its second
				// argument, here 0, so each byte maps to one char.
				out[0] = java.lang.String(bytes, 0).toString()
				return
			}
			tableIndex++
			value += table[tableIndex]
			position = next
		}
	}

	/**
	 * Public, so it can be called again; it only resets key to the same fixed value.
	 */
	fun initKey() {
		key = -8414125264265891898L
	}

}
