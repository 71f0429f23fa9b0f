/*
 * Supplies the session's active flag as a boxed Boolean, and throws IllegalArgumentException when
 * the flag holds no value.
 */
package o;

public final class IsActiveSupplier implements Supplier {
    private Session session;

    @Override
    public final Object invoke() {
        Session session = this.session;
        Boolean active = session.activeFlag.getValue();
        if (active == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return active.booleanValue();
    }

    public IsActiveSupplier(Session session) {
        this.session = session;
    }
}
