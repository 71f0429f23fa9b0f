/*
 * Holds, as static state, the wrapped renderer that getContent returns, and builds wrapped
 * renderers for the payment screens and price rows when the class is initialized. Each wrapper
 * comes from ComposableLambdas.composableLambda with its own fixed key, false as the second
 * argument and one of the singleton renderer objects.
 */
package o;

public final class PaymentScreens {
    public static final PaymentScreens INSTANCE = new PaymentScreens();
    /**
     * Wraps ScopedContent.INSTANCE once, during class initialization, and is never reassigned in
     * this class.
     */
    private static Function4<StackScope, MoveScope, Composer, Integer, Unit> contentLambda = (Function4) ComposableLambdas.composableLambda(-1496821296, false, ScopedContent.INSTANCE);

    // The preview lambdas are created here but not kept
    static {
        // The seven wrappers are made in this order: screen without amount, screen, dated row,
        // then the four price-row variants.
        Function2<Composer, Integer, Object> priceScreenWithoutAmount = (Function2) ComposableLambdas.composableLambda(-366493594, false, PaymentScreenWithoutAmount.INSTANCE);
        Function2<Composer, Integer, Object> priceScreen = (Function2) ComposableLambdas.composableLambda(400461330, false, PaymentScreen.INSTANCE);
        Function2<Composer, Integer, Object> datedPriceLayout = (Function2) ComposableLambdas.composableLambda(1424258085, false, DatedPriceLayout.INSTANCE);
        Function2<Composer, Integer, Object> priceRowTrueTrue = (Function2) ComposableLambdas.composableLambda(-375285336, false, PriceRowTrueTrue.INSTANCE);
        Function2<Composer, Integer, Object> priceRowTrueFalse = (Function2) ComposableLambdas.composableLambda(-1918572854, false, PriceRowTrueFalse.INSTANCE);
        Function2<Composer, Integer, Object> priceRowFalseTrue = (Function2) ComposableLambdas.composableLambda(-885669117, false, PriceRowFalseTrue.INSTANCE);
        Function2<Composer, Integer, Object> priceRowFalseFalse = (Function2) ComposableLambdas.composableLambda(1523852645, false, PriceRowFalseFalse.INSTANCE);
    }

    /**
     * Returns the same wrapper object on every call, so all callers share one instance.
     */
    public static Function4<StackScope, MoveScope, Composer, Integer, Unit> getContent() {
        return contentLambda;
    }
}
