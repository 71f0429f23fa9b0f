/*
 * Package-private class that only stores the validateSoftApConfiguration passed to its
 * constructor.
 */
package o;

class SoftApConfigHolder {
    private validateSoftApConfiguration config;

    public SoftApConfigHolder(validateSoftApConfiguration config) {
        this.config = config;
    }
}
