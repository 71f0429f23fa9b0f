/*
 * Declares the menu and window operations a decor content view offers: showing, hiding and
 * dismissing menus, setting the menu and its presenter callback, features, the window callback and
 * the title.
 */
package o;

import androidx.appcompat.view.menu.MenuPresenter;

import android.view.Menu;
import android.view.Window;

public interface WindowDecorContent {
    boolean canShowMenu();

    boolean hideMenu();

    void setFeature(int i);

    boolean isMenuShowing();

    boolean isMenuShowPending();

    void dismissMenus();

    boolean showMenu();

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
