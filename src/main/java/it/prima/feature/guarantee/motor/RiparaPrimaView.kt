package it.prima.feature.guarantee.motor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import o.MergeBindingInflater
import o.MergeGuaranteeRiparaPrimaViewBinding

class RiparaPrimaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the merge layout directly into this view
    private val binding: MergeGuaranteeRiparaPrimaViewBinding = run {
        val factory = MergeBindingInflater(MergeGuaranteeRiparaPrimaViewBinding::inflate)
        val inflater = LayoutInflater.from(context)
        // A factory returning any other binding type fails here with ClassCastException while the
        // view is being constructed.
        factory.inflate(inflater, this) as MergeGuaranteeRiparaPrimaViewBinding
    }

    /**
     * The nested view gets a wrapping lambda rather than onClick itself.
     */
    fun setOnAffiliatedBodyShopsClickListener(onClick: () -> Unit) {
        binding.affiliatedBodyShops.setOnAffiliatedBodyShopsClickListener {
            onClick()
        }
    }
}
