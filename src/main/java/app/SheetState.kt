package app

/**
 * Sheet states.
 */
enum class SheetState {
    /** Sheet is not visible. */
    Hidden,

    /** Sheet is visible in a fully expanded state. */
    Expanded,

    /** Sheet is visible in a partially expanded state. */
    PartiallyExpanded
}
