package o;

import javax.inject.Singleton;

import javax.inject.Inject;

import it.prima.feature.payment.methods.CachedPaymentMethod;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * One shared instance holds lists per key, in key insertion order.
 */
@Singleton
public final class CachedPaymentMethodsCache {
    private final Map<String, LinkedList<CachedPaymentMethod>> cache;
    
    @Inject
    public CachedPaymentMethodsCache() {
        this.cache = (Map<String, LinkedList<CachedPaymentMethod>>)new LinkedHashMap();
    }
    
    /**
     * Returns the stored list itself, so caller changes persist. A missing key first gets a new
     * empty list stored.
     */
    public final LinkedList<CachedPaymentMethod> getOrCreate(final String s) {
        final Map<String, LinkedList<CachedPaymentMethod>> cache = this.cache;
        LinkedList<CachedPaymentMethod> o;
        if ((o = (LinkedList<CachedPaymentMethod>)cache.get(s)) == null) {
            o = new LinkedList<CachedPaymentMethod>();
            cache.put(s, o);
        }
        return o;
    }
}
