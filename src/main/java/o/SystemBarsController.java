/*
 * Shows, hides and restyles a window's system bars. It picks one implementation by Android API
 * level at construction and forwards every public call to it. Callers pass bit masks of bar types,
 * and bit 8 (the keyboard) goes to an ImeController. Other bits become decor-view and window flags
 * on older levels, or WindowInsetsController calls from level 30 on. The Marshmallow and Oreo
 * implementations extend the legacy one and add light status bars and light navigation bars in
 * turn.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class SystemBarsController {
    /**
     * Set once by the constructor and final, so the API-level choice holds for this object's whole
     * lifetime.
     */
    private final BaseController impl;

    /**
     * Wraps an existing insets controller with no Window, so the implementation's window stays
     * null and its light-bar methods skip the decor-view updates.
     */
    @Deprecated
    private SystemBarsController(WindowInsetsController controller) {
        this.impl = new InsetsApiController(controller, this, new ImeController(controller));
    }

    public SystemBarsController(Window window, View rootView) {
        final ImeController delegate = new ImeController(rootView);
        // Checks run from the newest level down and the first match wins: 30 and up gets the
        // insets API, 26 to 29 Oreo, 23 to 25 Marshmallow, and anything older Legacy. For example,
        // level 28 gets OreoController.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsApiController(window, this, delegate);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new OreoController(window, delegate);
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.impl = new MarshmallowController(window, delegate);
        } else {
            this.impl = new LegacyController(window, delegate);
        }
    }

    @Deprecated
    public static SystemBarsController fromController(WindowInsetsController controller) {
        return new SystemBarsController(controller);
    }

    public final void show(int types) {
        impl.show(types);
    }

    public final void hide(int types) {
        impl.hide(types);
    }

    public final boolean isAppearanceSet() {
        return impl.isAppearanceSet();
    }

    public final void setLightStatusBar(boolean isLight) {
        impl.setLightStatusBar(isLight);
    }

    public final void setLightNavigationBar(boolean isLight) {
        impl.setLightNavigationBar(isLight);
    }

    /**
     * No-op defaults: a subclass that doesn't override a method ignores the call, and
     * isAppearanceSet reports false.
     */
    static class BaseController {
        void show(int types) {

        }

        void hide(int types) {

        }

        public boolean isAppearanceSet() {
            return false;
        }

        public void setLightStatusBar(boolean statusBarShouldBeLight) {

        }

        public void setLightNavigationBar(boolean navigationBarShouldBeLight) {

        }
    }

    static class LegacyController extends BaseController {
        private final ImeController level;
        protected final Window window;

        LegacyController(Window window, ImeController delegate) {
            this.window = window;
            this.level = delegate;
        }

        @Override
        void show(int types) {
            // Tests each single bit from 1 to 256, nine in all, and ignores higher bits. For types
            // 9, bits 1 and 8 are applied.
            for (int t = 1; t <= 256; ) {
                if ((types & t) != 0) {
                    applyShowFlag(t);
                }
                t <<= 1;
            }
        }

        private void applyShowFlag(int type) {
            // Only types 1, 2 and 8 have an effect; any other set bit falls through and does
            // nothing.
            switch (type) {
                case 1:
                    // Showing type 1 clears a decor-view flag and a window flag, while hiding it
                    // only sets the decor-view flag.
                    clearSystemUiFlags(4);
                    clearWindowFlags(1024);
                    return;
                case 2:
                    clearSystemUiFlags(2);
                    return;
                case 8:
                    level.show();
                    return;
            }
        }

        @Override
        void hide(int types) {
            for (int t = 1; t <= 256; ) {
                if ((types & t) != 0) {
                    applyHideFlag(t);
                }
                t <<= 1;
            }
        }

        private void applyHideFlag(int type) {
            switch (type) {
                case 1:
                    addSystemUiFlags(4);
                    return;
                case 2:
                    addSystemUiFlags(2);
                    return;
                case 8:
                    level.hide();
                    return;
            }
        }

        protected void addSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }

        protected void clearSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        }

        protected void addWindowFlags(int flags) {
            window.addFlags(flags);
        }

        protected void clearWindowFlags(int flags) {
            window.clearFlags(flags);
        }
    }

    static class MarshmallowController extends LegacyController {
        MarshmallowController(Window window, ImeController delegate) {
            super(window, delegate);
        }

        @Override
        public boolean isAppearanceSet() {
            // True when decor-view bit 8192, the bit setLightStatusBar toggles, is set.
            return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public void setLightStatusBar(boolean isLight) {
            if (isLight) {
                // Before the light bit is set, the window is made non-translucent and told to draw
                // its bar backgrounds. Turning light off only clears the bit.
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(8192);
            } else {
                clearSystemUiFlags(8192);
            }
        }
    }

    static class OreoController extends MarshmallowController {
        OreoController(Window window, ImeController delegate) {
            super(window, delegate);
        }

        /**
         * Same steps as the status bar but with bit 16. Below level 26 this stays the
         * BaseController no-op.
         */
        @Override
        public void setLightNavigationBar(boolean isLight) {
            if (isLight) {
                clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                addSystemUiFlags(16);
            } else {
                clearSystemUiFlags(16);
            }
        }
    }

    static class InsetsApiController extends BaseController {
        final WindowInsetsController controller;
        private final KeyValueStore<Object, WindowInsetsController.OnControllableInsetsChangedListener> listeners = new KeyValueStore<>();
        final SystemBarsController owner;
        final ImeController level;
        protected Window window;

        InsetsApiController(WindowInsetsController controller, SystemBarsController owner, ImeController delegate) {
            this.controller = controller;
            this.owner = owner;
            this.level = delegate;
        }

        InsetsApiController(Window window, SystemBarsController owner, ImeController delegate) {
            // Keeps the window so that light-bar changes also reach the decor-view flags.
            this(window.getInsetsController(), owner, delegate);
            this.window = window;
        }

        @Override
        void show(int types) {
            // Type 8 (the IME) goes through the keyboard controller instead
            if ((types & 8) != 0) {
                level.show();
            }
            // Bit 8 is masked out before the insets controller sees it. For example, types 9 calls
            // level.show() and then controller.show(1).
            controller.show(types & ~8);
        }

        @Override
        void hide(int types) {
            if ((types & 8) != 0) {
                level.hide();
            }
            controller.hide(types & ~8);
        }

        @Override
        public boolean isAppearanceSet() {
            // A mask of 0 changes no appearance bits, so the result depends only on the
            // light-status-bar bit read afterwards.
            controller.setSystemBarsAppearance(0, 0);
            return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public void setLightStatusBar(boolean isLight) {
            if (isLight) {
                if (window != null) addSystemUiFlags(8192);
                // Value and mask are both the light-status-bar bit, so only that bit is set. The
                // other branch passes 0 with the same mask to clear just that bit.
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            } else {
                if (window != null) clearSystemUiFlags(8192);
                controller.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                );
            }
        }

        @Override
        public void setLightNavigationBar(boolean isLight) {
            if (isLight) {
                if (window != null) addSystemUiFlags(16);
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            } else {
                if (window != null) clearSystemUiFlags(16);
                controller.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        }

        protected void clearSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        }

        protected void addSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }
    }
}
