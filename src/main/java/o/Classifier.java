package o;

public final class Classifier {

    // Maps the type packed into the value to 0, 1 or 2.
    public static final int classify(long value) {
        long type = PackedValues.typeOf(value);
        int i;
        if (ValueType.matches(type, ValueType.Companion.first())) {
            i = 0;
        } else {
            // Anything matching neither type falls into 2.
            i = ValueType.matches(type, ValueType.Companion.second()) ? 1 : 2;
        }
        return i;
    }
}
