/*
 * Stateless two-argument function that ignores both arguments and returns DefaultMode.get().
 */
package o;

class DefaultModeFactory
implements BiValueFunction {
    public static final DefaultModeFactory INSTANCE = new DefaultModeFactory();

    @Override
    public Object invoke(Object first, Object second) {
        return DefaultMode.get();
    }

    public DefaultModeFactory() {}
}
