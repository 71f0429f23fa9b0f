/*
 * Keeps one shared map from a string key to a list of cached payment methods. getOrCreate hands
 * back the list already stored for a key, or stores and returns a new empty one, so later callers
 * get that same list.
 */
package o;

import javax.inject.Singleton;

import javax.inject.Inject;

import it.prima.feature.payment.methods.CachedPaymentMethod;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

@Singleton
public final class CachedPaymentMethodsCache {
    private final Map<String, LinkedList<CachedPaymentMethod>> cache;
    
    @Inject
    public CachedPaymentMethodsCache() {
        this.cache = new LinkedHashMap<>();
    }
    
    public final LinkedList<CachedPaymentMethod> getOrCreate(final String key) {
        LinkedList<CachedPaymentMethod> methods;
        // A key mapped to null counts as missing, and a fresh list replaces the null.
        if ((methods = this.cache.get(key)) == null) {
            methods = new LinkedList<CachedPaymentMethod>();
            this.cache.put(key, methods);
        }
        return methods;
    }
}
