/*
 * Shows and hides the on-screen keyboard for a view, choosing a strategy once at construction.
 * From API 30 the public constructor uses InsetsController, which asks a WindowInsetsController to
 * show or hide the IME insets. Its show then also runs the view-based path, while its hide uses
 * that path only when no controller is found. Below API 30, ViewController works through
 * InputMethodManager alone. ControllerBase supplies no-op show and hide, so each layer can defer
 * to its superclass.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftKeyboardController {
    private final ControllerBase impl;

    public final void show() {
        this.impl.show();
    }

    public final void hide() {
        this.impl.hide();
    }

    static class InsetsController extends ViewController {
        private WindowInsetsController insetsController;
        private View view;

        InsetsController(View view) {
            super(view);
            this.view = view;
        }

        /**
         * With a controller but no view, the superclass gets null. The view-based show then
         * returns at once, and the InputMethodManager call in hide is skipped.
         */
        InsetsController(WindowInsetsController insetsController) {
            super(null);
            this.insetsController = insetsController;
        }

        @Override // o.SoftKeyboardController.ViewController, o.SoftKeyboardController.ControllerBase
        void show() {
            WindowInsetsController controller;
            View view = this.view;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
                manager.isActive();
            }
            // A controller given at construction takes priority. Otherwise it is read from the
            // view on each call and may be null, in which case the insets step is skipped.
            WindowInsetsController controller2 = this.insetsController;
            if (controller2 == null) {
                View view2 = this.view;
                if (view2 != null) {
                    controller = view2.getWindowInsetsController();
                } else {
                    controller = null;
                }
                controller2 = controller;
            }
            if (controller2 != null) {
                controller2.show(WindowInsets.Type.ime());
            }
            super.show();
        }

        @Override // o.SoftKeyboardController.ViewController, o.SoftKeyboardController.ControllerBase
        void hide() {
            WindowInsetsController controller;
            WindowInsetsController controller2 = this.insetsController;
            if (controller2 == null) {
                View view = this.view;
                if (view != null) {
                    controller = view.getWindowInsetsController();
                } else {
                    controller = null;
                }
                controller2 = controller;
            }
            if (controller2 != null) {
                // Set by the listener to whether the IME insets are controllable; it starts as
                // false.
                final AtomicBoolean imeWasShown = new AtomicBoolean(false);
                WindowInsetsController.OnControllableInsetsChangedListener listener = new WindowInsetsController.OnControllableInsetsChangedListener() {
                    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
                    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
                        SoftKeyboardController.InsetsController.recordImeControllable(imeWasShown, windowInsetsController, i);
                    }
                };
                // While registered, the listener records whether the IME insets are reported
                // controllable. If they are by the check below, InputMethodManager is not called;
                // otherwise the keyboard is also hidden through it.
                controller2.addOnControllableInsetsChangedListener(listener);
                View view = this.view;
                if (!imeWasShown.get() && view != null) {
                    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
                    manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
                }
                // Removed before hiding, so the listener only sees reports made during this call.
                controller2.removeOnControllableInsetsChangedListener(listener);
                controller2.hide(WindowInsets.Type.ime());
                return;
            }
            // Reached only when there is neither a stored controller nor one from the view.
            super.hide();
        }

        // Records whether the IME insets are currently controllable.
        private static void recordImeControllable(AtomicBoolean imeWasShown, WindowInsetsController windowInsetsController, int typeMask) {
            imeWasShown.set((typeMask & WindowInsets.Type.ime()) != 0);
        }
    }

    /**
     * Keyboard control through InputMethodManager on a target view; with a null view both methods
     * do nothing.
     */
    static class ViewController extends ControllerBase {
        private final View view;

        ViewController(View view) {
            this.view = view;
        }

        @Override // o.SoftKeyboardController.ControllerBase
        void show() {
            View imeTarget = this.view;
            if (imeTarget == null) {
                return;
            }
            // A view that is neither in edit mode nor a text editor hands over to the view that
            // currently has focus in its window. An editor view requests focus itself and stays
            // the target.
            if (!imeTarget.isInEditMode() && !imeTarget.onCheckIsTextEditor()) {
                imeTarget = imeTarget.getRootView().findFocus();
            } else {
                imeTarget.requestFocus();
            }
            // If nothing has focus, the root's android.R.id.content view is tried instead.
            if (imeTarget == null) {
                imeTarget = this.view.getRootView().findViewById(android.R.id.content);
            }
            // The request is made only when the target's window has focus, and it is posted to the
            // view's queue rather than run immediately.
            if (imeTarget != null && imeTarget.hasWindowFocus()) {
                final View v = imeTarget;
                v.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        SoftKeyboardController.ViewController.showSoftInputOn(v);
                    }
                });
            }
        }

        private static void showSoftInputOn(View v) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
            imm.showSoftInput(v, 0);
        }

        @Override // o.SoftKeyboardController.ControllerBase
        void hide() {
            View view = this.view;
            if (view != null) {
                // Hides using the view's window token.
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
                manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
            }
        }
    }

    /**
     * No-op base that the other controllers fall back to through super.
     */
    static class ControllerBase {
        void show() {
        }

        void hide() {
        }
    }

    public SoftKeyboardController(View view) {
        // The insets-based controller is used from API 30; earlier versions use the view-based
        // one.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsController(view);
        } else {
            this.impl = new ViewController(view);
        }
    }

    /**
     * Wraps a given WindowInsetsController with no view and always uses InsetsController, whatever
     * the SDK level.
     */
    @Deprecated
    SoftKeyboardController(WindowInsetsController windowInsetsController) {
        this.impl = new InsetsController(windowInsetsController);
    }
}
