package o

@JvmInline
value class ULong internal constructor(
	internal val data: Long
) : Comparable<ULong> {
	// Compares the two values as unsigned numbers.
	override fun compareTo(other: ULong): Int {
		return (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)
	}

	// Formats the value as an unsigned decimal number.
	override fun toString(): String {
		val value = data
		if (value >= 0L) {
			return value.toString(10)
		}
		// Shifting with ushr keeps the division unsigned. For -1L the quotient becomes
		// 1844674407370955161 and the remainder 5.
		var quotient = ((value ushr 1) / 10L) shl 1
		var rem = value - quotient * 10L
		if (rem >= 10L) {
			rem -= 10L
			quotient += 1L
		}
		return quotient.toString(10) + rem.toString(10)
	}

	companion object
}
