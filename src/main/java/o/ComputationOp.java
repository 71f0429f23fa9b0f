/*
 * Defines an operation that writes itself through a JSON writer with scalar adapters. Values wraps
 * a non-null string-keyed map of computed results.
 */
package o;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public interface ComputationOp<D extends Object> {

    void compute(JsonWriter writer, CustomScalarAdapters adaptercontext);

    public static final class Values {
        final Map<String, Object> values;

        public Values(Map<String, ? extends Object> map) {
            Intrinsics.checkNotNullParameter(
                    map, "");
            // The caller's map is stored through a cast, so later changes to it are visible here.
            values = (Map<String, Object>) map;
        }
    }
}
