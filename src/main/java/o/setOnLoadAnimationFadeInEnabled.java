/*
 * Click handler that switches a text field between masked and plain display of its text, then
 * notifies the owning delegate.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class setOnLoadAnimationFadeInEnabled implements View.OnClickListener {
    private setDefaultScrollFlagsEnabled ICustomTabsCallback;

    public setOnLoadAnimationFadeInEnabled(setDefaultScrollFlagsEnabled delegate) {
        this.ICustomTabsCallback = delegate;
    }

    // Toggles password visibility while keeping the cursor position.
    @Override
    public final void onClick(View view) {
        setDefaultScrollFlagsEnabled delegate = this.ICustomTabsCallback;
        // Without an attached field the click does nothing, including no call to the delegate.
        if (delegate.extraCallback != null) {
            // The selection end is captured before the transformation method is swapped and
            // restored afterwards; a negative value, meaning no selection, skips the restore.
            int selectionEnd = delegate.extraCallback.getSelectionEnd();
            // A masked field is unmasked; any other state, including no transformation method,
            // becomes masked.
            if (delegate.extraCallback != null && (delegate.extraCallback.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                delegate.extraCallback.setTransformationMethod(null);
            } else {
                delegate.extraCallback.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                delegate.extraCallback.setSelection(selectionEnd);
            }
            delegate.onMinimized.extraCallbackWithResult(false);
        }
    }
}
