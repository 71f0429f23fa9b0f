package o;

/**
 * Subtype of getStagedSessionErrorCode that adds no members of its own.
 */
public interface ParameterizedFunction<P, R> extends getStagedSessionErrorCode<P, R> {
}
