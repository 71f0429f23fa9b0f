/*
 * Builds and maintains a text-selection action menu whose Copy, Paste, Cut and Select All items
 * appear only while the matching callback is non-null. populateMenu fills a fresh menu,
 * refreshMenu later adds or removes items as the mutable callbacks change, and handleMenuItem
 * routes a tapped item to its callback and then finishes the action mode. Cut is driven by
 * defaultBridgeCallback.
 */
package common

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class TextActionMenuCallbacks(
    val additionalCallback: (() -> Unit)? = null,
    var region: Region = Region.Default,
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var defaultBridgeCallback: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null
) {
    /**
     * Requires both menu and mode to be non-null, otherwise require throws
     * IllegalArgumentException; always returns true.
     */
    fun populateMenu(mode: ActionMode?, menu: Menu?): Boolean {
        require(value = menu != null) {
            "onCreateActionMode requires a non-null menu"
        }
        require(value = mode != null) {
            "onCreateActionMode requires a non-null mode"
        }
        onCopy?.let {
            menu.add(0, TextMenuOption.Copy.itemId, TextMenuOption.Copy.order, TextMenuOption.Copy.titleRes)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        onPaste?.let {
            menu.add(0, TextMenuOption.Paste.itemId, TextMenuOption.Paste.order, TextMenuOption.Paste.titleRes)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        defaultBridgeCallback?.let {
            menu.add(0, TextMenuOption.Cut.itemId, TextMenuOption.Cut.order, TextMenuOption.Cut.titleRes)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        onSelectAll?.let {
            menu.add(0, TextMenuOption.SelectAll.itemId, TextMenuOption.SelectAll.order, TextMenuOption.SelectAll.titleRes)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    /**
     * Returns false for unknown item ids so other handlers can take them; for a known id it runs
     * the callback if set, finishes the mode and returns true even when that callback was null. A
     * null item throws NullPointerException.
     */
    fun handleMenuItem(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item!!.itemId) {
            TextMenuOption.Copy.itemId -> onCopy
            TextMenuOption.Paste.itemId -> onPaste
            TextMenuOption.Cut.itemId -> defaultBridgeCallback
            TextMenuOption.SelectAll.itemId -> onSelectAll
            else -> return false
        }?.invoke()
        mode?.finish()
        return true
    }

    /**
     * Call after changing callbacks: each item is added or removed only when its presence
     * disagrees with its callback, so repeated calls leave the menu unchanged.
     */
    fun refreshMenu(menu: Menu) {
        menu.updateItem(item = TextMenuOption.Copy, notEmpty = onCopy)
        menu.updateItem(item = TextMenuOption.Paste, notEmpty = onPaste)
        menu.updateItem(item = TextMenuOption.Cut, notEmpty = defaultBridgeCallback)
        menu.updateItem(item = TextMenuOption.SelectAll, notEmpty = onSelectAll)
    }

    // Adds the item when its callback is set, removes it when the callback is gone.
    private fun Menu.updateItem(item: TextMenuOption, notEmpty: (() -> Unit)?) {
        when {
            notEmpty != null && findItem(item.itemId) == null -> {
                add(0, item.itemId, item.order, item.titleRes)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
            notEmpty == null && findItem(item.itemId) != null -> {
                removeItem(item.itemId)
            }
        }
    }
}
