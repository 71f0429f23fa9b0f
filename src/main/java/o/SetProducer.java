/*
 * Deferred producer whose invoke returns SetSource.access$600 applied to the set given at
 * construction.
 */
package o;

import java.util.Set;

class SetProducer implements NoArgFunction {
    private final Set items;

    @Override // o.NoArgFunction
    public Object invoke() {
        return SetSource.access$600(this.items);
    }

    public SetProducer(Set set) {
        this.items = set;
    }
}
