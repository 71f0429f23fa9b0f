package it.prima.feature.claims.flow.ui.rca

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import core.ClaimDocuments
import core.ClaimMessage
import core.ClaimScenario
import core.ClaimScenarioActivity
import core.CymeLioRouter
import core.ClickableColorSpan
import core.DocumentSpecFactory
import core.DocumentsRouter
import core.FontSpan
import core.GetCommonDocumentByType
import core.Tracker
import core.applySpan
import core.trackEvent
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.collections.immutable.persistentListOf
import o.ThreadExecutor
import o.createLocalApprovalIntent
import o.hasEphemeris

class AccidentWithMoreThanTwoVehiclesActivity : ClaimScenarioActivity() {

    companion object {
        /**
         * Serializes the insurance under "insurance_extra". openCymeLio reads the same key back
         * with the same serializer, so both sides must change together.
         */
        fun createIntent(fromContext: Context, insurance: Insurance): Intent =
            Intent(
                fromContext,
                AccidentWithMoreThanTwoVehiclesActivity::class.java
            ).putExtra("insurance_extra", hasEphemeris.onActivityResized.extraCallback(Insurance.serializer(), insurance))
    }

    @createLocalApprovalIntent
    internal lateinit var cymeLioRouter: CymeLioRouter

    @createLocalApprovalIntent
    internal lateinit var tracker: Tracker

    @createLocalApprovalIntent
    internal lateinit var documentsRouter: DocumentsRouter

    @createLocalApprovalIntent
    internal lateinit var getCommonDocumentByType: GetCommonDocumentByType

    @createLocalApprovalIntent
    internal lateinit var documentSpecFactory: DocumentSpecFactory

    /**
     * Every instance reports the many-vehicles accident scenario; scenario() always returns this
     * value.
     */
    private val clipboardCallback: ClaimScenario =
        ClaimScenario.VehicleAccident(ClaimScenario.VehicleAccident.VehicleCount.MANY)

    /**
     * stringResource works only inside composition, so the strings are resolved each time the
     * caller invokes this lambda, not when the activity is created.
     */
    private val messageContent: @Composable () -> ClaimMessage = {
        ClaimMessage.create(
            null,
            stringResource(R.string.claims_flow_accident_more_than_two_vehicles_message_content),
            persistentListOf(stringResource(R.string.claims_flow_accident_more_than_two_vehicles_message_content_highlight)),
            R.drawable.ic_alert
        )
    }

    private fun openCymeLio() {
        // The event is sent before the insurance is decoded, so it is recorded even if decoding
        // then fails.
        tracker.trackEvent("crash_between_vehicles", "fc")
        // Fails with IllegalArgumentException when the extra is absent or is not a byte array,
        // which happens if this screen was not opened through createIntent.
        val insuranceBytes = requireNotNull(intent.getByteArrayExtra("insurance_extra"))
        val insurance = hasEphemeris.onActivityResized.onActivityResized(Insurance.serializer(), insuranceBytes)
        startActivity(
            cymeLioRouter.createIntent(
                CymeLioRouter.Destination.VehicleInsuredType(
                    insurance
                )
            )
        )
    }

    override fun scenario(): ClaimScenario = clipboardCallback

    override fun message(): @Composable () -> ClaimMessage = messageContent

    override fun screenTitle(): String =
        getString(R.string.claims_flow_accident_title)

    override fun toDoListContent(): ClaimToDoListView.ClaimToDoListViewModel {
        // The first highlight opens the claims form; every highlight is shown in medium weight.
        val description = SpannableString.valueOf(
            getString(R.string.claims_flow_accident_more_than_two_vehicles_description)
        )
            .applySpan(
                ClickableColorSpan(
                    color = ThreadExecutor.extraCallbackWithResult(this, R.color.actionBase),
                    onClick = ::openCymeLio
                ),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_1)
            )
            .applySpan(
                FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_1)
            )
            .applySpan(
                FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_2)
            )
            .applySpan(
                FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_more_than_two_vehicles_description_highlight_3)
            )
        // The to-do content lives entirely in the description; both lists are left empty.
        return ClaimToDoListView.ClaimToDoListViewModel(
            description,
            emptyList(),
            emptyList()
        )
    }

    override fun documentsSection(): ClaimDocuments.Section =
        ClaimDocuments.Section(
            true,
            getCommonDocumentByType,
            documentsRouter,
            documentSpecFactory
        )
}
