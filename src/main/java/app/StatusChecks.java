/*
 * Contract for two boolean state queries, one for active and one for ready.
 */
package app;

public interface StatusChecks
    {
        boolean isActive();

        boolean isReady();
    }
