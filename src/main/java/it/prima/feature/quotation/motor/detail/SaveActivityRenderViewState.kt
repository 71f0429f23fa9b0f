/*
 * invoke passes the state straight to SaveActivity.callRenderViewState and returns its result,
 * without ever using the continuation argument. The stored receiver is cast to SaveActivity on
 * each call, so any other receiver makes the cast throw ClassCastException.
 */
package it.prima.feature.quotation.motor.detail

import common.ViewState
import o.getAppMetadata
import o.loadBanner
import o.registerSessionCallback
import o.setOriginatingUid

/** Suspending adapter for a reference to the activity's renderViewState. */
internal class SaveActivityRenderViewState(receiver: Any?) : loadBanner(
    2,
    receiver,
    SaveActivity::class.java,
    "renderViewState",
    "renderViewState(Lit/prima/feature/quotation/motor/detail/ViewState;)V",
    4,
), setOriginatingUid<ViewState, registerSessionCallback<Unit>, Any?>, getAppMetadata {
    override fun invoke(state: ViewState, continuation: registerSessionCallback<Unit>): Any? =
        SaveActivity.callRenderViewState(receiver as SaveActivity, state)
}
