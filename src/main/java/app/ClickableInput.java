package app;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ClickableInput {
    /**
     * Read once when the class loads and shared by every caller.
     */
    private static final long tapTimeout = ViewConfiguration.getTapTimeout();

    // Walks up the view hierarchy looking for a parent that delays the pressed state of its children.
    public static final boolean isInPressDelayingContainer(ModifierNode node) {
        ViewParent parent = NodeViews.viewOf(node).getParent();
        while (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
            parent = viewGroup.getParent();
        }
        return false;
    }

    public static final long getTapTimeout() {
        return tapTimeout;
    }

    public static final boolean isConfirmKeyDown(KeyEvent keyEvent) {
        // Needs both the key-down action and one of the confirm key codes; any other key is
        // ignored.
        return KeyAction.matches(KeyEvents.getType(keyEvent), KeyAction.Companion.getKeyDown()) && isClickKeyCode(keyEvent);
    }

    public static final boolean isConfirmKeyUp(KeyEvent keyEvent) {
        return KeyAction.matches(KeyEvents.getType(keyEvent), KeyAction.Companion.getKeyUp()) && isClickKeyCode(keyEvent);
    }

    // The key value carries the Android key code in its upper 32 bits: DPAD_CENTER, ENTER or NUMPAD_ENTER.
    private static final boolean isClickKeyCode(KeyEvent keyEvent) {
        int keyCode = (int) (KeyEvents.getKey(keyEvent) >> 32);
        return keyCode == 23 || keyCode == 66 || keyCode == 160;
    }
}
