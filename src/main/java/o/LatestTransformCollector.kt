package o

internal class LatestTransformCollector<T, R>(
    private val callback: getNameForUid.ICustomTabsCallback<setMaximumIntegerDigits?>,
    private val scope: getCurrencySymbol,
    private val canonical: createCanonical<T, R>,
    private val millis: internalGetTimeInMillis<in R>
) : internalGetTimeInMillis<T> {
    override suspend fun emit(value: T) {
        // Cancel the transform still running for the previous value and wait for it before starting the next one
        var previousChild = callback.onActivityResized
        if (previousChild != null) {
            previousChild.extraCallbackWithResult(getISOLanguages())
            previousChild.ICustomTabsCallback()
        }
        // Store the new child so the next emit can cancel it. UNDISPATCHED starts the transform
        // right away, up to its first suspension, instead of waiting to be scheduled.
        callback.onActivityResized = setGroupingSeparator.extraCallbackWithResult(
            scope,
            start = setPlusSignString.UNDISPATCHED
        ) { createCanonical.extraCallback(canonical).invoke(millis, value) }
    }
}
