/*
 * Sets up, at most once, a trigger that collapses bursts into single runs. A callback registered
 * through getChildViewHolder.extraCallback.onActivityLayout sends a signal only when none is
 * pending. A loop handed to setGroupingSeparator receives each signal, clears the pending flag and
 * runs getChildViewHolder.extraCallback.extraCallback(). onActivityLayout exposes that shared
 * pending flag.
 */
package o

import java.util.concurrent.atomic.AtomicBoolean

public object unRegisterExternalView {

    /**
     * The first extraCallback call flips this from false to true, so every later call skips the
     * setup.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    // Set while a signal is waiting in the channel.
    private val onActivityResized: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    public fun onActivityLayout(): AtomicBoolean = onActivityResized

    @JvmStatic
    public fun extraCallback() {
        if (initialized.compareAndSet(false, true)) {
            val field: validateField<Unit> = validateFields.onActivityResized(
                1,
                computeGregorianFields.SUSPEND,
                null
            )
            // Drains the channel: each signal clears the pending flag and runs the action.
            setGroupingSeparator.extraCallbackWithResult(
                setInternationalCurrencySymbol.extraCallback(FlutterBridgeSrEventProcessordebounceAction1.ICustomTabsCallback.ICustomTabsCallback()),
                null, null,
                {
                    var cause: Throwable? = null
                    try {
                        val iterator = field.onActivityResized()
                        while (iterator.onActivityResized()) {
                            iterator.ICustomTabsCallback()
                            // The flag is cleared before the action runs, so a callback that fires
                            // during the run queues one more run instead of being lost.
                            onActivityLayout().set(false)
                            getChildViewHolder.extraCallback.extraCallback()
                        }
                    } catch (e: Throwable) {
                        cause = e
                        throw e
                    } finally {
                        // Receives the field together with null on normal exit, or with the thrown
                        // error on failure.
                        handleGetMonthLength.onActivityResized(field, cause)
                    }
                },
                3
            )
            // Sends a signal only if none is pending yet.
            getChildViewHolder.extraCallback.onActivityLayout { _ ->
                if (onActivityLayout().compareAndSet(false, true)) {
                    field.onActivityLayout(Unit)
                }
            }
        }
    }
}
