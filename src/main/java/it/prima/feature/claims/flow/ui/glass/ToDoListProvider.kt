/*
 * Assembles the to-do list content for the covered glass-damage screen: a description with two
 * tappable partner names, followed by two fixed info rows with icons. The description is a
 * spannable string from a resource and goes through set twice. Each time it gets the activity's
 * brand color and a click object that calls back into one of the activity's open-link handlers.
 * Each call rebuilds everything from resources, so the activity caches the result lazily.
 */
package it.prima.feature.claims.flow.ui.glass

import android.text.SpannableString
import common.set
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import o.DescriptionCoverage

internal class ToDoListProvider(private val activity: GlassDamageIncludedActivity) : () -> ClaimToDoListView.Content {

    override fun invoke(): ClaimToDoListView.Content {
        val todoItems = listOf(
            ClaimToDoListView.ExtraInfo(
                icon = R.drawable.ic_repair_14dp,
                title = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_title_1),
                body = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_1)
            ),
            ClaimToDoListView.ExtraInfo(
                icon = R.drawable.ic_switch_14dp,
                title = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_title_2),
                body = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_2)
            )
        )
        // Wrapping the plain string as a spannable lets set attach styled, clickable ranges to it.
        val includedMessage = SpannableString.valueOf(
            activity.getString(R.string.claims_flow_glass_damage_included_description)
        )
        // Each partner's name in the description becomes its link.
        val withVetrocarLink = includedMessage.set(
            DescriptionCoverage(
                color = activity.brandColorValue(),
                onClickAction = OnVetrocarClick(activity)
            ),
            activity.getString(R.string.claims_flow_glass_damage_included_description_vetrocar)
        )
        // Works on the first call's result, not includedMessage, so the second link is added on
        // top of the first.
        val linkedMessage = withVetrocarLink.set(
            DescriptionCoverage(
                color = activity.brandColorValue(),
                onClickAction = OnLaClinicaDelParabrezzaClick(activity)
            ),
            activity.getString(R.string.claims_flow_glass_damage_included_description_clinica_parabrezza)
        )
        // The description comes first, with both links, and the two fixed info rows follow. The
        // rows keep their list order.
        return ClaimToDoListView.Content(
            body = linkedMessage,
            items = emptyList(),
            extraInfo = todoItems
        )
    }
}
