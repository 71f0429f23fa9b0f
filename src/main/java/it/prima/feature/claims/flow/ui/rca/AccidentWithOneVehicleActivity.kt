package it.prima.feature.claims.flow.ui.rca

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import common.BinaryCodec
import common.ClaimDocuments
import common.ClaimsBaseActivity
import common.CymeLioRouter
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
 * Claims screen for an accident with one vehicle. Its to-do text links to the claims form for the
 * insurance the screen was started with.
 */
class AccidentWithOneVehicleActivity : ClaimsBaseActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var getCommonDocumentByType: CommonDocumentSource

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var documentSpecFactory: DocumentSpecFactory

    override val flowStep: Triple<FlowStep, Int, FlowDestination>? = null

    override val vehicleCount: VehicleCount = VehicleCount.Accident(VehicleCount.Accident.Vehicles.ONE)

    override val titleText: String
        get() = getString(R.string.claims_flow_accident_title)

    override val toDoListContent: ClaimToDoListView.Content
        get() {
            // The first highlight is both a link and medium weight, and the second is only medium
            // weight. The spans are keyed to the text of the highlight strings, so each highlight
            // must stay part of the body text.
            val toDoListBody = SpannableString.valueOf(getString(R.string.claims_flow_accident_one_vehicle_description))
                .setSpan(LinkSpan(linkColor = ColorResolver.getColor(this, R.color.actionBase), onClick = ::openCymeLio), getString(R.string.claims_flow_accident_one_vehicle_description_highlight_1))
                .setSpan(TextStyle(this, fontWeight = TextStyle.FontWeight.MEDIUM), getString(R.string.claims_flow_accident_one_vehicle_description_highlight_1))
                .setSpan(TextStyle(this, fontWeight = TextStyle.FontWeight.MEDIUM), getString(R.string.claims_flow_accident_one_vehicle_description_highlight_2))

            // Only the body is shown, and both lists stay empty.
            return ClaimToDoListView.Content(toDoListBody, emptyList(), emptyList())
        }

    /**
     * This layout has no financial info, unlike the two-vehicle report screen.
     */
    override val activityLayout: ClaimDocuments.ActivityLayout
        get() = ClaimDocuments.ActivityLayout(
            hasFinancialInfo = false,
            commonDocumentSource = getCommonDocumentByType,
            documentsRouter = documentsRouter,
            documentSpecFactory = documentSpecFactory
        )

    /**
     * Runs when the link span is tapped. The insurance is decoded again on every tap. It throws
     * IllegalArgumentException if the screen was started without the "insurance_extra" bytes.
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
         * Writes the insurance under the same "insurance_extra" key that openCymeLio reads.
         * Renaming one key without the other makes the link throw.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            val intent = Intent(context, AccidentWithOneVehicleActivity::class.java)
            intent.putExtra("insurance_extra", BinaryCodec.encodeToByteArray(Insurance.serializer(), insurance))
            return intent
        }
    }
}
