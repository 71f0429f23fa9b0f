package common;

/**
 * Writable long holder exposing the value both as a primitive and boxed.
 */
public interface MutableLongHolder extends LongHolder, ValueHolder<Long> {
    void setLongValue(long j);

    Long getBoxedValue();

    void updateValue(long j);

    @Override
    long getLongValue();
}
