/*
 * Holds one month and, when invoked, passes its code to onClick.
 */
package o

internal class MonthClickLambda(
    onClick: (String) -> Unit,
    private val month: Month
) : Function0<Unit> {
    private val onClick: (String) -> Unit = onClick

    override fun invoke() {
        onClick.invoke(month.code)
    }
}
