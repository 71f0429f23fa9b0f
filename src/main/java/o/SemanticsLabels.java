/*
 * Turns an integer action type into a localized label string. The string comes from the resources
 * of the Context held in the composition locals. The single method compares the type against a
 * fixed series of keys and returns the matching resource string, or an empty string when none
 * match.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class SemanticsLabels {
    public static final String getActionLabel(int customActionType, UiComposer composer) {
        composer.readLocal(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.onActivityResized());
        Context context = (Context) composer.readLocal(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.extraCallbackWithResult());
        // Resources are fetched from the composition's Context on every call rather than kept in a
        // field.
        Resources resources = context.getResources();

        Consumer.Keys key = Consumer.KEYS;
        String label;

        // The checks run in a fixed order, and the first key equal to customActionType picks the
        // label. For example, a value equal to closeSheet() fails the first two tests and yields
        // the close_sheet string.
        if (Consumer.isSame(customActionType, ((Consumer.Keys) null).navigationMenu())) {
            label = resources.getString(it.prima.R.string.navigation_menu);
        } else {
            Consumer.Keys key2 = Consumer.KEYS;
            if (Consumer.isSame(customActionType, ((Consumer.Keys) null).closeDrawer())) {
                label = resources.getString(it.prima.R.string.close_drawer);
            } else {
                Consumer.Keys key3 = Consumer.KEYS;
                if (Consumer.isSame(customActionType, ((Consumer.Keys) null).closeSheet())) {
                    label = resources.getString(it.prima.R.string.close_sheet);
                } else {
                    Consumer.Keys key4 = Consumer.KEYS;
                    if (Consumer.isSame(customActionType, ((Consumer.Keys) null).defaultErrorMessage())) {
                        label = resources.getString(it.prima.R.string.default_error_message);
                    } else {
                        Consumer.Keys key5 = Consumer.KEYS;
                        if (Consumer.isSame(customActionType, ((Consumer.Keys) null).dropdownMenu())) {
                            label = resources.getString(it.prima.R.string.dropdown_menu);
                        } else {
                            Consumer.Keys key6 = Consumer.KEYS;
                            if (Consumer.isSame(customActionType, ((Consumer.Keys) null).rangeStart())) {
                                label = resources.getString(it.prima.R.string.range_start);
                            } else {
                                Consumer.Keys key7 = Consumer.KEYS;
                                if (Consumer.isSame(customActionType, ((Consumer.Keys) null).rangeEnd())) {
                                    label = resources.getString(it.prima.R.string.range_end);
                                } else {
                                    // A type that matches none of the seven keys gets an empty
                                    // label, never null, so callers can use the result without a
                                    // null check.
                                    label = "";
                                }
                            }
                        }
                    }
                }
            }
        }
        return label;
    }
}
