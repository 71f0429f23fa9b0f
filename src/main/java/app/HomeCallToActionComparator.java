/*
 * Orders home dashboard call-to-actions first by a fixed rank: pay save actions, then enabling
 * push notifications, then the empty state. Among save actions, the earlier effective date comes
 * first and missing dates go last. Equal ranks between non-save actions are reported as an error
 * and treated as equal. Any other action type makes priority and describe throw
 * NoWhenBranchMatchedException.
 */
package app;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Comparator;

import javax.inject.Inject;

import o.EffectiveDateExtractor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import static common.ErrorReportingKt.reportError;

public final class HomeCallToActionComparator implements Comparator {
    @Inject
    public HomeCallToActionComparator() {
    }

    /**
     * A lower rank sorts first, and because ranks lie in 0..2, the subtraction in compare cannot
     * overflow.
     */
    private static int priority(UiDashboardCallToAction.Home home) {
        if (home instanceof UiDashboardCallToAction.Home.SaveCTA.Pay) {
            return 0;
        }
        if (home instanceof UiDashboardCallToAction.Home.EnablePushNotifications) {
            return 1;
        }
        if (home instanceof UiDashboardCallToAction.Home.EmptyState) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the text used in the error report; for example, a pay action whose save id is X gives
     * "Pay home save X priority: 0".
     */
    private static String describe(UiDashboardCallToAction.Home home) {
        if (home instanceof UiDashboardCallToAction.Home.SaveCTA.Pay) {
            String id = ((UiDashboardCallToAction.Home.SaveCTA.Pay) home).getSave().getId();
            int priority = priority(home);
            StringBuilder sb = new StringBuilder();
            sb.append("Pay home save ");
            sb.append(id);
            sb.append(" priority: ");
            sb.append(priority);
            return sb.toString();
        } else if (home instanceof UiDashboardCallToAction.Home.EnablePushNotifications) {
            int priority2 = priority(home);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Enable push notifications priority: ");
            sb2.append(priority2);
            return sb2.toString();
        } else if (home instanceof UiDashboardCallToAction.Home.EmptyState) {
            int priority3 = priority(home);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Empty home priority: ");
            sb3.append(priority3);
            return sb3.toString();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int compare(Object first, Object second) {
        UiDashboardCallToAction.Home home = (UiDashboardCallToAction.Home) first;
        UiDashboardCallToAction.Home home2 = (UiDashboardCallToAction.Home) second;
        int priority = priority(home);
        int priority2 = priority(home2);
        if (priority != priority2) {
            // For example, Pay (0) against EmptyState (2) gives -2, so the pay action comes first.
            return priority - priority2;
        }
        if ((home instanceof UiDashboardCallToAction.Home.SaveCTA) && (home2 instanceof UiDashboardCallToAction.Home.SaveCTA)) {
            UiDashboardCallToAction.Home.SaveCTA saveCTA = (UiDashboardCallToAction.Home.SaveCTA) home;
            UiDashboardCallToAction.Home.SaveCTA saveCTA2 = (UiDashboardCallToAction.Home.SaveCTA) home2;
            // When the extractor returns null, the save's date becomes Instant.MAX, so undated
            // saves sort after dated ones and two undated saves tie.
            ZonedDateTime effectiveDate = EffectiveDateExtractor.extractEffectiveDate(saveCTA.getSave().getEffectiveDate());
            Instant instant = effectiveDate == null ? null : effectiveDate.toInstant();
            if (instant == null) {
                instant = Instant.MAX;
            }
            ZonedDateTime effectiveDate2 = EffectiveDateExtractor.extractEffectiveDate(saveCTA2.getSave().getEffectiveDate());
            Instant instant2 = effectiveDate2 == null ? null : effectiveDate2.toInstant();
            if (instant2 == null) {
                instant2 = Instant.MAX;
            }
            return instant.compareTo(instant2);
        }
        // Equal priorities are only expected for save actions; anything else is reported and treated as equal.
        reportError(new IllegalStateException(StringsKt.trimIndent("\n              This shouldn't happen since the date should be compared only when two actions have the same priority.\n              Action 1: " + describe(home) + "\n              Action 2: " + describe(home2) + "\n              ")));
        // Returning 0 lets the sort carry on instead of failing.
        return 0;
    }
}
