package o;

import android.content.Context;

public class SystemMotionPreferenceProvider implements MotionPreferenceProvider {
    @Override
    public final MotionPreference getMotionPreference(Context context) {
        // A system animation scale of zero means the user asked for reduced motion
        return (context == null || com.airbnb.lottie.utils.Utils.getAnimationScale(context) != 0.0f) ? MotionPreference.STANDARD_MOTION : MotionPreference.REDUCED_MOTION;
    }
}
