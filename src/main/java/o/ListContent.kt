/*
 * Groups three independent lists of rows (main, secondary and extra), each empty by default.
 */
package o

data class ListContent(
    val items: List<ListItem> = emptyList(),
    val secondaryItems: List<SecondaryListItem> = emptyList(),
    val extraItems: List<ExtraListItem> = emptyList()
) {
    override fun toString(): String =
        "a4(onActivityResized=$items, onActivityLayout=$secondaryItems, extraCallback=$extraItems)"
}
