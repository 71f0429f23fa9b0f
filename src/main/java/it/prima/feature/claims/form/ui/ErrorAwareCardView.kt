/*
 * Abstract base for claim-form cards that turns a three-way card state into error and selected
 * flags on a subclass-supplied ErrorAwareConstraintLayout and wires a click handler onto a
 * subclass-supplied view. The constructor fixes a 5dp corner radius and 8dp elevation, so
 * subclasses only provide the two views and callers drive appearance through bind.
 */
package it.prima.feature.claims.form.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import it.prima.ui.layout.ErrorAwareConstraintLayout
import kotlin.math.roundToInt

abstract class ErrorAwareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // Dip values are converted with the current display density and rounded to whole pixels,
        // e.g. 5dp at density 2.0 gives a 10px radius.
        val cornerRadius = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics)
            .roundToInt()
        setRadius(cornerRadius.toFloat())

        val dropShadowElevation = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
            .roundToInt()
        cardElevation = dropShadowElevation.toFloat()
    }

    fun bind(content: Content) {
        // The two flags are set from one enum value, so at most one is true; UNSELECTED clears
        // both.
        errorAwareConstraintLayout.isError = content.cardState == Content.CardState.ERROR
        errorAwareConstraintLayout.isSelected = content.cardState == Content.CardState.SELECTED
        // Each bind replaces the previous listener on the clickable view, so rebinding never
        // stacks handlers.
        clickableView.setOnClickListener(content.onClickListener)
    }

    /**
     * Subclasses must have this view ready by the time bind is called, since bind reads it
     * directly.
     */
    protected abstract val errorAwareConstraintLayout: ErrorAwareConstraintLayout

    protected abstract val clickableView: View

    data class Content(
        val cardState: CardState,
        val onClickListener: (View) -> Unit
    ) {
        enum class CardState {
            UNSELECTED,
            SELECTED,
            ERROR
        }
    }
}
