/*
 * Combines Identifiable and Queryable without adding any members of its own.
 */
package o;

public interface MatchSource extends Identifiable, Queryable {
}
