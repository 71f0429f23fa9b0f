/*
 * Renders a claim to-do screen as a vertical list of TextView rows: show flattens Content into
 * Section values and installs a fresh SectionAdapter, so each call replaces the previous list. The
 * two list extensions put a 30 dp spacing section before every step and every info row.
 */
package it.prima.feature.claims.flow.ui.todolist

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.Section

class ClaimToDoListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        // Without a layout manager the RecyclerView would lay out no rows.
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** Shows the body, then the numbered steps, then the info rows. */
    fun show(content: Content) {
        // A null body adds no row; a body with two items and one info entry yields body, spacing,
        // 1., spacing, 2., spacing, info: seven rows.
        adapter = SectionAdapter(
            listOfNotNull(content.body?.let { Section.Body(it) }) +
                content.items.companionsFromTodoItems() +
                content.extraInfo.companionsFromExtraInfo()
        )
    }

    // One text row a section; a spacing row is empty, the given dp high.
    private class SectionAdapter(private val sections: List<Section>) : Adapter<ViewHolder>() {
        override fun getItemCount(): Int = sections.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(TextView(parent.context).apply { movementMethod = LinkMovementMethod.getInstance() }) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            val section = sections[position]
            // Recycled views are reset on each bind, or a text row could keep a spacing row's
            // height or an info row's icon.
            view.minHeight = if (section is Section.Spacing) {
                // Spacing(30) on a density 2.0 screen gives 60 px; toInt truncates any fraction.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, section.dp.toFloat(), view.resources.displayMetrics).toInt()
            } else 0
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(if (section is Section.Extra) section.icon else 0, 0, 0, 0)
            view.text = when (section) {
                is Section.Body -> section.body
                is Section.Indexed -> SpannableStringBuilder("${section.index}. ${section.title}\n").append(section.body)
                is Section.Extra -> SpannableStringBuilder("${section.title}\n").append(section.body)
                else -> ""
            }
        }
    }

    data class Content(
        val body: Spanned?,
        val items: List<TodoListItem>,
        val extraInfo: List<ExtraInfo>
    )

    data class TodoListItem(val title: String, val body: CharSequence)

    data class ExtraInfo(val icon: Int, val title: String, val body: CharSequence)
}

// Every item gets a spacing row before it; steps are numbered from 1.
internal fun List<ClaimToDoListView.TodoListItem>.companionsFromTodoItems(): List<Section> =
    flatMapIndexed { index, item ->
        listOf(
            Section.Spacing(30),
            Section.Indexed(index + 1, item.title, item.body)
        )
    }

internal fun List<ClaimToDoListView.ExtraInfo>.companionsFromExtraInfo(): List<Section> =
    flatMap { info ->
        listOf(
            Section.Spacing(30),
            Section.Extra(info.icon, info.title, info.body)
        )
    }
