/*
 * Compose helpers that build and remember swipe objects for a SwipeOwner. rememberSwipeState
 * gathers a key, a progress holder, a fixed spec and the composition-local density and direction,
 * then builds one state per distinct set of these. Its adapter's offset lambda returns either
 * anchors or velocity, chosen by progress, rounding and reversal. rememberSwipeCallback only
 * remembers a SwipeConfig for each owner and orientation.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import kotlin.math.abs

public object SwipeDefaults {

    @NonRestartableComposable
    @Composable
    public fun rememberSwipeState(
        owner: SwipeOwner,
    ): SwipeState {
        val key = ModifierKey.defaultKey()
        val progress = rememberSwipeProgress<Float>()
        val groups = SwipeGroups
        swipeVisibilityThreshold()
        val config = swipeSpec(0.0f, 400.0f, 1.0f, 1)
        val density = LocalSwipeDensity.current
        val swipeDirection = LocalSwipeDirection.current
        // The state is rebuilt only when one of these six keys changes; otherwise recompositions
        // get the same instance.
        val bounds = remember(owner, progress, config, key, density, swipeDirection) {
            SwipeStateFactory.create(
                adapter = DefaultSwipeAdapter(
                    owner = owner,
                    currentOffset = { progressValue, anchors, velocity ->
                        val reversed = if (owner.layoutDirection.current().orientation() == Orientation.Vertical) {
                            SwipeMath.isReversed(owner)
                        } else {
                            // Vertical layouts use SwipeMath's reversal as is; horizontal ones
                            // keep it for Ltr and flip it for any other direction.
                            if (swipeDirection == SwipeDirection.Ltr) {
                                SwipeMath.isReversed(owner)
                            } else {
                                !SwipeMath.isReversed(owner)
                            }
                        }
                        val partition = owner.layoutDirection.current().count()
                        val offset = if (partition == 0) 0f else (SwipeMath.offset(owner) / partition)
                        val offsetInt = offset.toInt()
                        val direction = if (abs(progressValue) < owner.density.threshold(SwipeStateFactory.current())) {
                            // A progress magnitude below the density threshold is Start, a
                            // positive one beyond it is End, and a negative one beyond it is
                            // Center.
                            SwipeDirectionResolver.Direction.Start
                        } else if (progressValue > 0) {
                            SwipeDirectionResolver.Direction.End
                        } else {
                            SwipeDirectionResolver.Direction.Center
                        }

                        when {
                            // For Start, the first matching rule yields a flag, and the result is
                            // velocity when the flag is true and anchors when it is false.
                            SwipeDirectionResolver.isSame(direction, SwipeDirectionResolver.Direction.Start) -> {
                                when {
                                    // Here offset is SwipeMath.offset divided by the layout count,
                                    // or 0 when the count is 0. A fractional part above 0.5 uses
                                    // the reversal flag; for example, 2.7 against 2 gives 0.7.
                                    abs(offset - offsetInt) > 0.5f -> reversed

                                    // If neither rule applies, the smaller magnitude wins, with
                                    // velocity on a tie: anchors 5 and velocity 3 return 3.
                                    abs(offset) >= abs(owner.velocity) -> !reversed
                                    else -> !(abs(anchors) < abs(velocity))
                                }.let {
                                    if (it) velocity else anchors
                                }
                            }

                            // End always returns velocity and Center always returns anchors; any
                            // other direction gives 0f.
                            SwipeDirectionResolver.isSame(direction, SwipeDirectionResolver.Direction.End) -> velocity
                            SwipeDirectionResolver.isSame(direction, SwipeDirectionResolver.Direction.Center) -> anchors
                            else -> 0f
                        }
                    },
                    key = key,
                ),
                swipeProgress = progress,
                swipeSpecs = config,
            )
        }
        return bounds
    }

    @NonRestartableComposable
    @Composable
    public fun rememberSwipeCallback(
        configInput: SwipeOwner,
        runFullSync: Orientation,
    ): SwipeCallback {
        // The config is kept across recompositions until the owner or the orientation changes.
        return remember(configInput, runFullSync) {
            SwipeConfig(configInput, runFullSync)
        }
    }
}
