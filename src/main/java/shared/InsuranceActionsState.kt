package shared

import android.content.Intent
import it.prima.domain.websitelinks.ExternalLink
import kotlinx.collections.immutable.PersistentList
import o.InsuranceDetailAction

/** What the actions screen shows: the insurance's actions, the progress of one under way, its dialog and where it leads. */
data class InsuranceActionsUiState(
    val actions: PersistentList<InsuranceDetailAction>,
    val isChangeLoading: Boolean = false,
    val dialog: ActionDialog = ActionDialog.None,
    val navigation: ActionNavigation? = null,
)

sealed interface ActionDialog {
    data object None : ActionDialog

    data object GenericError : ActionDialog

    data class Message(val text: String) : ActionDialog
}

sealed interface ActionNavigation {
    data class Screen(val intent: Intent) : ActionNavigation

    data class Link(val link: ExternalLink) : ActionNavigation
}

/** Where a processed action leads. */
sealed interface ActionOutcome {
    data class Screen(val intent: Intent) : ActionOutcome

    data class Link(val link: ExternalLink) : ActionOutcome

    data class Message(val text: String) : ActionOutcome
}

/** An action that leads nowhere from this screen. */
enum class ActionFailure { NotHandled }

sealed interface InsuranceActionsEvent {
    data class ActionClicked(val action: InsuranceDetailAction) : InsuranceActionsEvent

    data object DestinationReached : InsuranceActionsEvent

    data object ExternalLinkError : InsuranceActionsEvent

    data object ProgressDismissed : InsuranceActionsEvent

    data object SnackbarDismissed : InsuranceActionsEvent
}
