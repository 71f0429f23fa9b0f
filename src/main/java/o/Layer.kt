package o

import androidx.annotation.DrawableRes

/** One image of the onboarding pager's background, and the way it travels as the pages turn. */
data class Layer(@DrawableRes val resId: Int, val direction: Direction) {
    enum class Direction { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
}
