/*
 * Routes drag-and-drop and clipboard paste into ContentReceivers for views that have declared MIME
 * types, and only on Android versions below 31. handleDrop finds the hosting Activity and, at drag
 * start, accepts the drag only for views that are not TextViews. On drop it hands the clip data
 * over, first moving a TextView's cursor to the drop point. handlePaste reads the primary clip and
 * passes it on with flags chosen by the menu id.
 */
package o;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class ContentDropHandler {

    static final class DropTargets {

        static boolean dropOnTextView(DragEvent dragEvent, TextView textView, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            // The drop coordinates become a text offset, which is made the selection before
            // receiving so the content lands where it was dropped. The batch edit is ended in
            // finally even if receive throws.
            int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
            textView.beginBatchEdit();
            try {
                Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
                ContentReceivers.receive((View) textView, new ReceivedContent.Builder(dragEvent.getClipData(), 3).build());
                return true;
            } finally {
                textView.endBatchEdit();
            }
        }

        static boolean dropOnView(DragEvent dragEvent, View view, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            ContentReceivers.receive(view, new ReceivedContent.Builder(dragEvent.getClipData(), 3).build());
            return true;
        }
    }

    public static boolean handleDrop(View view, DragEvent dragEvent) {
        TextView textView;
        // From SDK 31 on, both handlers return false and do nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            return false;
        }
        // Drags that carry local state, views with no declared MIME types, and SDK levels below 24
        // all return false without any handling.
        if (Build.VERSION.SDK_INT >= 24 && dragEvent.getLocalState() == null && ContentReceivers.getMimeTypes(view) != null) {
            Activity findActivity = findActivity(view);
            if (findActivity == null) {
                Log.i("ReceiveContent", "Can't handle drop: no activity: view=" + view);
                return false;
            } else if (dragEvent.getAction() == 1) {
                // 1 is ACTION_DRAG_STARTED, 3 below is ACTION_DROP.
                return !(view instanceof TextView);
            } else {
                if (dragEvent.getAction() != 3) {
                    return false;
                }
                if (view instanceof TextView) {
                    textView = (TextView) view;
                } else {
                    textView = null;
                }
                // A TextView goes through the offset-and-selection path, and any other view
                // receives the clip as it is.
                return textView != null ? DropTargets.dropOnTextView(dragEvent, textView, findActivity) : DropTargets.dropOnView(dragEvent, view, findActivity);
            }
        } else {
            return false;
        }
    }

    public static boolean handlePaste(TextView textView, int i) {
        // Only two ids are handled, and any other id returns false.
        if (Build.VERSION.SDK_INT >= 31 || ContentReceivers.getMimeTypes(textView) == null || !(i == 16908322 || i == 16908337)) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) textView.getContext().getSystemService("clipboard");
        ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            // Id 16908322 maps to flags 0 and id 16908337 to flags 1.
            ContentReceivers.receive((View) textView, new ReceivedContent.Builder(primaryClip, 1).setFlags(i == 16908322 ? 0 : 1).build());
        }
        // True is returned even when the clipboard is empty or unavailable, so the id is reported
        // as handled though nothing was received.
        return true;
    }

    static Activity findActivity(View view) {
        Context context = view.getContext();
        // Unwraps nested ContextWrappers until it reaches an Activity. A context that is not a
        // wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
