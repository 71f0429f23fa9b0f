/*
 * Shows one item view per road assistance request, stacked vertically. setRequests compares the
 * new list with the requests already bound, then unbinds and removes views whose requests are gone
 * and binds views for new ones. Removed views go into a pool and are reused before new ones are
 * created, in the style read once from the layout attribute. Each bound view's callback goes to
 * all registered listeners with that view's request.
 */
package it.prima.feature.roadassistance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import it.prima.feature.roadassistance.RoadAssistanceRequest

import common.CardRequestItemView
import common.PlainRequestItemView
import it.prima.R
import common.RequestItemView

class RoadAssistanceGeoTrackingCollectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  private enum class Style(@JvmField val value: Int) {
    PLAIN(0),
    CARD(1)
  }

  private val views = mutableListOf<RequestItemView>()
  private val recycled = mutableSetOf<RequestItemView>()

  val listeners = mutableListOf<(RoadAssistanceRequest) -> Unit>()

  private val style: Style

  init {
    orientation = VERTICAL

    val typedArray =
      context.theme.obtainStyledAttributes(attrs,
        R.styleable.RoadAssistanceGeoTrackingCollectionView,
        0,
        0
      )
    // An unknown attribute value falls back to PLAIN, so an unmatched itemStyle still gives plain
    // items.
    style = typedArray
      .getInt(
        R.styleable.RoadAssistanceGeoTrackingCollectionView_itemStyle,
        Style.PLAIN.value
      )
      .let { styleValue -> Style.values().find { it.value == styleValue } ?: Style.PLAIN }
    typedArray.recycle()
  }

  fun setRequests(data: List<RoadAssistanceRequest>) {
    // The diff below still runs when data is empty, so every existing view is recycled.
    visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE

    val oldData =
      views
        .mapNotNull(RequestItemView::request)
        .toSet()

    val newData = data.toSet()

    // Remove views whose requests are gone, then add views for the new requests
    recycleViews(oldData - newData)
    // Example: bound {A, B} and new [B, C] recycles A and adds C, while B keeps its view. New
    // views are appended after the views that remain.
    addNewViews(data - oldData)
  }

  private fun addNewViews(entries: Collection<RoadAssistanceRequest>) {
    val entryViews = entries
      .map { entry ->
        // Reuse a recycled view of the current style when one is available
        when (style) {
          Style.PLAIN -> {
            (recycled.filterIsInstance<PlainRequestItemView>().firstOrNull()
              ?.also { recycled.remove(it) }
              ?: PlainRequestItemView(this))
              .let { itemView -> entry to itemView }
          }
          Style.CARD -> {
            (recycled.filterIsInstance<CardRequestItemView>().firstOrNull()
              ?.also { recycled.remove(it) }
              ?: CardRequestItemView(this))
              .let { itemView -> entry to itemView }
          }
        }
      }
    entryViews
      .forEach { (item, view) ->
        view.bind(item) { _ -> listeners.forEach { listener -> listener(item) } }
        addView(view.itemView)
      }

    views += entryViews.map { it.second }
  }

  private fun recycleViews(entries: Collection<RoadAssistanceRequest>) {
    // filter makes a separate list first, so removing its entries from views later in the chain
    // does not disturb the iteration.
    views
      .filter { entries.contains(it.request) }
      .also(views::removeAll)
      .also(recycled::addAll)
      .forEach { view ->
        view.unbind()
        removeView(view.itemView)
      }
  }
}
