/*
 * Combines isDefaultApplicationIcon and getSuspendedPackageAppExtras for one value type and
 * exposes a matching Provider through provider().
 */
package o;

public interface ValueProvider<V> extends isDefaultApplicationIcon<V>, getSuspendedPackageAppExtras<V> {

    interface Provider<V> extends getSuspendedPackageAppExtras.onActivityResized<V>, getStagedSessionErrorCode<V, getGlEsVersion> {
    }

    Provider<V> provider();
}
