/*
 * Builds a vertical LinearLayout around an inflated checkbox layout. A public constructor sets the
 * checkbox's starting state and wires the check and click callbacks.
 */
package it.prima.feature.quotation.ui.guarantees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import it.prima.feature.quotation.impl.databinding.QuotationRiparaPrimaOptionGroupViewBinding

class RiparaPrimaOptionGroupView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    init {
        // Runs for every constructor, because all of them delegate to the private four-argument
        // one.
        orientation = VERTICAL
    }

    private val binding: QuotationRiparaPrimaOptionGroupViewBinding = QuotationRiparaPrimaOptionGroupViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    constructor(
        context: Context,
        checked: Boolean,
        onChecked: (newValue: Boolean) -> Unit,
        onClick: () -> Unit
    ) : this(context, null , 0, 0) {
        // The state is set before the listener is attached, so the initial value never reaches
        // onChecked.
        binding.checkbox.isChecked = checked
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
        binding.root.setOnClickListener { onClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context) : this(context, null, 0, 0)
}
