/*
 * Adapts a one-argument call into FontRegistry.access$3400, passing the stored family name and the
 * argument cast to TextMeasure.Config.Entry.
 */
package o;

class TypefaceLoader implements UnaryFunction {
    private final String familyName;

    TypefaceLoader(final String familyName) {
        super();
        this.familyName = familyName;
    }

    @Override
    public Object invoke(final Object p0) {
        return FontRegistry.access$3400(this.familyName, (TextMeasure.Config.Entry) p0);
    }
}
