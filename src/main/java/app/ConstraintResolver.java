/*
 * Declares a single operation that maps a resolve request to a resolve result.
 */
package app;

public interface ConstraintResolver {
    ResolveResult resolve(ResolveRequest request);
}
