package common

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.prima.R

/** The claim type selection's way to road assistance: a button that asks for a tow truck. */
@Composable
fun RoadAssistanceEntryPoint(onClick: () -> Unit) {
    Button(onClick = onClick) { Text(stringResource(R.string.claims_flow_road_assistance_entry_point)) }
}
