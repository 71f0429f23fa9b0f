package o;

import java.util.Map;

public interface ComputationOp<D extends Object> {

    void compute(TokenWriter writer, AdapterContext adaptercontext);

    public static final class Values {
        /**
         * Map of values collected during the compute pass of buildSnapshot.
         */
        final Map<String, Object> values;

        public Values(Map<String, ? extends Object> map) {
            Checks.checkNotNullParameter(
                    map, "");
            values = (Map<String, Object>) map;
        }
    }
}
