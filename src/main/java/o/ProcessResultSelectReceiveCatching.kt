/*
 * Exposes SelectBuilder.processResultSelectReceiveCatching as a singleton three-argument function
 * object.
 */
package o

object ProcessResultSelectReceiveCatching : Function3<SelectBuilder<*>, Any?, Any?, Any?> {
    override fun invoke(p1: SelectBuilder<*>, p2: Any?, p3: Any?): Any? {
        return SelectBuilder.processResultSelectReceiveCatching(p1, p2, p3);
    }
}
