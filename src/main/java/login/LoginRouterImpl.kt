/*
 * A ViewModel that drives a login flow's routing state. It seeds a RouterState flow from a
 * factory, starts the store on creation, and updates that state as events arrive. Stop runs a
 * coroutine that resolves the next route and, for an edit route, records a pending-edit flag in
 * saved state. A later Save reads that flag and either opens an edit intent once or delegates to
 * the store.
 */
package login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LoginRouterImpl @Inject constructor(
    initialStateFactory: InitialStateFactory,
    store: LoginStore,
    private val stateFactory: RouteResolver,
    private val pendingFlags: SavedStateHandle,
    private val intentFactory: IntentFactory,
    
) : ViewModel() {
    private val store = store

    val updates: MutableStateFlow<RouterState>

    /**
     * Holds the resolution launched by the latest Stop, so that a repeated Stop or a Reload can
     * cancel it.
     */
    private var pendingJob: Job? = null

    init {
        updates = MutableStateFlow(initialStateFactory.create())
        // The store is started once per ViewModel instance, after updates has been assigned.
        store.start()
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.Stop -> {
                store.stop()
                // The earlier resolution is cancelled before a new one is launched.
                pendingJob?.cancel()
                pendingJob =
                    viewModelScope.launch {
                        updates.update { it.copy(isLoading = true) }
                        // Resolves the next sub-router; when none is found a generic error is shown.
                        val newSubRouter =
                            when (val created = stateFactory.resolve()){
                                is RouteResult.Open ->
                                    SubRouter.OpenIntent(created.intent)
                                is RouteResult.Edit -> {
                                    SubRouter.OpenEdit(created.target).also {
                                        // The flag lives in SavedStateHandle, so it survives
                                        // process recreation until Save consumes it.
                                        pendingFlags.set(PENDING_EDIT_KEY, true)
                                     }
                                }
                                null -> null
                            }
                        // Both outcomes clear isLoading. On a null result, the previous subRouter
                        // is kept and a Generic error is set.
                        updates.update {
                            if (newSubRouter != null)
                                it.copy(subRouter = newSubRouter, isLoading = false)
                            else
                                it.copy(isLoading = false, error = ErrorType.Generic)
                        }
                    }
            }
            Event.Discard -> {
                updates.update { it.copy(subRouter = null) }
            }
            Event.Edit -> {
                // Edit leaves the route unchanged and only sets the ExternalLinkNotOpened error.
                updates.update { it.copy(error = ErrorType.ExternalLinkNotOpened) }
            }
            Event.Save -> {
                // A missing key counts as false, so a Save with no prior Edit route falls through
                // to store.save().
                val edit = pendingFlags.get<Boolean>(PENDING_EDIT_KEY) ?: false
                if (edit) {
                    // Resetting the flag first means each resolved Edit route opens the edit
                    // intent only once, and the next Save goes to the store.
                    pendingFlags.set(PENDING_EDIT_KEY, false)
                    val subRouter = intentFactory.createIntent(isPendingEdit = true,
                        isPendingEditTypeSelection = true).let(SubRouter::OpenIntent)
                    updates.update { it.copy(subRouter = subRouter) }
                } else {
                    store.save()
                }
            }
            Event.Clear -> {
                updates.update { it.copy(error = null) }
            }
            Event.Reload -> {
                pendingJob?.cancel()
                // isLoading is cleared here because the cancelled coroutine may never reach its
                // own final update.
                updates.update { it.copy(isLoading = false) }
            }
        }
    }

    companion object {
        private const val PENDING_EDIT_KEY = "PENDING_EDIT_KEY"
    }
}
