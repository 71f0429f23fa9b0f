/*
 * Card showing a claim type's title, subtitle and image, seeded from the ClaimTypeItem XML
 * attributes when inflated from a layout. Its properties have no storage of their own and read and
 * write the bound views directly, and the base class receives the inner container and root as its
 * error-aware layout and clickable view.
 */
package it.prima.feature.claims.form.ui.steps.claimtype

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.R
import it.prima.feature.claims.impl.databinding.ItemFormClaimTypeBinding
import it.prima.ui.layout.ErrorAwareConstraintLayout

class ClaimTypeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ErrorAwareCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before init, because the init block's setters write to these bound views.
     */
    private val binding = ItemFormClaimTypeBinding.inflate(LayoutInflater.from(context), this)

    override val errorAwareConstraintLayout: ErrorAwareConstraintLayout get() = binding.clContainer

    override val clickableView: View get() = binding.root

    init {
        // Null when built from code, which leaves the texts and image empty until they are set.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.ClaimTypeItem,
                defStyleAttr,
                0
            ).apply {
                title = getString(R.styleable.ClaimTypeItem_title)
                subtitle = getString(R.styleable.ClaimTypeItem_subtitle)
                image = getDrawable(R.styleable.ClaimTypeItem_drawable)
                // Returns the typed array for reuse, so it must come after every read.
                recycle()
            }
        }
    }

    var title: String?
        get() = binding.tvTitle.text.toString()
        set(value) {
            binding.tvTitle.text = value
        }

    var subtitle: String?
        get() = binding.tvSubtitle.text.toString()
        set(value) {
            binding.tvSubtitle.text = value
        }

    var image: Drawable?
        get() = binding.ivImage.drawable
        set(value) {
            binding.ivImage.setImageDrawable(value)
        }
}
