/*
 * Builds each object by wrapping the deserialize context's payload in a new PayloadWrapper.
 */
package core;

public class PayloadWrapperSerializer implements ObjectSerializer {
    @Override
    public final Object create(DeserializeContext deserializeContext, Occupation occupation) {
        return new PayloadWrapper(deserializeContext.payload);
    }
}
