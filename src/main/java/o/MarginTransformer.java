package o;

/**
 * Implementers must supply both overloads, one with an isAnimating argument and one without.
 */
public interface MarginTransformer {
    offsetPositionRecordsForMove transform(offsetPositionRecordsForMove value);

    offsetPositionRecordsForMove transform(offsetPositionRecordsForMove value, isAnimating animating);
}
