package common

import android.app.Activity
import com.airbnb.lottie.LottieAnimationView

/**
 * Called from the activity's onResume: runs start unless the activity is finishing or the
 * animation is already running, so a resume never restarts a running animation.
 */
fun LottieAnimationView.onResume(activity: Activity, start: () -> Unit) {
    if (!activity.isFinishing && !isAnimating) {
        start()
    }
}
