/*
 * Singleton no-argument function returning the result of a static XyzConverter helper.
 */
package o;

class XyzSupplier implements NoArgFunction {
    public static final XyzSupplier INSTANCE = new XyzSupplier();

    @Override
    public Object invoke() {
        return XyzConverter.access$600();
    }

    public XyzSupplier() {
    }
}
