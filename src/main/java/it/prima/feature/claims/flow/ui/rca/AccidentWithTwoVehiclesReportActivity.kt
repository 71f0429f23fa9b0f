package it.prima.feature.claims.flow.ui.rca

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import common.BinaryCodec
import common.ClaimDocuments
import common.CymeLioRouter
import common.ClaimsSubstitutionBaseActivity
import common.ColorResolver
import common.CommonDocumentSource
import common.DocumentSpecFactory
import common.DocumentsRouter
import common.FlowDestination
import common.FlowStep
import common.LinkSpan
import common.TextStyle
import common.Tracker
import common.VehicleCount
import common.sendAccessToClaim
import common.setSpan
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject

/**
 * Report screen for an accident between two vehicles. Its to-do text links to the claims form for
 * the insurance the screen was started with.
 */
class AccidentWithTwoVehiclesReportActivity : ClaimsSubstitutionBaseActivity() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var getCommonDocumentByType: CommonDocumentSource

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    lateinit var documentSpecFactory: DocumentSpecFactory

    override val flowStep: Triple<FlowStep, Int, FlowDestination>? = null

    override val vehicleCount: VehicleCount = VehicleCount.Accident(VehicleCount.Accident.Vehicles.TWO)

    override val titleText: String
        get() = getString(R.string.claims_flow_accident_title)

    override val toDoListContent: ClaimToDoListView.Content
        get() {
            // Only highlight_1 is a link, and it is also medium weight. Highlights 2 and 3 are
            // only medium weight. The spans are keyed to the text of the highlight strings, so
            // each one must stay part of the body text.
            val toDoListBody = SpannableString(getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body))
                .setSpan(LinkSpan(linkColor = ColorResolver.getColor(this, R.color.actionBase), onClick = ::openCymeLio), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_1))
                .setSpan(TextStyle(this, fontWeight = TextStyle.FontWeight.MEDIUM), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_1))
                .setSpan(TextStyle(this, fontWeight = TextStyle.FontWeight.MEDIUM), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_2))
                .setSpan(TextStyle(this, fontWeight = TextStyle.FontWeight.MEDIUM), getString(R.string.claims_flow_accident_two_vehicles_report_to_do_list_body_highlight_3))

            // Only the body is shown, and both lists stay empty.
            return ClaimToDoListView.Content(
                toDoListBody,
                emptyList(),
                emptyList()
            )
        }

    /**
     * This layout includes financial info, unlike the one-vehicle screen.
     */
    override val activityLayout: ClaimDocuments.ActivityLayout
        get() = ClaimDocuments.ActivityLayout(
            hasFinancialInfo = true,
            commonDocumentSource = getCommonDocumentByType,
            documentsRouter = documentsRouter,
            documentSpecFactory = documentSpecFactory
        )

    /**
     * Runs when the link span is tapped. The insurance is decoded on each tap. It throws
     * IllegalArgumentException if the screen was not started through createIntent.
     */
    private fun openCymeLio() {
        tracker.sendAccessToClaim("crash_between_vehicles", "fc")
        // The insurance travels in the intent as serialized bytes
        val insuranceBytes = requireNotNull(intent.getByteArrayExtra("insurance_extra"))
        val insurance: Insurance = BinaryCodec.decodeFromByteArray(Insurance.serializer(), insuranceBytes)
        startActivity(cymeLioRouter.createIntent(CymeLioRouter.FormTarget.ForInsurance(insurance)))
    }

    companion object {
        /**
         * Stores the insurance under "insurance_extra", the key openCymeLio reads. Both keys
         * must be changed together, or the link throws.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, AccidentWithTwoVehiclesReportActivity::class.java).apply {
                putExtra("insurance_extra", BinaryCodec.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }
    }
}
