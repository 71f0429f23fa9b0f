/*
 * Exposes a collection of machine-info builders together with a size count.
 */
package o;

import java.util.Collection;

public interface ProcessInfo {
    Collection<? extends MachineInfoBuilder> builders();

    int size();
}
