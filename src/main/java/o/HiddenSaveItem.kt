/*
 * Entries of a hidden-saves list: one shared Header object, and Items that each wrap a single
 * HiddenSave. Items compare equal and hash alike whenever their saves are equal.
 */
package o

import common.HiddenSave

sealed class HiddenSaveItem {
    object Header : HiddenSaveItem()

    class Item(
        val hiddenSave: HiddenSave,
    ) : HiddenSaveItem() {

        override fun toString(): String =
            "Item(hiddenSave=${this.hiddenSave})"

        override fun hashCode(): Int =
            this.hiddenSave.hashCode()

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Item -> false
                else -> this.hiddenSave == other.hiddenSave
            }
    }
}
