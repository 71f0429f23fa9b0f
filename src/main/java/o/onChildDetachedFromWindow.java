/*
 * Binds a View and an onSizeChanged to the system AutofillManager, and marks the view important
 * for autofill when built.
 */
package o;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class onChildDetachedFromWindow implements onEnterLayoutOrScroll {
    private final AutofillManager autofillManager;
    private final View view;
    private final onSizeChanged sizeChanged;

    public onChildDetachedFromWindow(View view, onSizeChanged onsizechanged) {
        this.view = view;
        this.sizeChanged = onsizechanged;
        AutofillManager autofillManager = (AutofillManager) view.getContext().getSystemService(AutofillManager.class);
        // getSystemService returns null when no autofill service exists; construction then throws,
        // so every instance holds a non-null manager.
        if (autofillManager != null) {
            this.autofillManager = autofillManager;
            // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
            view.setImportantForAutofill(1);
            return;
        }
        throw new IllegalStateException("Autofill service could not be located.".toString());
    }

    public final onSizeChanged ICustomTabsCallback() {
        return this.sizeChanged;
    }

    public final View extraCallback() {
        return this.view;
    }

    public final AutofillManager getAutofillManager() {
        return this.autofillManager;
    }
}
