/*
 * invoke passes the effect straight to SaveActivity.callHandleViewEffect and returns its result,
 * without ever using the continuation argument. The stored receiver is cast to SaveActivity on
 * each call, so any other receiver makes the cast throw ClassCastException.
 */
package it.prima.feature.quotation.motor.detail

import common.ViewEffect
import o.getAppMetadata
import o.loadBanner
import o.registerSessionCallback
import o.setOriginatingUid

/** Suspending adapter for a reference to the activity's handleViewEffect. */
internal class SaveActivityHandleViewEffect(receiver: Any?) : loadBanner(
    2,
    receiver,
    SaveActivity::class.java,
    "handleViewEffect",
    "handleViewEffect(Lit/prima/feature/quotation/motor/detail/ViewEffect;)V",
    4,
), setOriginatingUid<ViewEffect, registerSessionCallback<Unit>, Any?>, getAppMetadata {
    override fun invoke(effect: ViewEffect, continuation: registerSessionCallback<Unit>): Any? =
        SaveActivity.callHandleViewEffect(receiver as SaveActivity, effect)
}
