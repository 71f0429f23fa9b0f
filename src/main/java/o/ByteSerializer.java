/*
 * Keeps one shared serializer, built once in the static initializer after its builder is passed to
 * getAdjustmentCoverage.ICustomTabsCallback_5, and turns any object into bytes through it.
 */
package o;

public abstract class ByteSerializer {
    private static final QuoteGuaranteeDescriptionserializer SERIALIZER;

    public abstract PaymentMethodConfigurationBankTransferserializer getValue();

    static {
        QuoteGuaranteeDescriptionserializer.onActivityLayout builder = new QuoteGuaranteeDescriptionserializer.onActivityLayout();
        getAdjustmentCoverage.ICustomTabsCallback_5.onActivityResized(builder);
        SERIALIZER = builder.ICustomTabsCallback();
    }

    private ByteSerializer() {
    }

    public static byte[] serialize(Object obj) {
        return SERIALIZER.extraCallback(obj);
    }
}
