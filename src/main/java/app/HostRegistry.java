/*
 * Contract for looking up HostEntry sets by request URL, implemented by HostEntryMap.
 */
package app;

import java.util.Set;

public interface HostRegistry {
    Set<HostEntry> entriesFor(RequestUrl url);

    boolean isEmpty();

    boolean matches(RequestUrl url);

    Set<HostEntry> allEntries();
}
