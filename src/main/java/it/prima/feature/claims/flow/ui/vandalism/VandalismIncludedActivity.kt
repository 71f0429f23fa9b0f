/*
 * Supplies the vandalism claim guide screen to its ClaimGuideActivity base: a title, a guarantee
 * text, documents and a two-step to-do list. newIntent stores the Insurance as ProtoBuf bytes in
 * the intent, and the insurance property decodes them only when first read, which happens in
 * openCymeLio. That method, set as the click action on the second step's first highlight, logs a
 * tracking event and then opens the screen built by cymeLioRouter for that insurance.
 */
package it.prima.feature.claims.flow.ui.vandalism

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
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.Content
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.TodoListItem
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.DescriptionCoverage
import o.Tracker
import o.track

@AndroidEntryPoint(ClaimGuideActivity::class)
internal class VandalismIncludedActivity : Hilt_VandalismIncludedActivity() {

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    lateinit var cymeLioRouter: CymeLioRouter

    /**
     * NONE skips locking, so these lazy values must be read on one thread only.
     */
    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException if the activity was started without the bytes that
        // newIntent puts under this key.
        val bytes = requireNotNull(intent.getByteArrayExtra("insurance"))
        ProtoBuf.decodeFromByteArray(Insurance.serializer(), bytes)
    }

    private val title: String by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.claims_flow_vandalism_title) }

    private val guarantee by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteeContent.Text(getString(R.string.claims_flow_vandalism_guarantee), true)
    }

    /**
     * The text of the first highlight gets both the link span and a highlight span, so the same
     * words are clickable and emphasized. Tapping them runs openCymeLio.
     */
    private val toDoList by lazy(LazyThreadSafetyMode.NONE) {
        // With body null the list opens on a spacing row, followed by steps 1 and 2 and no info
        // rows.
        Content(
            body = null,
            items = listOf(
                TodoListItem(
                    title = getString(R.string.claims_flow_vandalism_included_to_do_title_1),
                    body = getString(R.string.claims_flow_vandalism_included_to_do_body_1)
                ),
                TodoListItem(
                    title = getString(R.string.claims_flow_vandalism_included_to_do_title_2),
                    body = SpannableString.valueOf(getString(R.string.claims_flow_vandalism_included_to_do_body_2))
                        .set(
                            DescriptionCoverage(
                                color = ContextCompat.getColor(this, R.color.actionBase),
                                onClickAction = ::openCymeLio
                            ),
                            getString(R.string.claims_flow_vandalism_included_to_do_body_2_highlight_1)
                        )
                        .set(
                            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                            getString(R.string.claims_flow_vandalism_included_to_do_body_2_highlight_1)
                        )
                        .set(
                            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                            getString(R.string.claims_flow_vandalism_included_to_do_body_2_highlight_2)
                        )
                        .set(
                            HighlightSpan(this, HighlightSpan.Weight.MEDIUM),
                            getString(R.string.claims_flow_vandalism_included_to_do_body_2_highlight_3)
                        )
                )
            ),
            extraInfo = emptyList()
        )
    }

    /**
     * Built anew on each call, while title, guarantee and to-do list come from cached lazy values.
     */
    override fun provideDocuments() = ClaimDocuments(isCaiVisible = false)

    override fun provideTitle(): String = title

    override fun provideGuarantee(): GuaranteeContent = guarantee

    override fun provideToDoList(): Content = toDoList

    private fun openCymeLio() {
        // The event is sent before navigating, and reading insurance here triggers its one-time
        // decode.
        tracker.track("claims_guide_entry_point", "vandalism_fc")
        val cymeLioParams = CymeLioRouter.InjectedState.Insurance(insurance)
        startActivity(cymeLioRouter.createIntent(cymeLioParams))
    }

    companion object {

        fun newIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, VandalismIncludedActivity::class.java)
                .putExtra(
                    "insurance",
                    ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance)
                )
    }
}
