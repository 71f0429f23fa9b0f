package o;

/**
 * A map that also exposes a default value of its value type.
 */
interface DefaultValueMap<K, V> extends java.util.Map<K, V>, updateInstantAppCookie {
    V defaultValue();
}
