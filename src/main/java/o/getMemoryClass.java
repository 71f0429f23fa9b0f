/*
 * Click listener that, on any click, calls SupportCodeActivity.onActivityResized with the activity
 * captured at construction and ignores the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.settings.profile.supportcode.SupportCodeActivity;

public final class getMemoryClass implements android.view.View.OnClickListener {

    private final SupportCodeActivity activity;

    public getMemoryClass(SupportCodeActivity receiver) {
        activity = receiver;
    }

    @Override
    public final void onClick(View it) {
        SupportCodeActivity.onActivityResized(activity);
    }
}
