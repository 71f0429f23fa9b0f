/*
 * Value holder exposing its Node; both the holder and Node extend getCreatedMillis.
 */
package o;

public interface isDefaultApplicationIcon<V> extends hasSigningCertificate<V>, getCreatedMillis<V> {
    V getValue();

    Node<V> getNode();

    public static interface Node<V> extends hasSigningCertificate.ICustomTabsCallback<V>, getCreatedMillis<V> {
    }
}
