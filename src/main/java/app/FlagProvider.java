/*
 * Reads boolean flags by name, each with a fallback default.
 */
package app;

public interface FlagProvider {
    boolean getStoredFlag(String name, boolean defaultValue);

    boolean getFlag(String name, boolean defaultValue);
}
