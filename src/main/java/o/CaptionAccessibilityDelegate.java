/*
 * Accessibility delegate that marks the text field's edit text as the label of the view it is
 * attached to. It reads the edit text through the shared CaptionController each time node info is
 * built.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public class CaptionAccessibilityDelegate
extends View.AccessibilityDelegate {
    private CaptionController controller;
    public CaptionAccessibilityDelegate(CaptionController captionController) {
        controller = captionController;
    }
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        EditText editText = this.controller.inputLayout.onMessageChannelReady;
        // The label is skipped while the layout has no edit text.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
