/*
 * Deferred action that applies a chosen result and the stored value to the current holder's
 * target, cast to CallbackHolder.
 */
package o

class DeepLinkActivityApply3(
    private val activity: DeepLinkActivity,
    private val provider: ResultProvider,
    private val value: Long
) : () -> Unit {

    override fun invoke() =
        with(activity.model.current().holder) {
            val pageGetter = if (PageSource.isDirect(activity.model))
                page?.result()
            else
                client?.currentPage()?.result()

            CallbackHolder.CallbackResult.applyTo(
                pageGetter ?: provider.defaultResult(),
                target()!! as CallbackHolder,
                value
            )
        }
}
