/*
 * Shows a detail screen for one guarantee, built from a parcelable GuaranteeArgs that callers
 * place in the launching Intent through the companion factories. onCreate reads those args lazily
 * and shows or hides each text section depending on whether its field is null. onResume reports a
 * screen name built from the type and slug. Tapping the affiliated body shops view starts a
 * lifecycle-bound coroutine that shows a loading dialog while it asks the router for an Intent.
 * The dialog's cancel callback cancels that same job through the shared scopeJob field.
 */
package it.prima.feature.guarantee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.BodyShopsRouter
import common.LoadingDialog
import common.ScreenTracker
import common.TextViewDrawables
import common.applyWindowInsetsPadding
import common.createRichTextRenderer
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.guarantee.impl.databinding.ActivityGuaranteeBinding
import it.prima.feature.quotation.home.save.HomeGuarantee
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.Tracker

/**
 * Screen with guarantee detailed information.
 */
@AndroidEntryPoint(BaseActivity::class)
class GuaranteeActivity : Hilt_GuaranteeActivity(), LoadingDialog.Listener {
    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var bodyShopsRouter: BodyShopsRouter

    /**
     * Holds the latest body shops job so onLoadingCancelled can cancel it; a second tap overwrites
     * the field, so only the newest job stays cancellable.
     */
    private var scopeJob: Job? = null

