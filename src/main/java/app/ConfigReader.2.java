/*
 * Reads typed configuration values by key, falling back to the given default.
 */
package app;

public interface ConfigReader {
    boolean getBoolean(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);
}
