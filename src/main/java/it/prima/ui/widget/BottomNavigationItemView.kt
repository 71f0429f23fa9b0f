/*
 * Builds one bottom-navigation cell that shows a title, an icon and a notification badge. The
 * companion's create builds the view and then fills in its text and icon through the inflated
 * binding. The badge flag is saved into a Bundle wrapped around the parent's state. On restore,
 * the flag is set again through its setter before the parent state is handed back.
 */
package it.prima.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.StateBundles as SavedStateUtils

import it.prima.R
import it.prima.ui.databinding.NavigationItemViewBinding

class BottomNavigationItemView(
    context: Context
) : ConstraintLayout(context) {

    /**
     * Inflates the item layout with this view as the parent, so the title, icon and badge views
     * live inside this layout.
     */
    private val binding: NavigationItemViewBinding =
        NavigationItemViewBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * Show a visual indicator on the items that have new notifications.
     */
    @Suppress("BooleanPropertyName")
    var isNotificationBadgeVisible = false
        set(value) {
            // The badge is hidden with INVISIBLE rather than GONE, so it keeps its space and the
            // item layout does not shift when it toggles.
            with (binding.badge) {
                visibility = if (value) View.VISIBLE else View.INVISIBLE
            }
            field = value
        }

    companion object {
        private const val IS_BADGE_VISIBLE_KEY = "is_badge_visible"

        /**
         * Binding the content after construction means the init block's background is already set
         * when the title and icon are applied.
         */
        fun create(context: Context, text: String, drawable: Drawable): BottomNavigationItemView {
            return BottomNavigationItemView(context).apply { bindContent(this, text, drawable) }
        }

        private fun bindContent(
            binding: BottomNavigationItemView,
            text: String,
            drawable: Drawable
        ) {
            with (binding.binding) {
                title.text = text
                icon.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Resolves the theme's borderless selectable background attribute to a resource id, giving the
     * cell touch feedback.
     */
    init {
        setBackgroundResource(
            TypedValue()
                .apply {
                    context.theme.resolveAttribute(
                        R.attr.selectableItemBackgroundBorderless, this, true
                    )
                }.resourceId
        )
    }

    /**
     * Stores only the badge flag under IS_BADGE_VISIBLE_KEY, next to whatever state the parent
     * produced.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val stateToSave = Bundle()
        stateToSave.putBoolean(IS_BADGE_VISIBLE_KEY, isNotificationBadgeVisible)
        return SavedStateUtils.wrap(super.onSaveInstanceState(), stateToSave)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val viewState = SavedStateUtils.getViewState(state)
        // Bundle.getBoolean returns false when the key is missing, so a state without this entry
        // hides the badge.
        isNotificationBadgeVisible = viewState.getBoolean(IS_BADGE_VISIBLE_KEY)
        super.onRestoreInstanceState(SavedStateUtils.getAndroidState(state))
    }
}
