/*
 * Each concrete screen passes four string resource ids to ClaimNotIncludedActivity, which resolves
 * them only when ClaimGuideActivity asks for the title, guarantee and to-do list during onCreate.
 * The guarantee is always marked not included. The to-do list holds the description with its
 * highlight applied, plus two empty lists.
 */
package common

import android.text.SpannableString
import androidx.annotation.StringRes
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView

/**
 * A claim flow's screen for a claim that the insurance doesn't cover (as o.GlassDamageNotIncludedActivity
 * for glass): the guarantee that would cover it, not included, and a description with its highlight.
 */
abstract class ClaimNotIncludedActivity(
    @StringRes private val title: Int,
    @StringRes private val guarantee: Int,
    @StringRes private val description: Int,
    @StringRes private val highlight: Int,
) : ClaimGuideActivity() {
    /**
     * Resolved here rather than in the constructor, because resources can't be reached before the
     * activity is created.
     */
    override fun provideTitle(): String = getString(title)

    override fun provideGuarantee(): GuaranteeContent = GuaranteeContent.Text(getString(guarantee), false)

    /**
     * The highlight string is passed to set, together with a medium-weight HighlightSpan, on the
     * description.
     */
    override fun provideToDoList(): ClaimToDoListView.Content = ClaimToDoListView.Content(
        SpannableString.valueOf(getString(description))
            .set(HighlightSpan(this, HighlightSpan.Weight.MEDIUM), getString(highlight)),
        emptyList(),
        emptyList(),
    )
}

/**
 * Natural events, driver injuries and vandalism each have their own four strings.
 */
class NaturalEventsInfoActivity : ClaimNotIncludedActivity(
    R.string.claims_flow_natural_events_title, R.string.claims_flow_natural_events_guarantee,
    R.string.claims_flow_natural_events_not_included_description, R.string.claims_flow_natural_events_not_included_description_highlight,
)

/**
 * Full theft, partial theft and fire share the theft-and-fire guarantee and description; only
 * their titles differ.
 */
class FullTheftInfoActivity : ClaimNotIncludedActivity(
    R.string.claims_flow_full_theft_title, R.string.claims_flow_theft_fire_guarantee,
    R.string.claims_flow_theft_fire_not_included_description, R.string.claims_flow_theft_fire_not_included_description_highlight,
)

class PartialTheftInfoActivity : ClaimNotIncludedActivity(
    R.string.claims_flow_partial_theft_title, R.string.claims_flow_theft_fire_guarantee,
    R.string.claims_flow_theft_fire_not_included_description, R.string.claims_flow_theft_fire_not_included_description_highlight,
)

class FireInfoActivity : ClaimNotIncludedActivity(
    R.string.claims_flow_fire_damage_title, R.string.claims_flow_theft_fire_guarantee,
    R.string.claims_flow_theft_fire_not_included_description, R.string.claims_flow_theft_fire_not_included_description_highlight,
)

class DriverInjuriesInfoActivity : ClaimNotIncludedActivity(
    R.string.claims_flow_driver_injuries_title, R.string.claims_flow_driver_injuries_guarantee,
    R.string.claims_flow_driver_injuries_not_included_description, R.string.claims_flow_driver_injuries_not_included_description_highlight,
)

class VandalismInfoActivity : ClaimNotIncludedActivity(
    R.string.claims_flow_vandalism_title, R.string.claims_flow_vandalism_guarantee,
    R.string.claims_flow_vandalism_not_included_description, R.string.claims_flow_vandalism_not_included_description_highlight,
)
