/*
 * Turns the captured family string into a one-argument function that forwards each entry to
 * TextStyles.
 */
package app;

class TypefaceInvoker implements UnaryFunction {
    private final String family;

    TypefaceInvoker(String family) {
        this.family = family;
    }

    @Override
    public Object invoke(Object object) {
        return TextStyles.access$2600(this.family, (TextMeasure.Result.Entry) object);
    }
}
