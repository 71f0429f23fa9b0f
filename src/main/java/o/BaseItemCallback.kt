package o

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** An item callback whose contents compare by equality; subclasses say which items are the same. */
abstract class BaseItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
