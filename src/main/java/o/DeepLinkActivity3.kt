/*
 * Deferred action that pushes the stored value into the current holder's target.
 */
package o

class DeepLinkActivity3(
    private val activity: DeepLinkActivity,
    private val value: Long
) : () -> Unit {

    override fun invoke() =
        with(activity.model.current().holder) {
            target()!!.update(value)
        }
}
