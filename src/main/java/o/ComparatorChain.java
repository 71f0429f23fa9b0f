/*
 * Compares two objects by a sequence of key extractors, applied in order and stopping at the first
 * non-zero result, so earlier extractors take priority.
 */
package o;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class ComparatorChain implements Comparator {

    private Function1[] extractors;

    public ComparatorChain(Function1[] extractors) {
        this.extractors = extractors;
    }

    @Override
    public final int compare(Object first, Object second) {
        // With no extractors the loop is skipped and every pair compares equal; keys that compare
        // equal, or are both null, fall through to the next extractor.
        for (Function1 extractor : this.extractors) {
            Comparable firstKey = (Comparable) extractor.invoke(first);
            Comparable secondKey = (Comparable) extractor.invoke(second);
            int result;
            // null keys sort before non-null ones
            if (firstKey == secondKey) {
                result = 0;
            } else if (firstKey == null) {
                result = -1;
            } else if (secondKey == null) {
                result = 1;
            } else {
                result = firstKey.compareTo(secondKey);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
