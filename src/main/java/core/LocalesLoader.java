/*
 * Provider that, on each invoke, returns Locales.access$600 applied to the held Locales.
 */
package core;

class LocalesLoader implements Provider {
    private final Locales locales;

    public LocalesLoader(Locales locales) {
        this.locales = locales;
    }

    @Override
    public Object invoke() {
        return Locales.access$600(this.locales);
    }
}
