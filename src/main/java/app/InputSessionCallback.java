/*
 * Callback an input session uses to pass key and editor actions, batches of edits, cursor-update
 * requests and connection closure back to its owner.
 */
package app;

import android.view.KeyEvent;
import java.util.List;

@ApiMarker
public interface InputSessionCallback
{
    void requestCursorUpdates(final boolean p0, final boolean p1, final boolean p2, final boolean p3, final boolean p4, final boolean p5);
    
    void dispatchKeyEvent(final KeyEvent p0);
    
    void onImeAction(final int p0);
    
    void onEditOperations(final List<? extends EditOperation> p0);
    
    void onConnectionClosed(final TextInputConnection p0);
}
