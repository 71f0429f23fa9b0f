/*
 * Inserts received clip content into a TextView's editable text. A payload whose source is 2 is
 * returned untouched; any other payload is consumed. The first item that converts to text replaces
 * the current selection, and each later item goes after the selection end, preceded by a newline.
 * Flag bit 1 chooses plain text over styled text.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextReceiveContentListener implements OnReceiveContentListener {
   @Override
   public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      // The check comes first so the payload string is built only when debug level 3 logging is
      // enabled.
      if(Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      if(payload.getSource() == 2) {
         return payload;
      } else {
         ClipData clip = payload.getClip();
         int flags = payload.getFlags();
         // The view must be a TextView holding an Editable, or these casts throw
         // ClassCastException.
         TextView textView = (TextView)view;
         Editable editable = (Editable)textView.getText();
         Context context = textView.getContext();
         boolean didFirst = false;

         for(int i = 0; i < clip.getItemCount(); ++i) {
            CharSequence text = coerceItemToText(context, clip.getItemAt(i), flags);
            // Items that convert to null are skipped and do not count as the first item.
            if(text != null) {
               if(!didFirst) {
                  replaceSelection(editable, text);
                  didFirst = true;
               } else {
                  int max = Selection.getSelectionEnd(editable);
                  editable.insert(max, "\n");
                  // The end is read again because inserting at the cursor pushes it forward. For
                  // example, with the end at 5 the newline goes in at 5 and the text at 6.
                  max = Selection.getSelectionEnd(editable);
                  editable.insert(max, text);
               }
            }
         }

         // Null tells the caller that no content remains to be handled.
         return null;
      }
   }

   private static CharSequence coerceItemToText(Context context, ClipData.Item item, int flags) {
      if((flags & 1) != 0) {
         CharSequence text = item.coerceToText(context);
         // A Spanned result is flattened with toString so its styling is dropped.
         return text instanceof Spanned?text.toString():text;
      } else {
         return item.coerceToStyledText(context);
      }
   }

   private static void replaceSelection(Editable editable, CharSequence replacement) {
      int selStart = Selection.getSelectionStart(editable);
      int selEnd = Selection.getSelectionEnd(editable);
      // Clamping to 0 covers a missing selection, where both positions are -1. A reversed
      // selection, such as start 7 and end 3, gives min 3 and max 7.
      int min = Math.max(0, Math.min(selStart, selEnd));
      int max = Math.max(0, Math.max(selStart, selEnd));
      // Collapsing the selection to its end before replacing leaves the cursor after the new text
      // instead of selecting that text.
      Selection.setSelection(editable, max);
      editable.replace(min, max, replacement);
   }
}
