/*
 * Keeps a list of at most 128 ConfigurationModule entries, with every access synchronized on the
 * instance. Readers get an unmodifiable copy, so later replacements never show through a list that
 * was already returned. Each replacement discards all old entries and then stores the new ones,
 * truncated to the cap.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import j$.util.DesugarCollections;

public class AutoSizeModifierElement {
    private final List<ConfigurationModule> entries = new ArrayList();
    private final int maxEntries;

    public AutoSizeModifierElement() {
        this.maxEntries = 128;
    }

    public final List<ConfigurationModule> getEntries() {
        List<ConfigurationModule> unmodifiableList;
        synchronized (this) {
            unmodifiableList = DesugarCollections.unmodifiableList(new ArrayList(this.entries));
        }
        return unmodifiableList;
    }

    public final boolean replaceEntries(List<ConfigurationModule> list) {
        boolean addAll;
        synchronized (this) {
            this.entries.clear();
            if (list.size() <= this.maxEntries) {
                addAll = this.entries.addAll(list);
            } else {
                // Keeps only the first 128 items. For example, a 130-item list logs "Ignored 2
                // entries" and stores items 0 to 127.
                mergeFrom.ICustomTabsCallback().onActivityLayout("Ignored " + (list.size() - this.maxEntries) + " entries when adding rollout assignments. Maximum allowable: " + this.maxEntries);
                addAll = this.entries.addAll(list.subList(0, this.maxEntries));
            }
        }
        return addAll;
    }
}
