/*
 * Zero-argument function whose shared INSTANCE returns whatever DefaultValues.access$600 yields on
 * each call.
 */
package o;

class DefaultLambda implements Function0 {
    public static final DefaultLambda INSTANCE = new DefaultLambda();

    public DefaultLambda() {
    }

    @Override
    public Object invoke() {
        return DefaultValues.access$600();
    }
}
