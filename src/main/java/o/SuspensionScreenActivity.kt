/*
 * Hosts the suspension screen. A SuspensionViewModel is obtained from this activity's store,
 * factory and creation extras. Composable content then collects the view model's UI state on each
 * non-skipped composition. User actions become SuspensionEvent values sent to the view model,
 * while finish and startActivity are passed on as activity method references. Each callback is
 * cached in a remembered slot, so a recomposition with the same keys reuses the same function
 * instance.
 */
package o

import android.content.Intent
import android.os.Bundle
import it.prima.secret.SecretString
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

class SuspensionScreenActivity : SuspensionActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val factoryProducer = ViewModelFactoryProvider(this)
        // The store, factory and extras all come from this activity through the provider wrappers,
        // each of which reads the activity when invoked.
        val viewModel: SuspensionViewModel by LazyViewModelProvider(
            SuspensionViewModel::class,
            ViewModelStoreProvider(this),
            factoryProducer,
            CreationExtrasProvider(this)
        )
        // The activity is the key for the finish and startActivity groups below, so a different
        // activity instance makes those references rebuild.
        val activity = this
        val content: (UiComposer, Int) -> Unit = { state, changed ->
            // Nothing to redraw when the inputs are unchanged and the composer allows skipping
            if ((changed and 3) == 2 && state.isSkipping()) {
                state.skipToGroupEnd()
            } else {
                val uiState = StateCollector.collect(viewModel.uiState, state)

                // Each callback is remembered and only rebuilt when its receiver changes
                state.startGroup(-1567432454)
                val secretChanged = state.changed(viewModel)
                var secretCallback = state.rememberedValue()
                // The empty sentinel means this slot holds nothing yet, as on the first
                // composition, so the lambda is created even when viewModel is unchanged.
                if (secretChanged || secretCallback === UiComposer.Sentinel.empty()) {
                    secretCallback = { secret: SecretString ->
                        viewModel.onEvent(SuspensionEvent.SecretEntered(secret))
                    }
                    state.updateRememberedValue(secretCallback)
                }
                // Remembered values come back untyped, so each one is cast back to its callback's
                // function type.
                val onSecretEntered = secretCallback as (SecretString) -> Unit
                state.endGroup()

                // Each startGroup is closed by endGroup before the next one opens, so every
                // remembered callback sits in its own group with a distinct key.
                state.startGroup(-1567428370)
                val primaryChanged = state.changed(viewModel)
                var primaryCallback = state.rememberedValue()
                if (primaryChanged || primaryCallback === UiComposer.Sentinel.empty()) {
                    primaryCallback = { viewModel.onEvent(SuspensionEvent.PrimaryAction) }
                    state.updateRememberedValue(primaryCallback)
                }
                val onPrimaryAction = primaryCallback as () -> Unit
                state.endGroup()

                state.startGroup(-1567425318)
                val intentHandledChanged = state.changed(viewModel)
                var intentHandledCallback = state.rememberedValue()
                if (intentHandledChanged || intentHandledCallback === UiComposer.Sentinel.empty()) {
                    intentHandledCallback = { viewModel.onEvent(SuspensionEvent.IntentHandled) }
                    state.updateRememberedValue(intentHandledCallback)
                }
                val onIntentHandled = intentHandledCallback as () -> Unit
                state.endGroup()

                state.startGroup(-1567421830)
                val secondaryChanged = state.changed(viewModel)
                var secondaryCallback = state.rememberedValue()
                if (secondaryChanged || secondaryCallback === UiComposer.Sentinel.empty()) {
                    secondaryCallback = { viewModel.onEvent(SuspensionEvent.SecondaryAction) }
                    state.updateRememberedValue(secondaryCallback)
                }
                val onSecondaryAction = secondaryCallback as () -> Unit
                state.endGroup()

                // uiState.value() is called again for each field below instead of being stored
                // once, so each read takes the state's value at that moment.
                val isLoading = (uiState.value() as SuspensionUiState).isLoading
                state.startGroup(-1567416966)
                val finishChanged = state.changed(activity)
                var finishCallback = state.rememberedValue()
                if (finishChanged || finishCallback === UiComposer.Sentinel.empty()) {
                    // A bound reference to finish, stored as a KFunction and cast to () -> Unit
                    // when it is passed to the screen.
                    finishCallback = activity::finish
                    state.updateRememberedValue(finishCallback)
                }
                val onFinish = finishCallback as KFunction<*>
                state.endGroup()
                // The arguments are positional: the loading flag, the four text fields, then the
                // finish, secret, primary and secondary callbacks. onIntentHandled is not passed
                // here but to launchIntent below.
                SuspensionScreens.content(
                    isLoading,
                    (uiState.value() as SuspensionUiState).title,
                    (uiState.value() as SuspensionUiState).subtitle,
                    (uiState.value() as SuspensionUiState).body,
                    (uiState.value() as SuspensionUiState).footer,
                    onFinish as () -> Unit,
                    onSecretEntered,
                    onPrimaryAction,
                    onSecondaryAction,
                    state,
                    0
                )

                val intent = (uiState.value() as SuspensionUiState).launchIntent
                state.startGroup(-1567403199)
                val startChanged = state.changed(activity)
                var startCallback = state.rememberedValue()
                if (startChanged || startCallback === UiComposer.Sentinel.empty()) {
                    // The explicit KFunction1<Intent, Unit> type selects the startActivity
                    // overload that takes only an Intent.
                    val startActivityRef: KFunction1<Intent, Unit> = activity::startActivity
                    startCallback = startActivityRef
                    state.updateRememberedValue(startCallback)
                }
                val onStartActivity = startCallback as KFunction<*>
                state.endGroup()
                // The intent goes with the startActivity reference and the callback that sends
                // IntentHandled to the view model.
                SuspensionScreens.launchIntent(intent, onStartActivity as (Intent) -> Unit, onIntentHandled, state, 0)
            }
        }
        ComposeHost.setContent(this, ComposableLambdas.create(883809210, true, content) as (UiComposer, Int) -> Unit)
    }

}
