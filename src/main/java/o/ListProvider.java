/*
 * Contract for any source that returns a list of getLockscreenVisibility.ICustomTabsCallback
 * items.
 */
package o;

import java.util.List;

public interface ListProvider {

    List<getLockscreenVisibility.ICustomTabsCallback> items();
}
