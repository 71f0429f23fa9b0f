/*
 * Ties a new SavedStateRegistry to its owner's lifecycle: attach, allowed only while the owner is
 * INITIALIZED, adds a RestarterObserver and attaches the registry, and restoreState attaches on
 * first use before restoring the bundle.
 */
package o

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/**
 * Connects a [SavedStateRegistry] to its owner's lifecycle and restores its saved state.
 */
class SavedStateRestorer private constructor(private val owner: RegistryOwner) {
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()
    private var attached = false

    companion object {
        @JvmStatic
        fun create(c: RegistryOwner) = SavedStateRestorer(c)
    }

    fun attach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        lifecycle.addObserver(RestarterObserver(owner))
        savedStateRegistry.performAttach(lifecycle)
        // Set last, so a failed check leaves it false and the next restoreState tries attach
        // again.
        attached = true
    }

    fun restoreState(bundle: Bundle?) {
        if (!attached) {
            attach()
        }
        val lifecycle = owner.lifecycle
        // Restoring fails with IllegalStateException once the owner is STARTED or later.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { "performRestore cannot be called when owner is ${lifecycle.currentState}" }

        savedStateRegistry.performRestore(bundle)
    }
}
