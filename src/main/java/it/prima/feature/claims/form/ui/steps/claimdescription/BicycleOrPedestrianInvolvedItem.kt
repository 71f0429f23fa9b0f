/*
 * A card that inflates its layout into itself, fills its title from an optional XML text
 * attribute, and hands its inflated error-aware layout and root view to the base card through the
 * overridden properties.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.R
import it.prima.feature.claims.impl.databinding.ItemFormClaimClaimDescriptionBicycleOrPedestrianInvolvedBinding
import it.prima.ui.layout.ErrorAwareConstraintLayout

class BicycleOrPedestrianInvolvedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ErrorAwareCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the layout is already inflated when init calls setText.
     */
    private val binding: ItemFormClaimClaimDescriptionBicycleOrPedestrianInvolvedBinding =
        ItemFormClaimClaimDescriptionBicycleOrPedestrianInvolvedBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        // Views built from code have no attributes, so the title stays empty until setText is
        // called.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.BicycleOrPedestrianInvolvedItem,
                defStyleAttr,
                0
            )
            val text = typedArray.getString(R.styleable.BicycleOrPedestrianInvolvedItem_text)
            setText(text)
            // The typed array is recycled only after the string has been read out of it.
            typedArray.recycle()
        }
    }

    override val errorAwareConstraintLayout: ErrorAwareConstraintLayout
        get() = binding.errorAwareLayout

    override val clickableView: View
        get() = binding.root

    fun setText(text: String?) {
        binding.title.text = text
    }

}
