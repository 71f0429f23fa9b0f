package o;

import java.util.Set;

/**
 * Single-method source of a floorDivide over a set of strings.
 */
public interface dropWhile {
    floorDivide<Set<String>> extraCallbackWithResult();
}
