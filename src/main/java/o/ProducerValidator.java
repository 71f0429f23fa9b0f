/*
 * Validates by running the stored producer once per call and discarding its result; the logger is
 * only checked with Intrinsics.checkParameter.
 */
package o;

public final class ProducerValidator implements Validator {
    private Producer producer;

    @Override
    public final void validate(Logger logger) {
        Producer producer = this.producer;
        Intrinsics.checkParameter(logger, "");
        producer.invoke();
    }

    public ProducerValidator(Producer producer) {
        this.producer = producer;
    }
}
