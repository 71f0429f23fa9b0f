/*
 * Merges two values of one type, each with its SourceInfo.
 */
package sdk;

public interface ValueMerger<S> {
        void merge(S s, SourceInfo sourceInfo, S s2, SourceInfo sourceInfo2);
}
