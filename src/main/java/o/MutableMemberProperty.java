/*
 * A property type that combines read access with a Setter, returned by extraCallback().
 */
package o;

public interface MutableMemberProperty<T, V> extends queryProviderProperty<T, V>, getSuspendedPackageAppExtras<V> {
    Setter<T, V> extraCallback();

    interface Setter<T, V> extends getSuspendedPackageAppExtras.onActivityResized<V>, setOriginatingUid<T, V, getGlEsVersion> {
    }
}
