/*
 * Eight-parameter function type with result R that declares no apply method.
 */
package o;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends FunctionBase<R> {
}
