/*
 * Holds a 128-bit identifier as two longs, with value equality, a hash that folds both halves
 * together, and a hyphenated hexadecimal string form. nil returns one shared instance.
 */
package app

import java.io.Serializable

class Uuid(private val mostSignificantBits: Long, private val leastSignificantBits: Long) : Serializable {

    override fun toString(): String {
        // Fills a 36-byte ASCII buffer from the end backwards, with dashes at indices 8, 13, 18
        // and 23 between hex groups taken from shifted halves.
        val buf = ByteArray(36)
        HexDigits.writeInto(leastSignificantBits, buf, 24, 6)
        buf[23] = '-'.code.toByte()
        HexDigits.writeInto(leastSignificantBits ushr 48, buf, 19, 2)
        buf[18] = '-'.code.toByte()
        HexDigits.writeInto(mostSignificantBits, buf, 14, 2)
        buf[13] = '-'.code.toByte()
        HexDigits.writeInto(mostSignificantBits ushr 16, buf, 9, 2)
        buf[8] = '-'.code.toByte()
        HexDigits.writeInto(mostSignificantBits ushr 32, buf, 0, 4)
        return AsciiBytes.decode(buf)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }

        return mostSignificantBits == other.mostSignificantBits &&
            leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // XORs the two halves, then XORs the upper and lower 32 bits of that result. For example,
        // msb 5 and lsb 3 give 6, and so do msb 3 and lsb 5, so values with swapped halves share a
        // hash.
        val hilo = mostSignificantBits xor leastSignificantBits
        return (hilo shr 32).toInt() xor hilo.toInt()
    }

    companion object {
        private val NIL = Uuid(0, 0)

        // Orders by the unsigned high bits, then by the unsigned low bits.
        private val comparator = Comparator<Uuid> { val1, val2 ->
            var cmp = java.lang.Long.compare(
                (val1.mostSignificantBits.toULong()).toLong() xor Long.MIN_VALUE,
                (val2.mostSignificantBits.toULong()).toLong() xor Long.MIN_VALUE
            )
            if (cmp == 0) {
                cmp = java.lang.Long.compare(
                    (val1.leastSignificantBits.toULong()).toLong() xor Long.MIN_VALUE,
                    (val2.leastSignificantBits.toULong()).toLong() xor Long.MIN_VALUE
                )
            }
            cmp
        }

        @JvmStatic
        fun nil(): Uuid {
            return NIL
        }
    }
}
