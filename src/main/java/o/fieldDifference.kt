/*
 * Runs a suspending block under a time limit. onActivityResized throws when the time runs out,
 * while the public extraCallback returns null instead. Both suspend into a coroutine that carries
 * the limit and the caller's continuation, and then the private helper starts the block inside it.
 */
@file:JvmName("fieldDifference")

package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T> onActivityResized(timeMillis: Long, block: suspend getCurrencySymbol.() -> T): T {
    // A zero or negative limit fails at once, without running the block.
    if (timeMillis <= 0L) throw weekNumber("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        extraCallback(getRepeatedWallTimeOption(timeMillis, uCont), block)
    }
}

suspend fun <T> extraCallback(timeMillis: Long, block: suspend getCurrencySymbol.() -> T): T? {
    // A non-positive limit yields null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: getRepeatedWallTimeOption<T?, T?>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val option = getRepeatedWallTimeOption<T?, T?>(timeMillis, uCont)
            // The coroutine is kept so that the catch below can recognise its own timeout.
            coroutine = option
            extraCallback<T?, T?>(option, block)
        }
    } catch (number: weekNumber) {
        // Only this call's own timeout becomes null; a timeout from another coroutine, such as an
        // enclosing limit, is rethrown to its owner.
        if (number.extraCallback !== coroutine) throw number
        null
    }
}

private fun <U, T : U> extraCallback(option: getRepeatedWallTimeOption<U, in T>, block: suspend getCurrencySymbol.() -> T): Any? {
    // Schedules the timeout on the context's delay and disposes it once the coroutine completes.
    val handle = getMonetaryGroupingSeparator.ICustomTabsCallback(option.onMinimized.context)
        .extraCallbackWithResult(option.onActivityResized, option, option.context)
    getMaximumFractionDigits.extraCallbackWithResult(option, true, setPatternForCurrencySpacing(handle))
    return hasSatelliteBlocklist.onActivityLayout(option, option, block)
}
