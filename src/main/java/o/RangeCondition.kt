/*
 * Closed set of integer range conditions: a pair of bounds or a single threshold. Each subclass
 * defines equality, hash code and text from its own fields, and the two subclasses never compare
 * equal. Neither subclass checks its values, so Between(5, 2) is accepted.
 */
package o

sealed class RangeCondition {
    class Between(val lowerBound: Int, val upperBound: Int) :
        RangeCondition() {
        override fun toString(): String {
            return "Between(lowerBound=$lowerBound, upperBound=$upperBound)"
        }

        override fun hashCode(): Int {
            // Combines both bounds so that swapped pairs usually differ; for example, Between(2,
            // 5) gives 2*31+5 = 67 and Between(5, 2) gives 5*31+2 = 157.
            return lowerBound * 31 + upperBound
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is Between) {
                return false
            }
            return this.lowerBound == `object`.lowerBound &&
                    upperBound == `object`.upperBound
        }
    }

    class MoreThan(val value: Int) : RangeCondition() {
        override fun toString(): String {
            return "MoreThan(value=$value)"
        }

        override fun hashCode(): Int {
            // The hash is the value itself, so MoreThan(7) hashes to 7.
            return this.value
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is MoreThan) {
                return false
            }
            return value == `object`.value
        }
    }
}
