/*
 * Tab host that can also look up one tab by id, list every tab, and report whether any exist.
 */
package o;

import java.util.Collection;

public interface TabProvider extends TabHost {
    Tab getTab(TabId tabId);
    Collection<Tab> getTabs();
    boolean hasTabs();
}
