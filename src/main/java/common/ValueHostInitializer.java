/*
 * Initializer that creates its value on demand by calling ValueHost.createValue on the host it was
 * given.
 */
package common;

class ValueHostInitializer implements Initializer {
    private final ValueHost host;

    public ValueHostInitializer(ValueHost host) {
        this.host = host;
    }

    @Override
    public Object invoke() {
        return ValueHost.createValue(this.host);
    }
}
