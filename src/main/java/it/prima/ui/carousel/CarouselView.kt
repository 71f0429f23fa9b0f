/*
 * Displays a titled, horizontally scrolling list of items that starts hidden and shows only when
 * bound content has at least one item. The init block inflates the layout through
 * CarouselBindingInflater and sets up the list once. Each bind call then sets the title and items.
 * dispatchItemClick passes a clicked item's value to a click handler.
 */
package it.prima.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import common.CarouselItemDecoration
import common.ListItem
import common.ViewCarouselBinding

class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) :
    LinearLayout(context, attrs, defStyle) {

    private val binding: ViewCarouselBinding

    init {
        orientation = VERTICAL
        // Hidden until bind gets a non-empty item list, so an unbound carousel takes no layout
        // space.
        isVisible = false

        val inflater = LayoutInflater.from(context)
        binding = CarouselBindingInflater.inflate(inflater, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false,
        )

        binding.recyclerView.addItemDecoration(CarouselItemDecoration())
    }

    /** Shows the content's title and items; with no items the carousel stays hidden. */
    fun <T> bind(content: Content<T>) {
        binding.title.text = content.title
        // Each call builds a new adapter rather than updating the previous one.
        binding.recyclerView.adapter = CarouselAdapter(content.items, content.onItemClick)
        // Binding two items shows the view, and a later bind with an empty list hides it again.
        isVisible = content.items.isNotEmpty()
    }

    companion object {
        // Hands the value of a clicked carousel item to the content's click handler.
        @JvmStatic
        fun <T> dispatchItemClick(onItemClick: (T) -> Unit, item: ListItem<T>) {
            onItemClick(item.value)
        }
    }

    data class Content<T>(
        val title: String,
        val items: List<ListItem<T>>,
        val onItemClick: (T) -> Unit
    )
}
