/*
 * Shows an error screen made of an image, a title, a description and a retry button. The XML
 * attributes are read once in init, with the default title, the generic error message and the
 * generic illustration used when an attribute is absent. After that, the setters replace each
 * part, and setOnRetryClick sets or removes the retry action.
 */
package it.prima.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import it.prima.R
import androidx.appcompat.content.res.AppCompatResources
import shared.MergeErrorViewBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: MergeErrorViewBinding = MergeErrorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to true, and the XML attribute can override it in init.
     */
    var retryButtonVisible: Boolean = true
        set(value) {
            field = value
            binding.retryButton.isVisible = field
        }

    init {
        // The TypedArray is read in full and then recycled, after which it must not be used.
        with(context.theme.obtainStyledAttributes(attributeSet, it.prima.R.styleable.ErrorView, 0, 0)) {
            retryButtonVisible = getBoolean(it.prima.R.styleable.ErrorView_retry_button_visible, true)

            // getString gives null when the attribute is absent, which picks the default text.
            setTitle(
                getString(it.prima.R.styleable.ErrorView_title) ?: context.getString(R.string.error_screen_title)
            )
            setDescription(
                getString(it.prima.R.styleable.ErrorView_description) ?: context.getString(R.string.error_generic)
            )
            setIcon(
                getResourceId(it.prima.R.styleable.ErrorView_icon, R.drawable.illustration_errore_generico)
            )

            recycle()
        }
    }

    /**
     * Null removes the click listener; otherwise the lambda is wrapped so the clicked View
     * argument is dropped.
     */
    fun setOnRetryClick(millis: (() -> Unit)?) {
        if (millis == null) {
            binding.retryButton.setOnClickListener(null)
        } else {
            binding.retryButton.setOnClickListener { millis() }
        }
    }

    /**
     * Sets the icon to be shown.
     *
     * @param icon icon drawable resource
     */
    fun setIcon(@DrawableRes icon: Int) {
        // AppCompatResources loads the drawable, including vector drawables, through the given
        // context.
        binding.image.setImageDrawable(AppCompatResources.getDrawable(context, icon))
    }

    /**
     * Sets the title to be shown.
     *
     * @param charSequence title text
     */
    fun setTitle(charSequence: CharSequence) {
        binding.title.text = charSequence
    }

    /**
     * Sets the title to be shown.
     *
     * @param resource title resource
     */
    fun setTitle(@StringRes resource: Int) {
        binding.title.setText(resource)
    }

    /**
     * Sets the description to be shown.
     *
     * @param charSequence description text
     */
    fun setDescription(charSequence: CharSequence) {
        binding.description.text = charSequence
    }

    /**
     * Sets the description to be shown.
     *
     * @param resource description resource
     */
    fun setDescription(@StringRes resource: Int) {
        binding.description.setText(resource)
    }
}
