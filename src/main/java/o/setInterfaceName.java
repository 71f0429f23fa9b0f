/*
 * Subclass of getActiveNetwork fixed by constructor to a constant name.
 */
package o;

public final class setInterfaceName extends getActiveNetwork {

    public setInterfaceName() {
        // Passes the name, an empty second string and getNetworkPreference.extraCallbackWithResult
        // to the superclass.
        super("Lucene41StoredFields", "", getNetworkPreference.extraCallbackWithResult);
    }
}
