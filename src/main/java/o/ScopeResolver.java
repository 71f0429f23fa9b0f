/*
 * Finds or creates the scope for a path under a given scope. A path that is the scope's root
 * returns the scope as is; otherwise the child matching the scope's last segment is entered when
 * present, and the path is appended there unless it is empty and rooted.
 */
package o;

public final class ScopeResolver {
    public static final Scope resolve(Scope scope, Path path) {
        Checks.checkNotNull(scope, "");
        Checks.checkNotNull(path, "");
        // Uses reference identity, so an equal but distinct path object does not take this
        // shortcut.
        if (ScopeUtils.rootOf(scope) == path) {
            return scope;
        }
        Scope scope2 = scope;
        PathSegment lastSegmentOf = ScopeUtils.lastSegmentOf(scope);
        Scope findChild = lastSegmentOf != null ? scope2.findChild((Element) lastSegmentOf) : null;
        if (findChild != null) {
            scope2 = findChild;
        }
        // An empty rooted path adds nothing, so the scope reached so far is returned without
        // appending.
        if (!path.iterator().hasNext() && path.isRooted()) {
            return scope2;
        }
        return scope2.appendChild((Element) new PathSegment(path));
    }
}
