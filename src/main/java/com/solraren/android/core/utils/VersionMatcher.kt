package com.solraren.android.core.utils

/**
 * Matches a version against an expression such as ">=4.30.0": an operator (`>=`, `>`, `<=`, `<`, `==`, `=`, or none for
 * equality) and a dotted version. Versions compare number by number, a missing number counting as 0; a part that isn't
 * a number counts as 0 too.
 */
class VersionMatcher(expression: String) {
    private val operator: String = OPERATORS.firstOrNull { expression.trim().startsWith(it) } ?: ""
    private val required: List<Int> = parse(expression.trim().removePrefix(operator))

    fun match(version: String): Boolean {
        val comparison = compare(parse(version), required)
        return when (operator) {
            ">=" -> comparison >= 0
            ">" -> comparison > 0
            "<=" -> comparison <= 0
            "<" -> comparison < 0
            else -> comparison == 0
        }
    }

    private companion object {
        val OPERATORS = listOf(">=", "<=", "==", ">", "<", "=")

        fun parse(version: String): List<Int> = version.trim().split('.').map { it.trim().toIntOrNull() ?: 0 }

        fun compare(left: List<Int>, right: List<Int>): Int {
            for (index in 0 until maxOf(left.size, right.size)) {
                val difference = left.getOrElse(index) { 0 }.compareTo(right.getOrElse(index) { 0 })
                if (difference != 0) return difference
            }
            return 0
        }
    }
}
