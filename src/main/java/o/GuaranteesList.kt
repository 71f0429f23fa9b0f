/*
 * Shows a scrolling column of guarantees, one tappable row each with an optional icon before the
 * title and a divider below it. A tap passes only the guarantee's code, so the caller must look up
 * anything else from that code.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/** A guarantee as a list shows it: its code (slug), its title and its icon. */
data class GuaranteeData(
    val code: String,
    val title: String,
    @DrawableRes val icon: Int?,
)

/** The guarantees one under the other, each with its icon; a tap hands on the guarantee's code. */
@Composable
fun GuaranteesList(
    guarantees: ImmutableList<GuaranteeData>,
    onGuaranteeClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier) {
        // Each item emits its row and then a divider, so every row, the last one included, has a
        // line under it.
        items(guarantees) { guarantee ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onGuaranteeClicked(guarantee.code) }
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null icon leaves no image and no gap, so the title starts at the row's edge.
                guarantee.icon?.let {
                    // The padding comes before the size, so the 24dp image sits in a 36dp slot
                    // with a 12dp gap before the title.
                    Image(painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 12.dp).size(24.dp))
                }
                Text(guarantee.title)
            }
            HorizontalDivider()
        }
    }
}
