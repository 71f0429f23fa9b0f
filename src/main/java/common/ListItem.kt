package common

import androidx.annotation.DrawableRes

/** One entry of a carousel: its title, its icon and the value that a tap hands back. */
data class ListItem<T>(val title: String, @DrawableRes val icon: Int, val value: T)
