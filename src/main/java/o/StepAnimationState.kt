/*
 * Keeps a forward and a backward composition and seeds pathSizeTracker with the forward one. Each
 * step first adds a provider to the tracker and then drives animationParams, either with animation
 * or, after a pause, by snapping.
 */
package o

import kotlinx.coroutines.delay

data class StepAnimationState(
  val forwardAnimationComposition: ResultProvider,
  val backwardAnimationComposition: ResultProvider,
) {

  private val animationParams: AnimationParams = DefaultAnimationParams()
  private val pathSizeTracker = PathSizeTracker.create(forwardAnimationComposition, FrameListener)
  private val frameMonitor = FrameMonitor.create(StepCallback(this))

  suspend fun stepTo(resultProvider: ResultProvider) {
    pathSizeTracker.add(resultProvider)
    animationParams.animate(resultProvider.provide())
  }

  // Waits briefly, then jumps to the start of the current composition without animating.
  suspend fun stepWithDelay(resultProvider: ResultProvider){
    delay(300L)
    pathSizeTracker.add(resultProvider)
    // The snap target is whatever the tracker returns from next(), not resultProvider itself.
    animationParams.snapTo(pathSizeTracker.next().provide(), 0f)
  }
}
