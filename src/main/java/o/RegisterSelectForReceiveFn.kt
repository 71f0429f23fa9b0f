/*
 * An internal singleton that passes its three arguments unchanged to
 * SelectBuilder.registerSelectForReceive.
 */
package o

internal object RegisterSelectForReceiveFn : Function3<SelectBuilder<*>, SelectInstance<*>, Any?, Unit> {
    override fun invoke(
        p1: SelectBuilder<*>,
        p2: SelectInstance<*>,
        p3: Any?
    ) {
        SelectBuilder.registerSelectForReceive(p1, p2, p3)
    }

}
