package it.prima.feature.claims.flow.ui.todolist

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.Section

/**
 * The layout manager is fixed to a vertical LinearLayoutManager here, so users of this view need
 * not set one.
 */
internal class ClaimToDoListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * The body may be null. The items become numbered steps and extraInfo becomes unnumbered info
     * rows.
     */
    internal data class Content(
        val body: Spanned?,
        val items: List<TodoListItem>,
        val extraInfo: List<ExtraInfo>
    )

    internal data class TodoListItem(val title: String, val body: CharSequence)

    internal data class ExtraInfo(val icon: Int, val title: String, val body: CharSequence)
}

// Every item gets a spacing row before it; steps are numbered from 1.
internal fun List<ClaimToDoListView.TodoListItem>.companionsFromTodoItems(): List<Section> =
    flatMapIndexed { index, item ->
        listOf(
            Section.Spacing(30),
            Section.Indexed(index + 1, item.title, item.body)
        )
    }

/**
 * Like the to-do items, each info row has a 30 spacing row before it, but info rows carry no step
 * number. An empty list gives no rows.
 */
internal fun List<ClaimToDoListView.ExtraInfo>.companionsFromExtraInfo(): List<Section> =
    flatMap { info ->
        listOf(
            Section.Spacing(30),
            Section.Extra(info.icon, info.title, info.body)
        )
    }
