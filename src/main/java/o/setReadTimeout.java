/*
 * TextWatcher for an EditText that, on changes to Spannable text, uses the shared
 * getHeaderFieldKey instance: in state 1 it processes the changed range, in states 0 or 3 it
 * registers a callback. The callback holds the EditText weakly and, when fired, reprocesses the
 * whole editable text while keeping the selection. Only onTextChanged does work.
 */
package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class setReadTimeout implements TextWatcher {
    getHeaderFieldKey.onPostMessage ICustomTabsCallback;
    final EditText extraCallback;
    boolean onActivityLayout;
    private final boolean onActivityResized;
    private int onRelationshipValidationResult = Integer.MAX_VALUE;
    private int extraCallbackWithResult = 0;

    setReadTimeout(EditText editText, boolean force) {
        this.extraCallback = editText;
        this.onActivityResized = force;
        this.onActivityLayout = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Skips in edit mode, when onActivityLayout is false, when neither forced nor
        // getHeaderFieldKey.ICustomTabsCallback() holds, when more characters were removed than
        // inserted, and for non-Spannable text.
        if (!(this.extraCallback.isInEditMode() || !this.onActivityLayout || (!this.onActivityResized && !getHeaderFieldKey.ICustomTabsCallback()) || before > count || !(charSequence instanceof Spannable))) {
            int state = getHeaderFieldKey.onActivityResized().onActivityLayout();
            if (state == 0 || state == 3) {
                getHeaderFieldKey key = getHeaderFieldKey.onActivityResized();
                // The callback is created lazily once and reused for later changes.
                if (this.ICustomTabsCallback == null) {
                    this.ICustomTabsCallback = new ICustomTabsCallback(this.extraCallback);
                }
                key.onActivityLayout(this.ICustomTabsCallback);
            } else if (state == 1) {
                Spannable spannable = (Spannable) charSequence;
                // Only the inserted range start to start+count is processed, with the fixed bounds
                // Integer.MAX_VALUE and 0 from the fields.
                getHeaderFieldKey.onActivityResized().onActivityLayout(spannable, start, start + count, this.onRelationshipValidationResult, this.extraCallbackWithResult);
            }
        }
    }

    static void refreshSpans(EditText editText, int state) {
        // Needs state 1, a non-null EditText and a window attachment; the weak reference yields
        // null once the view is collected.
        if (state == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            // The selection is read before processing and set again after, so it ends where it
            // was.
            int selectionEnd = Selection.getSelectionEnd(editableText);
            getHeaderFieldKey.onActivityResized().onActivityLayout(editableText);
            setRequestMethod.setSelection(editableText, selectionStart, selectionEnd);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    static class ICustomTabsCallback extends getHeaderFieldKey.onPostMessage {
        private final Reference<EditText> onActivityLayout;

        ICustomTabsCallback(EditText editText) {
            // The weak reference keeps a pending callback from holding the EditText in memory.
            this.onActivityLayout = new WeakReference<>(editText);
        }

        @Override
        public void ICustomTabsCallback() {
            // Runs the superclass behaviour before refreshing with state 1.
            super.ICustomTabsCallback();
            setReadTimeout.refreshSpans(this.onActivityLayout.get(), 1);
        }
    }
}
