/*
 * Package-private holder that keeps one configuration object given to its constructor.
 */
package o;

class ConfigHolder {
    private validateSoftApConfiguration configuration;

    ConfigHolder(validateSoftApConfiguration configuration) {
        this.configuration = configuration;
    }
}
