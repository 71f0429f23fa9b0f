/*
 * Contract for choosing which motion preference applies to a given context.
 */
package o;

import android.content.Context;

public interface MotionPreferenceProvider {
    MotionPreference getMotionPreference(Context context);
}
