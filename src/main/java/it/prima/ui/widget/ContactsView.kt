/*
 * A vertical list of contact rows, one per phone number or email, where each button passes its own
 * value to its callback when tapped. setItems clears the old rows, builds and adds a row for each
 * item through addItemView, then hands every row's button to the lifecycle owner in a single
 * bindButtons call. A divider drawable with no fill, sized 20dp square, spaces the rows apart.
 */
package it.prima.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import it.prima.R
import it.prima.ui.databinding.ViewContactBinding
import kotlin.math.roundToInt
import util.applyIcon
import util.bindButtons
import util.loadDrawable

class ContactsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    sealed class Item {
        data class Phone(val number: String,
                         val description: String?,
                         val is24h: Boolean,
                         val onPhoneClick: (String) -> Unit) : Item()

        data class Email(val email: String,
                         val onEmailClick: (String) -> Unit) : Item()
    }


    init {
        orientation = VERTICAL

        // 20dp is converted to pixels for the screen density, for example 20 × 3 = 60px on a 3x
        // screen.
        val dpSpace =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, resources.displayMetrics).roundToInt()
        // Dividers appear only between children, never before the first row or after the last.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(dpSpace, dpSpace)
        }
    }

    fun setItems(items: List<Item>, lifecycleOwner: LifecycleOwner) {
        // Rows are rebuilt on every call, so repeated calls do not stack duplicate rows, and an
        // empty list leaves the view empty.
        removeAllViews()

        val binders = items.map {
            addItemView(it)
        }

        lifecycleOwner.bindButtons(binders.map { it.button })
    }

    private fun addItemView(item: Item) : ViewContactBinding {
        val layoutInflater = LayoutInflater.from(context)
        // The row is inflated with attachToParent false, so addView(root) at the end of apply is
        // what places it in this layout.
        return ContactInflater.inflate(layoutInflater, this).apply {
            when (item) {
                is Item.Phone -> {
                    button.apply {
                        text = item.number
                        description.run {
                            text = item.description
                            // A null, empty or whitespace-only description is hidden with GONE, so
                            // it takes no space.
                            visibility = if (!item.description.isNullOrBlank())
                                View.VISIBLE else View.GONE
                        }

                        // is24h chooses the 24-hour phone icon over the plain one.
                        val drawable = if (item.is24h)
                            R.drawable.ic_telephone_24h_white_16dp else
                            R.drawable.ic_telephone_white_16dp

                        applyIcon(this, loadDrawable(this@ContactsView, drawable))

                        setOnClickListener {
                            item.onPhoneClick.invoke(item.number)
                        }
                    }
                }
                is Item.Email -> {
                    button.apply {
                        text = item.email
                        // Email rows never show a description.
                        description.visibility = GONE
                        applyIcon(this, loadDrawable(this@ContactsView, R.drawable.ic_email_white_16dp))

                        setOnClickListener {
                            item.onEmailClick.invoke(item.email)
                        }
                    }
                }
            }
            addView(root)
        }
    }
}
