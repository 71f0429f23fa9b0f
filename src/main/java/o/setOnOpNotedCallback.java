/*
 * Validates the date chosen for the vehicle-loan-expiration field against a window that starts at
 * the screen's expiration date and ends ten years later. A missing date or one outside the window
 * produces a failure result carrying a localized message, and a date inside it produces a success
 * result carrying that date.
 */
package o;

import it.prima.R;
import j$.time.LocalDate;

public final class setOnOpNotedCallback implements getCreatedMillis {
    private setOnCancelListener extraCallbackWithResult;
    private getLockTaskMode onActivityResized;

    public setOnOpNotedCallback(setOnCancelListener screen, getLockTaskMode state) {
        this.extraCallbackWithResult = screen;
        this.onActivityResized = state;
    }

    // Accepts a date between the expiration date and ten years after it.
    @Override
    public final Object invoke() {
        setOnCancelListener screen = this.extraCallbackWithResult;
        getLockTaskMode state = this.onActivityResized;
        isBlockable.ICustomTabsCallback field = setLaunchBounds.onActivityLayout.VEHICLE_LOAN_EXPIRATION.onActivityLayout;
        LocalDate localDate = screen.extraCallbackWithResult.getExpirationDate().toLocalDate();
        // The upper bound keeps the same month and day ten years on, computed with
        // LocalDate.plusYears.
        LocalDate plusYears = screen.extraCallbackWithResult.getExpirationDate().toLocalDate().plusYears(10);
        LocalDate selectedDate = state.extraCommand.onActivityLayout();
        getGroupOfPlatformPermission.onActivityLayout(localDate);
        getGroupOfPlatformPermission.onActivityLayout(plusYears);
        // The missing-date check comes before the range is built, so an empty selection gets the
        // select-a-date message rather than the range message.
        if (selectedDate == null) {
            return new Result.onActivityResized(new getConversationId().ICustomTabsCallback((isBlockable) field, new canBubble(screen.onActivityResized.getString(R.string.substitution_form_error_select_date))));
        }
        getXml range = new getInstallSourceInfo(localDate, plusYears);
        // Whether a date lies inside is decided by the range object; the rejection message quotes
        // both bounds, formatted with DateFormats.
        if (range.extraCallbackWithResult(selectedDate)) {
            return new Result.onActivityLayout(selectedDate);
        }
        return new Result.onActivityResized(new getConversationId().ICustomTabsCallback((isBlockable) field, new canBubble(screen.onActivityResized.getString(R.string.substitution_form_error_date_range, DateFormats.formatDate(localDate), DateFormats.formatDate(plusYears)))));
    }
}
