/*
 * Supplier that reads a Boolean through source.onTransact.onActivityLayout() and returns it.
 */
package o;

public final class NonNullBooleanProvider implements getCreatedMillis {
    private getLockTaskMode source;

    public NonNullBooleanProvider(getLockTaskMode source) {
        this.source = source;
    }

    @Override // o.getCreatedMillis
    public final Object invoke() {
        Boolean value = this.source.onTransact.onActivityLayout();
        // A null value is never returned. It raises IllegalArgumentException instead, so callers
        // can rely on a non-null Boolean.
        if (value != null) {
            return value.booleanValue();
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
