package it.prima.feature.claims.flow.ui.fire

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import common.ClaimBaseActivity
import common.ClaimDocuments
import common.ClaimDocumentsIntentRouter
import common.ClaimFormIntentRouter
import common.ClaimGuarantee
import common.ClaimSection
import common.ClaimSectionScope
import common.DamageCommonDocumentsSpecFactory
import common.GetCommonDocumentByType
import common.HighlightStyle
import common.LinkStyle
import common.UniversalTracker
import common.resolveColor
import common.setSpan
import common.trackEvent
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import o.hasEphemeris

class FireDamageIncludedActivity : ClaimBaseActivity() {

    @Inject
    lateinit var cymeLioRouter: ClaimFormIntentRouter
    @Inject
    lateinit var documentsRouter: ClaimDocumentsIntentRouter
    @Inject
    lateinit var getCommonDocumentByType: GetCommonDocumentByType
    @Inject
    lateinit var documentSpecFactory: DamageCommonDocumentsSpecFactory
    @Inject
    internal lateinit var tracker: UniversalTracker

    private val insurance: Insurance by lazy(LazyThreadSafetyMode.NONE) {
        // Decoded only on first access, which happens when the form link is tapped. It throws
        // IllegalArgumentException if the activity was started without the extra, so start it
        // through createIntent, which writes the bytes with this same format and serializer.
        hasEphemeris.onActivityResized.decodeFromByteArray(
            Insurance.serializer(),
            requireNotNull(intent.getByteArrayExtra(KEY_INSURANCE))
        )
    }

    override val title: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_fire_damage_title)
    }
    override val guarantee: ClaimGuarantee by lazy(LazyThreadSafetyMode.NONE) {
        ClaimGuarantee.Description(
            text = getString(R.string.claims_flow_theft_fire_guarantee),
            isFullInfo = true
        )
    }
    /**
     * Lazy because getString and resolveColor need the activity's context, which is not ready
     * while fields are initialised.
     */
    override val toDoList: ClaimToDoListView.Model by lazy(LazyThreadSafetyMode.NONE) {
        ClaimToDoListView.Model(
            null,
            listOf(
                ClaimToDoListView.Item(
                    title = getString(R.string.claims_flow_fire_damage_included_to_do_title_1),
                    description = getString(R.string.claims_flow_fire_damage_included_to_do_body_1)
                ),
                ClaimToDoListView.Item(
                    title = getString(R.string.claims_flow_fire_damage_included_to_do_title_2),
                    description = setSpan(
                        input = SpannableString.valueOf(getString(R.string.claims_flow_fire_damage_included_to_do_body_2)),
                        linkStyle = LinkStyle(
                            color = resolveColor(R.color.actionBase),
                            onClick = ::openCymeLio
                        ),
                        phraseToLink = getString(R.string.claims_flow_fire_damage_included_to_do_body_2_highlight_1)
                    ).let {
                        // The phrase that already carries the link also gets the highlight style,
                        // so it reads as highlighted and stays tappable.
                        setSpan(
                            input = it,
                            linkStyle = HighlightStyle.from(this),
                            phraseToLink = getString(R.string.claims_flow_fire_damage_included_to_do_body_2_highlight_1)
                        )
                    }.let {
                        // The second phrase is highlighted only and has no click handler.
                        setSpan(
                            input = it,
                            linkStyle = HighlightStyle.from(this),
                            phraseToLink = getString(R.string.claims_flow_fire_damage_included_to_do_body_2_highlight_2)
                        )
                    }
                )
            ),
            emptyList()
        )
    }
    /**
     * A getter, not lazy, so every read builds new Params from the injected fields, which must be
     * set by then.
     */
    override val documents: ClaimDocuments.Params
        get() = ClaimDocuments.Params(
            isStolenTheft = false,
            getCommonDocumentByType = getCommonDocumentByType,
            documentsRouter = documentsRouter,
            documentSpecFactory = documentSpecFactory
        )
    /**
     * Null means this screen adds no extra section.
     */
    override val extraSection: ((ClaimSectionScope, Int) -> ClaimSection)? = null

    private fun openCymeLio() {
        // The event is recorded before the form is opened.
        tracker.trackEvent("claims_guide_entry_point", "fire_damage_fc")
        startActivity(
            cymeLioRouter.createIntent(
                ClaimFormIntentRouter.Params.FireDamage(insurance)
            )
        )
    }

    companion object {

        private const val KEY_INSURANCE: String = "insurance"

        fun createIntent(context: Context, insurance: Insurance): Intent {
            return Intent(context, FireDamageIncludedActivity::class.java).apply {
                putExtra(KEY_INSURANCE, hasEphemeris.onActivityResized.encodeToByteArray(Insurance.serializer(), insurance))
            }
        }
    }
}
