package o

import android.view.InputDevice
import android.view.KeyEvent

/**
 * Handles D-pad key events from non-virtual devices: the arrow keys move in their
 * direction and the center key activates the current item.
 */
internal class InitialStateKeyHandler(
    private val actionGate: ActionGate,
    private val stateHolder: StateHolder,
) : (KeyEventHolder) -> Boolean {
    override fun invoke(holder: KeyEventHolder): Boolean {
        return handleKeyEvent(holder.keyEvent)
    }

    // The key code is packed into the upper 32 bits of the key value.
    fun handleKeyEvent(event: KeyEvent): Boolean {
        // Events with no device, or from a virtual or non-D-pad device, return false.
        return event.device?.takeIf {
            it.supportsSource(InputDevice.SOURCE_DPAD) && !it.isVirtual
        }?.let { KeyEventInfo.typeOf(event).takeIf { KeyAction.matches(it, KeyAction.keyDown()) } }?.takeIf {
            // Only key-down events count; events whose source is exactly the keyboard are ignored.
            event.source != InputDevice.SOURCE_KEYBOARD
        }?.let {
            if ((KeyEventInfo.keyOf(event) shr 32).toInt() == KeyEvent.KEYCODE_DPAD_UP) {
                // Each arrow branch returns whatever move reports.
                actionGate.move(Direction.up())
            } else if ((KeyEventInfo.keyOf(event) shr 32).toInt() == KeyEvent.KEYCODE_DPAD_DOWN) {
                actionGate.move(Direction.down())
            } else if ((KeyEventInfo.keyOf(event) shr 32).toInt() == KeyEvent.KEYCODE_DPAD_LEFT) {
                actionGate.move(Direction.left())
            } else if ((KeyEventInfo.keyOf(event) shr 32).toInt() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                actionGate.move(Direction.right())
            } else if ((KeyEventInfo.keyOf(event) shr 32).toInt() == KeyEvent.KEYCODE_DPAD_CENTER) {
                // Center reports handled even when there is no current item.
                stateHolder.current()?.activate()
                true
            } else {
                false
            }
        } ?: false
    }
}
