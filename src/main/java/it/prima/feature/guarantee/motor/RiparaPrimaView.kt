/*
 * Hosts a constraint layout that inflates its merge layout into itself when constructed. It passes
 * the affiliated body shops click from the inner child out to a callback the caller supplies.
 */
package it.prima.feature.guarantee.motor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.feature.guarantee.impl.databinding.MergeGuaranteeRiparaPrimaViewBinding

class RiparaPrimaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the merge layout directly into this view
    private val binding: MergeGuaranteeRiparaPrimaViewBinding =
        MergeGuaranteeRiparaPrimaViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The given onClick takes no arguments and runs each time the inner child's listener fires.
     */
    fun setOnAffiliatedBodyShopsClickListener(onClick: () -> Unit) {
        binding.affiliatedBodyShops.setOnAffiliatedBodyShopsClickListener {
            onClick()
        }
    }
}
