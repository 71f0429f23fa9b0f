package o;

public interface SerializableComponent<D extends SerializableComponent.Data> extends
        ComputationOp<D> {
    /**
     * Adapter used to read the component's data.
     */
    ResponseAdapter<D> adapter();

    String category();

    String label();

    String tag();

    @Override
    void compute(TokenWriter writer, AdapterContext adaptercontext);

    public static interface Data {
    }
}
