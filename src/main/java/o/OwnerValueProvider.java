/*
 * ValueProvider whose invoke returns what Owner's static accessor yields for the held owner
 * instance.
 */
package o;

class OwnerValueProvider implements ValueProvider {
    private final Owner owner;

    @Override // o.ValueProvider
    public Object invoke() {
        return Owner.access$1000(this.owner);
    }

    public OwnerValueProvider(Owner owner) {
        this.owner = owner;
    }
}
