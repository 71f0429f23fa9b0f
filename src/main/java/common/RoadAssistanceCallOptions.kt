package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

/** The screen that opened the road-assistance call dialog. */
enum class Source {
    ROAD_ASSISTANCE_GEOTRACKING,
    ROAD_ASSISTANCE_GEOTRACKING_FAILURE_PAGE,
    ROAD_ASSISTANCE_REQUEST_PAGE,
    ROAD_ASSISTANCE_THANK_YOU_PAGE,
}

/** An entry of an options drawer. */
sealed class DrawerItem {
    /** A number to call: its [value], what it is for ([label]), and what a tap does with the value. */
    data class CallOption(
        val value: String,
        val label: String,
        val enabled: Boolean,
        val onClick: (String) -> Unit,
    ) : DrawerItem()
}

/** The list of numbers to call, one row each. */
@Composable
fun CallOptionsDrawer(data: ImmutableList<DrawerItem.CallOption>, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        data.forEachIndexed { index, option ->
            if (index > 0) HorizontalDivider()
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = option.enabled) { option.onClick(option.value) }
                    .padding(vertical = 12.dp)
            ) {
                Text(option.label, style = MaterialTheme.typography.bodyMedium)
                Text(option.value, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** Records a fault that the app goes on from. */
fun NonFatal(throwable: Throwable) {
    Timber.e(throwable)
}
