/*
 * Records the minimized flag and, when minimizing, starts the interpolator. An opposite
 * interpolation runs first, but only on a change from not minimized to minimized with animate set.
 */
package o

import androidx.compose.runtime.MutableState

suspend fun runAnimation(
  minimized: Boolean,
  animate: Boolean,
  animationParams: AnimationParams,
  source: Transition?,
  size: Int,
  fromBottomStart: Boolean,
  scale: Float,
  fra: FractionRange,
  ip: Interpolator,
  expanded: Boolean,
  minimizedState: MutableState<Boolean>
) {
  if (minimized && !minimizedState.value && animate) animationParams.let {
    it.oppositeInterpolator(
      interpolator = startValue(it.transition, it.range, it.rate),
      iteration = 1
    )
  }
  // This must follow the check above, since writing it first would hide the change.
  minimizedState.value = minimized
  if (minimized)
    // Arguments bind by name, so expanded becomes animatingToMinimized.
    animationParams.interpolator(
      title = source, duration = size, fromTop = fromBottomStart,
      durationScale = scale, fromValue = fra,
      lastColorContentColorCache = animationParams.holder, interpolator = ip, animatingToMinimized = expanded
    )
}
