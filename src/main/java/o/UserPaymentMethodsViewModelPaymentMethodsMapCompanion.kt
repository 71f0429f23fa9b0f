/*
 * Shows a three-step guide in Compose through ClaimsFlowScreen, where each step pairs string
 * resources with forward and backward animation resources. The first step lists two highlights and
 * the other two list one each. A single Compose state, uiState, is read while composing and
 * replaced by onStepChanged on every index change reported by the screen, which recomposes the
 * whole step list with the new value passed to every descriptor. The close callback ends the
 * activity.
 */
package o

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.res.stringResource
import common.BaseActivity
import it.prima.R

class UserPaymentMethodsViewModelPaymentMethodsMapCompanion : BaseActivity() {
    /**
     * Null until the first step change; under structural equality, assigning an equal value leaves
     * readers untouched, so no recomposition follows.
     */
    private val uiState: MutableState<UiState?> = mutableStateOf(null, structuralEqualityPolicy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Because currentState() is called here during composition, any write to uiState
            // rebuilds this whole list; the descriptors share one state value and differ only by
            // key 0, 1 and 2.
            val stepList = StepListFactory.builder().build(
                input = arrayOf(
                    StepDescriptor(
                        key = 0,
                        selected = currentState(),
                        title = stringResource(R.string.claims_flow_accident_immediate_action_title_step_1),
                        description = stringResource(R.string.claims_flow_accident_immediate_action_description_step_1),
                        highlights = HighlightsFactory.empty().withHighlights(
                            arrayOf(
                                stringResource(R.string.claims_flow_accident_immediate_action_description_step_1_highlight_1),
                                stringResource(R.string.claims_flow_accident_immediate_action_description_step_1_highlight_2)
                            ).asList()
                        ),
                        lottieSpecs = rememberLottie(
                            R.raw.richiesta_soccorso_forward,
                            R.raw.richiesta_soccorso_backward
                        )
                    ),
                    StepDescriptor(
                        key = 1,
                        selected = currentState(),
                        title = stringResource(R.string.claims_flow_accident_immediate_action_title_step_2),
                        description = stringResource(R.string.claims_flow_accident_immediate_action_description_step_2),
                        highlights = HighlightsFactory.empty().withHighlights(
                            arrayOf(
                                stringResource(R.string.claims_flow_accident_immediate_action_description_step_2_highlight)
                            ).asList()
                        ),
                        lottieSpecs = rememberLottie(
                            R.raw.foto_dell_incidente_forward,
                            R.raw.foto_dell_incidente_backward
                        )
                    ),
                    StepDescriptor(
                        key = 2,
                        selected = currentState(),
                        title = stringResource(R.string.claims_flow_accident_immediate_action_title_step_3),
                        description = stringResource(R.string.claims_flow_accident_immediate_action_description_step_3),
                        highlights = HighlightsFactory.empty().withHighlights(
                            arrayOf(
                                stringResource(R.string.claims_flow_accident_immediate_action_description_step_3_highlight)
                            ).asList()
                        ),
                        lottieSpecs = rememberLottie(
                            R.raw.rimozione_veicoli_forward,
                            R.raw.rimozioneveicoli_backward
                        )
                    )
                ).asList()
            )

            // Both callbacks are method references on this activity, so step changes and closing
            // flow back only into onStepChanged and onCloseButtonClicked.
            ClaimsFlowScreen(
                steps = stepList,
                onStepIndexChanged = ::onStepChanged,
                onClickedOnClose = ::onCloseButtonClicked
            )
        }
    }

    /**
     * Returns null until onStepChanged has run once.
     */
    private fun currentState(): UiState? = uiState.value

    // The new state keeps the step that was shown before the change.
    private fun onStepChanged(step: Int) {
        // Example: starting from null, moving to step 2 stores UiState(2, null); moving back to
        // step 0 then stores UiState(0, 2).
        uiState.value = UiState(step, currentState()?.index)
    }

    private fun onCloseButtonClicked() {
        // Finishes without setting any result.
        finish()
    }
}
