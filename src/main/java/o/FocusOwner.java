/*
 * Declares key-event dispatch, searching for and moving focus in a direction, requesting and
 * releasing focus, handling detached nodes, scheduling listener invalidation, and queries for the
 * root node, root state, session and capture status.
 */
package o;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusTargetNode;

public interface FocusOwner extends FocusOwnerBase {
    boolean dispatchKeyEvent(KeyEvent keyEvent, ResultCallback<Boolean> resultCallback);

    Boolean findNextFocus(int focusDirection, FocusManager focusManager, Filter<? super FocusTargetNode, Boolean> filter);

    FocusManager getFocusManager();

    NodeHost getRootNode();

    void onFocusTargetDetached(FocusTargetNode focusTargetNode);

    void onNodeDetached(ModifierNode modifierNode);

    boolean moveFocus(FocusDirection focusDirection);

    boolean requestFocusChange(boolean force, boolean refreshEvents, int focusDirection);

    FocusSession getSession();

    void scheduleInvalidation(FocusListenerNode node);

    boolean hasFocus();

    FocusState getRootState();

    boolean isFocusCaptured();

    void releaseFocus();
}
