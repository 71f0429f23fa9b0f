/*
 * Named base type whose subclasses pass a name through getMtu.onActivityResized before it is
 * stored. The class is tied to a shared getMtu registry created for it, and
 * extraCallbackWithResult and toString both return the stored name.
 */
package o;

public abstract class loadCustomLabel implements getMtu.ICustomTabsCallback {
    private static final getMtu<loadCustomLabel> registry = new getMtu<>(loadCustomLabel.class);
    private final String name;

    static {
        registry.ICustomTabsCallback("Lucene46");
    }

    public loadCustomLabel(String name) {
        getMtu.onActivityResized(name);
        this.name = name;
    }

    @Override
    public final String extraCallbackWithResult() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
