/*
 * Singleton Element callback with no instance state, reachable only through INSTANCE.
 */
package o;

public final class ElementObserver implements Callbacks.Callback<Element> {
    public static final ElementObserver INSTANCE = new ElementObserver();

    private ElementObserver() {
    }
}
