/*
 * Holds a media type string and its parameters, with parameter names folded to lower case so that
 * lookups such as charset() match whatever case was received. Equality and hashing use both the
 * type, compared exactly as given, and the parameter map.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final public class MimeType {
    public final String type;
    public final Map<String, String> parameters;

    public MimeType(String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(map, "");
        this.type = str;
        // A LinkedHashMap keeps the parameters in the order given, which toString shows; the map
        // is wrapped read-only before it is stored.
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> next : map.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            if (key != null) {
                // Locale.US keeps lower-casing independent of the device locale, so "CHARSET"
                // always becomes "charset"; only keys change, while values and null keys are
                // stored as they are.
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "");
                String lowerCase = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "");
                key = lowerCase;
            }
            linkedHashMap.put(key, value);
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "");
        this.parameters = unmodifiableMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MimeType)) {
            return false;
        }
        MimeType mimeType = (MimeType) obj;
        if (Intrinsics.areEqual((Object) mimeType.type, (Object) this.type) && Intrinsics.areEqual((Object) mimeType.parameters, (Object) this.parameters)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.type.hashCode() + 899) * 31) + this.parameters.hashCode();
    }

    public final Charset charset() {
        String str = this.parameters.get("charset");
        if (str != null) {
            // Charset.forName throws for an illegal or unsupported name; that case, like a missing
            // parameter, falls back to ISO-8859-1.
            try {
                Charset forName = Charset.forName(str);
                Intrinsics.checkNotNullExpressionValue(forName, "");
                return forName;
            } catch (Exception unused) {
            }
        }
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "");
        return charset;
    }

    @Override
    public final String toString() {
        return this.type + " authParams=" + this.parameters;
    }
}
