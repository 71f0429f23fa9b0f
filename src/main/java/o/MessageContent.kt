/*
 * Holds the title, highlighted description, icon and colors of a message block. The constructor is
 * private, so instances come only from the two composable factories. create takes theme defaults
 * for the colors and title style, while createAlert uses alert defaults and a fixed icon. equals,
 * hashCode and toString are written by hand over all seven fields, so two messages with equal
 * fields compare and hash alike.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import it.prima.R

class MessageContent private constructor(
    val title: String?,
    val description: String,
    val descriptionHighlights: List<String>,
    @DrawableRes val iconRes: Int,
    val iconTint: Color,
    val titleTextStyle: TextStyle,
    val backgroundColor: Color,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check means only exact MessageContent
        // instances can be equal. A null other also fails here.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as MessageContent

        if (title != other.title) return false
        if (description != other.description) return false
        if (descriptionHighlights != other.descriptionHighlights) return false
        if (iconRes != other.iconRes) return false
        if (iconTint != other.iconTint) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // title may be null. Kotlin's hashCode on a null reference gives 0, so an untitled message
        // starts the 31-multiplier chain from 0 instead of throwing.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + descriptionHighlights.hashCode()
        // iconRes is already an Int resource id, so it is added as is rather than through
        // hashCode.
        result = 31 * result + iconRes
        result = 31 * result + iconTint.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageContent(title='$title', " +
            "description='$description', " +
            "descriptionHighlights=$descriptionHighlights, " +
            "iconRes=$iconRes, " +
            "iconTint=$iconTint, " +
            "titleTextStyle=$titleTextStyle, " +
            "backgroundColor=$backgroundColor)"
    }

    companion object {

        @Composable
        fun create(
            title: String?,
            description: String,
            descriptionHighlights: List<String>,
            @DrawableRes iconRes: Int,
            iconTint: Color = ThemeDefaults.colors.iconTint,
            titleTextStyle: TextStyle = ThemeDefaults.typography.textStyle,
            backgroundColor: Color = ThemeDefaults.colors.backgroundColor,
        ): MessageContent = MessageContent(
            title = title,
            description = description,
            descriptionHighlights = descriptionHighlights.toList(),
            iconRes = iconRes,
            iconTint = iconTint,
            titleTextStyle = titleTextStyle,
            backgroundColor = backgroundColor,
        )

        // Always uses the alert icon, whatever iconRes is passed
        @Composable
        fun createAlert(
            title: String?,
            description: String,
            descriptionHighlights: List<String>,
            @DrawableRes iconRes: Int = R.drawable.ic_alert,
            iconTint: Color = ThemeDefaults.colors.alertIconTint,
            titleTextStyle: TextStyle = ThemeDefaults.typography.alertTextStyle,
            backgroundColor: Color = ThemeDefaults.colors.alertBackgroundColor,
        ): MessageContent = MessageContent(
            title = title,
            description = description,
            descriptionHighlights = descriptionHighlights.toList(),
            iconRes = R.drawable.ic_alert,
            iconTint = iconTint,
            titleTextStyle = titleTextStyle,
            backgroundColor = backgroundColor,
        )
    }
}
