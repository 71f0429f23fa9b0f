/*
 * Models a boolean expression over values of type T as a sealed tree of constants, negation,
 * disjunction, conjunction and leaf elements. Not, Or and And keep their children in mutable
 * nullable properties that are set after construction. Their equality and hash codes depend only
 * on those children.
 */
package o

sealed class BoolExpr<out T> {
    object True : BoolExpr<Nothing>()
    object False : BoolExpr<Nothing>()
    class Not<T> protected constructor() : BoolExpr<T>() {
        var operand: BoolExpr<T>? = null

        override fun toString(): String = "Not(operand=$operand)"

        /**
         * Operand must be set first, or !! throws NullPointerException; a Not therefore hashes the
         * same as its operand.
         */
        override fun hashCode(): Int = operand!!.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Not<*>) return false
            return operand == other.operand
        }
    }

    class Or<T> protected constructor() : BoolExpr<T>() {
        /**
         * Being a set, duplicate operands collapse and operand order does not affect equality.
         */
        var operands: Set<BoolExpr<T>>? = null

        /**
         * Prints only the operands, e.g. "a | b", with no class name.
         */
        override fun toString(): String = operands!!.joinToString(" | ")

        override fun hashCode(): Int = operands!!.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Or<*>) return false
            return operands == other.operands
        }
    }

    class And<T> protected constructor() : BoolExpr<T>() {
        var operands: Set<BoolExpr<T>>? = null

        override fun toString(): String = "And(operands=$operands)"

        override fun hashCode(): Int = operands!!.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is And<*>) return false
            return operands == other.operands
        }
    }

    /**
     * Leaf holding a non-null value; as a data class it is equal to any Element with an equal
     * value.
     */
    data class Element<T : Any>(val value: T) : BoolExpr<T>()
}
