/*
 * Writes a Boolean argument into the held toggle's enabled field, skipping a null toggle, and
 * returns Unit.
 */
package o;

public final class ToggleInvoker implements Function1 {
    public Toggle toggle;

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean)obj).booleanValue();
        Toggle toggle = this.toggle;
        if (toggle != null) {
            toggle.enabled = enabled;
        }
        return Unit.INSTANCE;
    }
}
