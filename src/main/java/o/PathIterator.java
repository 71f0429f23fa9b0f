/*
 * Stateless class whose only member is an annotated no-argument constructor.
 */
package o;

public class PathIterator {
    @createLocalApprovalIntent
    public PathIterator() {
    }
}
