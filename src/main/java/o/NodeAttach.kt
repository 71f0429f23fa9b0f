/*
 * Starts a text-input session for an attached node. It checks the node, turns it into a box and an
 * owner, and looks up an optional service from the owner through a holder built from
 * NodeAttachProvider. The request then goes to that service if one exists, or straight to the box.
 * Neither function returns normally.
 */
package o

private val provider: LifecycleState<processCrash?> = findMinMaxChildLayoutPositions(NodeAttachProvider)

suspend fun establishTextInputSession(
    node: telemetryCollect,
    request: suspend telemetrySetXPFVersion.() -> Nothing
): Nothing {
    // The check runs before any cast or lookup, so an unattached node fails here with
    // IllegalArgumentException.
    require(node.onTransact().writeTypedObject()) {
        "establishTextInputSession called from an unattached node"
    }

    // This cast throws ClassCastException if the node is not also an onBackStackChangeProgressed.
    val nodeBox = onBackStackChanged.extraCallbackWithResult(node as onBackStackChangeProgressed)
    val owner = node.onTransact().asInterface()
        ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    val service = owner.ICustomTabsCallback_Parcel().onMessageChannelReady.extraCallback(provider)
    toString(
        nodeBox,
        service,
        request
    )
}

private suspend fun toString(
    provider: provideNetworkProvider,
    service: processCrash?,
    request: suspend telemetrySetXPFVersion.() -> Nothing
): Nothing = when {
    // A provided interceptor runs the session; otherwise the provider runs it directly.
    service != null -> service.onActivityLayout(provider, request)
    else -> provider.ICustomTabsCallback(request)
}
