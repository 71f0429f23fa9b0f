/*
 * Supplier that always throws IllegalStateException, reporting that no lifecycle owner local is
 * present.
 */
package o

import androidx.lifecycle.LifecycleOwner

internal object NoLifecycleOwnerFallback : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner = error("CompositionLocal LocalLifecycleOwner not present")
}
