package o;

import kotlin.jvm.functions.Function1;

/**
 * Subtype of Function1 that adds no members of its own.
 */
public interface ParameterizedFunction<P, R> extends Function1<P, R> {
}
