/*
 * Holds two groups of RowGroup values, primary and secondary, each as a list and a set given at
 * construction. The constructor passes each of the four arguments to Utility.checkParameterNotNull
 * and stores the references without copying, so the getters return the caller's own collections
 * and any later changes to them show through.
 */
package app;

import java.util.Set;

public final class RowGroups implements RowGroupSource {

    private final java.util.List<RowGroup> primaryList;
    private final Set<RowGroup> primarySet;
    private final java.util.List<RowGroup> secondaryList;
    private final Set<RowGroup> secondarySet;

    public RowGroups(java.util.List<RowGroup> primaryList, Set<RowGroup> primarySet, java.util.List<RowGroup> secondaryList, Set<RowGroup> secondarySet) {
        Utility.checkParameterNotNull(primaryList, "");
        Utility.checkParameterNotNull(primarySet, "");
        Utility.checkParameterNotNull(secondaryList, "");
        Utility.checkParameterNotNull(secondarySet, "");
        this.primaryList = primaryList;
        this.primarySet = primarySet;
        this.secondaryList = secondaryList;
        this.secondarySet = secondarySet;
    }

    @Override
    public final java.util.List<RowGroup> getPrimaryList() {
        return this.primaryList;
    }

    @Override
    public final Set<RowGroup> getPrimarySet() {
        return this.primarySet;
    }

    @Override
    public final java.util.List<RowGroup> getSecondaryList() {
        return this.secondaryList;
    }

}
