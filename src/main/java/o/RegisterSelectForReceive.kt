/*
 * Exposes SelectBuilder.registerSelectForReceive as a singleton three-argument function object.
 */
package o

object RegisterSelectForReceive : Function3<SelectBuilder<*>, SelectInstance<*>, Any?, Unit> {
    override fun invoke(p1: SelectBuilder<*>, p2: SelectInstance<*>, p3: Any?) {
        SelectBuilder.registerSelectForReceive(p1, p2, p3)
    }
}
