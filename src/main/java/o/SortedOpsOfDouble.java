/*
 * Contract for a store of strings: read all of them, test membership, observe the set as a flow,
 * and two single-string operations.
 */
package o;

import kotlinx.coroutines.flow.Flow;

import java.util.Set;

public interface SortedOpsOfDouble {
    Set<String> getAll();

    void extraCallback(String str);

    Flow<Set<String>> observeAll();

    void extraCallbackWithResult(String str);

    boolean contains(String str);
}
