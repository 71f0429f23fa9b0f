/*
 * Shows the feedback dialog unless the user chose "do not ask again", already gave feedback, or
 * tapped "not now" less than three days ago.
 */
package o;

import androidx.fragment.app.FragmentManager;

import common.FeedbackDialogRouter;
import it.prima.feature.feedback.FeedbackDialogFragment;
import java.time.ZonedDateTime;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPrompter implements FeedbackDialogRouter {
    /**
     * Supplies both the stored flags and dates and the current-time source.
     */
    private final FeedbackPreferences settings;

    @Inject
    public FeedbackPrompter(FeedbackPreferences settings) {
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag, FeedbackDialogRouter.Type type) {
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        FeedbackPreferences settings = this.settings;

        // Either stored flag being true suppresses the dialog entirely.
        if (!(settings.preferences.getBoolean("do_not_ask_again",
                false) || settings.preferences.getBoolean("feedback_given", false))) {
            // Null when no "not now" date is stored, which lets the dialog show.
            ZonedDateTime notNowDate = DatePreferences.readZonedDateTime(settings.preferences, "not_now_date", (ZonedDateTime) null);
            ZonedDateTime now = settings.currentTime.get();
            // Ask again only once three days have passed since "not now".
            if (notNowDate == null || !now.isBefore(notNowDate.plusDays(3))) {
                // Example: "not now" on the 10th at noon keeps the dialog hidden until the 13th at
                // noon, when now is no longer before the cutoff.
                FeedbackDialogFragment dialog = FeedbackDialogFragment.Companion.newInstance(type);
                dialog.show(fragmentManager, tag);
            }
        }
    }
}
