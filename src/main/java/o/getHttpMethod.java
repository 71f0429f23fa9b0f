/*
 * A stateless command that sets two fields of the given component28 to -1; every instance counts
 * as equal.
 */
package o;

public final class getHttpMethod implements component25 {
    @Override // o.component25
    public final void onActivityResized(component28 component) {
        component.onActivityResized = -1;
        component.extraCallbackWithResult = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final int hashCode() {
        // Hashes by class, so every instance shares one hash code, which matches equals treating
        // any two instances as equal.
        return getBackgroundPermissionOptionLabel.onActivityResized(getClass()).hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof getHttpMethod;
    }
}
