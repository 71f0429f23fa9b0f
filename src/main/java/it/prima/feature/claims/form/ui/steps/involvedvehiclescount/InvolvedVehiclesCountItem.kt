/*
 * Card that shows a title and subtitle from an inflated layout and gives the base card its content
 * layout and click target. Both texts can be set in code or read once from XML attributes when the
 * view is built.
 */
package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import app.ItemFormClaimInvolvedVehiclesCountBinding
import it.prima.R
import it.prima.ui.layout.ErrorAwareConstraintLayout

class InvolvedVehiclesCountItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ErrorAwareCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding exists by the time init calls the title and
     * subtitle setters.
     */
    private val binding = ItemFormClaimInvolvedVehiclesCountBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    override val errorAwareConstraintLayout: ErrorAwareConstraintLayout
        get() = binding.contentLayout

    override val clickableView: View get() = binding.root

    /**
     * The getter converts the text with toString(), so it returns an empty string rather than null
     * after null is set.
     */
    var title: String?
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    var subtitle: String?
        get() = binding.subtitleTextView.text.toString()
        set(value) {
            binding.subtitleTextView.text = value
        }

    init {
        // Views created in code without attributes skip this and keep the layout's own texts.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.InvolvedVehiclesCountItem,
                defStyleAttr,
                0,
            ).let { typedArray ->
                title = typedArray.getString(R.styleable.InvolvedVehiclesCountItem_itemTitle)
                subtitle = typedArray.getString(R.styleable.InvolvedVehiclesCountItem_itemSubtitle)
                // Recycled only after both values are read, since the TypedArray must not be used
                // afterwards.
                typedArray.recycle()
            }
        }
    }
}
