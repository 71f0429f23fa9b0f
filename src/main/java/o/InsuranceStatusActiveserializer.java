/*
 * Returns the same one-element list of a fixed string on every call.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class InsuranceStatusActiveserializer implements InsuranceGuaranteeserializer {
    @InjectConstructor
    public InsuranceStatusActiveserializer() {
    }

    @Override
    public final List<String> extraCallback() {
        // Collections.singletonList gives a fixed-size list, so callers cannot add to it or remove
        // from it.
        List singletonList = Collections.singletonList("insurer.example");
        return singletonList;
    }
}
