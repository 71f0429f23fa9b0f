/*
 * Generic interface with ten parameter types and result R, extending isUserVisible<R>.
 */
package o;

public interface isCommitted<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends isUserVisible<R> {
}
