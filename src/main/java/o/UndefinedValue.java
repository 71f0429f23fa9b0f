/*
 * JavaScript-style undefined value: it converts to false, NaN and "undefined", its prototype is
 * JsValue.UNDEFINED, and it has no callable functions.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements JsValue {
    @Override
    public final JsValue call(String str, ArgumentsBuilder argumentsBuilder, List<JsValue> list) {
        // Any call throws IllegalStateException naming the requested function.
        Object[] objArr = {str};
        throw new IllegalStateException(String.format("Undefined has no function %s", objArr));
    }

    @Override
    public final JsValue getPrototype() {
        return JsValue.UNDEFINED;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Iterator<JsValue> keys() {
        // Returns null rather than an empty iterator, so callers must check the result before
        // iterating.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any UndefinedValue instance equals any other.
        return obj instanceof UndefinedValue;
    }
}
