/*
 * Shows a claim guide screen for fire damage the policy covers, handing a title, an included
 * guarantee, a two-item to-do list and document settings to the ClaimGuideActivity base through
 * its provide* overrides. The insurance comes in as a ProtoBuf byte array in the intent that
 * createIntent builds. It is decoded lazily, only when it is needed. The second to-do body has a
 * clickable span that calls openCymeLio, which tracks the tap and starts the router's screen with
 * that insurance.
 */
package it.prima.feature.claims.flow.ui.fire

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.core.content.ContextCompat
import common.ClaimDocuments
import common.ClaimGuideActivity
import common.GuaranteeContent
import common.HighlightSpan
import common.set
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.CymeLioRouter
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.DescriptionCoverage
import o.Tracker
import o.track

@AndroidEntryPoint(ClaimGuideActivity::class)
class FireDamageIncludedActivity : Hilt_FireDamageIncludedActivity() {

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter
    @Inject
    internal lateinit var tracker: Tracker

    /**
     * Decoded only on first use from openCymeLio. requireNotNull throws IllegalArgumentException
     * when the extra is absent, so the activity must be launched through createIntent.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        ProtoBuf.decodeFromByteArray(
            Insurance.serializer(),
            requireNotNull(intent.getByteArrayExtra(KEY_INSURANCE))
        )
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this and the other lazy values must be read from
     * one thread only.
     */
    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_fire_damage_title)
    }
    private val guarantee: GuaranteeContent by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeContent.Text(
            text = getString(R.string.claims_flow_theft_fire_guarantee),
            isIncluded = true
        )
    }
    /**
     * The second item's body is a SpannableString: highlight_1 becomes clickable through
     * DescriptionCoverage, and each .let feeds the previous set result into the next styling step.
     */
    private val toDoList: ClaimToDoListView.Content by lazy(LazyThreadSafetyMode.NONE) {
        ClaimToDoListView.Content(
            null,
            listOf(
                ClaimToDoListView.TodoListItem(
                    title = getString(R.string.claims_flow_fire_damage_included_to_do_title_1),
                    body = getString(R.string.claims_flow_fire_damage_included_to_do_body_1)
                ),
                ClaimToDoListView.TodoListItem(
                    title = getString(R.string.claims_flow_fire_damage_included_to_do_title_2),
                    body = SpannableString.valueOf(getString(R.string.claims_flow_fire_damage_included_to_do_body_2)).set(
                        DescriptionCoverage(
                            color = ContextCompat.getColor(this, R.color.actionBase),
                            onClickAction = ::openCymeLio
                        ),
                        getString(R.string.claims_flow_fire_damage_included_to_do_body_2_highlight_1)
                    ).let {
                        // The same highlight_1 text gets a second span, so it is both clickable
                        // and medium weight.
                        it.set(
                            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                            getString(R.string.claims_flow_fire_damage_included_to_do_body_2_highlight_1)
                        )
                    }.let {
                        it.set(
                            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                            getString(R.string.claims_flow_fire_damage_included_to_do_body_2_highlight_2)
                        )
                    }
                )
            ),
            emptyList()
        )
    }
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = false)

    override fun provideTitle() = title

    override fun provideGuarantee() = guarantee

    override fun provideToDoList() = toDoList

    /**
     * Reached only through the span's onClickAction reference. Touching insurance here triggers
     * its decoding.
     */
    private fun openCymeLio() {
        tracker.track("claims_guide_entry_point", "fire_damage_fc")
        startActivity(
            cymeLioRouter.createIntent(
                CymeLioRouter.InjectedState.Insurance(insurance)
            )
        )
    }

    companion object {

        /**
         * Shared by createIntent and the insurance decoder, so both sides must use this key.
         */
        private const val KEY_INSURANCE: String = "insurance"

        /**
         * Encodes with the same serializer the lazy decoder uses, so the Insurance round-trips
         * intact.
         */
        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, FireDamageIncludedActivity::class.java).apply {
                putExtra(KEY_INSURANCE, ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }
    }
}
