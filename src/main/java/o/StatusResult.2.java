package o;

/**
 * Marker type bound to results exposing a Status; declares no members.
 */
public interface StatusResult<R extends HasStatus> {
}
