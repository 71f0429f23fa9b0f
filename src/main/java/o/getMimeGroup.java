/*
 * Generic interface combining hasSigningCertificate and setOriginatingUid, adding a two-argument
 * method returning V and an accessor for the nested sub-interface.
 */
package o;

public interface getMimeGroup<D, E, V> extends hasSigningCertificate<V>, setOriginatingUid<D, E, V> {

    public interface onActivityResized<D, E, V> extends hasSigningCertificate.ICustomTabsCallback<V>,
            setOriginatingUid<D, E, V> {
    }

    V onActivityLayout(D d, E e);

    getMimeGroup.onActivityResized<D, E, V> ICustomTabsCallback();
}
