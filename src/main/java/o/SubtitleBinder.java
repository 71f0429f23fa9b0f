package o;

/**
 * Value spec for T that can be turned into a vector spec through a converter.
 */
public interface SubtitleBinder<T> extends ValueSpec<T> {
    <V extends ValueVector> VectorSpec<V> toVectorSpec(VectorConverter<T, V> converter);
}
