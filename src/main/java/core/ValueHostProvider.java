/*
 * Adapts a ValueHost to ValueProvider, so each invoke returns whatever ValueHost's static accessor
 * yields for the held host.
 */
package core;

class ValueHostProvider implements ValueProvider {
    private final ValueHost source;

    @Override // core.ValueProvider
    public Object invoke() {
        return ValueHost.access$600(this.source);
    }

    public ValueHostProvider(ValueHost host) {
        this.source = host;
    }
}
