/*
 * Describes one list row: text fields, a composable icon slot, an optional badge and numeric
 * values, a highlight flag, and tag and keyword lists.
 */
package o

import androidx.compose.runtime.Composable

/**
 * Because tags and keywords are var, an instance can change after it is created, and its equals
 * and hashCode results change with them.
 */
data class ListItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val icon: @Composable () -> Unit,
    val badge: String? = null,
    val highlighted: Boolean = false,
    val primaryValue: Int? = null,
    val secondaryValue: Int? = null,
    var tags: List<String> = emptyList(),
    var keywords: List<String> = emptyList(),
) {
    override fun toString(): String =
        "a1ExternalSyntheticLambda0(onActivityLayout=$id, onRelationshipValidationResult=$title" +
            ", extraCallbackWithResult=$subtitle, onActivityResized=$description, extraCallback=$icon" +
            ", onPostMessage=$badge, onMessageChannelReady=$highlighted, onWarmupCompleted=$primaryValue" +
            ", onMinimized=$secondaryValue, onNavigationEvent=$tags, ICustomTabsCallback=$keywords)"
}
