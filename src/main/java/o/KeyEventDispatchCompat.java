/*
 * Dispatches a key event to a target. On API 28 and above this is just the target's
 * superDispatchKeyEvent. Below that, an Activity callback goes through an action bar hook, the
 * window, KeyEventUtils on the decor view, and finally KeyEvent.dispatch. A Dialog callback first
 * tries the dialog's key listener, read by reflection, then follows the same window, decor view
 * and dispatch steps. Each reflective lookup runs once and is cached in static fields, and a
 * checked flag records the attempt so a missing member is not searched for again.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyEventDispatchCompat {
    private static boolean keyListenerFieldChecked;
    private static boolean menuMethodChecked;
    private static Method onMenuKeyEventMethod;
    private static Field onKeyListenerField;

    public interface KeyEventTarget {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }

    private static boolean dispatchActivityKeyEvent(Activity activity, KeyEvent keyEvent) {
        // Called first, even when a later stage ends up handling the event.
        activity.onUserInteraction();
        Window window = activity.getWindow();
        // The action bar stage runs only for windows with feature 8, only for key code 82, and
        // only when an action bar exists.
        if (window.hasFeature(8)) {
            ActionBar actionBar = activity.getActionBar();
            if (keyEvent.getKeyCode() == 82 && actionBar != null && invokeMenuKeyEvent(actionBar, keyEvent)) {
                return true;
            }
        }
        if (window.superDispatchKeyEvent(keyEvent)) {
            return true;
        }
        View decorView = window.getDecorView();
        if (KeyEventUtils.handleKeyEvent(decorView, keyEvent)) {
            return true;
        }
        // Last resort: the activity receives the event through KeyEvent.dispatch, with the decor
        // view's dispatcher state when a decor view exists and null otherwise.
        return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
    }

    private static boolean invokeMenuKeyEvent(ActionBar actionBar, KeyEvent keyEvent) {
        if (!menuMethodChecked) {
            try {
                // getMethod on the runtime class finds only public methods; on
                // NoSuchMethodException the cached method stays null and this stage always reports
                // unhandled.
                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", new Class[]{KeyEvent.class});
            } catch (NoSuchMethodException e) {
            }
            menuMethodChecked = true;
        }
        Method method = onMenuKeyEventMethod;
        if (method != null) {
            try {
                // A null return or a reflective failure is treated as not handled, so dispatch
                // moves on to the window.
                Object invoke = method.invoke(actionBar, new Object[]{keyEvent});
                if (invoke == null) {
                    return false;
                }
                return ((Boolean) invoke).booleanValue();
            } catch (IllegalAccessException | InvocationTargetException e) {
            }
        }
        return false;
    }

    private static DialogInterface.OnKeyListener getDialogKeyListener(Dialog dialog) {
        if (!keyListenerFieldChecked) {
            try {
                // Reads a private field of Dialog, made accessible once; if the field does not
                // exist the cache stays null and every later call returns null.
                Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                onKeyListenerField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            keyListenerFieldChecked = true;
        }
        Field field = onKeyListenerField;
        if (field == null) {
            return null;
        }
        try {
            return (DialogInterface.OnKeyListener) field.get(dialog);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static boolean dispatchDialogKeyEvent(Dialog dialog, KeyEvent keyEvent) {
        // The dialog's own key listener gets the first chance, before the window, the decor view
        // helper and KeyEvent.dispatch with the dialog as receiver.
        DialogInterface.OnKeyListener dialogKeyListener = getDialogKeyListener(dialog);
        if (dialogKeyListener != null && dialogKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
            return true;
        }
        Window window = dialog.getWindow();
        if (window.superDispatchKeyEvent(keyEvent)) {
            return true;
        }
        View decorView = window.getDecorView();
        if (KeyEventUtils.handleKeyEvent(decorView, keyEvent)) {
            return true;
        }
        return keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
    }

    public static boolean dispatchKeyEvent(KeyEventTarget keyEventTarget, View view, Window.Callback callback, KeyEvent keyEvent) {
        boolean z = false;
        // With no target there is nothing to dispatch to, so the event is reported as unhandled.
        if (keyEventTarget == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return keyEventTarget.superDispatchKeyEvent(keyEvent);
        }
        // Activity and Dialog callbacks take the staged paths above, and any other callback falls
        // through to the view helper and then the target.
        if (callback instanceof Activity) {
            return dispatchActivityKeyEvent((Activity) callback, keyEvent);
        }
        if (callback instanceof Dialog) {
            return dispatchDialogKeyEvent((Dialog) callback, keyEvent);
        }
        // The view helper runs first when a view is given, and the target is asked only if the
        // helper declines.
        if ((view != null && KeyEventUtils.handleKeyEvent(view, keyEvent)) || keyEventTarget.superDispatchKeyEvent(keyEvent)) {
            z = true;
        }
        return z;
    }
}
