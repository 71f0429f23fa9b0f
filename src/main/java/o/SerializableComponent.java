/*
 * Describes a component with an adapter for its data, category, label and tag strings, and a
 * compute step that writes through a JSON writer.
 */
package o;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

public interface SerializableComponent<D extends SerializableComponent.Data> extends
        ComputationOp<D> {
    Adapter<D> adapter();

    String category();

    String label();

    String tag();

    @Override
    void compute(JsonWriter writer, CustomScalarAdapters adaptercontext);

    public static interface Data {
    }
}
