package common

/**
 * One entry of a guarantee's option list as its detail screen shows it: a group of options with
 * its label, the group's own value in [GroupSelection.id].
 */
sealed interface SelectionItem<G, O>

/** A group and the options it offers, each marked selected or not. */
data class GroupSelection<G, O>(
    val id: G,
    val label: String,
    val selections: List<OptionSelection<O>>,
) : SelectionItem<G, O>

/** One option of a group: its value in [id], its label, its description (HTML) and whether it is chosen. */
data class OptionSelection<O>(
    val id: O,
    val label: String,
    val description: String?,
    val isSelected: Boolean,
)
