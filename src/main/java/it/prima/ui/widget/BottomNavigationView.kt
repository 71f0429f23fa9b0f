/*
 * Lays out a horizontal row of BottomNavigationItemView children built from a required menu
 * resource. Each child's view id is its menu item id, and selectItem relies on this to find
 * children with findViewById. The first menu item starts out selected. User taps notify
 * onItemSelectedListeners, while restored selections do not. The selected id is saved and restored
 * through a Bundle wrapped around the parent's state.
 */
package it.prima.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import app.StateBundles as SavedStateUtils

import it.prima.R

/**
 * This is the UI element that allows the end user to switch between top-level portions of the app.
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A set, so adding the same lambda instance twice registers it only once. It is emptied when
     * the view detaches from the window.
     */
    val onItemSelectedListeners = mutableSetOf<(Int) -> Unit>()

    /**
     * Always holds the id of a child that exists, because it is assigned only after that child has
     * been found.
     */
    private var selectedItemId: Int

    init {
        orientation = HORIZONTAL

        // Parse attributes.
        val styledAttributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.BottomNavigationView,
                0,
                0
            )
        // A value of -1 means the menu attribute was not set in XML.
        val menuId =
            styledAttributes.getResourceId(R.styleable.BottomNavigationView_menu, -1)
        if (menuId == -1) throw IllegalArgumentException("The menu resource is needed.")
        styledAttributes.recycle()

        // Inflate menu.
        val menu = MenuBuilder(context)
        SupportMenuInflater(context).inflate(menuId, menu)
        // An empty menu is rejected here; otherwise menu.getItem(0) below would fail with no clear
        // message.
        if (menu.size() == 0)
            throw IllegalArgumentException("The bottom navigation menu shouldn't be empty.")
        for (position in 0 until menu.size()) {
            val item = menu.getItem(position)
            val id = item.itemId
            val icon =
                item.icon ?: throw IllegalArgumentException("The bottom navigation menu item must have an icon")
            val itemView = BottomNavigationItemView.create(this.context, item.title.toString(), icon)
                .apply {
                    // A hidden menu item still gets a view, but GONE removes it from measuring, so
                    // the remaining items share the width.
                    if (!item.isVisible) visibility = View.GONE
                    // Reusing the menu item id as the view id lets findViewById(itemId) find the
                    // cell later.
                    this.id = id
                    setOnClickListener { selectItem(id, animate = true) }
                }
            // A width of 0 with weight 1 splits the row equally. For example, four visible items
            // each get a quarter of the width.
            addView(
                itemView,
                LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT
                ).apply { weight = 1f }
            )
        }

        // Make the first child selected.
        val defaultItemId = menu.getItem(0).itemId
        // Selects the first menu item even when that item is hidden.
        findViewById<BottomNavigationItemView>(defaultItemId)!!.isSelected = true
        selectedItemId = defaultItemId
    }

    override fun onSaveInstanceState(): Parcelable? {
        val stateToSave = Bundle()
        stateToSave.putInt(SELECTED_ITEM_ID_KEY, selectedItemId)
        return SavedStateUtils.wrap(super.onSaveInstanceState(), stateToSave)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val viewState = SavedStateUtils.getViewState(state)
        if (viewState.containsKey(SELECTED_ITEM_ID_KEY)) {
            // Passing animate = false restores the selection without notifying listeners.
            selectItem(viewState.getInt(SELECTED_ITEM_ID_KEY), animate = false)
        }
        super.onRestoreInstanceState(SavedStateUtils.getAndroidState(state))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners registered before detaching are gone after the view is attached again, so
        // callers must register them again.
        onItemSelectedListeners.clear()
    }

    /**
     * Updates the selected item on the bottom navigation. Also notifies  [onItemSelectedListeners]
     * if [animate] is true.
     *
     * @param itemId the id of the item that should be selected on the navigation bar.
     * @param animate true if this is not a programmatic selection.
     */
    fun selectItem(itemId: Int, animate: Boolean) {
        // Selecting the current item is a no-op and does not notify listeners.
        if (itemId == selectedItemId) return
        // For example, with items A, B and C where B is selected, a tap on C deselects B here,
        // then selects C, notifies listeners with C's id and stores C.
        findViewById<BottomNavigationItemView>(selectedItemId)!!.let { view -> view.isSelected = false }
        // If no child has itemId, selectedItemId keeps its old value and no listener is called.
        findViewById<BottomNavigationItemView>(itemId)?.let { view ->
            view.isSelected = true
            if (animate) {
                onItemSelectedListeners.forEach { listener -> listener.invoke(itemId) }
            }
            selectedItemId = itemId
        }
    }

    companion object {
        private const val SELECTED_ITEM_ID_KEY = "selected_item_id"
    }
}
