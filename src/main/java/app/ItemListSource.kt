/*
 * Lets listeners subscribe to item list changes and request a refresh.
 */
package app

interface ItemListSource {
    fun refresh()

    fun removeListener(listener: Listener)

    fun addListener(listener: Listener)

    fun interface Listener {
        fun onItemsChanged(items: MutableList<out ListedItem>)
    }
}
