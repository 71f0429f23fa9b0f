/*
 * Connects a SavedStateHandleController to a SavedStateRegistry and a Lifecycle, both on first
 * creation and after the owner is recreated. attachSavedStateHandle builds a handle from the
 * restored state and default arguments. restoreSavedStateHandle reattaches an existing view
 * model's controller. On recreation, OnRecreation walks the ViewModelStore, reattaches each
 * controller and registers itself again, so every later recreation is handled as well.
 */
package app

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

object SavedStateHandleSupport {
    @JvmStatic
    fun attachSavedStateHandle(
        registry: SavedStateRegistry,
        lifecycle: Lifecycle,
        key: String?,
        defaultArgs: Bundle?
    ): SavedStateHandleController {
        // A null key throws here. Restored state for a key is consumed, so a second call with the
        // same key gets none.
        val restoredState = registry.consumeRestoredStateForKey(key!!)
        val savedState = StateHandle.createHandle(
            restoredState, defaultArgs
        )
        val controller = SavedStateHandleController(
            key, savedState
        )
        controller.attachToLifecycle(registry, lifecycle)
        addRecreatorIfNeeded(registry, lifecycle)
        return controller
    }

    @JvmStatic
    fun restoreSavedStateHandle(
        viewModel: BaseViewModel,
        registry: SavedStateRegistry,
        lifecycle: Lifecycle
    ) {
        // A view model that has no controller under this tag is left unchanged.
        val controller=viewModel.getCloseable<SavedStateHandleController>("androidx.lifecycle.savedstate.vm.tag")
        controller?.let {
            // The isAttached check stops a controller from being attached twice when recreation
            // runs more than once.
            if(!controller.isAttached) {
                controller.attachToLifecycle(registry, lifecycle)
                addRecreatorIfNeeded(registry, lifecycle)
            }

        }
    }

    // Registers the recreation hook now, or once the lifecycle reaches STARTED.
    private fun addRecreatorIfNeeded(registry:SavedStateRegistry,lifecycle:Lifecycle){
        val currentState=lifecycle.currentState
        // Example: in CREATED the state is neither INITIALIZED nor at least STARTED, so
        // registration waits for ON_START. DESTROYED also takes the observer path.
        if(currentState == Lifecycle.State.INITIALIZED ||currentState >= Lifecycle.State.STARTED){
            registry.runOnNextRecreation(OnRecreation::class.java)
        }else{
            lifecycle.addObserver(object :LifecycleEventListener{
                override fun onStateChanged(
                    source: LifecycleOwner,
                    callback: Lifecycle.Event
                ) {
                    if(callback == Lifecycle.Event.ON_START){
                        // The observer removes itself first, so the hook is registered once per
                        // wait rather than on every later start.
                        lifecycle.removeObserver(this)
                        registry.runOnNextRecreation(OnRecreation::class.java)
                    }
                }
            })
        }
    }
    class OnRecreation:SavedStateRegistry.AutoRecreated{
        override fun onRecreated(o: SavedStateOwner) {
            if(o !is ViewModelStoreHolder){
                throw IllegalStateException(
                    "Internal error: OnRecreation should be registered only on components " +
                            "that implement ViewModelStoreOwner"
                )
            }
            val viewModelStore=(o as ViewModelStoreHolder).viewModelStore
            val savedStateRegistry=(o as SavedStateOwner).savedStateRegistry
            // The keys are copied so that iteration does not run over the live map while handles
            // are restored.
            for (key in HashSet(viewModelStore.map.keys)) {
                val viewModel = viewModelStore.map[key]!!
                restoreSavedStateHandle(viewModel, savedStateRegistry, o.lifecycle)
            }
            // The hook is registered again only while the store still holds view models.
            if(!HashSet(viewModelStore.map.keys).isEmpty())
                savedStateRegistry.runOnNextRecreation(OnRecreation::class.java)


        }
    }
}
