/*
 * Deferred call that captures an OpenFdHolder and a key, and on invoke passes both to the static
 * access$600 method and returns its result.
 */
package o;

class ProviderCall implements Invoker {
    private final OpenFdHolder holder;
    private final String key;

    @Override
    public Object invoke() {
        return OpenFdHolder.access$600(this.holder, this.key);
    }

    public ProviderCall(OpenFdHolder openFdHolder, String str) {
        this.holder = openFdHolder;
        this.key = str;
    }
}
