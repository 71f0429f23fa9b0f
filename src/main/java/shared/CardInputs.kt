package shared

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import java.time.format.DateTimeFormatter
import o.LifecycleAwareLazy

/** A card's expiration date as it is printed on it: month and two-digit year. */
fun expirationDateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yy")

/** A value made when the owner is created, or at its first read if that comes earlier. */
fun <T> LifecycleOwner.lifecycleLazy(initializer: () -> T): Lazy<T> = LifecycleAwareLazy(this, initializer)

/** Shows the drawable at the end of the text, keeping the others. */
fun TextView.setTrailingDrawable(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}

/** A watcher that hands on the text after each change. */
fun textChangedWatcher(onChanged: (Editable) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) = onChanged(s)
}
