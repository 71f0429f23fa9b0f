/*
 * Marks a serializable component and its data type as scoped.
 */
package o;

public interface ScopedComponent<D extends ScopedComponent.Data> extends
        SerializableComponent<D> {
    public static interface Data extends SerializableComponent.Data {
    }
}
