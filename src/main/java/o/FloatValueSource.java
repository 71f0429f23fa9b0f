package o;

public interface FloatValueSource extends ValueSource<Float> {
    /**
     * Gives the value as a primitive float rather than a boxed Float.
     */
    float getFloat();
}
