/*
 * Holds the common header fields of a JOSE object and renders them as JSON: algorithm, type,
 * content type, critical names, custom parameters and a key. The constructor requires an
 * algorithm. It keeps read-only copies of the critical set and the parameter map, and falls back
 * to one shared empty map. toJsonObject starts from the custom parameters and adds alg, typ, cty
 * and crit; toString prints that JSON.
 */
package o;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class JoseHeader implements Serializable {
    /**
     * Shared by every header built without custom parameters; because it is unmodifiable, no
     * instance can change it for the others.
     */
    private static final java.util.Map<String, Object> EMPTY_PARAMETERS = Collections.unmodifiableMap(new HashMap());
    private final SignatureAlgorithm algorithm;
    public final Set<String> critical;
    public final JsonKey key;
    public final java.util.Map<String, Object> parameters;
    private final HeaderType type;
    private final String contentType;

    protected JoseHeader(SignatureAlgorithm sigAlg, HeaderType type, String cty, Set<String> crit, java.util.Map<String, Object> customParams, JsonKey key) {
        // Only alg is required; type, cty, crit, customParams and key may each be null.
        if (sigAlg == null) {
            throw new IllegalArgumentException("The algorithm \"alg\" header parameter must not be null");
        }
        this.algorithm = sigAlg;
        this.type = type;
        this.contentType = cty;
        // The set is copied before it is wrapped, so later changes to the caller's set do not
        // reach this header.
        if (crit != null) {
            this.critical = Collections.unmodifiableSet(new HashSet(crit));
        } else {
            this.critical = null;
        }
        if (customParams != null) {
            this.parameters = Collections.unmodifiableMap(new HashMap(customParams));
        } else {
            this.parameters = EMPTY_PARAMETERS;
        }
        this.key = key;
    }

    public JsonObject toJsonObject() {
        // Custom parameters go in first, and the standard names are put after them.
        JsonObject json = new JsonObject(this.parameters);
        json.put("alg", this.algorithm.toString());
        if (this.type != null) {
            json.put("typ", this.type.toString());
        }
        if (this.contentType != null) {
            json.put("cty", this.contentType);
        }
        // crit is written only when it holds at least one name, so an empty set is left out just
        // like null; the array follows HashSet iteration order, which is unspecified.
        if (this.critical != null && !this.critical.isEmpty()) {
            JsonArray critValues = new JsonArray();
            Iterator<String> it = this.critical.iterator();
            while (it.hasNext()) {
                critValues.add(it.next());
            }
            json.put("crit", critValues);
        }
        return json;
    }

    @Override // java.lang.Object
    public String toString() {
        return toJsonObject().toString();
    }
}
