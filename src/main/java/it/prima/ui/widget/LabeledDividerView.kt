/*
 * A horizontal LinearLayout that fills itself with the labeled divider layout during construction.
 * DividerInflater attaches those children directly, and the returned binding is not kept.
 */
package it.prima.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class LabeledDividerView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        this.orientation = HORIZONTAL

        LayoutInflater.from(context).let { inflater ->
            DividerInflater.inflate(inflater, this)
        }
    }
}
