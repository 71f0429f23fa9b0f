package o;

import kotlinx.coroutines.flow.Flow;

import java.util.Set;

/**
 * Single-method source of a Flow over a set of strings.
 */
public interface dropWhile {
    Flow<Set<String>> extraCallbackWithResult();
}
