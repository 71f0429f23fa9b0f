/*
 * Describes and draws an information card in Compose. CardData holds what to show, and InfoCard
 * lays it out as an icon beside a title and a text. The text passes through highlighted, which
 * turns it into an annotated string with bold spans.
 */
package common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/** What an information card shows: a title, a text whose [highlights] are set in bold, and an icon. */
data class CardData(
    val title: String,
    val text: String,
    val highlights: ImmutableList<String>,
    @DrawableRes val icon: Int,
) {
    /**
     * Builds the same value as the constructor.
     */
    companion object {
        fun create(title: String, text: String, highlights: ImmutableList<String>, @DrawableRes icon: Int): CardData =
            CardData(title, text, highlights, icon)
    }
}

/** A card with an icon beside its title and text; each highlight found in the text is bold. */
@Composable
fun InfoCard(data: CardData) {
    Row(
        Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative.
        Image(painterResource(data.icon), contentDescription = null, modifier = Modifier.size(32.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(data.title, style = MaterialTheme.typography.titleSmall)
            Text(highlighted(data.text, data.highlights), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Bolds only the first occurrence of each highlight. A highlight missing from the text adds
 * nothing, and an empty one is skipped, since indexOf would find it at 0. For the text "Paghi 10 €
 * al mese" and the highlight "10 €", start is 6, and positions 6 to 10 become bold.
 */
private fun highlighted(text: String, highlights: List<String>): AnnotatedString = buildAnnotatedString {
    append(text)
    highlights.filter { it.isNotEmpty() }.forEach { part ->
        val start = text.indexOf(part)
        if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + part.length)
    }
}
