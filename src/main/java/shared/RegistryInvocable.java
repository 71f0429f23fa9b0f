/*
 * Invocable that passes the stored registry and index to Person.access$1400 and returns the
 * result; neither value is checked when it is stored.
 */
package shared;

class RegistryInvocable implements Invocable
{
    private final Registry registry;
    private final int index;

    @Override
    public Object invoke() {
        return Person.access$1400(this.registry, this.index);
    }

    public RegistryInvocable(final Registry registry, final int index) {
        this.registry = registry;
        this.index = index;
    }
}
