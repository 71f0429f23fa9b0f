/*
 * Card item showing one product type's label and picture, built on ErrorAwareCardView. It inflates
 * its layout into itself, gives the base class the content layout for error display and the root
 * as click target, and fills text and image from XML attributes during construction.
 */
package it.prima.feature.claims.form.ui.steps.producttype

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import app.ProductTypeBinding as ItemProductTypeBinding
import it.prima.R
import it.prima.ui.layout.ErrorAwareConstraintLayout

internal class ProductTypeItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ErrorAwareCardView(context, attrs, defStyleAttr) {

  /**
   * Inflates with this card as parent, so the layout's views attach directly inside it.
   */
  private val binding = ItemProductTypeBinding.inflate(LayoutInflater.from(context), this)

  override val errorAwareConstraintLayout: ErrorAwareConstraintLayout get() = binding.contentLayout

  override val clickableView: View get() = binding.root

  var text: String?
    get() = binding.textView.text.toString()
    set(value) = binding.textView.setText(value)

  var image: Drawable?
    get() = binding.imageView.drawable
    set(value) = binding.imageView.setImageDrawable(value)

  init {
    // Applies the text and image declared in the XML attributes.
    if (attrs != null) {
      context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.ProductTypeItem,
        defStyleAttr, 0
      ).apply {
        text = getString(R.styleable.ProductTypeItem_text)
        image = getDrawable(R.styleable.ProductTypeItem_image)
        // Releases the styled attributes after both values are read; they must not be used
        // afterwards.
        recycle()
      }
    }
  }
}
