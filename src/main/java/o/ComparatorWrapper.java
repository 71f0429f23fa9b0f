/*
 * Adapts a CompareFunction to java.util.Comparator by handing the wrapped function and each pair
 * of arguments to CompareSupport.access$700, then returning its int result.
 */
package o;

import java.util.Comparator;

class ComparatorWrapper implements Comparator
{
    private final CompareFunction comparator;
    
    @Override
    public int compare(final Object o, final Object o2) {
        return CompareSupport.access$700(this.comparator, o, o2);
    }
    
    public ComparatorWrapper(final CompareFunction comparator) {
        this.comparator = comparator;
    }
}
