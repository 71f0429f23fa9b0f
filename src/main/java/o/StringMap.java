/*
 * Exposes string key-value pairs as a Map; DEFAULT is built once, when the interface is
 * initialized.
 */
package o;

import java.util.Collections;

public interface StringMap {

    java.util.Map<String, String> toMap();

    StringMap DEFAULT = createDefault();

    static  StringMap createDefault() {
        new StringMap() {

            @Override
            public java.util.Map<String, String> toMap() {
                java.util.Map<String, String> map = Collections.emptyMap();
                return (java.util.Map) map;
            }
        };
        // The returned default is whatever an empty StringMaps.Builder builds.
        return new StringMaps.Builder().build();
    }
}
