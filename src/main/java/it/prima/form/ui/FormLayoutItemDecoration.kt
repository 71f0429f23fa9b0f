/*
 * Adds a fixed 15 dp gap above and below every form row, whatever its position or type.
 */
package it.prima.form.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import shared.DimensionUtils

class FormLayoutItemDecoration(private var context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbouring rows each contribute 15 dp, so they end up 30 dp apart.
        rect.top = DimensionUtils.dpToPx(context, 15)
        rect.bottom = DimensionUtils.dpToPx(context, 15)
    }
}
