/*
 * Routes handwriting gesture requests from the platform input-method API to getMinHeight. One
 * method performs a gesture and reports an int result, and the other previews a gesture and
 * returns a Boolean. Both skip getMinHeight entirely when layoutString is null.
 */
package common

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import java.util.concurrent.Executor
import java.util.function.IntConsumer
import o.component25
import o.getMinHeight
import o.getRegisteredExternalBridges
import o.setInsetOffsetY
import o.setPaddingBottom

object HandwritingGestureDispatcher {

    /**
     * Performs the gesture and hands its result to [consumer], on [executor] when one is given.
     * Without [layoutString] the result is 3.
     */
    fun dispatchResult(
        layoutString: setPaddingBottom?,
        layoutOptions: setInsetOffsetY?,
        imeFlags: HandwritingGesture?,
        fallbackResolver: getRegisteredExternalBridges?,
        executor: Executor?,
        consumer: IntConsumer?,
        callback: (component25) -> Unit
    ) {
        // This is the fallback result when layoutString is null, since getMinHeight is never
        // called in that case.
        var result = 3
        layoutString?.let { text ->
            result = getMinHeight.lH_(
                text,
                imeFlags,
                layoutOptions,
                fallbackResolver,
                callback
            )
        }
        // With no consumer the gesture is still performed, but its result is dropped.
        consumer ?: return
        // execute returns Unit, so the elvis branch runs only when executor is null. In that case
        // the consumer is called on the current thread before this method returns.
        executor?.execute { consumer.accept(result) } ?: consumer.accept(result)
    }

    /**
     * Previews the gesture; returns false without [layoutString].
     */
    fun checkGesture(
        layoutString: setPaddingBottom?,
        layoutOptions: setInsetOffsetY?,
        previewableHandwritingGesture: PreviewableHandwritingGesture?,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        // A non-null layoutString yields whatever lI_ returns, and a null one yields false.
        return layoutString?.let {
            getMinHeight.lI_(
                it,
                previewableHandwritingGesture,
                layoutOptions,
                cancellationSignal
            )
        } ?: false
    }
}