    /**
     * Read on first access, after super.onCreate has run, so the Intent is available; a missing
     * extra ends the screen with IllegalArgumentException instead of showing empty content.
     */
    private val args: GuaranteeArgs by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(
            intent,
            ARG_DATA,
            GuaranteeArgs::class.java
        ) ?: throw IllegalArgumentException("This activity needs input data")
    }

    private val binding by viewBinding(ActivityGuaranteeBinding::inflate)
    private val textApplier by lazy(LazyThreadSafetyMode.NONE) {
        createRichTextRenderer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        val root = binding.scrollView
        applyWindowInsetsPadding(root, top = true, bottom = true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Update content
        with(binding) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the icon gets
            // an explicit square of guarantee_icon_in_detail_size in the left slot.
            val iconRes = args.iconRes
            if (iconRes != null) {
                guaranteeSummary.setCompoundDrawables(
                    AppCompatResources.getDrawable(this@GuaranteeActivity, iconRes)?.apply {
                        val size =
                            resources.getDimensionPixelSize(R.dimen.guarantee_icon_in_detail_size)
                        setBounds(0, 0, size, size)
                    },
                    null,
                    null,
                    null
                )
            } else {
                TextViewDrawables.setStart(guaranteeSummary, null)
            }

            guaranteeLabel.text = args.label

            // Each optional section follows one pattern: a non-null string is rendered as rich
            // text and its views shown, while null hides them with isGone so they take no layout
            // space.
            val summary = args.summary
            if (summary != null) {
                textApplier.setText(binding.guaranteeSummary, summary)
                summarySection.isVisible = true
            } else {
                summarySection.isGone = true
            }

            val description = args.description
            if (description != null) {
                textApplier.setText(binding.guaranteeDescription, description)
                descriptionHeader.isVisible = true
                guaranteeDescription.isVisible = true
            } else {
                descriptionHeader.isGone = true
                guaranteeDescription.isGone = true
            }
            val coverageDescription = args.coverageDescription
            if (coverageDescription != null) {
                textApplier.setText(binding.guaranteeCoverage, coverageDescription)
                coverageHeader.isVisible = true
                guaranteeCoverage.isVisible = true
            } else {
                coverageHeader.isGone = true
                guaranteeCoverage.isGone = true
            }
            // The footnote is shown only for SAVE; for any other type it stays hidden even when
            // the string is present.
            val footnote = args.footnote
            if (
                footnote != null &&
                args.type == GuaranteeType.SAVE
            ) {
                textApplier.setText(binding.guaranteeFootnote, footnote)
                footnoteHeader.isVisible = true
                guaranteeFootnote.isVisible = true
            } else {
                footnoteHeader.isGone = true
                guaranteeFootnote.isGone = true
            }

            riparaPrimaView.isVisible = args.showRipara
            riparaPrimaView.setOnAffiliatedBodyShopsClickListener { onAffiliatedBodyShopsViewClicked() }

            // Runs after the icon setup, so an INSURANCE or SAVE guarantee with no text sections
            // loses the icon set above, along with the details divider and header.
            if (args.hasNoDetails) {
                TextViewDrawables.setStart(binding.guaranteeSummary, null)
                binding.detailsDivider.isGone = true
                binding.detailsHeader.isGone = true
            }
        }

        // savedInstanceState is null only on first creation, so a rotation or restore does not
        // send the event again.
        if (savedInstanceState == null && args.type == GuaranteeType.SAVE) {
            tracker.trackEvent(
                "view_save_guarantee_detail",
                "slug" to args.slug
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is tracked. For example, HOME_SAVE
        // with slug "theft" reports "Summary - Quotation Home - Guarantees - theft". The when has
        // no else branch, so any new GuaranteeType must get a label here.
        screenTracker.trackScreen(
            "Summary - " +
                when (args.type) {
                    GuaranteeType.INSURANCE -> "Insurances Motor"
                    GuaranteeType.SAVE -> "Quotation Motor"
                    GuaranteeType.HOME_INSURANCE -> "Insurance Home"
                    GuaranteeType.HOME_SAVE -> "Quotation Home"
                } +
                " - Guarantees - ${args.slug}"
        )
    }

    /**
     * The Up arrow closes the activity, and the call still falls through to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Stops the pending body shops request when the loading dialog is cancelled.
    override fun onLoadingCancelled() {
        scopeJob?.cancel()
    }

    private fun onAffiliatedBodyShopsViewClicked() {
        // Launched in the lifecycle scope, so the work is cancelled along with the activity. A
        // null Intent from the router shows a retry snackbar instead of navigating.
        scopeJob = lifecycle.coroutineScope.launch {
            LoadingDialog.showLoading(supportFragmentManager, true)
            bodyShopsRouter.createIntent()?.let(::startActivity) ?: binding.root.let { rootView ->
                Snackbar.make(
                    rootView,
                    rootView.resources.getText(R.string.error_network_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Reached after either outcome, whether navigation started or the snackbar was shown.
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    @Parcelize
    data class GuaranteeArgs(
        val slug: String,
        val label: String,
        @DrawableRes val iconRes: Int?,
        val summary: String?,
        val description: String?,
        val coverageDescription: String?,
        val footnote: String?,
        val showRipara: Boolean,
        val type: GuaranteeType
    ) : Parcelable {
        /**
         * Home types never count as detail-less. SAVE also requires a null footnote, because only
         * SAVE can display one.
         */
        val hasNoDetails
            get() = when (type) {
                GuaranteeType.INSURANCE ->
                    summary == null && description == null && coverageDescription == null
                GuaranteeType.HOME_INSURANCE,
                GuaranteeType.HOME_SAVE -> false
                GuaranteeType.SAVE ->
                    summary == null && description == null && coverageDescription == null && footnote == null
            }
    }

    companion object {

        /**
         * The same key is used by putExtra in the factory and by the lazy read in args, so the two
         * must match.
         */
        private const val ARG_DATA = "data"

        fun createIntentFromArgs(context: Context, args: GuaranteeArgs): Intent =
            Intent(context, GuaranteeActivity::class.java).putExtra(ARG_DATA, args)

        /**
         * Icon and summary come from GuaranteeResources, keyed by the home guarantee. The footnote
         * is always null and the body shops view is always hidden, so for home types only summary,
         * description and coverage can appear.
         */
        fun createIntent(context: Context, guarantee: HomeGuarantee, type: GuaranteeType): Intent =
            GuaranteeArgs(
                slug = guarantee.slug,
                label = guarantee.label,
                iconRes = GuaranteeResources.homeIconRes(guarantee.slug),
                summary = GuaranteeResources.summary(guarantee),
                description = guarantee.description,
                coverageDescription = guarantee.coverageDescription,
                footnote = null,
                showRipara = false,
                type = type
            ).let { args -> createIntentFromArgs(context, args) }
    }
}
