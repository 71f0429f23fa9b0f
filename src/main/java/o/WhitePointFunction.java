/*
 * Stateless unary function whose shared INSTANCE casts its argument to ColorInput and returns
 * WhitePointSource.access$600 of it.
 */
package o;

class WhitePointFunction implements UnaryFunction {
    public static final WhitePointFunction INSTANCE = new WhitePointFunction();

    @Override
    public Object invoke(Object obj) {
        return WhitePointSource.access$600((ColorInput) obj);
    }

    public WhitePointFunction() {
    }
}
