/*
 * Shows a titled list in one of two forms. On each bind, the layout drops whatever child it held
 * and adds a new empty-state view when there are no items, otherwise a new filled view with the
 * items. ListState carries the fields of both forms, and each form takes only its share.
 */
package it.prima.ui.dynamiclist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DynamicListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class ListState(
        val title: String,
        val subtitle: String? = null,
        val hasSearch: Boolean,
        val items: List<DynamicListItem.Content>,
        val emptyText: String? = null,
        val emptyAction: () -> Unit,
        val filledAction: () -> Unit
    ) {
        /**
         * Lists all seven fields in declaration order, each after the label shown.
         */
        override fun toString(): String =
            "onActivityLayout(extraCallback=" + title + ", ICustomTabsCallback=" + subtitle +
                ", onActivityLayout=" + hasSearch + ", extraCallbackWithResult=" + items +
                ", onActivityResized=" + emptyText + ", onNavigationEvent=" + emptyAction +
                ", onMessageChannelReady=" + filledAction + ")"
    }

    fun bind(state: ListState) {
        // Clearing first means repeated binds never stack views, so the frame holds exactly one
        // child afterwards.
        removeAllViews()
        addView(
            if (state.items.isEmpty()) {
                DynamicListEmptyLayout(context).apply {
                    bind(
                        DynamicListEmptyLayout.Model(
                            state.title,
                            state.subtitle,
                            state.emptyText,
                            state.emptyAction
                        )
                    )
                }
            } else {
                // With one or more items, the filled form gets hasSearch, the items and
                // filledAction instead of emptyText and emptyAction.
                DynamicListFilledLayout(context).apply {
                    bind(
                        DynamicListFilledLayout.Model(
                            state.title,
                            state.subtitle,
                            state.hasSearch,
                            state.items,
                            state.filledAction
                        )
                    )
                }
            }
        )
    }
}
