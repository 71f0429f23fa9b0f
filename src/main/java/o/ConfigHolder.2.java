/*
 * Keeps one ConfigSource, given at construction, in a private field.
 */
package o;

class ConfigHolder {
    private ConfigSource config;

    ConfigHolder(ConfigSource config) {
        this.config = config;
    }
}
