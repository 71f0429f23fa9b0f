/*
 * Carries out SelectionContract by passing calls to QuoteGuaranteeUseCase. Both suspend calls run
 * on the injected dispatcher and return a Result instead of throwing. Any caught exception goes
 * through FatalErrorRethrower.rethrowIfFatal, and its return value becomes the Failure payload.
 */
package o

import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GuaranteeInteractor @Inject internal constructor(
    private val useCase: QuoteGuaranteeUseCase,
    private val dispatcher: CoroutineDispatcher
) : SelectionContract {

    override fun setEnabled(enabled: EnabledState) {
        useCase.setEnabled(enabled)
    }

    override fun register(
        label: InlineLabel,
        launcher: ActivityResultLauncher<LaunchRequest>
    ) {
        val registration = LauncherRegistration(launcher)
        // launch options with value 0, flagged as set
        val options = LaunchOptionsBuilder()
        options.value = 0
        options.setMask = options.setMask or 1
        options.prepare()
        // Passes the label together with the wrapped launcher and the built options in a single
        // call.
        useCase.launch(label, registration, options.build())
    }

    override suspend fun label(): Result<Throwable, InlineLabel> = withContext(dispatcher) {
        try {
            Result.Success(useCase.fetchLabel())
        } catch (ex: Throwable) {
            Result.Failure(FatalErrorRethrower.rethrowIfFatal(ex))
        }
    }

    override suspend fun show(): Result<Throwable, Unit> = withContext(dispatcher) {
        try {
            // Success comes only after the toolbar's deferred work finishes, and a failure while
            // awaiting it ends up in Failure.
            useCase.toolbar().await()
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(FatalErrorRethrower.rethrowIfFatal(ex))
        }
    }
}
