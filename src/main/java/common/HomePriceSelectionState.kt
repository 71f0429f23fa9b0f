package common

/**
 * What the home price selection shows: its sections' items, the selection's totals and whether
 * the selection is being saved.
 */
data class HomePriceSelectionState(
    val sections: List<Item>,
    val totals: PriceTotals,
    val loading: Boolean,
) {
    sealed class Item {
        /** A section's title. */
        data class Section(val title: String) : Item()

        /** A group with one package, shown bare. */
        data class SinglePackage(val item: PackageItem) : Item()

        /** A group with several packages, listed under its name. */
        data class PackageGroup(val name: String, val items: List<PackageItem>) : Item()
    }
}
