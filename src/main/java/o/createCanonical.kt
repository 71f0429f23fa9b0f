/*
 * Maps each upstream value through a suspend transform that emits R values to the downstream
 * collector. When a new value arrives, LatestTransformCollector cancels and awaits the transform
 * still running for the previous value, so only the latest value is transformed.
 */
package o

class createCanonical<T, R>(
    private val onActivityResized: suspend internalGetTimeInMillis<in R>.(T) -> Unit,
    divide: floorDivide<out T>,
    progress: setStagingProgress = isAppNotTopVisibleRequired.extraCallbackWithResult,
    i: Int = -2,
    fields: computeGregorianFields = computeGregorianFields.SUSPEND
) : getAvailableLocalesByType<T, R>(divide, progress, i, fields) {

    /**
     * Keeps the same transform and upstream and replaces only progress, i and fields.
     */
    override fun onActivityLayout(progress: setStagingProgress, i: Int, fields: computeGregorianFields): getIDForWindowsID<R> =
        createCanonical(onActivityResized, extraCallbackWithResult, progress, i, fields)

    override suspend fun extraCallback(collector: internalGetTimeInMillis<in R>) {
        setInternationalCurrencySymbol.extraCallbackWithResult {
            // One holder is shared by every emission, so each new value finds the previous value's
            // running job there.
            val callback = getNameForUid.ICustomTabsCallback<setMaximumIntegerDigits?>()
            extraCallbackWithResult.collect(
                LatestTransformCollector(
                    callback = callback,
                    scope = it,
                    canonical = this,
                    millis = collector
                )
            )
        }
    }

    companion object {
        fun <T, R> extraCallback(canonical: createCanonical<T, R>): suspend internalGetTimeInMillis<in R>.(T) -> Unit {
            return canonical.onActivityResized
        }
    }
}
