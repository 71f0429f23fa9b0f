/*
 * Drives the actions view model through its events, with hand-built collaborators, and checks the
 * UI state after each step. The helper builds the model from action-to-outcome pairs. The
 * processor answers each action with its paired result, the provider lists the paired actions, and
 * the tracker discards every event. Each click is followed by draining the main looper before the
 * state is read, while the link error and dismiss events are asserted straight away.
 */
package it.prima.feature.insurance.action

import arrow.core.Either
import common.InsuranceActionProcessor
import common.InsuranceActionsProvider
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.motor.model.InsuranceAction
import o.InsuranceDetailAction
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shared.ActionDialog
import shared.ActionFailure
import shared.ActionNavigation
import shared.ActionOutcome
import shared.InsuranceActionsEvent

/** The actions screen's rules: where each outcome of an action leads, and the link that can't open. */
@RunWith(RobolectricTestRunner::class)
class InsuranceActionsViewModelTest {
    private val link = ExternalLink("https://app.example/rinnovo")
    private val renewal = InsuranceDetailAction.Motor(InsuranceAction.PurchaseRenewal(link))
    private val substitute = InsuranceDetailAction.Motor(InsuranceAction.Substitute)

    private fun viewModel(vararg outcomes: Pair<InsuranceDetailAction, Either<ActionFailure, ActionOutcome>>) = InsuranceActionsViewModel(
        object : InsuranceActionProcessor {
            // getValue throws for an action that wasn't paired, so a test must pair every action
            // it clicks. toMap keeps the last outcome when an action is paired twice.
            override suspend fun process(action: InsuranceDetailAction) = outcomes.toMap().getValue(action)
        },
        object : Tracker {
            override fun trackEvent(name: String, vararg params: Pair<String, Any>) = Unit
        },
        object : InsuranceActionsProvider {
            override fun actions() = outcomes.map { it.first }
        },
    )

    @Test
    fun aLinkThatCantOpenShowsTheErrorAndAnActionWithoutScreenShowsNothing() {
        // renewal succeeds with a link outcome. substitute fails with NotHandled, which is the
        // case checked at the end.
        val model = viewModel(renewal to Either.Right(ActionOutcome.Link(link)), substitute to Either.Left(ActionFailure.NotHandled))
        model.onEvent(InsuranceActionsEvent.ActionClicked(renewal))
        ShadowLooper.idleMainLooper()
        assertEquals(ActionNavigation.Link(link), model.uiState.value.navigation)
        assertEquals(false, model.uiState.value.isChangeLoading)

        // Sent when the link can't be opened; the model answers it with the generic error dialog.
        model.onEvent(InsuranceActionsEvent.ExternalLinkError)
        assertEquals(ActionDialog.GenericError, model.uiState.value.dialog)
        // Dismissing the snackbar clears the dialog and, as the next assertion shows, the pending
        // link navigation too.
        model.onEvent(InsuranceActionsEvent.SnackbarDismissed)
        assertEquals(ActionDialog.None, model.uiState.value.dialog)
        assertNull(model.uiState.value.navigation)

        // A NotHandled failure sets neither a dialog nor a navigation, so the user sees no error
        // for it.
        model.onEvent(InsuranceActionsEvent.ActionClicked(substitute))
        ShadowLooper.idleMainLooper()
        assertEquals(ActionDialog.None, model.uiState.value.dialog)
        assertNull(model.uiState.value.navigation)
    }
}
