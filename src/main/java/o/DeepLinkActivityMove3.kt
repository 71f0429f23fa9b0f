/*
 * Deferred move of the current holder to a position resolved against its origin, using the
 * request's scale and either its delegate or its callback. Before moving, a ResultAware holder
 * gets a payload. It comes from the page result, or from the bridge provider's default result when
 * there is no page result.
 */
package o

class DeepLinkActivityMove3(
    private val activity: DeepLinkActivity,
    private val config: DeepLinkActivity.MoveRequest
) : () -> Unit {

    override fun invoke() {
        val pageGetter = with(activity.model.current().holder) {
            page?.result()
        } ?: CsJavascriptBridgeInjector.providerFor(activity.model).defaultResult()

        val callback = config.callback
        val delegate = config.delegate
        val position = config.position
        val scale = config.scale

        // The delegate takes priority over the callback, and with neither, move gets a null
        // callback.
        when {
            delegate != null -> with(activity.model.current().holder as CallbackHolder) {
                if (this is ResultAware) prepare(pageGetter.payload)

                moveWith(
                    Offsets.resolve(position, origin),
                    scale,
                    delegate
                )
            }
            callback == null -> with(activity.model.current().holder as CallbackHolder) {
                if (this is ResultAware) prepare(pageGetter.payload)

                move(Offsets.resolve(position, origin), scale, null)
            }
            else -> with(activity.model.current().holder as CallbackHolder) {
                if (this is ResultAware) prepare(pageGetter.payload)

                move(Offsets.resolve(position, origin), scale, callback)
            }
        }
    }
}
