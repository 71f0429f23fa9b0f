/*
 * Exception for a detected dependency cycle; its message lists the cycle's components in list
 * order via Arrays.toString.
 */
package o;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends ComponentException {
    private final List<ComponentSpec<?>> componentsInCycle;

    public DependencyCycleException(List<ComponentSpec<?>> list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()));
        this.componentsInCycle = list;
    }
}
