/*
 * Holds an owner and parameters so that a later invoke() passes both to isFirst.access$600 and
 * returns its result.
 */
package o;

class DeferredAccessFunction implements getCreatedMillis {
    private final isFirst owner;
    private final setParameters parameters;

    @Override
    public Object invoke() {
        return isFirst.access$600(this.owner, this.parameters);
    }

    public DeferredAccessFunction(isFirst owner, setParameters parameters) {
        this.owner = owner;
        this.parameters = parameters;
    }
}
