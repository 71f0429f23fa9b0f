package it.prima.feature.claims.flow.ui.claimtype

import androidx.annotation.StringRes
import it.prima.R

/** The kinds of claim that the type selection lists, in this order, each with its label. */
enum class ClaimType(@StringRes val label: Int) {
    ACCIDENT(R.string.claims_flow_type_accident),
    NATURAL_EVENTS(R.string.claims_flow_type_natural_events),
    GLASS(R.string.claims_flow_type_glass),
    FULL_THEFT(R.string.claims_flow_type_full_theft),
    PARTIAL_THEFT(R.string.claims_flow_type_partial_theft),
    FIRE(R.string.claims_flow_type_fire),
    DRIVER_INJURIES(R.string.claims_flow_type_driver_injuries),
    VANDALISM(R.string.claims_flow_type_vandalism),
}
