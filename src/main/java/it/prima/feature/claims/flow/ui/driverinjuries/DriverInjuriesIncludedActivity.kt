package it.prima.feature.claims.flow.ui.driverinjuries

import android.content.Context
import android.content.Intent
import android.text.SpannableString

import common.ClaimsActivity
import common.ClaimsCta
import common.CymeLioRouter
import common.ClaimsGuideActivity
import common.DocumentSpecFactory
import common.DocumentsRouter
import common.GetCommonDocumentByType
import common.HighlightSpan
import common.Htext
import common.LinkSpan
import common.TakePhotoResult
import common.Tracker
import common.trackEvent
import common.withSpan
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance

import javax.inject.Inject

import o.ThreadExecutor
import o.hasEphemeris

class DriverInjuriesIncludedActivity : ClaimsGuideActivity() {

    companion object {

        private const val EXTRA_INSURANCE = "insurance"

        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, DriverInjuriesIncludedActivity::class.java).apply {
                putExtra(EXTRA_INSURANCE, hasEphemeris.onActivityResized.extraCallback(Insurance.serializer(), insurance))
            }
        }
    }

    /**
     * Unsynchronized lazy, first read only when the form link is tapped, so a missing extra fails
     * there.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the activity was started without the extra, so always build its intent through
        // createIntent.
        val bytes = requireNotNull(intent.getByteArrayExtra(EXTRA_INSURANCE))
        // Decodes with the same Insurance serializer createIntent encodes with, so the two calls
        // must stay in step.
        hasEphemeris.onActivityResized.onActivityResized(Insurance.serializer(), bytes)
    }
    private val title by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_driver_injuries_title)
    }
    private val guarantee by lazy(LazyThreadSafetyMode.NONE) {
        Htext.Text(getString(R.string.claims_flow_driver_injuries_guarantee), true)
    }
    private val description by lazy(LazyThreadSafetyMode.NONE) {
        val text = getString(R.string.claims_flow_driver_injuries_included_description)
        val htaText = SpannableString.valueOf(text)
        val urlPnb = htaText.withSpan(
            HighlightSpan.create(this),
            getString(R.string.claims_flow_driver_injuries_included_description_highlight_1)
        )
        // The first phrase gets a span here and another as a link below, so its string must occur
        // in the description.
        val urlCai = urlPnb.withSpan(
            HighlightSpan.create(this),
            getString(R.string.claims_flow_driver_injuries_included_description_highlight_2)
        )
        // The first highlighted part also opens the claims form when tapped
        val band = urlCai.withSpan(
            LinkSpan(
                color = ThreadExecutor.extraCallbackWithResult(this, R.color.actionBase),
                onClick = ::openCymeLio
            ),
            getString(R.string.claims_flow_driver_injuries_included_description_highlight_1)
        )
        // The description carries no hidden or URL entries, only the spanned text.
        val invisibleText = emptyList<Nothing>()
        val urlText = emptyList<Nothing>()
        ClaimToDoListView.Description(band, invisibleText, urlText)
    }
    override val claimsTitle: String
        get() = title
    override val claimsGuarantee: Htext
        get() = guarantee
    override val claimsDescription: ClaimToDoListView.Description
        get() = description
    override val ctaConfig: ClaimsCta.CTAConfig
        get() = ClaimsCta.CTAConfig(
            false,
            getCommonDocumentByType,
            documentsRouter,
            documentSpecFactory
        )

    private fun openCymeLio() {
        tracker.trackEvent("claims_guide_entry_point", "driver_injuries_fc")
        val callbackWithResult = CymeLioRouter.Destination.CymeLio(insurance)
        startActivity(cymeLioRouter.createIntent(callbackWithResult))
    }

    /**
     * DI - Start
     */

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    lateinit var getCommonDocumentByType: GetCommonDocumentByType

    @Inject
    lateinit var documentSpecFactory: DocumentSpecFactory

    /**
     * This screen offers no photo step, so no callback is set.
     */
    override val callBackWhenTakePhoto: ((ClaimsActivity, Int) -> TakePhotoResult)? = null
}
