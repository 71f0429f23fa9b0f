package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.claims.impl.R
import it.prima.feature.claims.impl.databinding.ItemFormClaimInvolvedVehiclesCountBinding
import it.prima.ui.layout.ErrorAwareConstraintLayout

/**
 * Card for one vehicle-count option; its title and subtitle can be set from XML attributes or in
 * code.
 */
class InvolvedVehiclesCountItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ErrorAwareCardView(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this card.
     */
    private val binding = ItemFormClaimInvolvedVehiclesCountBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    override val minimizedRoot: ErrorAwareConstraintLayout
        get() = binding.content

    override val errorRoot: View get() = binding.root

    var title: String?
        get() = binding.title.toString()
        set(value) {
            binding.title.text = value
        }

    var subtitle: String?
        get() = binding.subtitle.toString()
        set(value) {
            binding.subtitle.text = value
        }

    init {
        // Attributes are only read when the view is inflated from XML; in code, attrs is null and
        // the layout defaults remain.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.InvolvedVehiclesCountItem,
                defStyleAttr,
                0,
            ).let { typedArray ->
                title = typedArray.getString(R.styleable.InvolvedVehiclesCountItem_itemTitle)
                // getString returns null for an absent attribute, which clears the text.
                subtitle = typedArray.getString(R.styleable.InvolvedVehiclesCountItem_itemSubtitle)
                typedArray.recycle()
            }
        }
    }
}
