package o;

import kotlinx.coroutines.flow.Flow;

import java.util.Set;

/**
 * String-set operations shared by the adapter classes that wrap it.
 */
public interface SortedOpsOfDouble {
    Set<String> ICustomTabsCallback();

    void extraCallback(String str);

    Flow<Set<String>> extraCallbackWithResult();

    void extraCallbackWithResult(String str);

    boolean onActivityResized(String str);
}
