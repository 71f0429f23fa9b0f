/*
 * Wraps values in ValueWrapper objects using factories registered per class in providers. forValue
 * first looks for a factory keyed by the exact class. It then takes the first factory whose class
 * is assignable from the value's class. Otherwise it uses a holder whose release does nothing.
 * Lookup and building both run while holding the registry's monitor.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;

public class ProviderRegistry {
    /**
     * Last-resort factory. It must stay out of providers, because the assignable scan calls
     * getValueClass, and this one throws.
     */
    private static final ValueWrapper.Factory<?> FALLBACK = new ValueWrapper.Factory<Object>() {
        @Override
        public final ValueWrapper<Object> build(Object obj) {
            return new ValueHolder(obj);
        }

        @Override
        public final Class<Object> getValueClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    /**
     * A HashMap, so the scan below visits factories in hash order. When several registered classes
     * are supertypes of a value, which one is picked is not defined by insertion order.
     */
    public final java.util.Map<Class<?>, ValueWrapper.Factory<?>> providers = new HashMap<>();

    static final class ValueHolder implements ValueWrapper<Object> {
        private final Object value;

        @Override
        public final void release() {
        }

        ValueHolder(Object obj) {
            this.value = obj;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }
    }

    /* Uses the factory registered for the exact class, else the first one whose class is assignable, else the fallback. */
    public final <T> ValueWrapper<T> forValue(T t) {
        ValueWrapper<T> wrapper;
        synchronized (this) {
            // Null is rejected up front because the lookup needs the value's runtime class.
            if (t == null) {
                throw new NullPointerException("Argument must not be null");
            }
            // Matches only the exact runtime class. For example, a factory registered for Number
            // misses an Integer here, and the scan below finds it instead.
            ValueWrapper.Factory<?> factory = this.providers.get(t.getClass());
            if (factory == null) {
                Iterator<ValueWrapper.Factory<?>> iterator = this.providers.values().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ValueWrapper.Factory<?> candidate = iterator.next();
                    // Accepts a factory whose class is the value's class, a superclass of it, or
                    // an interface it implements.
                    if (candidate.getValueClass().isAssignableFrom(t.getClass())) {
                        factory = candidate;
                        break;
                    }
                }
            }
            if (factory == null) {
                factory = FALLBACK;
            }
            // The unchecked cast relies on the chosen factory's class matching the value's class.
            wrapper = (ValueWrapper<T>) factory.build(t);
        }
        return wrapper;
    }
}
