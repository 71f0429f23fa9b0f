package it.prima.feature.claims.flow.ui.glass

import android.text.SpannableString
import common.LinkSpec
import common.TextTint
import common.appendLink
import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView

internal class ToDoListProvider(private val activity: GlassDamageIncludedActivity) : () -> ClaimToDoListView.Content {

    override fun invoke(): ClaimToDoListView.Content {
        val todoItems = listOf(
            ClaimToDoListView.Item(
                iconRes = R.drawable.ic_repair_14dp,
                title = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_title_1),
                body = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_1)
            ),
            ClaimToDoListView.Item(
                iconRes = R.drawable.ic_switch_14dp,
                title = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_title_2),
                body = activity.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_2)
            )
        )
        val includedMessage = SpannableString.valueOf(
            activity.getString(R.string.claims_flow_glass_damage_included_description)
        )
        // The Vetrocar link is appended first, so it comes before the Clinica Parabrezza link.
        // Swapping these two calls swaps their order in the text.
        val withVetrocarLink = appendLink(
            spannableString = includedMessage,
            linkSpec = LinkSpec(
                colorRes = activity.brandColorValue(),
                onClick = OnVetrocarClick(activity)
            ),
            label = activity.getString(R.string.claims_flow_glass_damage_included_description_vetrocar)
        )
        val linkedMessage = appendLink(
            spannableString = withVetrocarLink,
            linkSpec = LinkSpec(
                colorRes = activity.brandColorValue(),
                onClick = OnLaClinicaDelParabrezzaClick(activity)
            ),
            label = activity.getString(R.string.claims_flow_glass_damage_included_description_clinica_parabrezza)
        )
        // The description comes first, with both links, and the two fixed to-do items follow. The
        // items keep their list order.
        return ClaimToDoListView.Content(
            description = linkedMessage,
            tint = TextTint.DEFAULT,
            items = todoItems
        )
    }
}
