/*
 * Pairs a ValueItem source list with an empty result list presized to the source's size and an
 * empty HashSet of initial capacity 3; construction only stores and allocates.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class SelectedLicenseViewStateCompanion {
    final java.util.List<ValueItem> items;
    final java.util.List<ValueItem> resultList;
    final Set<ValueItem> uniqueItems;

    SelectedLicenseViewStateCompanion(java.util.List<ValueItem> items) {
        this.items = items;
        this.resultList = new ArrayList(items.size());
        this.uniqueItems = new HashSet(3);
    }
}
