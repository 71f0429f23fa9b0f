/*
 * Lets a caller register and unregister AndroidX MenuProvider instances on the implementing host.
 */
package o;

import androidx.core.view.MenuProvider;

public interface MenuProviderHolder {
    void addMenuProvider(MenuProvider menuProvider);

    void removeMenuProvider(MenuProvider menuProvider);
}
