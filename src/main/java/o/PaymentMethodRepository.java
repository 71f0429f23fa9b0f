/*
 * Holds a configuration and a CardTokenizer built from it; the public constructor always creates
 * that tokenizer. When the class loads, it calls buildPath for two endpoint paths.
 */
package o;

public class PaymentMethodRepository {
    private final Config2 config;
    private final CardTokenizer cardTokenizer;

    static {
        CardTokenizer.buildPath("union_pay_enrollments");
        CardTokenizer.buildPath("payment_methods/credit_cards/capabilities");
    }

    public PaymentMethodRepository(Config2 config2) {
        this(config2, new CardTokenizer(config2));
    }

    private PaymentMethodRepository(Config2 config2, CardTokenizer cardTokenizer2) {
        this.config = config2;
        this.cardTokenizer = cardTokenizer2;
    }
}
