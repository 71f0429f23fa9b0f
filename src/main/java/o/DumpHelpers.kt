/*
 * Extension helpers that read three values out of a LocalScope by their local keys and cast each
 * to its expected type.
 */
package o

public object DumpHelpers {

    public fun LocalScope.lastChildRect(): LastChildRect {
        // The unchecked cast throws if the consumed value is not a LastChildRect.
        return consume(LastChildRectLocal.key()) as LastChildRect
    }

    public fun LocalScope.stableInsets(): StableInsets {
        return consume(StableInsetsLocal.key()) as StableInsets
    }

    public fun LocalScope.remoteAction(): RemoteActionInfo {
        return consume(RemoteActionLocal.key()) as RemoteActionInfo
    }
}
