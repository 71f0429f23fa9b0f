/*
 * Turns a two-argument callback that carries a success flag and an optional exception into one
 * resumption of the held continuation.
 */
package it.prima.feature.payment.braintree

import o.executeOnExecutor
import o.findAll
import o.findResources
import o.getChronology
import o.resolveSystem
import o.setHorizontalGap

private class GooglePayResultCallback(
    private val continuation: setHorizontalGap<Boolean>,
) : getChronology(2), findResources {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The cast throws if the first argument is null or is not a Boolean.
        complete(p1 as Boolean, p2 as Exception?)
        return resolveSystem.INSTANCE
    }

    fun complete(success: Boolean, error: Exception?) {
        // An error is reported through findAll, and the continuation then resumes with false
        // whatever the flag says.
        if (error != null) {
            findAll.dispatchDisplayHint(RuntimeException("Got a Braintree Google Pay error.", error))
            continuation.resumeWith(executeOnExecutor.cancel(false))
            return
        }

        continuation.resumeWith(executeOnExecutor.cancel(success))
    }
}
