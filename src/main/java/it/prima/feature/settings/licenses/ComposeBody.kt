package it.prima.feature.settings.licenses

import shared.ComposableBlock
import shared.ComposeState
import shared.LicenseEntry
import shared.LicensesScreen
import shared.ResultCallback
import shared.StableList
import shared.VoidResult

internal class ComposeBody(
    private val groups: StableList<LicenseEntry>,
    private val activity: LicensesActivity
) : ComposableBlock {

    override fun invoke(state: Any, flags: Any): Any {
        state as ComposeState
        flags as Number

        // When the low two flag bits equal 0b10 and the composer is skipping, the previous output
        // is kept and nothing is recomposed.
        if ((flags.toInt() and 0b11) == 0b10 && state.isSkipping()) {
            state.skipToGroupEnd()
        } else {
            val data = groups

            state.startGroup(777946266)
            // The click callback is rebuilt only on first composition or when the activity
            // instance changes, so it never holds a previous activity.
            val invalid = state.changed(activity)
            var rememberedValue: Any? = state.rememberedValue()
            if (invalid || rememberedValue == ComposeState.Companion.empty()) {
                rememberedValue = ResultCallback<LicenseEntry, VoidResult> { resource ->
                    LicensesActivity.openLicenseLink(activity, resource)
                    VoidResult.INSTANCE
                }
                state.updateRememberedValue(rememberedValue)
            }
            // Closes the group opened above. Start and end calls must stay paired.
            state.endGroup()
            LicensesScreen.render(
                data,
                rememberedValue as ResultCallback<LicenseEntry, VoidResult>,
                state,
                0,
                0,
            )
        }
        return VoidResult.INSTANCE
    }
}
