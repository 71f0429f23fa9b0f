/*
 * Declares a vertical linear layout that starts hidden, plus the data it is described with.
 * Content pairs a list of GuaranteeContent rows with a callback on the same type T, so a click can
 * hand back that row's guarantee value. Two singleton inflaters for label and content item
 * bindings sit alongside.
 */
package it.prima.feature.guarantee.motor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import java.math.BigDecimal
import o.ItemBindingInflater
import o.ItemGuaranteeContentBinding
import o.ItemGuaranteeLabelBinding

class GuaranteesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // Starts GONE, so it takes no layout space until something sets it visible.
        visibility = View.GONE
    }

    data class GuaranteeContent<T>(
        val guarantee: T,
        @DrawableRes val iconRes: Int?,
        val name: String,
        val isRCA: Boolean,
        val isRiparaPrimaSelected: Boolean,
        val price: BigDecimal?,
    )

    data class Content<T>(
        val guarantees: List<GuaranteeContent<T>>,
        val onGuaranteeClick: (T) -> Unit,
    )

    /**
     * Delegates the ItemBindingInflater interface to an instance built from the label binding's
     * inflate function; the next object does the same for content.
     */
    object ItemGuaranteeLabelInflater : ItemBindingInflater by ItemBindingInflater(ItemGuaranteeLabelBinding::inflate)

    object ItemGuaranteeContentInflater : ItemBindingInflater by ItemBindingInflater(ItemGuaranteeContentBinding::inflate)
}
