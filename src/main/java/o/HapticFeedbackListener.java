/*
 * Turns an int event type into a haptic feedback call on the held View. A type matching the
 * primary kind triggers constant 0, one matching the secondary kind triggers constant 9, and any
 * other type does nothing.
 */
package o;

import android.view.View;

public final class HapticFeedbackListener implements HapticEventListener
{
    private final View view;
    
    public HapticFeedbackListener(final View view) {
        super();
        this.view = view;
    }
    
    @Override
    public final void onHapticEvent(final int type) {
        noMatch: {
            primaryMatched: {
                final HapticChecks.Kind kind = HapticChecks.KIND;
                // The primary kind is tested first, so a type matching both kinds gets constant 0.
                if (HapticChecks.matches(type, kind.primaryKind())) {
                    break primaryMatched;
                }
                final HapticChecks.Kind kind2 = HapticChecks.KIND;
                if (!HapticChecks.matches(type, kind2.secondaryKind())) {
                    break noMatch;
                }
                final int feedbackConstant = 9;
                this.view.performHapticFeedback(feedbackConstant);
                return;
            }
            final int feedbackConstant = 0;
            this.view.performHapticFeedback(feedbackConstant);
            return;
        }
        return;
    }
}
