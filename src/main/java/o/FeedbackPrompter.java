package o;

import androidx.fragment.app.FragmentManager;

import it.prima.feature.feedback.FeedbackDialogFragment;
import j$.time.ZonedDateTime;

public final class FeedbackPrompter implements FeedbackPrompt {
    private final FeedbackSettings settings;

    @InjectConstructor
    public FeedbackPrompter(FeedbackSettings settings) {
        NullChecks.checkNotNull(settings, "");
        this.settings = settings;
    }

    @Override
    public final ShowableDialog showIfNeeded(FragmentManager fragmentManager, String tag, FeedbackPrompt.Listener listener) {
        NullChecks.checkNotNull(fragmentManager, "");
        FeedbackSettings settings = this.settings;
        ShowableDialog dialog = null;

        // The dialog never shows again once the user chose "do not ask again" or has already given
        // feedback.
        if (!(settings.preferences.getBoolean("do_not_ask_again",
                false) || settings.preferences.getBoolean("feedback_given", false))) {
            // A missing not_now_date means the user never postponed, so the dialog may show at
            // once.
            ZonedDateTime notNowDate = DatePreferences.readZonedDateTime(settings.preferences, "not_now_date", (ZonedDateTime) null);
            // Example: with "not now" at 10:00 on day 1, the dialog can show from 10:00 on day 4,
            // and exactly three days counts.
            ZonedDateTime now = settings.clock.now();
            // Ask again only once three days have passed since "not now".
            if (notNowDate == null || !now.isBefore(notNowDate.plusDays(3))) {
                ShowableDialog shown = ((FeedbackDialogFragment.Companion) null).newInstance(listener);
                shown.show(fragmentManager, tag);
                dialog = (ShowableDialog) shown;
            }
        }
        // Null when nothing was shown.
        return dialog;
    }
}
