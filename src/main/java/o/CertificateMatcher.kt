package o

/**
 * The cast of Element values is unchecked; Not, Or and And throw here if their operands were never
 * assigned.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> BoolExpr<out T>.evaluate(code: (T) -> Boolean): Boolean = when (this) {
    
    is BoolExpr.True -> true
    is BoolExpr.False -> false
    is BoolExpr.Not -> !operand!!.evaluate(code)
    is BoolExpr.Or -> operands!!.any { it.evaluate(code) }
    is BoolExpr.And -> operands!!.all { it.evaluate(code) }
    is BoolExpr.Element -> code(value as T)
}

/**
 * A NamedCondition holds when its name is absent from expressionsIds; NamedTypes holds when
 * typeName is listed. A LabelCondition needs the path of the fragment being read.
 */
fun BoolExpr<out Condition>.evaluate(
    expressionsIds: Set<String>,
    typeName: String?,
    filters: Filters,
    path: List<Any>?
): Boolean {
    // Or stops at the first true operand and And at the first false; an empty Or is false, an
    // empty And true.
    return evaluate {
        when (it) {
            is NamedCondition -> it.name !in expressionsIds
            is LabelCondition -> {
                val fragmentPath = path!!
                filters.buyerSignalsStates?.contains(BuyerSignalsKey(fragmentPath, null)) ?: true
            }
            is NamedTypes -> it.types.contains(typeName)
        }
    }
}
