/*
 * Bridges pointer input to a handler that takes MotionEvent objects, through the single
 * InteropFilter it returns as its pointer input filter. Presses and releases go to the handler
 * during the initial pass, and other events during the final pass. The handler's reply to
 * ACTION_DOWN decides whether the rest of the gesture keeps reaching it, and once every pointer is
 * up the state returns to Unknown. While dispatching, the filter marks all changes consumed, and a
 * framework cancel is turned into a synthetic ACTION_CANCEL.
 */
package app

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent

/**
 * Hands pointer events to a [MotionEvent] handler.
 */
class MotionEventInterop : PointerModifier {
    /**
     * This must be assigned before the first event reaches the filter, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var handler: (MotionEvent) -> Boolean
    var interceptRequest: InterceptRequest? = null
    /**
     * While true, every event is treated like a press or release and sent in the initial pass; it
     * is cleared whenever the gesture resets or is cancelled.
     */
    internal var isLayoutChanging = false
    private val callback: TransitionHandler = InteropFilter()

    override fun pointerInputFilter(): TransitionHandler = callback
    override fun all(code: (UiModifier) -> Boolean): Boolean = code(this)
    override fun <R> foldIn(
        initial: R,
        callback: (R, UiModifier) -> R
    ): R = callback(initial, this)

    override fun then(
        signatureHashes: UiModifier
    ) = ModifierDefaults.then(this, signatureHashes)

    private inner class InteropFilter : TransitionHandler() {
        override val shareWithSiblings = true
        // Starts as Unknown so that the first ACTION_DOWN decides; NotDispatching blocks every
        // dispatch until the reset below.
        var state =
            DispatchState.Unknown

        override fun onPointerEvent(
            listener: PointerEvent,
            id: PointerPass
        ) {
            val changes = listener.changes()
            // A finger landing has previousPressed false and pressed true, so it counts as
            // pass-through and goes out in the initial pass; a drag keeps both true and goes out
            // in the final pass.
            val isPointerPassThrough = isLayoutChanging || changes.any {
                (!it.previousPressed() && it.pressed()) ||
                        (it.previousPressed() && !it.pressed())
            }

            if (state != DispatchState.NotDispatching) {
                // On the initial pass, dispatch when a pointer went down or up
                if (id == PointerPass.Initial && isPointerPassThrough) {
                    dispatchToHandler(listener)
                }

                // On the final pass, dispatch everything else
                if (id == PointerPass.Final && !isPointerPassThrough) {
                    dispatchToHandler(listener)
                }
            }
            // Once every pointer has been released, start over
            if (id == PointerPass.Final && changes.all { it.previousPressed() && !it.pressed() }) {
                state = DispatchState.Unknown
                isLayoutChanging = false
            }
        }

        override fun onCancel() {
            if (state == DispatchState.Dispatching) {
                // The synthetic cancel uses the current uptime as both down time and event time,
                // with a zero position. It is recycled as soon as the handler returns, so the
                // handler must not keep a reference to it.
                val currentTime =
                    SystemClock.uptimeMillis()
                val cancelEvent = MotionEvent.obtain(
                    currentTime,
                    currentTime,
                    MotionEvent.ACTION_CANCEL,
                    0f,
                    0f,
                    0
                ).apply {
                    source = InputDevice.SOURCE_CLASS_NONE
                }
                handler(cancelEvent)
                cancelEvent.recycle()

                state = DispatchState.Unknown
                isLayoutChanging = false
            }
        }

        /**
         * Dispatches the pointer event to the handler as motion events.
         * @param listener the pointer event
         */
        private fun dispatchToHandler(
            listener: PointerEvent
        ) {
            val changes = listener.changes()
            for (change in changes) {
                // A change that another receiver has already consumed ends this gesture for the
                // handler. An ongoing stream is closed by converting the event once more with the
                // last argument set to true, and after that no further events are sent.
                if (change.consumed.downChange || change.consumed.positionChange) {
                    // If we started a dispatch, cancel before continuing
                    if (state == DispatchState.Dispatching) {
                        val lastIntermediatePositions =
                            layoutCoordinates
                                ?: error("layoutCoordinates not set")
                        val lastPositions =
                            lastIntermediatePositions.toRoot(Offset.Zero)
                        PointerEventConverter.toMotionEvent(
                            listener,
                            lastPositions,
                            { event -> handler(event) },
                            true
                        )
                    }

                    state = DispatchState.NotDispatching
                    return
                }
            }

            val lastIntermediatePositions =
                layoutCoordinates
                    ?: error("layoutCoordinates not set")
            // toRoot of Offset.Zero gives the position of this layout's origin in root
            // coordinates, which the converter receives along with the event.
            val lastPositions =
                lastIntermediatePositions.toRoot(Offset.Zero)

            PointerEventConverter.toMotionEvent(listener, lastPositions, { event ->
                // The handler's answer to the down event decides whether the stream keeps being dispatched
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        state = if (handler(event)) {
                            DispatchState.Dispatching
                        } else {
                            DispatchState.NotDispatching
                        }
                    }
                    else -> handler(event)
                }
                Unit
            }, false)

            // Consuming every down and position change keeps later receivers from acting on a
            // gesture the handler has accepted.
            if (state == DispatchState.Dispatching) {
                changes.forEach { change ->
                    change.consumed.downChange = true
                    change.consumed.positionChange = true
                }
                listener.internalEvent()?.suppressMoveConsumption = !isLayoutChanging
            }
        }
    }

    private enum class DispatchState {
        Unknown,
        Dispatching,
        NotDispatching,
    }
}
