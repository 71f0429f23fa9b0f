package o

import dagger.hilt.android.scopes.ActivityRetainedScoped
import it.prima.feature.welralin.WelraLinStepOutputData
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries each completed step's output from the step's view model to the fast quote's view model. */
@ActivityRetainedScoped
internal class StepCompletionNotifier @Inject constructor() : DayOfWeek {
    private val completions = MutableSharedFlow<WelraLinStepOutputData>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun onStepOutput(welraLinStepOutputData: WelraLinStepOutputData) {
        completions.tryEmit(welraLinStepOutputData)
    }

    fun stepCompletions(): Flow<WelraLinStepOutputData> = completions
}
