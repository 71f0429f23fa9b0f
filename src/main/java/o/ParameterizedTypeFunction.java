/*
 * Stateless one-argument function that casts its input to ParameterizedType and returns
 * save.access$700 of it. A non-ParameterizedType input throws ClassCastException.
 */
package o;

import java.lang.reflect.ParameterizedType;

class ParameterizedTypeFunction implements getStagedSessionErrorCode {
    public static final ParameterizedTypeFunction INSTANCE = new ParameterizedTypeFunction();

    @Override
    public Object invoke(Object parameterizedType) {
        return save.access$700((ParameterizedType) parameterizedType);
    }

    public ParameterizedTypeFunction() {
    }
}
