/*
 * Returns, when invoked, the value of the first PropertyEntry in the list; the list must not be
 * empty at that point.
 */
package core;

import java.util.List;

public final class FirstPropertyValue implements ZeroArgFunction {

    private List properties;

    @Override
    public final Object invoke() {
        return ((PropertyEntry) this.properties.get(0)).getValue();
    }

    public FirstPropertyValue(List properties) {
        this.properties = properties;
    }
}
