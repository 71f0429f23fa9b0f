package o

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the fast quote's top bar stands expanded; each move to another step collapses it. */
@ActivityRetainedScoped
class AlertController @Inject constructor() {
    private val expanded = MutableStateFlow(true)

    fun collapse(isExpanded: Boolean) {
        expanded.value = isExpanded
    }
}
