/*
 * On each invoke, returns what createFromXml.access$600 gives for the owner passed in at
 * construction.
 */
package o;

class ValueProvider implements getCreatedMillis {
    private final createFromXml owner;

    @Override
    public Object invoke() {
        return createFromXml.access$600(owner);
    }

    public ValueProvider(createFromXml owner) {
        this.owner = owner;
    }
}
