/*
 * Maps string keys to factories for API implementations, so create builds a new instance per call
 * for a registered key and returns Api.DEFAULT for any other key.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ApiRegistry {
    private Map<String, Callable<? extends ApiImpl>> factories = new HashMap<>();

    public final Api create(String str) {
        Api api;
        if (this.factories.containsKey(str)) {
            try {
                api = this.factories.get(str).call();
            } catch (Exception e) {
                // Any exception from the factory becomes an IllegalStateException that names the
                // key but does not carry the cause.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(str)));
            }
        } else {
            api = Api.DEFAULT;
        }
        return api;
    }

    public final void register(String str, Callable<? extends ApiImpl> callable) {
        this.factories.put(str, callable);
    }
}
